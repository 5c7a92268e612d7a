/*
 * Empty view model bound into the msg_fragment_msg layout, which only passes the Application to
 * BaseViewModel.
 */
package com.quanolix.msg.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MsgViewModel extends BaseViewModel {
    public MsgViewModel(@NonNull Application application) {
        super(application);
    }
}
