/*
 * Implements the order list binding with dirty bits for the title field, the list LiveData, the
 * adapter, the view model and a full rebind. executeBindings takes and clears those bits and
 * re-reads only what they cover. It then sets the title text, passes the list and the adapter to
 * the RecyclerView helper, and wires the refresh layout's refresh and load-more listeners to the
 * view model's commands. Setter calls, field notifications and invalidateAll all end in
 * requestRebind.
 */
package com.quanolix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanolix.home.BR;
import com.quanolix.home.R;

/**
 * Keeps the order list screen in sync with OrderListViewModel: the title, the list through the
 * adapter, and pull-to-refresh / load-more through the two commands.
 */
public class HomeActivityOrderlistBindingImpl extends HomeActivityOrderlistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // state_layout has no binding expression, so it is found by id and stored at index 4 after
        // the four bound views.
        sViewsWithIds.put(R.id.state_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is the title text and mboundView3 the RecyclerView; index 2 is held as
     * smartrefresh in the parent class.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public HomeActivityOrderlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, title 1, smartrefresh 2, recycler view 3, state_layout 4 (by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeActivityOrderlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 title, 1 list.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.quanolix.base.view.StateLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.smartrefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask, so the first pass binds the title, the commands and
                // the list.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // adapter and viewModel are the only accepted ids; anything else returns false with no
        // change of state.
        if (BR.adapter == variableId) {
            setAdapter((com.quanolix.home.ui.adapter.OrderListAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quanolix.home.ui.viewmodel.OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.quanolix.home.ui.adapter.OrderListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Example: setAdapter alone leaves bits 0x4. 0x4 & 0x1e is nonzero, so the list is
            // rebound with the new adapter. 0x4 & 0x19 and 0x4 & 0x18 are zero, so the title and
            // the listeners are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quanolix.home.ui.viewmodel.OrderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three inner masks, so a new view model refreshes the commands, the
            // title and the list together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (title) sets bit 0x1, slot 1 (list) sets bit 0x2.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made while views are being
            // written sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanolix.home.ui.adapter.OrderListAdapter adapter = mAdapter;
        com.quanolix.home.ui.viewmodel.OrderListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.quanolix.network.data.source.entity.OrderItemBean>> viewModelList = null;
        java.util.List<com.quanolix.network.data.source.entity.OrderItemBean> viewModelListGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;

        // 0x1f is the union of all five bits; the inner masks decide which values are read.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand, viewModel.onLoadMoreCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Runs even when the view model is null: a null field drops slot 0's listener
                    // instead of leaving it on an old view model's title.
                    updateRegistration(0, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.list
                        viewModelList = viewModel.list;
                    }
                    // LiveData is observed only while the binding has a lifecycle owner.
                    updateLiveDataRegistration(1, viewModelList);
                    if (viewModelList != null) {
                        viewModelListGetValue = viewModelList.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // The commands are copied to final locals so the lambdas capture the values read in
            // this pass. A null command sets a null listener rather than one that does nothing.
            final me.goldze.mvvmhabit.binding.command.BindingCommand onRefresh = viewModelOnRefreshCommand;
            final me.goldze.mvvmhabit.binding.command.BindingCommand onLoadMore = viewModelOnLoadMoreCommand;
            this.smartrefresh.setOnRefreshListener(onRefresh == null ? null : refreshLayout -> onRefresh.execute());
            this.smartrefresh.setOnLoadMoreListener(onLoadMore == null ? null : refreshLayout -> onLoadMore.execute());
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // The adapter and the current list value are passed together; when the view model or
            // its list value is null, null is passed as the items.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.bindList(this.mboundView3, adapter, viewModelListGetValue, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.list
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
