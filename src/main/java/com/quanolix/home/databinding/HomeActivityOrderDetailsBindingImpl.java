/*
 * Implements the order details binding with a dirty-bit scheme: a change to any observable field
 * of OrderDetailsViewModel marks a bit and schedules a rebind. executeBindings then takes and
 * clears the bits, re-reads only the fields those bits cover, and re-registers listeners on them.
 * It then writes the results to the text views, the warning view, a plain View and two image
 * views. Every update mask also includes the view-model and full-rebind bits, so either of those
 * refreshes all eleven fields. All reads and writes of mDirtyFlags happen under the instance lock.
 */
package com.quanolix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanolix.home.BR;
import com.quanolix.home.R;

/**
 * Keeps the order details sheet in sync with OrderDetailsViewModel. Observable slot n sets dirty
 * bit n; bit 0x800 is the view model and 0x1000 a full rebind.
 */
public class HomeActivityOrderDetailsBindingImpl extends HomeActivityOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding expression are found by id and stored after the others: map_view
        // at index 13, bottom_sheet at 14 and updown at 15. That is why mapBindings is asked for
        // 16 slots.
        sViewsWithIds.put(R.id.map_view, 13);
        sViewsWithIds.put(R.id.bottom_sheet, 14);
        sViewsWithIds.put(R.id.updown, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Each mboundViewN is bindings[N]; indexes 10 and 12 are absent here because those views are
     * held as tvOut and tvIn in the parent class.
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
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @NonNull
    private final android.widget.ImageView mboundView11;

    /**
     * Maps the view hierarchy under root into a 16-entry array and hands it to the private
     * constructor, which casts each entry to its view type.
     */
    public HomeActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 observable slots: 0 orderstatus, 1 goodsType, 2 dis, 3 warn, 4 warn_text, 5 line, 6 data,
        // 7 outsrc, 8 factory_status, 9 insrc, 10 acceptance_status.
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[14]
            , (com.amap.api.maps.MapView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tag held the marker mapBindings used to find this view; once the view is stored in a
        // field the tag is reset to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.tvIn.setTag(null);
        this.tvOut.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // The first pass reads every field, because 0x1000 is in every mask used by
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any field bits already pending are covered
                // anyway, because 0x1000 appears in every mask.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags
            // before the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the state untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.quanolix.home.ui.viewmodel.OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quanolix.home.ui.viewmodel.OrderDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is in all eleven masks, so a new view model, or null, re-reads every field
            // and moves every listener registration to the new instance's observables.
            mDirtyFlags |= 0x800L;
        }
        // Notifies callbacks registered on this binding that its viewModel property changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications mark a field dirty, which is what ObservableField.set
        // sends. For example, viewModel.warn.set(...) arrives here as slot 3 and sets bit 0x8. Any
        // other slot or field id returns false and changes nothing.
        if (localFieldId >= 0 && localFieldId < 11 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being lost. All reads
        // happen before any view is written, and both phases use the same masks.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanolix.home.ui.viewmodel.OrderDetailsViewModel viewModel = mViewModel;
        // When the view model is null, every observable below reads as null and each registration
        // is dropped by passing null. The views then get null text, null drawables and visibility
        // 0 (View.VISIBLE).
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        java.lang.String viewModelOrderstatusGet = null;
        java.lang.String viewModelGoodsTypeGet = null;
        java.lang.String viewModelDisGet = null;
        java.lang.Integer viewModelWarnGet = null;
        java.lang.String viewModelWarnTextGet = null;
        java.lang.Integer viewModelLineGet = null;
        com.quanolix.network.data.source.entity.OrderDetailsBean viewModelDataGetValue = null;
        android.graphics.drawable.Drawable viewModelOutsrcGet = null;
        java.lang.Integer viewModelFactoryStatusGet = null;
        android.graphics.drawable.Drawable viewModelInsrcGet = null;
        java.lang.Integer viewModelAcceptanceStatusGet = null;
        java.lang.String viewModelDataStartPoint = null;
        java.lang.String viewModelDataEndPoint = null;
        java.lang.String viewModelDataFreightSalesmanName = null;

        // Each mask is one field bit plus 0x800 and 0x1000. Example: a change to warn_text alone
        // leaves 0x10; 0x10 & 0x1801 is 0, so orderstatus is neither re-read nor re-registered,
        // while 0x10 & 0x1810 is nonzero.
        if ((dirtyFlags & 0x1801L) != 0) {
            // read viewModel.orderstatus.get()
            androidx.databinding.ObservableField<java.lang.String> viewModelOrderstatus = viewModelJavaLangObjectNull ? viewModel.orderstatus : null;
            // updateRegistration moves slot 0's listener to the current field, or removes it when
            // the field is null, so fields of a replaced view model no longer reach this binding.
            updateRegistration(0, viewModelOrderstatus);
            viewModelOrderstatusGet = viewModelOrderstatus != null ? viewModelOrderstatus.get() : null;
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // read viewModel.goodsType.get()
            androidx.databinding.ObservableField<java.lang.String> viewModelGoodsType = viewModelJavaLangObjectNull ? viewModel.goodsType : null;
            updateRegistration(1, viewModelGoodsType);
            viewModelGoodsTypeGet = viewModelGoodsType != null ? viewModelGoodsType.get() : null;
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // read viewModel.dis.get()
            androidx.databinding.ObservableField<java.lang.String> viewModelDis = viewModelJavaLangObjectNull ? viewModel.dis : null;
            updateRegistration(2, viewModelDis);
            viewModelDisGet = viewModelDis != null ? viewModelDis.get() : null;
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // read viewModel.warn.get()
            androidx.databinding.ObservableField<java.lang.Integer> viewModelWarn = viewModelJavaLangObjectNull ? viewModel.warn : null;
            updateRegistration(3, viewModelWarn);
            viewModelWarnGet = viewModelWarn != null ? viewModelWarn.get() : null;
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // read viewModel.warn_text.get()
            androidx.databinding.ObservableField<java.lang.String> viewModelWarnText = viewModelJavaLangObjectNull ? viewModel.warn_text : null;
            updateRegistration(4, viewModelWarnText);
            viewModelWarnTextGet = viewModelWarnText != null ? viewModelWarnText.get() : null;
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // read viewModel.line.get()
            androidx.databinding.ObservableField<java.lang.Integer> viewModelLine = viewModelJavaLangObjectNull ? viewModel.line : null;
            updateRegistration(5, viewModelLine);
            viewModelLineGet = viewModelLine != null ? viewModelLine.get() : null;
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // read viewModel.data.getValue(); LiveData is observed only while a lifecycle owner is set.
            androidx.lifecycle.MutableLiveData<com.quanolix.network.data.source.entity.OrderDetailsBean> viewModelData = viewModelJavaLangObjectNull ? viewModel.data : null;
            updateLiveDataRegistration(6, viewModelData);
            viewModelDataGetValue = viewModelData != null ? viewModelData.getValue() : null;
            // Without order data the three strings stay null and the start, end and salesman texts
            // are cleared. Each string resource is fetched from its target view and takes the bean
            // value as its format argument.
            if (viewModelDataGetValue != null) {
                // @{viewModel.data == null ? null : @string/home_start(viewModel.data.start_point)} and the like
                viewModelDataStartPoint = mboundView6.getResources().getString(R.string.home_start, viewModelDataGetValue.getStart_point());
                viewModelDataEndPoint = mboundView7.getResources().getString(R.string.home_end, viewModelDataGetValue.getEnd_point());
                viewModelDataFreightSalesmanName = mboundView8.getResources().getString(R.string.home_salesman, viewModelDataGetValue.getFreight_salesman_name());
            }
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // read viewModel.outsrc.get()
            androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelOutsrc = viewModelJavaLangObjectNull ? viewModel.outsrc : null;
            updateRegistration(7, viewModelOutsrc);
            viewModelOutsrcGet = viewModelOutsrc != null ? viewModelOutsrc.get() : null;
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // read viewModel.factory_status.get()
            androidx.databinding.ObservableField<java.lang.Integer> viewModelFactoryStatus = viewModelJavaLangObjectNull ? viewModel.factory_status : null;
            updateRegistration(8, viewModelFactoryStatus);
            viewModelFactoryStatusGet = viewModelFactoryStatus != null ? viewModelFactoryStatus.get() : null;
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // read viewModel.insrc.get()
            androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelInsrc = viewModelJavaLangObjectNull ? viewModel.insrc : null;
            updateRegistration(9, viewModelInsrc);
            viewModelInsrcGet = viewModelInsrc != null ? viewModelInsrc.get() : null;
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // read viewModel.acceptance_status.get()
            androidx.databinding.ObservableField<java.lang.Integer> viewModelAcceptanceStatus = viewModelJavaLangObjectNull ? viewModel.acceptance_status : null;
            updateRegistration(10, viewModelAcceptanceStatus);
            viewModelAcceptanceStatusGet = viewModelAcceptanceStatus != null ? viewModelAcceptanceStatus.get() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderstatusGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGoodsTypeGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDisGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // mboundView4 is driven by two fields: warn sets its visibility and warn_text its
            // text, each under its own bit, so either can change without rewriting the other.
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing warn
            // value shows the view.
            this.mboundView4.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelWarnGet));
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelWarnTextGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // The Integer goes straight to setVisibility, so line is expected to hold
            // View.VISIBLE, INVISIBLE or GONE; null shows the view.
            this.mboundView5.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLineGet));
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDataStartPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDataEndPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDataFreightSalesmanName);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // mboundView9 pairs outsrc for its drawable with factory_status for its visibility,
            // and mboundView11 pairs insrc with acceptance_status in the same way.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, viewModelOutsrcGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.mboundView9.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelFactoryStatusGet));
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, viewModelInsrcGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.mboundView11.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelAcceptanceStatusGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderstatus
        flag 1 (0x2L): viewModel.goodsType
        flag 2 (0x4L): viewModel.dis
        flag 3 (0x8L): viewModel.warn
        flag 4 (0x10L): viewModel.warn_text
        flag 5 (0x20L): viewModel.line
        flag 6 (0x40L): viewModel.data
        flag 7 (0x80L): viewModel.outsrc
        flag 8 (0x100L): viewModel.factory_status
        flag 9 (0x200L): viewModel.insrc
        flag 10 (0x400L): viewModel.acceptance_status
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
