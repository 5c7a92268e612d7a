/*
 * Implements the home fragment binding. Three clickable views get the view model's three click
 * commands, and three other views take their visibility from three Integer observable fields.
 * executeBindings takes and clears the dirty bits under the lock, re-reads the matching fields,
 * re-registers their listeners, and then writes click handlers and visibilities. Only the
 * observable fields trigger partial updates. The commands are re-read only when the view model is
 * replaced or everything is invalidated.
 */
package com.quanolix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanolix.home.BR;

/**
 * Joins the three entries to their commands and the dots to their visibility fields.
 */
public class HomeFragmentHomeBindingImpl extends HomeFragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so all seven array entries are views the layout binds
        // directly.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, 3 and 5 are the click targets; mboundView2, 4 and 6 are the views whose
     * visibility is bound, paired in that order.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.view.View mboundView6;

    public HomeFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 handleOrderDotVisibility, 1 auditFailureDotVisibility,
        // 2 allOrderDotVisibility.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask, so the first pass binds all three commands and all
                // three visibilities.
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
        // Only BR.viewModel is accepted; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.quanolix.home.ui.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quanolix.home.ui.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all four inner masks (0x18, 0x19, 0x1a, 0x1c), so a new view model rebinds
            // the commands and all three visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets dirty bit n.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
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
            // Clearing under the lock lets a change made during the writes below set new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanolix.home.ui.viewmodel.HomeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelHandleOrderDotVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAuditFailureDotVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelAllOrderDotVisibility = null;
        java.lang.Integer viewModelHandleOrderDotVisibilityGet = null;
        java.lang.Integer viewModelAuditFailureDotVisibilityGet = null;
        java.lang.Integer viewModelAllOrderDotVisibilityGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnIntransitClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAuditfailureClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAllClick = null;

        // Example: auditFailureDotVisibility.set(View.GONE) arrives as slot 1 and sets 0x2. 0x2 &
        // 0x1a is nonzero, so only that field is re-read and mboundView4 becomes GONE, while 0x2 &
        // 0x18, 0x19 and 0x1c are zero.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onIntransitClick, onAuditfailureClick, onAllClick
                        viewModelOnIntransitClick = viewModel.onIntransitClick;
                        viewModelOnAuditfailureClick = viewModel.onAuditfailureClick;
                        viewModelOnAllClick = viewModel.onAllClick;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.handleOrderDotVisibility
                        viewModelHandleOrderDotVisibility = viewModel.handleOrderDotVisibility;
                    }
                    // Runs even when the view model is null: a null field drops slot 0's listener
                    // instead of leaving it on an old view model's field.
                    updateRegistration(0, viewModelHandleOrderDotVisibility);
                    if (viewModelHandleOrderDotVisibility != null) {
                        viewModelHandleOrderDotVisibilityGet = viewModelHandleOrderDotVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.auditFailureDotVisibility
                        viewModelAuditFailureDotVisibility = viewModel.auditFailureDotVisibility;
                    }
                    updateRegistration(1, viewModelAuditFailureDotVisibility);
                    if (viewModelAuditFailureDotVisibility != null) {
                        viewModelAuditFailureDotVisibilityGet = viewModelAuditFailureDotVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.allOrderDotVisibility
                        viewModelAllOrderDotVisibility = viewModel.allOrderDotVisibility;
                    }
                    updateRegistration(2, viewModelAllOrderDotVisibility);
                    if (viewModelAllOrderDotVisibility != null) {
                        viewModelAllOrderDotVisibilityGet = viewModelAllOrderDotVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // The command objects are handed over as read; with a null view model each entry gets
            // a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnIntransitClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnAuditfailureClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnAllClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // safeUnbox maps a null value to 0, which is View.VISIBLE, so a dot is shown when its
            // field value or the view model is null.
            this.mboundView2.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelHandleOrderDotVisibilityGet));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView4.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelAuditFailureDotVisibilityGet));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView6.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllOrderDotVisibilityGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.handleOrderDotVisibility
        flag 1 (0x2L): viewModel.auditFailureDotVisibility
        flag 2 (0x4L): viewModel.allOrderDotVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
