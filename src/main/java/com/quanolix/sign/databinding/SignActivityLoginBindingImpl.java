/*
 * Implements the login layout's binding with a three-bit dirty mask: bit 0 marks a new mobilenum
 * value, bit 1 a replaced viewModel, bit 2 a full rebind. setViewModel and the field callback set
 * bits and request a rebind; executeBindings later takes and clears the mask and pushes only what
 * those bits cover. Typing in etMobile runs the inverse listener, which writes mobilenum, whose
 * change re-runs setText with the same text, which TextViewBindingAdapter.setText leaves alone.
 */
package com.quanolix.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.quanolix.sign.BR;

/**
 * Keeps the login screen in sync with LoginViewModel: the mobile number both ways, its text watcher
 * and the button's command.
 */
public class SignActivityLoginBindingImpl extends SignActivityLoginBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobilenum.get()
            //         is viewModel.mobilenum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            com.quanolix.sign.ui.LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.mobilenum != null) {
                // Both nulls are checked because the listener can fire before a viewModel is bound
                // or while it lacks mobilenum.
                viewModel.mobilenum.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public SignActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root 0, etMobile 1, btLogin 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SignActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: 0 mobilenum.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        // Tags that mapBindings used to find the views are cleared now the views are held.
        this.btLogin.setTag(null);
        this.etMobile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full rebind, which wires the commands, watchers and text on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 2 alone is enough, since both the 0x6 and 0x7 masks
                // include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is a variable here; other ids return false so callers can tell it was not
        // taken, and a wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.quanolix.sign.ui.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quanolix.sign.ui.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 1: mobilenum is still re-read because the 0x7 mask covers this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the mobilenum field registered in executeBindings.
                return onChangeViewModelMobilenum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobilenum(androidx.databinding.ObservableField<java.lang.String> ViewModelMobilenum, int fieldId) {
        // ObservableField.set notifies with BR._all, so any new value sets bit 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a change arriving during this pass sets fresh
            // bits and schedules another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanolix.sign.ui.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobilenum = null;
        java.lang.String viewModelMobilenumGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelTextChanged = null;

        // E.g. a typed digit gives mask 0x1: only the text step below runs; a new viewModel gives
        // 0x2: commands, text watcher and text, but not the inverse listener.
        if ((dirtyFlags & 0x7L) != 0) {


            // The commands are plain fields, re-read only on a new viewModel or a full rebind.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginOnClickCommand
                        viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                        // read viewModel.textChanged
                        viewModelTextChanged = viewModel.textChanged;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.mobilenum
                    viewModelMobilenum = viewModel.mobilenum;
                }
                // Re-registering slot 0 moves the listener to the current field, or drops it when
                // that is null.
                updateRegistration(0, viewModelMobilenum);


                if (viewModelMobilenum != null) {
                    // read viewModel.mobilenum.get()
                    viewModelMobilenumGet = viewModelMobilenum.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btLogin, viewModelLoginOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etMobile, viewModelTextChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Set after the watcher above, so a saved number enables the button at once.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewModelMobilenumGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The inverse listener is a fixed field, so it is attached only on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobilenum
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
