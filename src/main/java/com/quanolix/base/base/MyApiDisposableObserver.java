/*
 * Base subscriber for server calls: onNext splits replies by status, sending successes to the
 * subclass's onResult and showing the server's message otherwise, and onError turns any failure
 * into a toast.
 */
package com.quanolix.base.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Takes the server's BaseResponse: status 0 hands its data (or the whole reply, when T is
 * BaseResponse itself) to onResult; any other status and any failure show a toast.
 */
public abstract class MyApiDisposableObserver<T> extends DisposableObserver<T> {

    public abstract void onResult(T t);

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(T o) {
        BaseResponse response = (BaseResponse) o;
        if (response.getStatus() == 0) {
            // The subclass's type argument decides what onResult receives: BaseResponse<X> gets
            // the whole reply, and anything else gets getData() through an unchecked cast.
            onResult(wantsResponse() ? o : (T) response.getData());
        } else {
            ToastUtils.showShort(response.getMsg());
        }
    }

    /**
     * Reads the type argument written on the runtime class's direct superclass, so BaseResponse<X>
     * compares as BaseResponse; a generic subclass that passes on a type variable, or gives no
     * argument, yields false.
     */
    private boolean wantsResponse() {
        Type type = getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return false;
        }
        Type t = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (t instanceof ParameterizedType) {
            t = ((ParameterizedType) t).getRawType();
        }
        return t == BaseResponse.class;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof ResponseThrowable) {
            ToastUtils.showShort(((ResponseThrowable) e).message);
        } else {
            ToastUtils.showShort("网络异常");
        }
    }

    @Override
    public void onComplete() {
    }
}
