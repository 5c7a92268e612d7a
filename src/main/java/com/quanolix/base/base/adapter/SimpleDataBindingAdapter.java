/*
 * Fixes the row layout at construction and returns it from getLayoutId, so a subclass only writes
 * onBindItem; the diff callback goes straight to the base adapter.
 */
package com.quanolix.base.base.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

/**
 * 单一行布局的列表适配器。
 */
public abstract class SimpleDataBindingAdapter<M, B extends ViewDataBinding> extends BaseDataBindingAdapter<M, B> {
    private final int layoutId;

    public SimpleDataBindingAdapter(Context context, int layoutId, DiffUtil.ItemCallback<M> diffCallback) {
        super(context, diffCallback);
        this.layoutId = layoutId;
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }
}
