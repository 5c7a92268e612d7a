/*
 * Copies a CarItemBean into the row's views: the plate number and the order quantity go into two
 * text views, and the select flag drives the flag image and whether both texts are enabled.
 * setItem and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the object's lock, then pushes values to the views when
 * either bit is set.
 */
package com.quanolix.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanolix.sign.BR;
import com.quanolix.sign.R;

public class SignItemChoosecarBindingImpl extends SignItemChoosecarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ll_item is looked up by id into slot 4 of the five-slot bindings array; slots 0 to 3
        // hold the root frame, the two text views and the flag image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SignItemChoosecarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SignItemChoosecarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Each bound view's tag is cleared once the view has been read into a field, and
        // setRootTag then ties the root view to this binding.
        this.ivFlag.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending item bit is dropped; 0x2 on its own
                // still passes the 0x3 mask and forces a full refresh.
                mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted; any other id returns false, so the caller knows the variable
        // was not handled here.
        if (BR.item == variableId) {
            setItem((com.quanolix.network.data.source.entity.CarItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quanolix.network.data.source.entity.CarItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so a setItem that arrives
            // while the views are being updated sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanolix.network.data.source.entity.CarItemBean item = mItem;
        java.lang.String ItemOrderQuantity = null;
        boolean itemIsSelect = false;
        java.lang.String ItemLicensePlateNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both texts are set to null, both are disabled, and isVisible
                // receives false for the flag image.
                if (item != null) {
                    // read item.orderQuantity
                    ItemOrderQuantity = item.getOrder_quantity();
                    // read item.licensePlateNumber
                    ItemLicensePlateNumber = item.getLicense_plate_number();
                    // read item.select
                    itemIsSelect = item.isSelect();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.ivFlag, itemIsSelect);
            // Both text views are enabled only while the item's select flag is true.
            this.mboundView1.setEnabled(itemIsSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ItemLicensePlateNumber);
            this.mboundView2.setEnabled(itemIsSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ItemOrderQuantity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
