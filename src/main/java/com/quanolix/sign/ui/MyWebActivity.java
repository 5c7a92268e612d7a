/*
 * Shows a web page whose address arrives in the "url" intent extra, and copies each loaded page's
 * non-empty title into MyWebViewModel. Back walks the page history before closing, and the web
 * view is torn down before the activity is destroyed.
 */
package com.quanolix.sign.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quanolix.sign.BR;
import com.quanolix.sign.R;
import com.quanolix.sign.databinding.SignActivityMywebBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StringUtils;

public class MyWebActivity extends BaseActivity<SignActivityMywebBinding, MyWebViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.sign_activity_myweb;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // getExtras must return non-null, so the activity has to be started with a bundle, as the
        // agreement handlers do.
        String url = getIntent().getExtras().getString("url");
        binding.webview.loadUrl(url);
        binding.webview.getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                // Empty titles are skipped, so the previous title remains shown.
                if (!StringUtils.isEmpty(title))
                    viewModel.title.set(title);
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        // Loading is stopped and child views are removed before the web view is destroyed, all
        // ahead of super.onDestroy.
        binding.webview.getWebView().stopLoading();
        binding.webview.getWebView().removeAllViews();
        binding.webview.getWebView().destroy();
        super.onDestroy();
    }

    /**
     * Handler for the layout's back control; it closes the screen directly, without walking the
     * page history.
     */
    public void onBack(View view) {
        finish();
    }


}
