/*
 * Abstract binding for the main screen layout, exposing the content frame and the two tab labels
 * as final fields that the subclass constructor fills. It offers only bind factories and no
 * inflate, so the view must already be inflated from main_activity_main and carry its layout tag.
 */
package com.quanolix.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanolix.main.R;

/**
 * Binding for R.layout.main_activity_main: the tab content frame and the two tabs. It has no variables.
 */
public abstract class MainActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMsg;

  /**
   * The subclass passes 0 for the field count because this layout observes nothing.
   */
  protected MainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, TextView tvHome, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tvHome = tvHome;
    this.tvMsg = tvMsg;
  }

  public static MainActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper builds this class for main_activity_main, and the mapper throws
    // on a wrong tag.
    return (MainActivityMainBinding)bind(component, view, R.layout.main_activity_main);
  }
}
