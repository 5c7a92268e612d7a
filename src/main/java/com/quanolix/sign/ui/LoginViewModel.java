/*
 * Holds the login screen's mobile number and sends the code request and the update-check request
 * through DataRepository. Results are published through two LiveData fields that LoginActivity
 * observes. Every code reply is posted whatever its status, which leaves the branching to the
 * activity. The number starts from the value saved in SPUtils and is saved again after a reply
 * arrives. The two binding commands are empty here because the activity replaces them.
 */
package com.quanolix.sign.ui;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.quanolix.base.base.MyApiDisposableObserver;
import com.quanolix.network.data.source.entity.MyUpdateAppBean;
import com.quanolix.network.data.source.http.DataRepository;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginViewModel extends BaseViewModel<DataRepository> {

    /**
     * Phone number read by getCode at request time; it starts empty and is filled from stored
     * preferences in onCreate.
     */
    public ObservableField<String> mobilenum = new ObservableField<>("");
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Groups UI-change events under one field, so a view can observe them through uc.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> pSwitchEvent = new SingleLiveEvent<>();
    }


    /**
     * Runs after the field initializers, so the stored number replaces the empty initial value.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mobilenum.set(SPUtils.getInstance().getMobile());
    }

    //用户名输入框文字改变的监听
    public BindingCommand<String> textChanged = new BindingCommand<>(new BindingConsumer<String>() {
        // No-op placeholder; LoginActivity assigns its own length-checking command to this field.
        @Override
        public void call(String item) {
        }
    });

    //登陆按钮的点击事件
    public BindingCommand loginOnClickCommand = new BindingCommand(new BindingAction() {
        // No-op placeholder as well; the activity's replacement saves the number and then calls
        // getCode.
        @Override
        public void call() {
        }
    });

    public LoginViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    //请求的数据源
    protected MutableLiveData<BaseResponse> data = new MutableLiveData<>();
    /**
     * Receives the update info from updateApp; the activity's observer skips null values.
     */
    protected MutableLiveData<MyUpdateAppBean> myUpdateAppData = new MutableLiveData<>();

    public MutableLiveData<BaseResponse> getData() {
        return data;
    }

    public MutableLiveData<MyUpdateAppBean> getMyUpdateAppBean() {
        return myUpdateAppData;
    }

    //获取验证码
    public void getCode() {
        // Sends the current mobilenum value as it is at call time.
        model.getCode(mobilenum.get())
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(LoginViewModel.this)        //请求与ViewModel周期同步
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // Every successful reply is posted regardless of its status; LoginActivity
                        // then switches on status 0, 2 or other.
                        data.setValue(response);
                        // Saved only after the server has answered, in addition to the save made
                        // by the activity before the request.
                        SPUtils.getInstance().saveMobile(mobilenum.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A ResponseThrowable carries a message that is shown as is, while any
                        // other error shows a fixed network-error text. No result is posted, so
                        // the screen stays as it was.
                        if (e instanceof ResponseThrowable) {
                            ToastUtils.showShort(((ResponseThrowable) e).message);
                        } else {
                            ToastUtils.showShort("网络异常");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    //请求更新接口
    public void updateApp() {
        // On success the parsed bean reaches onResult and is posted to myUpdateAppData. On error
        // only the base observer's handling runs, so nothing is posted and no prompt appears.
        model.updateApp("")
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(LoginViewModel.this)        //请求与ViewModel周期同步
                .subscribe(new MyApiDisposableObserver<MyUpdateAppBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onResult(MyUpdateAppBean myUpdateAppBean) {
                        myUpdateAppData.setValue(myUpdateAppBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
