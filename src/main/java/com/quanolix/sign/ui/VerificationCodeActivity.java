/*
 * Verification-code step of login. The user enters a four-character code, and a countdown on the
 * resend control starts when the screen opens and again after each successful resend. A login
 * whose plate number is present goes straight to the main route. Without a plate number, the car
 * list is fetched, and its result chooses between the main route and ChooseCarActivity. Every exit
 * path saves the login status, finishes LoginActivity through AppManager and then finishes this
 * activity.
 */
package com.quanolix.sign.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.quanolix.base.utils.CountDownTimeUtil;
import com.quanolix.network.data.source.entity.CarItemBean;
import com.quanolix.network.data.source.entity.LoginInfo;
import com.quanolix.sign.BR;
import com.quanolix.sign.R;
import com.quanolix.sign.SignViewModelFactory;
import com.quanolix.sign.databinding.SignActivityVertificationcodeBinding;

import java.io.Serializable;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class VerificationCodeActivity extends BaseActivity<SignActivityVertificationcodeBinding, VertificationViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.sign_activity_vertificationcode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public VertificationViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, SignViewModelFactory.getInstance(getApplication())).get(VertificationViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // Focus goes to the code input so typing can start at once.
        binding.editUnderline.setFocusable(true);
        binding.editUnderline.requestFocus();
        binding.editUnderline.setFocusableInTouchMode(true);

        viewModel.textChanged = new BindingCommand<>(new BindingConsumer<String>() {
            @Override
            public void call(String data) {
                // Login enables only at exactly four characters; 3 or 5 characters leave it
                // disabled.
                if (data.length() == 4) {
                    binding.btLogin.setEnabled(true);
                } else {
                    binding.btLogin.setEnabled(false);
                }
            }
        });
        // The first countdown starts here with true, the same mode that onNewIntent uses for
        // status 0.
        CountDownTimeUtil.startCountdown(this, true, binding.tvCountdowntime);

    }

    @Override
    public void initData() {
        // Reloads the number saved by LoginActivity, because both login and resend read it from
        // mobilenum.
        viewModel.mobilenum.set(SPUtils.getInstance().getMobile());
        //请求网络数据
        viewModel.getData().observe(this, new Observer<LoginInfo>() {
            @Override
            public void onChanged(LoginInfo info) {
                //请求登录接口成功后
                ToastUtils.showShort(R.string.login_suc);
                //判断是否有车
                if(StringUtils.isTrimEmpty(info.getLicense_plate_number())){
                    // A plate that is empty after trimming means no bound car, so the car list
                    // decides the next screen; the login status is not saved on this path yet.
                    viewModel.getCarList();
                    return;
                }
                // The login status is saved only on paths that leave this screen for the app.
                SPUtils.getInstance().saveLoginStatus(true);
                //有车进入首页
                ARouter.getInstance().build("/main/Main").navigation();
                // LoginActivity is finished through AppManager and then this activity, so neither
                // sign-in screen remains after navigating.
                AppManager.getAppManager().finishActivity(LoginActivity.class);
                finish();
            }
        });
        //请求车辆列表成功后
        viewModel.carlist.observe(this, new Observer<List<CarItemBean>>() {
            @Override
            public void onChanged(List<CarItemBean> itemBeanList) {
                // A null list comes from a failed car-list request, so a failure and an empty list
                // both send the user to the main route.
                if (itemBeanList == null || itemBeanList.size() == 0) {
                    //没有车辆进入首页
                    SPUtils.getInstance().saveLoginStatus(true);
                    ARouter.getInstance().build("/main/Main").navigation();
                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                    finish();
                    return;
                } else if (itemBeanList != null && itemBeanList.size() > 0) {
                    // Reached with a non-empty list, and the status is saved before the user
                    // chooses a car.
                    SPUtils.getInstance().saveLoginStatus(true);
                }
                Bundle bundle = new Bundle();
                // The cast requires the list object itself to be Serializable; ChooseCarActivity
                // receives it under "carList".
                bundle.putSerializable("carList", (Serializable) itemBeanList);
                startActivity(ChooseCarActivity.class, bundle);
                AppManager.getAppManager().finishActivity(LoginActivity.class);
                finish();
            }
        });
        //请求验证码成功后，重新开始计时
        viewModel.getReSendData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                // Restarts the countdown after each successful resend, which is signalled through
                // reSendData by getCode.
                CountDownTimeUtil.startCountdown(VerificationCodeActivity.this, true, binding.tvCountdowntime);
            }
        });
    }

    /**
     * Runs when an existing instance receives a new intent, such as LoginActivity's intent
     * carrying "code", and a missing extra defaults to 0. The number is reloaded first because
     * LoginActivity may have saved a new one. Code 0 restarts the countdown with true, 2 starts it
     * with false, and any other value leaves the countdown alone.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int code = intent.getIntExtra("code", 0);
        viewModel.mobilenum.set(SPUtils.getInstance().getMobile());
        switch (code) {
            case 0: {
                //获取验证码成功后一分钟限制
                CountDownTimeUtil.startCountdown(this, true, binding.tvCountdowntime);
            }
            break;
            case 2: {
                //获取验证码
                CountDownTimeUtil.startCountdown(this, false, binding.tvCountdowntime);
            }
            break;
            default: {
            }
            break;
        }
    }

    /**
     * Same agreement and privacy links as on LoginActivity.
     */
    public void yhxyClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("url", getString(R.string.app_host) + "driver/about/agreement");
        startActivity(MyWebActivity.class, bundle);
    }

    public void yszcClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("url", getString(R.string.app_host) + "driver/about/privacy_agreement");
        startActivity(MyWebActivity.class, bundle);
    }

    @Override
    public void onBackPressed() {
        // Back opens LoginActivity; super is not called, so this activity is not finished.
        startActivity(LoginActivity.class);
    }

}
