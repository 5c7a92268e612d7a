/*
 * Main screen built on BaseActivity, which takes its layout from initContentView and its
 * view-model variable id from initVariableId. initData adds both tab fragments to fl_content in
 * one immediate transaction and then shows tab 0, and initViewObservable wires the two tab labels
 * to showTab. showTab reads the tabs field, so it relies on initData having run first.
 */
package com.quanolix.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quanolix.home.ui.fragment.HomeFragment;
import com.quanolix.main.databinding.MainActivityMainBinding;
import com.quanolix.msg.ui.fragment.MsgFragment;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The main screen: the home tab and the messages tab, switched by showing one and hiding the other.
 */
@Route(path = "/main/Main")
public class MainActivity extends BaseActivity<MainActivityMainBinding, BaseViewModel> {
    private Fragment[] tabs;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.main_activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Array order fixes the tab indices: 0 is home and 1 is messages.
        tabs = new Fragment[]{new HomeFragment(), new MsgFragment()};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment tab : tabs) {
            transaction.add(R.id.fl_content, tab);
        }
        // commitNow adds both fragments before showTab's own transaction hides one of them.
        transaction.commitNow();
        showTab(0);
    }

    @Override
    public void initViewObservable() {
        binding.tvHome.setOnClickListener(v -> showTab(0));
        binding.tvMsg.setOnClickListener(v -> showTab(1));
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Any index other than 0 or 1 hides both fragments and clears both labels' selected state.
        for (int i = 0; i < tabs.length; i++) {
            if (i == index) {
                transaction.show(tabs[i]);
            } else {
                transaction.hide(tabs[i]);
            }
        }
        transaction.commitNow();
        // Label selection is set after the fragments have switched, from the same index.
        binding.tvHome.setSelected(index == 0);
        binding.tvMsg.setSelected(index == 1);
    }

    @Override
    public void onBackPressed() {
        // Back is handed to AppManager.AppExit instead of the default finish of this screen.
        AppManager.getAppManager().AppExit();
    }
}
