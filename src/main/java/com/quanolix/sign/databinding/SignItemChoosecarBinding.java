/*
 * Exposes the views and data variable of the sign_item_choosecar row layout: the flag image, the
 * item container and the bound CarItemBean. The static inflate overloads create the layout, and
 * the bind overloads attach to a view that already exists; each returns an instance typed as this
 * class. A subclass supplies setItem and the view refresh that setItem triggers.
 */
package com.quanolix.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolix.network.data.source.entity.CarItemBean;
import com.quanolix.sign.R;

public abstract class SignItemChoosecarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Current row item, written by the subclass's setItem and returned as is by getItem; it stays
   * null until setItem is called.
   */
  @Bindable
  protected CarItemBean mItem;

  protected SignItemChoosecarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFlag, LinearLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlag = ivFlag;
    this.llItem = llItem;
  }

  public abstract void setItem(@Nullable CarItemBean item);

  @Nullable
  public CarItemBean getItem() {
    return mItem;
  }

  @NonNull
  public static SignItemChoosecarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignItemChoosecarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates sign_item_choosecar under the given parent and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<SignItemChoosecarBinding>inflateInternal(inflater, R.layout.sign_item_choosecar, root, attachToRoot, component);
  }

  @NonNull
  public static SignItemChoosecarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignItemChoosecarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the root view itself.
    return ViewDataBinding.<SignItemChoosecarBinding>inflateInternal(inflater, R.layout.sign_item_choosecar, null, false, component);
  }

  public static SignItemChoosecarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignItemChoosecarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from sign_item_choosecar instead of inflating a new one.
    return (SignItemChoosecarBinding)bind(component, view, R.layout.sign_item_choosecar);
  }
}
