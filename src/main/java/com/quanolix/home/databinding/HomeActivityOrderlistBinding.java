/*
 * Declares the order list layout's binding: two views reachable by id, smartrefresh and
 * stateLayout, plus two bindable variables, the view model and the list adapter. Instances come
 * from the inflate overloads for R.layout.home_activity_orderlist or from bind on an existing
 * view. Overloads without a component pass DataBindingUtil.getDefaultComponent() on. The
 * subclass's setters mark the dirty bits for each variable and schedule a rebind.
 */
package com.quanolix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolix.base.view.StateLayout;
import com.quanolix.home.R;
import com.quanolix.home.ui.adapter.OrderListAdapter;
import com.quanolix.home.ui.viewmodel.OrderListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.home_activity_orderlist: the title, the refresh layout and the order list
 * inside the state view.
 */
public abstract class HomeActivityOrderlistBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final StateLayout stateLayout;

  @Bindable
  protected OrderListViewModel mViewModel;

  /**
   * Held apart from the view model: the subclass passes it to the list binding together with
   * viewModel.list, so the list is rebound when either one changes.
   */
  @Bindable
  protected OrderListAdapter mAdapter;

  /**
   * _localFieldCount sizes the base class's listener table for the observable slots the subclass
   * registers.
   */
  protected HomeActivityOrderlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smartrefresh, StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartrefresh = smartrefresh;
    this.stateLayout = stateLayout;
  }

  public abstract void setViewModel(@Nullable OrderListViewModel viewModel);

  @Nullable
  public OrderListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass implementation stores the adapter, marks its dirty bit and schedules a rebind.
   */
  public abstract void setAdapter(@Nullable OrderListAdapter adapter);

  @Nullable
  public OrderListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static HomeActivityOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the inflated
    // view.
    return ViewDataBinding.<HomeActivityOrderlistBinding>inflateInternal(inflater, R.layout.home_activity_orderlist, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<HomeActivityOrderlistBinding>inflateInternal(inflater, R.layout.home_activity_orderlist, null, false, component);
  }

  public static HomeActivityOrderlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityOrderlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.home_activity_orderlist.
    return (HomeActivityOrderlistBinding)bind(component, view, R.layout.home_activity_orderlist);
  }
}
