/*
 * Holds only the page title, which starts as an empty string and is set by MyWebActivity once a
 * page finishes loading.
 */
package com.quanolix.sign.ui;

import android.app.Application;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MyWebViewModel extends BaseViewModel {

    public ObservableField<String> title = new ObservableField<>("");

    public MyWebViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
