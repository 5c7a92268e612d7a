/*
 * Declares the abstract data-binding class for the verification-code layout. It holds the login
 * button, the underlined code input and the countdown text as final fields, along with the
 * bindable view model that the concrete subclass sets and observes. Every static inflate and bind
 * helper routes to ViewDataBinding with the same layout resource. The shorter overloads pass
 * DataBindingUtil's default component.
 */
package com.quanolix.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolix.sign.R;
import com.quanolix.sign.ui.VertificationViewModel;

/**
 * Binding for R.layout.sign_activity_vertificationcode, with its id'd views and the viewModel variable.
 */
public abstract class SignActivityVertificationcodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditText editUnderline;

  @NonNull
  public final TextView tvCountdowntime;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns whatever was last set, and
   * null before any call.
   */
  @Bindable
  protected VertificationViewModel mViewModel;

  /**
   * The generated subclass calls this with views it has already located. The local field count
   * sizes the set of observable slots the base class tracks, and the implementation passes 2 for
   * its two observed fields.
   */
  protected SignActivityVertificationcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin, EditText editUnderline, TextView tvCountdowntime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.editUnderline = editUnderline;
    this.tvCountdowntime = tvCountdowntime;
  }

  /**
   * Left abstract so the implementation can also mark its dirty flags and request a rebind, not
   * just store the model.
   */
  public abstract void setViewModel(@Nullable VertificationViewModel viewModel);

  @Nullable
  public VertificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignActivityVertificationcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attach flag pass through unchanged; only the binding component is
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignActivityVertificationcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every inflate overload produces the same view tree and
    // binding type.
    return ViewDataBinding.<SignActivityVertificationcodeBinding>inflateInternal(inflater, R.layout.sign_activity_vertificationcode, root, attachToRoot, component);
  }

  @NonNull
  public static SignActivityVertificationcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignActivityVertificationcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<SignActivityVertificationcodeBinding>inflateInternal(inflater, R.layout.sign_activity_vertificationcode, null, false, component);
  }

  public static SignActivityVertificationcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignActivityVertificationcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from sign_activity_vertificationcode.
    return (SignActivityVertificationcodeBinding)bind(component, view, R.layout.sign_activity_vertificationcode);
  }
}
