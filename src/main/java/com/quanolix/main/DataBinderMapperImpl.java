/*
 * Maps the main module's one bound layout to its binding class. getDataBinder checks the root
 * view's tag and builds MainActivityMainBindingImpl, getLayoutId turns that tag back into the
 * layout id, and convertBrIdToString names the two BR ids. Unknown layouts get null and unknown
 * tags get 0.
 */
package com.quanolix.main;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanolix.main.databinding.MainActivityMainBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.main_activity_main) {
      Object tag = view.getTag();
      if ("layout/main_activity_main_0".equals(tag)) {
        return new MainActivityMainBindingImpl(component, view);
      }
      // A known layout id with a different tag means the view was not inflated from this layout,
      // so this throws instead of building a binding with wrong casts.
      throw new IllegalArgumentException("The tag for main_activity_main is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has several root views, so this form never returns a binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/main_activity_main_0".equals(tag) ? R.layout.main_activity_main : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    switch (localId) {
      case BR._all: return "_all";
      case BR.viewModel: return "viewModel";
      default: return null;
    }
  }
}
