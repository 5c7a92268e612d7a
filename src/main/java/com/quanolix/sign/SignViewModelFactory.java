/*
 * Answers ViewModelProvider's create calls for four sign screens, giving each the Application the
 * factory was made with and, except MyWebViewModel, the repository from Injection. One factory
 * lives in a static field and is reused while the same Application asks for it.
 */
package com.quanolix.sign;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quanolix.network.data.source.Injection;
import com.quanolix.sign.ui.ChooseCarViewModel;
import com.quanolix.sign.ui.LoginViewModel;
import com.quanolix.sign.ui.MyWebViewModel;
import com.quanolix.sign.ui.VertificationViewModel;

/**
 * Makes the sign screens' ViewModels with the app's data repository.
 */
public class SignViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Read and replaced only inside the synchronized getInstance.
     */
    private static SignViewModelFactory INSTANCE;

    private final Application mApplication;

    // A new Application (a fresh process or test) gets a fresh factory.
    public static synchronized SignViewModelFactory getInstance(Application application) {
        if (INSTANCE == null || INSTANCE.mApplication != application) {
            INSTANCE = new SignViewModelFactory(application);
        }
        return INSTANCE;
    }

    private SignViewModelFactory(Application application) {
        mApplication = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also passes for supertypes, so branch order decides: asking for
        // ViewModel.class itself yields a LoginViewModel.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            // Each call builds a new ViewModel and calls provideDataRepository again; reuse per
            // screen comes from ViewModelProvider's store.
            return (T) new LoginViewModel(mApplication, Injection.provideDataRepository());
        } else if (modelClass.isAssignableFrom(VertificationViewModel.class)) {
            return (T) new VertificationViewModel(mApplication, Injection.provideDataRepository());
        } else if (modelClass.isAssignableFrom(ChooseCarViewModel.class)) {
            return (T) new ChooseCarViewModel(mApplication, Injection.provideDataRepository());
        } else if (modelClass.isAssignableFrom(MyWebViewModel.class)) {
            return (T) new MyWebViewModel(mApplication);
        }
        // Classes not listed fail here; super.create's reflective path is never used.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
