/*
 * Phone-number entry screen. Typing a number enables the login button only at eleven characters;
 * pressing it stores the number and asks LoginViewModel to send a verification code. The reply's
 * status decides whether VerificationCodeActivity opens, and the status is passed to it under
 * "code". Data initialization also requests update info, and an XUpdate prompt appears when the
 * server reports an update whose version name differs from the installed one. Two link handlers
 * open the agreement and privacy pages in MyWebActivity.
 */
package com.quanolix.sign.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.quanolix.base.utils.update.CustomUpdatePrompter;
import com.quanolix.network.data.source.entity.MyUpdateAppBean;
import com.quanolix.sign.BR;
import com.quanolix.sign.R;
import com.quanolix.sign.SignViewModelFactory;
import com.quanolix.sign.databinding.SignActivityLoginBinding;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.utils.UpdateUtils;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginActivity extends BaseActivity<SignActivityLoginBinding, LoginViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.sign_activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The shared factory supplies the repository-backed constructor that LoginViewModel needs,
     * which a plain provider taking only the Application could not call.
     */
    @Override
    public LoginViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, SignViewModelFactory.getInstance(getApplication())).get(LoginViewModel.class);
    }

    /**
     * Replaces the view model's empty placeholder commands with ones that can reach the binding.
     * The login command saves the typed number before requesting a code, so the number is stored
     * even if the request then fails.
     */
    @Override
    public void initViewObservable() {

        //登录点击事件
        viewModel.loginOnClickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                SPUtils.getInstance().saveMobile(viewModel.mobilenum.get());
                viewModel.getCode();
            }
        });
        viewModel.textChanged = new BindingCommand<>(new BindingConsumer<String>() {
            @Override
            public void call(String data) {
                // Only the length is checked: exactly 11 characters enables login, while 10 or 12
                // leave it disabled.
                if (data.length() == 11) {
                    binding.btLogin.setEnabled(true);
                } else {
                    binding.btLogin.setEnabled(false);
                }
            }
        });
        //请求网络数据
        viewModel.getData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                // The status is forwarded so VerificationCodeActivity can pick its countdown mode
                // in onNewIntent; statuses 0 and 2 both open that screen, and any other status
                // only shows the server message and stays here.
                Bundle bundle = new Bundle();
                bundle.putInt("code", response.getStatus());
                switch (response.getStatus()) {
                    // Status 0 shows the local code-sent string, while status 2 shows the server's
                    // own message before navigating.
                    case 0: {
                        ToastUtils.showShort(R.string.code_msg);
                        startActivity(VerificationCodeActivity.class, bundle);
                    }
                    break;
                    case 2: {
                        ToastUtils.showShort(response.getMsg());
                        startActivity(VerificationCodeActivity.class, bundle);
                    }
                    break;
                    default: {
                        ToastUtils.showShort(response.getMsg());
                    }
                    break;
                }
            }
        });
        viewModel.getMyUpdateAppBean().observe(this, new Observer<MyUpdateAppBean>() {
            @Override
            public void onChanged(MyUpdateAppBean myUpdateAppBean) {
                // The posted bean may be null; only a non-null bean with isUpdate true goes on to
                // the version check.
                if (myUpdateAppBean != null) {
                    // The version check is plain string equality with the installed version name,
                    // so any difference, including a server version lower than the installed one,
                    // leads to the prompt.
                    if (myUpdateAppBean.isUpdate()) {
                        //版本一致不更新
                        if (myUpdateAppBean.getAndroid_version().equals(UpdateUtils.getVersionName(LoginActivity.this))) {
                            return;
                        }
                        showUpdatePrompt(myUpdateAppBean);
                    }
                }
            }
        });
    }

    /**
     * Builds the update entity from the bean's fields. The download URL is the app_host string
     * with android_file appended directly, with no separator added. Any nonzero
     * android_forced_upgrade, such as 1 or 2, marks the update as forced, and the custom prompter
     * supplies the dialog.
     */
    private void showUpdatePrompt(MyUpdateAppBean myUpdateAppBean) {
        UpdateEntity updateEntity = new UpdateEntity();
        updateEntity.setHasUpdate(true);
        updateEntity.setDownloadUrl(getString(R.string.app_host) + myUpdateAppBean.getAndroid_file());
        updateEntity.setVersionName(myUpdateAppBean.getAndroid_version());
        updateEntity.setUpdateContent(myUpdateAppBean.getAndroid_upgrade());
        updateEntity.setForce(myUpdateAppBean.getAndroid_forced_upgrade() != 0);//是否强制更新
        XUpdate.newBuild(this)
                .updatePrompter(new CustomUpdatePrompter())        //自定义更新提示
                .build()

                .update(updateEntity);

    }

    @Override
    public void onBackPressed() {
        // Back on this screen exits through AppManager; super is not called, so the default back
        // handling never runs.
        AppManager.getAppManager().AppExit();
    }
    @Override
    public void initData() {
        // Each call starts a new update request, and its result arrives through the
        // MyUpdateAppBean observer.
        viewModel.updateApp();
    }

    /**
     * Layout click handler; the URL is app_host followed by the agreement path, and MyWebActivity
     * reads it from the "url" extra.
     */
    public void yhxyClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("url", getString(R.string.app_host) + "driver/about/agreement");
        startActivity(MyWebActivity.class, bundle);
    }

    /**
     * Same as yhxyClick, but for the privacy-agreement path.
     */
    public void yszcClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("url", getString(R.string.app_host) + "driver/about/privacy_agreement");
        startActivity(MyWebActivity.class, bundle);
    }


}
