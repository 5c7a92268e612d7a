/*
 * Gives login-screen code a typed handle on R.layout.sign_activity_login: the button and mobile
 * EditText as final fields plus the bound LoginViewModel, while SignActivityLoginBindingImpl does
 * the wiring. Every static inflate and bind ends in ViewDataBinding's inflateInternal or bind with
 * this layout id, which go through the registered mapper to build the implementation.
 */
package com.quanolix.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolix.sign.R;
import com.quanolix.sign.ui.LoginViewModel;

/**
 * Binding for R.layout.sign_activity_login, with its id'd views and the viewModel variable.
 */
public abstract class SignActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditText etMobile;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until one is set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass watches; the implementation passes 1.
   */
  protected SignActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin, EditText etMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.etMobile = etMobile;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with a null root it comes back unattached.
    return ViewDataBinding.<SignActivityLoginBinding>inflateInternal(inflater, R.layout.sign_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static SignActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the view always returns detached for the caller to place.
    return ViewDataBinding.<SignActivityLoginBinding>inflateInternal(inflater, R.layout.sign_activity_login, null, false, component);
  }

  public static SignActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from another layout fails the mapper's tag check and throws before this
    // cast.
    return (SignActivityLoginBinding)bind(component, view, R.layout.sign_activity_login);
  }
}
