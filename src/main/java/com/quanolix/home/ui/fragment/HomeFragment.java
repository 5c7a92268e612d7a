/*
 * Home tab fragment that binds the home layout to a HomeViewModel and asks it to reload its order
 * counts whenever the fragment resumes or is shown again after being hidden.
 */
package com.quanolix.home.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.quanolix.home.BR;
import com.quanolix.home.HomeViewModelFactory;
import com.quanolix.home.R;
import com.quanolix.home.databinding.HomeFragmentHomeBinding;
import com.quanolix.home.ui.viewmodel.HomeViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class HomeFragment extends BaseFragment<HomeFragmentHomeBinding, HomeViewModel> {
    @Override
    public HomeViewModel initViewModel() {
        // The factory comes from the hosting activity's application, so the fragment must be
        // attached when this runs.
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(this.getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(HomeViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.home_fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change from hidden to shown triggers a reload; hiding does nothing.
        if(!hidden){
            viewModel.getOrderNum();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.getOrderNum();
    }
}
