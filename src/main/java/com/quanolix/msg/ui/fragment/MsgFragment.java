/*
 * BaseFragment subclass that supplies its layout, its viewModel variable id and a MsgViewModel.
 */
package com.quanolix.msg.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.quanolix.msg.BR;
import com.quanolix.msg.R;
import com.quanolix.msg.databinding.MsgFragmentMsgBinding;
import com.quanolix.msg.ui.viewmodel.MsgViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Messages tab of the main screen. It has no messages of its own yet, so it only shows the empty page.
 */
public class MsgFragment extends BaseFragment<MsgFragmentMsgBinding, MsgViewModel> {
    @Override
    public MsgViewModel initViewModel() {
        // getActivity() is null before the fragment is attached, so this must only run while
        // attached.
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(this.getActivity().getApplication());
        // The provider is scoped to this fragment, so the same MsgViewModel survives configuration
        // changes but is not shared with the activity.
        return ViewModelProviders.of(this, factory).get(MsgViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.msg_fragment_msg;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
