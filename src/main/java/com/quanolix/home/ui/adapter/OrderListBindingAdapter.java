/*
 * Subclasses the binding-collection RecyclerView adapter. Both overrides only call the parent
 * methods, so binding creation and item binding behave exactly as in BindingRecyclerViewAdapter.
 */
package com.quanolix.home.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 订单列表的绑定适配器，沿用父类的实现
 *
 */

public class OrderListBindingAdapter extends BindingRecyclerViewAdapter {
    /**
     * These overrides mark the points where per-layout binding setup could be added.
     */
    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return super.onCreateBinding(inflater, layoutId, parent);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
    }
}
