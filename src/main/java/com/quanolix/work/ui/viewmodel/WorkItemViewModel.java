/*
 * Wraps one string in an observable field for a list item that is tied to a parent view model.
 */
package com.quanolix.work.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class WorkItemViewModel extends ItemViewModel {
    public ObservableField<String> text = new ObservableField<>();

    public WorkItemViewModel(@NonNull BaseViewModel viewModel,String value) {
        super(viewModel);
        // Setting the field notifies bound views whenever the value differs from the one it holds.
        text.set(value);

    }


}
