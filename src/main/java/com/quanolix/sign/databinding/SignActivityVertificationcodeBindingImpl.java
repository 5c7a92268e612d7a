/*
 * Binds the verification-code screen to its view model through a four-bit dirty mask. Bit 0 is for
 * the mobilenum observable, bit 1 for the code observable, bit 2 for a new view model and bit 3
 * for a full rebind. setViewModel, invalidateAll and field-change callbacks set bits under the
 * object lock and request a rebind. executeBindings then takes and clears the mask, reads only
 * what those bits select, re-registers observers and pushes values into the views. Text typed into
 * editUnderline flows back into viewModel.code through an inverse listener, so the code travels
 * both ways.
 */
package com.quanolix.sign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.quanolix.sign.BR;

/**
 * Keeps the code screen in sync with VertificationViewModel: the mobile shown, the code both ways,
 * its text watcher and the resend and login commands.
 */
public class SignActivityVertificationcodeBindingImpl extends SignActivityVertificationcodeBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener editUnderlineandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editUnderline);
            com.quanolix.sign.ui.VertificationViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.code != null) {
                viewModel.code.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public SignActivityVertificationcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, mobile TextView 1, editUnderline 2, tvCountdowntime 3, btLogin 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SignActivityVertificationcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 mobilenum, 1 code.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.btLogin.setTag(null);
        this.editUnderline.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCountdowntime.setTag(null);
        setRootTag(root);
        // Runs after the mask's all-ones initializer and replaces it with the full-rebind bit, so
        // the first executeBindings installs the watcher and reads everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than OR-ed, because bit 3 alone passes every test in
                // executeBindings (0xc, 0xd, 0xe and 0x8 all include it).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; other ids return false so the caller can tell
        // the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.quanolix.sign.ui.VertificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quanolix.sign.ui.VertificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 selects the command, mobilenum and code branches (masks 0xc, 0xd, 0xe) but not
            // the watcher install, which needs bit 3.
            mDirtyFlags |= 0x4L;
        }
        // viewModel is @Bindable, so observers of this binding hear about the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 is mobilenum
        // and 1 is code. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobilenum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobilenum(androidx.databinding.ObservableField<java.lang.String> ViewModelMobilenum, int fieldId) {
        // Only the whole-value change id marks the field dirty. Returning true tells the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed inside the lock. A change arriving during this pass
            // therefore sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanolix.sign.ui.VertificationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobilenum = null;
        java.lang.String viewModelMobilenumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReSendOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelTextChanged = null;

        // 0xf covers every bit, so this block runs whenever anything is dirty; the inner tests
        // then pick which values to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // The commands are plain fields, re-read only on a new viewModel or a full rebind.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginOnClickCommand
                        viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                        // read viewModel.reSendOnClickCommand
                        viewModelReSendOnClickCommand = viewModel.reSendOnClickCommand;
                        // read viewModel.textChanged
                        viewModelTextChanged = viewModel.textChanged;
                    }
            }
            // 0xd is bits 0, 2 and 3: the mobilenum content changed, the model changed, or a full
            // rebind was requested.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobilenum
                        viewModelMobilenum = viewModel.mobilenum;
                    }
                    // Re-registering slot 0 moves the observer from the previous mobilenum field
                    // to the current one. A null field simply drops the old registration.
                    updateRegistration(0, viewModelMobilenum);


                    if (viewModelMobilenum != null) {
                        // read viewModel.mobilenum.get()
                        viewModelMobilenumGet = viewModelMobilenum.get();
                    }
            }
            // 0xe is bits 1, 2 and 3, the code counterpart of the mobilenum branch.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    updateRegistration(1, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // With no view model, all three commands are still null at this point, and the
            // adapters receive null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btLogin, viewModelLoginOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.editUnderline, viewModelTextChanged);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCountdowntime, viewModelReSendOnClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged. Echoing
            // the user's own typing back from viewModel.code therefore leaves the field alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editUnderline, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on bit 3 (construction or invalidateAll), so the inverse listener is
            // installed on full rebinds and not on every model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editUnderline, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editUnderlineandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The phone number goes to the TextView in slot 1 one way only, with no inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMobilenumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobilenum
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
