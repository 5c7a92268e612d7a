/*
 * Keeps the change-car screen in step with a ChooseCarViewModel: a search field two-way bound to
 * searchKey, a delete icon whose visibility follows clearBtnVisibility, click commands on the
 * close icon, delete icon and a text view, and a RecyclerView fed from searchlist through the
 * adapter variable. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes just the
 * views whose masks they hit. Text typed into the search field flows back to searchKey through an
 * inverse listener.
 */
package com.quanolix.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.quanolix.sign.BR;

public class SignActivityChangecarBindingImpl extends SignActivityChangecarBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings finds every bound view through
     * its layout tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKey.get()
            //         is viewModel.searchKey.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.searchKey != null
            boolean viewModelSearchKeyJavaLangObjectNull = false;
            // viewModel
            com.quanolix.sign.ui.ChooseCarViewModel viewModel = mViewModel;
            // viewModel.searchKey
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchKey = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchKey = viewModel.searchKey;

                viewModelSearchKeyJavaLangObjectNull = (viewModelSearchKey) != (null);
                if (viewModelSearchKeyJavaLangObjectNull) {




                    // Setting searchKey fires its callback, marks bit 0x1 and leads back to
                    // setText on this same field; TextViewBindingAdapter.setText leaves the view
                    // alone when the text already matches, so the round trip stops there.
                    viewModelSearchKey.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Six slots: index 0 is the root ConstraintLayout and 1 to 5 are the tagged child views, in
     * the order the private constructor casts them.
     */
    public SignActivityChangecarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SignActivityChangecarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, ids 0 to 2, used by updateRegistration,
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Each tag is cleared once its view has been taken from the bindings array.
        this.ivClose.setTag(null);
        this.ivDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root so a later lookup from that view returns it.
        setRootTag(root);
        // Overwrites the all-ones start value with 0x20; since 0x20 is in every mask used by
        // executeBindings, the first pass still refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough: every check in executeBindings includes it, so all
                // branches run, including the one-time text watcher setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed, whether it came from a setter, an observable
        // change or invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps the BR variable ids to the typed setters and returns false for any other id, so the
     * caller knows the variable is not part of this layout; a value of the wrong type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.quanolix.sign.ui.ChooseCarListAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.quanolix.sign.ui.ChooseCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 appears only in the list mask 0x3c, so a new adapter rebinds the RecyclerView and
     * nothing else.
     */
    public void setAdapter(@Nullable com.quanolix.sign.ui.ChooseCarListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in the 0x30, 0x31, 0x32 and 0x3c masks, so a new view model rereads every
     * command and observable and moves the registrations to its fields.
     */
    public void setViewModel(@Nullable com.quanolix.sign.ui.ChooseCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelClearBtnVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSearchlist((androidx.lifecycle.MutableLiveData<java.util.List<com.quanolix.network.data.source.entity.CarItemBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchKey(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchKey, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; notices for a specific property id
        // are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearBtnVisibility(androidx.databinding.ObservableBoolean ViewModelClearBtnVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchlist(androidx.lifecycle.MutableLiveData<java.util.List<com.quanolix.network.data.source.entity.CarItemBean>> ViewModelSearchlist, int fieldId) {
        // Changes to searchlist mark bit 0x4, which only the list mask 0x3c reads.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the same lock the setters use, so a change made
        // during this pass sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchKeyGet = null;
        // The variables are read once, so every branch below works from the same adapter and view
        // model even if a setter runs meanwhile.
        com.quanolix.sign.ui.ChooseCarListAdapter adapter = mAdapter;
        boolean viewModelClearBtnVisibilityGet = false;
        com.quanolix.sign.ui.ChooseCarViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchKey = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.quanolix.network.data.source.entity.CarItemBean>> viewModelSearchlist = null;
        java.util.List<com.quanolix.network.data.source.entity.CarItemBean> viewModelSearchlistGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBindOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelTextChanged = null;
        androidx.databinding.ObservableBoolean viewModelClearBtnVisibility = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClearOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCloseOnClickCommand = null;

        // 0x3f covers all six flags; with none set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The commands depend only on the view model (0x10) or a full refresh (0x20); with a
            // null view model they stay null and the listeners are bound to null.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bindOnClickCommand
                        viewModelBindOnClickCommand = viewModel.bindOnClickCommand;
                        // read viewModel.clearOnClickCommand
                        viewModelClearOnClickCommand = viewModel.clearOnClickCommand;
                        // read viewModel.closeOnClickCommand
                        viewModelCloseOnClickCommand = viewModel.closeOnClickCommand;
                        // read viewModel.textChanged
                        viewModelTextChanged = viewModel.textChanged;
                    }
            }
            // Mask 0x31 is searchKey 0x1 plus viewModel 0x10 plus full refresh 0x20.
            if ((dirtyFlags & 0x31L) != 0) {


                    // read viewModel.searchKey
                    viewModelSearchKey = null;
                if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModelSearchKey = viewModel.searchKey;
                    }
                }
                // Registration runs even with a null field, which drops any observer left on a
                // previous view model's searchKey.
                updateRegistration(0, viewModelSearchKey);


                // Example: after construction and setViewModel(vm), dirtyFlags is 0x20 | 0x10 =
                // 0x30; 0x30 & 0x31 is nonzero, so searchKey is registered and its current text
                // read.
                if (viewModelSearchKey != null) {
                    // read viewModel.searchKey.get()
                    viewModelSearchKeyGet = viewModelSearchKey.get();
                }
            }
            // Mask 0x32 is clearBtnVisibility 0x2 plus viewModel and full refresh; with no view
            // model the flag stays false.
            if ((dirtyFlags & 0x32L) != 0) {


                    // read viewModel.clearBtnVisibility
                    viewModelClearBtnVisibility = null;
                if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModelClearBtnVisibility = viewModel.clearBtnVisibility;
                    }
                }
                updateRegistration(1, viewModelClearBtnVisibility);


                if (viewModelClearBtnVisibility != null) {
                    // read viewModel.clearBtnVisibility.get()
                    viewModelClearBtnVisibilityGet = viewModelClearBtnVisibility.get();
                }
            }
            // Mask 0x3c adds the adapter bit 0x8 to searchlist 0x4, viewModel and full refresh,
            // because bindList needs both the list and the adapter.
            if ((dirtyFlags & 0x3cL) != 0) {


                    // read viewModel.searchlist
                    viewModelSearchlist = null;
                if ((dirtyFlags & 0x3cL) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModelSearchlist = viewModel.searchlist;
                    }
                }
                // LiveData has its own registration call; slot 2 matches case 2 in onFieldChange.
                updateLiveDataRegistration(2, viewModelSearchlist);


                // getValue is null until the LiveData holds a value, and that null goes to
                // bindList unchanged.
                if (viewModelSearchlist != null) {
                    // read viewModel.searchlist.getValue()
                    viewModelSearchlistGetValue = viewModelSearchlist.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Views are written only after all reads, each guarded by the mask of the value it
            // uses, so a lone searchKey change (0x1) reaches only setText.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivClose, viewModelCloseOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDelete, viewModelClearOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView2, viewModelTextChanged);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelBindOnClickCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // With no view model the value passed here is false.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.ivDelete, viewModelClearBtnVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null string reaches the adapter when the view model or its searchKey is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSearchKeyGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Bit 0x20 is set only at the start and by invalidateAll, so the inverse listener is
            // attached on the first pass and on full refreshes, not on ordinary changes; the three
            // per-phase callbacks stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // Runs for a new adapter, a new view model, a new searchlist value or a full refresh.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.bindList(this.recyclerView, adapter, viewModelSearchlistGetValue, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchKey
        flag 1 (0x2L): viewModel.clearBtnVisibility
        flag 2 (0x4L): viewModel.searchlist
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
