/*
 * Abstract data-binding class for the msg_fragment_msg layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the generic
 * bind with the same id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated component overloads, so both paths
 * build the same kind of object. The only bindable variable is the MsgViewModel in mViewModel;
 * subclasses supply setViewModel and call the protected constructor.
 */
package com.quanolix.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolix.msg.R;
import com.quanolix.msg.ui.viewmodel.MsgViewModel;

public abstract class MsgFragmentMsgBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setViewModel, and read back by getViewModel, which returns null
   * until a model is set.
   */
  @Bindable
  protected MsgViewModel mViewModel;

  @NonNull
  @UiThread
  public static MsgFragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @UiThread
  @Deprecated
  public static MsgFragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgFragmentMsgBinding>inflateInternal(inflater, R.layout.msg_fragment_msg, root, attachToRoot, component);
  }

  @NonNull
  @UiThread
  public static MsgFragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @UiThread
  @Deprecated
  public static MsgFragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is not attached and gets no layout
    // params from a parent.
    return ViewDataBinding.<MsgFragmentMsgBinding>inflateInternal(inflater, R.layout.msg_fragment_msg, null, false, component);
  }

  public static MsgFragmentMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgFragmentMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a msg_fragment_msg layout, and the ViewDataBinding returned for
    // it is cast to this type.
    return (MsgFragmentMsgBinding)bind(component, view, R.layout.msg_fragment_msg);
  }

  @Nullable
  public MsgViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MsgViewModel viewModel);

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
   * passes 0.
   */
  protected MsgFragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
