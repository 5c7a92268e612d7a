/*
 * Gives callers typed access to the close icon, delete icon and list of the
 * sign_activity_changecar layout, and holds the two bindable variables, a ChooseCarViewModel and a
 * ChooseCarListAdapter, that drive it. Every static inflate and bind factory resolves to
 * R.layout.sign_activity_changecar. SignActivityChangecarBindingImpl supplies the setters that
 * store the variables and schedule a rebind.
 */
package com.quanolix.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanolix.sign.R;
import com.quanolix.sign.ui.ChooseCarListAdapter;
import com.quanolix.sign.ui.ChooseCarViewModel;

public abstract class SignActivityChangecarBinding extends ViewDataBinding {
  /**
   * The three views are fixed at construction and never reassigned; the subclass takes them out of
   * the array it maps from the layout.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the last value given to setViewModel and is read by each binding pass; it is null until
   * a view model is set.
   */
  @Bindable
  protected ChooseCarViewModel mViewModel;

  @Bindable
  protected ChooseCarListAdapter mAdapter;

  /**
   * _localFieldCount is how many observable slots the subclass registers; the view arguments must
   * be the matching views of the inflated layout.
   */
  protected SignActivityChangecarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivDelete, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.recyclerView = recyclerView;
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
  public static SignActivityChangecarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil, so the deprecated overload below
    // does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignActivityChangecarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignActivityChangecarBinding>inflateInternal(inflater, R.layout.sign_activity_changecar, root, attachToRoot, component);
  }

  @NonNull
  public static SignActivityChangecarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignActivityChangecarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignActivityChangecarBinding>inflateInternal(inflater, R.layout.sign_activity_changecar, null, false, component);
  }

  /**
   * The view must come from sign_activity_changecar, since the layout id handed to the base bind
   * is fixed.
   */
  public static SignActivityChangecarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignActivityChangecarBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignActivityChangecarBinding)bind(component, view, R.layout.sign_activity_changecar);
  }
}
