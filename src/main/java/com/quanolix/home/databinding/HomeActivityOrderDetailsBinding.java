/*
 * Declares the typed view handles and the view-model slot for the order details layout, while the
 * concrete subclass writes the values. Callers get an instance from one of the inflate overloads,
 * which inflate R.layout.home_activity_order_details, or from bind on a view that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() on. The
 * five public view fields are set once in the constructor, whereas mViewModel changes only through
 * the subclass's setViewModel.
 */
package com.quanolix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.quanolix.home.R;
import com.quanolix.home.ui.viewmodel.OrderDetailsViewModel;

/**
 * Binding for R.layout.home_activity_order_details: the map, the bottom sheet with its arrow, and
 * the two slip badges the activity restyles.
 */
public abstract class HomeActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final ImageView updown;

  @Bindable
  protected OrderDetailsViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * slots the subclass can register, and the base class uses it to size its listener table.
   */
  protected HomeActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, MapView mapView, TextView tvIn, TextView tvOut, ImageView updown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.mapView = mapView;
    this.tvIn = tvIn;
    this.tvOut = tvOut;
    this.updown = updown;
  }

  /**
   * The subclass implementation stores the model, marks its dirty bit and schedules a rebind, so
   * views follow a new model only when it is set through this method.
   */
  public abstract void setViewModel(@Nullable OrderDetailsViewModel viewModel);

  @Nullable
  public OrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the inflated
    // view and does not become its parent.
    return ViewDataBinding.<HomeActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.home_activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<HomeActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.home_activity_order_details, null, false, component);
  }

  public static HomeActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.home_activity_order_details.
    return (HomeActivityOrderDetailsBinding)bind(component, view, R.layout.home_activity_order_details);
  }
}
