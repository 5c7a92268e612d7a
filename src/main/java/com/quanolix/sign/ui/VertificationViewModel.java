/*
 * Runs the three network calls of the code step through DataRepository: login with the stored
 * number and the code, resending the code, and fetching the car list. Each result is published
 * through LiveData that VerificationCodeActivity observes. Login info goes to data, a resend
 * signal to reSendData and the car list to carlist. A successful login saves mobile, user id,
 * token and plate number to preferences before posting, and the activity may then call getCarList.
 */
package com.quanolix.sign.ui;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.quanolix.base.base.MyApiDisposableObserver;
import com.quanolix.network.data.source.entity.CarItemBean;
import com.quanolix.network.data.source.entity.LoginInfo;
import com.quanolix.network.data.source.http.DataRepository;
import com.quanolix.sign.R;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class VertificationViewModel extends BaseViewModel<DataRepository> {

    //请求的车辆列表
    public MutableLiveData<List<CarItemBean>> carlist = new MutableLiveData<>();
    /**
     * Filled by the activity from stored preferences; login and getCode both read it.
     */
    public ObservableField<String> mobilenum = new ObservableField<>("");
    /**
     * Sent together with the number by login; it starts empty.
     */
    public ObservableField<String> code = new ObservableField<>("");

    //用户名输入框文字改变的监听
    public BindingCommand<String> textChanged = new BindingCommand<>(new BindingConsumer<String>() {
        // No-op placeholder that the activity replaces with its four-character length check.
        @Override
        public void call(String item) {
        }
    });
    //重新发送验证码
    public BindingCommand reSendOnClickCommand = new BindingCommand<>(new BindingAction() {
        // Resend reuses getCode, whose success restarts the activity's countdown.
        @Override
        public void call() {
            getCode();
        }
    });

    //登陆按钮的点击事件
    public BindingCommand loginOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            login();
        }
    });

    public VertificationViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    //请求的数据源
    protected MutableLiveData<LoginInfo> data = new MutableLiveData<>();
    //请求验证码成功的数据源
    protected MutableLiveData<String> reSendData = new MutableLiveData<>();

    public MutableLiveData<LoginInfo> getData() {
        return data;
    }

    public MutableLiveData<String> getReSendData() {
        return reSendData;
    }

    /**
     * The preferences are written before data is posted, so they are already stored when the
     * activity's observer navigates or calls getCarList.
     */
    public void login() {
        model.login(mobilenum.get(), code.get())
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(VertificationViewModel.this)        //请求与ViewModel周期同步
                .subscribe(new MyApiDisposableObserver<LoginInfo>() {
                    @Override
                    public void onResult(LoginInfo loginInfo) {
                        SPUtils.getInstance().saveMobile(mobilenum.get());
                        SPUtils.getInstance().saveUid(loginInfo.getId());
                        SPUtils.getInstance().saveToken(loginInfo.getToken());
                        SPUtils.getInstance().saveCarPlateNum(loginInfo.getLicense_plate_number());
                        data.setValue(loginInfo);
                    }

                    // Errors go only to the base observer's handling; nothing is posted, so the
                    // screen stays.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    //重新获取验证码
    public void getCode() {
        model.getCode(mobilenum.get())
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(VertificationViewModel.this)        //请求与ViewModel周期同步
                .subscribe(new MyApiDisposableObserver<String>() {
                    @Override
                    public void onResult(String code) {
                        ToastUtils.showShort(R.string.code_msg);
                        // Only the change notification matters here, since the observer ignores
                        // the posted string and restarts the countdown.
                        reSendData.setValue("");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The dialog is dismissed on both error and completion, so it closes
                        // whichever way the request ends.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissDialog();
                    }
                });
    }

    //获取车辆列表
    public void getCarList() {
        model.getCarList()
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(VertificationViewModel.this)        //请求与ViewModel周期同步
                .subscribe(new MyApiDisposableObserver<List<CarItemBean>>() {
                    // Errors skip the base handling and post null instead. The activity treats
                    // null like an empty list and sends the user to the main route.
                    @Override
                    public void onError(Throwable e) {
                        carlist.setValue(null);
                    }

                    @Override
                    public void onResult(List<CarItemBean> itemBeanList) {
                        // The list is posted as received, and the activity itself checks it for
                        // null and size.
                        carlist.setValue(itemBeanList);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
