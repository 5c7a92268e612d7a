/*
 * Binds the choose-car screen to a ChooseCarViewModel: a search field two-way bound to searchKey,
 * a delete icon shown per clearBtnVisibility, click commands on the close, continue and delete
 * icons, and a RecyclerView filled from carlist through the adapter variable. Setters and
 * observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears the bits under the lock and updates only the views whose masks match. Typed text
 * returns to searchKey through an inverse listener.
 */
package com.quanolix.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.quanolix.sign.BR;
import com.quanolix.sign.R;

public class SignActivityChoosecarBindingImpl extends SignActivityChoosecarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.view has no binding expression, so it is found by id and put in slot 6, after the
        // six tagged slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKey.get()
            //         is viewModel.searchKey.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.quanolix.sign.ui.ChooseCarViewModel viewModel = mViewModel;
            // viewModel.searchKey != null
            boolean viewModelSearchKeyJavaLangObjectNull = false;
            // viewModel.searchKey
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchKey = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchKey = viewModel.searchKey;

                viewModelSearchKeyJavaLangObjectNull = (viewModelSearchKey) != (null);
                if (viewModelSearchKeyJavaLangObjectNull) {




                    // The set fires searchKey's callback, marks bit 0x2 and brings setText back to
                    // this field; TextViewBindingAdapter.setText skips unchanged text, which ends
                    // the round trip.
                    viewModelSearchKey.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public SignActivityChoosecarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 5 for the root and tagged views, 6 for the view located by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SignActivityChoosecarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 3 observable slots are used: 0 carlist, 1 searchKey, 2 clearBtnVisibility.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Only tag-located views have their tags cleared; view, found by id, is not touched.
        this.ivClose.setTag(null);
        this.ivContinue.setTag(null);
        this.ivDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x20, which every mask in executeBindings
        // contains, so the first pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 forces all branches, including the one-time text watcher
                // setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a binding pass has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
     * Bit 0x8 appears only in the list mask 0x39, so a new adapter rebinds just the RecyclerView.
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
     * Bit 0x10 is in the 0x30, 0x39, 0x32 and 0x34 masks, so a new view model rereads every
     * command and observable and re-registers on its fields.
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
                return onChangeViewModelCarlist((androidx.lifecycle.MutableLiveData<java.util.List<com.quanolix.network.data.source.entity.CarItemBean>>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelClearBtnVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCarlist(androidx.lifecycle.MutableLiveData<java.util.List<com.quanolix.network.data.source.entity.CarItemBean>> ViewModelCarlist, int fieldId) {
        // Only whole-value changes (BR._all) mark bit 0x1; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchKey(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchKey, int fieldId) {
        // Marks bit 0x2, read by the search text mask 0x32.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearBtnVisibility(androidx.databinding.ObservableBoolean ViewModelClearBtnVisibility, int fieldId) {
        // Marks bit 0x4, read by the visibility mask 0x34.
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
        // Copy and clear happen under the lock the setters use, so a change arriving mid-pass sets
        // new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Adapter and view model are read once so every branch sees the same instances.
        com.quanolix.sign.ui.ChooseCarListAdapter adapter = mAdapter;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelTextChanged = null;
        java.lang.String viewModelSearchKeyGet = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.quanolix.network.data.source.entity.CarItemBean>> viewModelCarlist = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBindOnClickCommand = null;
        com.quanolix.sign.ui.ChooseCarViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCloseOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClearOnClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelClearBtnVisibility = null;
        java.util.List<com.quanolix.network.data.source.entity.CarItemBean> viewModelCarlistGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchKey = null;
        boolean viewModelClearBtnVisibilityGet = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Commands depend only on the view model or a full refresh; a null view model leaves
            // them null for the listeners.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bindOnClickCommand
                        viewModelBindOnClickCommand = viewModel.bindOnClickCommand;
                        // read viewModel.closeOnClickCommand
                        viewModelCloseOnClickCommand = viewModel.closeOnClickCommand;
                        // read viewModel.clearOnClickCommand
                        viewModelClearOnClickCommand = viewModel.clearOnClickCommand;
                        // read viewModel.textChanged
                        viewModelTextChanged = viewModel.textChanged;
                    }
            }
            // Mask 0x39 is carlist 0x1, adapter 0x8, viewModel 0x10 and full refresh 0x20, since
            // bindList needs both list and adapter.
            if ((dirtyFlags & 0x39L) != 0) {


                    // read viewModel.carlist
                    viewModelCarlist = null;
                if ((dirtyFlags & 0x39L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModelCarlist = viewModel.carlist;
                    }
                }
                // Registering null drops any observer left on a previous view model's carlist.
                updateLiveDataRegistration(0, viewModelCarlist);


                // Example: a carlist update sets only 0x1; 0x1 & 0x39 is nonzero, so the new value
                // is read and only bindList runs below.
                if (viewModelCarlist != null) {
                    // read viewModel.carlist.getValue()
                    viewModelCarlistGetValue = viewModelCarlist.getValue();
                }
            }
            // Mask 0x32 is searchKey 0x2, viewModel and full refresh.
            if ((dirtyFlags & 0x32L) != 0) {


                    // read viewModel.searchKey
                    viewModelSearchKey = null;
                if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModelSearchKey = viewModel.searchKey;
                    }
                }
                updateRegistration(1, viewModelSearchKey);


                if (viewModelSearchKey != null) {
                    // read viewModel.searchKey.get()
                    viewModelSearchKeyGet = viewModelSearchKey.get();
                }
            }
            // Mask 0x34 is clearBtnVisibility 0x4, viewModel and full refresh; with no view model
            // the flag stays false.
            if ((dirtyFlags & 0x34L) != 0) {


                    // read viewModel.clearBtnVisibility
                    viewModelClearBtnVisibility = null;
                if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModelClearBtnVisibility = viewModel.clearBtnVisibility;
                    }
                }
                updateRegistration(2, viewModelClearBtnVisibility);


                if (viewModelClearBtnVisibility != null) {
                    // read viewModel.clearBtnVisibility.get()
                    viewModelClearBtnVisibilityGet = viewModelClearBtnVisibility.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The continue icon triggers bindOnClickCommand; views are written only after all
            // reads, each under the mask of its value.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivClose, viewModelCloseOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivContinue, viewModelBindOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDelete, viewModelClearOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView2, viewModelTextChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // ivDelete's visibility takes false when the view model or its flag is missing.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.ivDelete, viewModelClearBtnVisibilityGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null string reaches the adapter when the view model or its searchKey is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSearchKeyGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Bit 0x20 is set only at the start and by invalidateAll, so the inverse listener is
            // attached on full refreshes only; the three per-phase callbacks stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // The list passed is carlist's current value, null if it holds none yet.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.bindList(this.recyclerView, adapter, viewModelCarlistGetValue, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.carlist
        flag 1 (0x2L): viewModel.searchKey
        flag 2 (0x4L): viewModel.clearBtnVisibility
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
