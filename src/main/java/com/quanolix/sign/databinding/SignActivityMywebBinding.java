/*
 * Gives web-screen code a typed handle on R.layout.sign_activity_myweb: the title TextView and the
 * MyWebView as final fields plus the bound MyWebViewModel, while SignActivityMywebBindingImpl
 * fills the title. Each static inflate and bind passes this layout id to ViewDataBinding, and the
 * registered mapper builds the implementation from it.
 */
package com.quanolix.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolix.base.view.MyWebView;
import com.quanolix.sign.R;
import com.quanolix.sign.ui.MyWebViewModel;

/**
 * Binding for R.layout.sign_activity_myweb, with its id'd views and the viewModel variable.
 */
public abstract class SignActivityMywebBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MyWebView webview;

  /**
   * Set only by the subclass's setViewModel; getViewModel returns null before that.
   */
  @Bindable
  protected MyWebViewModel mViewModel;

  /**
   * The implementation passes 1 local field, for the observed title.
   */
  protected SignActivityMywebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, MyWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable MyWebViewModel viewModel);

  @Nullable
  public MyWebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignActivityMywebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignActivityMywebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view joins root; a null root leaves it unattached.
    return ViewDataBinding.<SignActivityMywebBinding>inflateInternal(inflater, R.layout.sign_activity_myweb, root, attachToRoot, component);
  }

  @NonNull
  public static SignActivityMywebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignActivityMywebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: root null and attachToRoot false.
    return ViewDataBinding.<SignActivityMywebBinding>inflateInternal(inflater, R.layout.sign_activity_myweb, null, false, component);
  }

  public static SignActivityMywebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignActivityMywebBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws if the view's root tag is not this layout's, so the cast only sees the web
    // binding.
    return (SignActivityMywebBinding)bind(component, view, R.layout.sign_activity_myweb);
  }
}
