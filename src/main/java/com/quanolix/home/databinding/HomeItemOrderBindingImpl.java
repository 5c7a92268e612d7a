/*
 * Concrete binding for the order row. It maps its fourteen views once at construction, then copies
 * five text fields of the bound OrderItemBean into five tagged TextViews through formatted string
 * resources. A long of dirty bits, read and written under synchronized(this), records pending
 * work: setItem adds 0x1 and invalidateAll sets 0x2. executeBindings, run by the framework after
 * requestRebind, takes and clears those bits in one step and rewrites all five texts when either
 * bit is set. No fields are observed, so changing a bean's contents after setItem does not refresh
 * the row until setItem or invalidateAll runs again.
 */
package com.quanolix.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanolix.home.BR;
import com.quanolix.home.R;

/**
 * Pushes the item's order number, points, time and salesman into the row.
 */
public class HomeItemOrderBindingImpl extends HomeItemOrderBinding  {

    /**
     * The row includes no other layouts, so there is nothing to map for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id take slots 6 to 13, after the tagged ones.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_orderstatus, 6);
        sViewsWithIds.put(R.id.ll_poundstatus, 7);
        sViewsWithIds.put(R.id.tv_poundstatus, 8);
        sViewsWithIds.put(R.id.tv_call, 9);
        sViewsWithIds.put(R.id.ll_complete, 10);
        sViewsWithIds.put(R.id.tv_receve, 11);
        sViewsWithIds.put(R.id.tv_outimg, 12);
        sViewsWithIds.put(R.id.tv_inimg, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView5 receive, in order, the order number, start point, end point,
     * created time and salesman name.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public HomeItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 14-slot array: slot 0 is the root, slots 1
        // to 5 are the tagged TextViews, and slots 6 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing is observed. Each cast's slot matches sViewsWithIds;
        // for example, slot 10 is R.id.ll_complete, which becomes llComplete.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapping relied on leaves each view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Storing this binding on the root lets a later bind or getBinding on the same view return
        // this instance.
        setRootTag(root);
        // Schedules the first pass at once, so the texts are written even if setItem is never
        // called; in that case every format argument stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, so it replaces any pending bits; 0x2 alone still
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this reports pending work from construction until
            // the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.quanolix.network.data.source.entity.OrderItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quanolix.network.data.source.entity.OrderItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending invalidate bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // This notifies listeners of the item property first, then schedules the rebind that
        // actually writes the views.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setItem that lands during a pass sets a
            // bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanolix.network.data.source.entity.OrderItemBean item = mItem;
        java.lang.String itemFreightOrderSn = null;
        java.lang.String itemStartPoint = null;
        java.lang.String itemEndPoint = null;
        java.lang.String itemCreatedTime = null;
        java.lang.String itemFreightSalesmanName = null;

        // 0x3 covers both the item bit and the invalidate bit, so both lead to the same full
        // rewrite.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, all five strings stay null and are still passed to getString.
                if (item != null) {
                    // read item.freight_order_sn, start_point, end_point, created_time, freight_salesman_name
                    itemFreightOrderSn = item.getFreight_order_sn();
                    itemStartPoint = item.getStart_point();
                    itemEndPoint = item.getEnd_point();
                    itemCreatedTime = item.getCreated_time();
                    itemFreightSalesmanName = item.getFreight_salesman_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // @string/home_order_sn(item.freight_order_sn) and the like
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1.getResources().getString(R.string.home_order_sn, itemFreightOrderSn));
            // TextViewBindingAdapter.setText skips views whose current text already equals the new
            // value, so rebinding the same item changes nothing visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2.getResources().getString(R.string.home_start, itemStartPoint));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3.getResources().getString(R.string.home_end, itemEndPoint));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4.getResources().getString(R.string.home_time, itemCreatedTime));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5.getResources().getString(R.string.home_salesman, itemFreightSalesmanName));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
