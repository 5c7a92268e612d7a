/*
 * Abstract data-binding class for the order row layout. It holds the eight views that have ids as
 * public final fields and keeps the bound OrderItemBean in mItem. The concrete subclass finds
 * those views, fills mItem and writes the row's texts. Every static inflate and bind factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.home_item_order, and the overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.quanolix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolix.home.R;
import com.quanolix.network.data.source.entity.OrderItemBean;

/**
 * Binding for the home_item_order row: the order's texts come from item, the status, warning and
 * buttons are set by OrderListAdapter through the id'd views.
 */
public abstract class HomeItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llPoundstatus;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvInimg;

  @NonNull
  public final TextView tvOrderstatus;

  @NonNull
  public final TextView tvOutimg;

  @NonNull
  public final TextView tvPoundstatus;

  @NonNull
  public final TextView tvReceve;

  /**
   * Only the subclass's setItem writes this, so getItem returns null until an item has been bound.
   */
  @Bindable
  protected OrderItemBean mItem;

  /**
   * The subclass passes views it has already found, in this exact parameter order, so reordering
   * fields here also means reordering the casts in its constructor.
   */
  protected HomeItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llComplete, LinearLayout llPoundstatus, TextView tvCall, TextView tvInimg,
      TextView tvOrderstatus, TextView tvOutimg, TextView tvPoundstatus, TextView tvReceve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llComplete = llComplete;
    this.llPoundstatus = llPoundstatus;
    this.tvCall = tvCall;
    this.tvInimg = tvInimg;
    this.tvOrderstatus = tvOrderstatus;
    this.tvOutimg = tvOutimg;
    this.tvPoundstatus = tvPoundstatus;
    this.tvReceve = tvReceve;
  }

  /**
   * The subclass marks the item dirty and requests a rebind, so the texts change on the next
   * binding pass rather than inside this call.
   */
  public abstract void setItem(@Nullable OrderItemBean item);

  @Nullable
  public OrderItemBean getItem() {
    return mItem;
  }

  @NonNull
  public static HomeItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemOrderBinding>inflateInternal(inflater, R.layout.home_item_order, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned row is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<HomeItemOrderBinding>inflateInternal(inflater, R.layout.home_item_order, null, false, component);
  }

  public static HomeItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the view's layout tag first, and the cast assumes home_item_order maps to
    // this binding class.
    return (HomeItemOrderBinding)bind(component, view, R.layout.home_item_order);
  }
}
