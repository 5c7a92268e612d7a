/*
 * Base list adapter: rows are inflated through DataBinding, and each bind passes the row's
 * binding, item and holder to onBindItem. A row tap reports the item found at tap time to an
 * optional listener.
 */
package com.quanolix.base.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表适配器基类：行布局经 DataBinding 创建，数据差异由 DiffUtil 计算（在提交的线程上算完，结果在主线程生效）。
 */
public abstract class BaseDataBindingAdapter<M, B extends ViewDataBinding> extends ListAdapter<M, RecyclerView.ViewHolder> {
    private final Context mContext;
    private OnItemClickListener<M> mOnItemClickListener;
    protected OnItemButtonClickListener<M> mOnItemButtonClickListener;

    public BaseDataBindingAdapter(Context context, DiffUtil.ItemCallback<M> diffCallback) {
        // Runnable::run makes the differ compute the diff inline, on the thread that calls
        // submitList, instead of on a pool thread.
        super(new AsyncDifferConfig.Builder<>(diffCallback).setBackgroundThreadExecutor(Runnable::run).build());
        mContext = context;
    }

    protected abstract int getLayoutId();

    protected abstract void onBindItem(B binding, M item, RecyclerView.ViewHolder holder);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutId(), parent, false);
        // ViewHolder is abstract, hence the empty anonymous subclass; the binding stays attached
        // to the root view, which is how onBindViewHolder gets it back.
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        B binding = DataBindingUtil.getBinding(holder.itemView);
        onBindItem(binding, getItem(position), holder);
        // Applies the values set in onBindItem right away instead of on the next frame, so the row
        // is measured with its new content.
        binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            // Position is read at tap time because the bound position goes stale after inserts or
            // removals; NO_POSITION means the row is leaving the list.
            int pos = holder.getBindingAdapterPosition();
            if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(getItem(pos), pos);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener<M> listener) {
        mOnItemClickListener = listener;
    }

    public void setmOnItemButtonClickListener(OnItemButtonClickListener<M> listener) {
        mOnItemButtonClickListener = listener;
    }

    public interface OnItemClickListener<M> {
        void onItemClick(M item, int position);
    }

    public interface OnItemButtonClickListener<M> {
        void onItemButtonClick(M item, int position, int id);
    }
}
