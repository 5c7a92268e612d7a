/*
 * Gives callers typed access to the choose-car layout's close, continue and delete icons, its list
 * and a text view named view, and holds the ChooseCarViewModel and ChooseCarListAdapter the layout
 * binds. The static inflate and bind factories all resolve to R.layout.sign_activity_choosecar.
 * SignActivityChoosecarBindingImpl implements the setters that store the variables and schedule a
 * rebind.
 */
package com.quanolix.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanolix.sign.R;
import com.quanolix.sign.ui.ChooseCarListAdapter;
import com.quanolix.sign.ui.ChooseCarViewModel;

public abstract class SignActivityChoosecarBinding extends ViewDataBinding {
  /**
   * The five views are fixed at construction; the subclass passes them from the array it maps out
   * of the inflated layout.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView view;

  /**
   * Holds the last value given to setViewModel and is null until one is set; each binding pass
   * reads it.
   */
  @Bindable
  protected ChooseCarViewModel mViewModel;

  @Bindable
  protected ChooseCarListAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; each view argument must
   * be the matching view of this layout.
   */
  protected SignActivityChoosecarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivContinue, ImageView ivDelete, RecyclerView recyclerView,
      TextView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivContinue = ivContinue;
    this.ivDelete = ivDelete;
    this.recyclerView = recyclerView;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable ChooseCarViewModel viewModel);

  @Nullable
  public ChooseCarViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable ChooseCarListAdapter adapter);

  @Nullable
  public ChooseCarListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static SignActivityChoosecarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the deprecated overload, which does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignActivityChoosecarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignActivityChoosecarBinding>inflateInternal(inflater, R.layout.sign_activity_choosecar, root, attachToRoot, component);
  }

  @NonNull
  public static SignActivityChoosecarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout params are applied to
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignActivityChoosecarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignActivityChoosecarBinding>inflateInternal(inflater, R.layout.sign_activity_choosecar, null, false, component);
  }

  /**
   * The view must come from sign_activity_choosecar, since the layout id handed to the base bind
   * is fixed.
   */
  public static SignActivityChoosecarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignActivityChoosecarBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignActivityChoosecarBinding)bind(component, view, R.layout.sign_activity_choosecar);
  }
}
