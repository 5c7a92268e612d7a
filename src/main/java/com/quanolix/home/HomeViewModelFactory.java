/*
 * Gives the home module's ViewModels the application and one shared DataRepository. getInstance
 * keeps a single factory per Application, and create picks the ViewModel by class, building a new
 * instance on every call.
 */
package com.quanolix.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quanolix.home.ui.viewmodel.HomeViewModel;
import com.quanolix.home.ui.viewmodel.OrderDetailsViewModel;
import com.quanolix.home.ui.viewmodel.OrderListViewModel;
import com.quanolix.network.data.source.Injection;
import com.quanolix.network.data.source.http.DataRepository;

/**
 * Builds the home module's ViewModels with the app's data repository.
 */
public class HomeViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * volatile, so the double-checked read outside the lock sees a fully built factory.
     */
    private static volatile HomeViewModelFactory INSTANCE;
    private final Application mApplication;
    private final DataRepository mRepository;

    private HomeViewModelFactory(Application application, DataRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    public static HomeViewModelFactory getInstance(Application application) {
        // A new Application (a fresh process, or a new test) gets a new factory.
        if (INSTANCE == null || INSTANCE.mApplication != application) {
            synchronized (HomeViewModelFactory.class) {
                if (INSTANCE == null || INSTANCE.mApplication != application) {
                    // The repository is fetched once per factory, so every ViewModel it makes
                    // shares it.
                    INSTANCE = new HomeViewModelFactory(application, Injection.provideDataRepository());
                }
            }
        }
        return INSTANCE;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom tests whether the named ViewModel is a subclass of the requested class,
        // so the order of the checks matters: a request for a shared supertype returns the first
        // match, HomeViewModel.
        if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(OrderListViewModel.class)) {
            return (T) new OrderListViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(OrderDetailsViewModel.class)) {
            return (T) new OrderDetailsViewModel(mApplication, mRepository);
        }
        // Any other class fails here instead of falling back to the no-argument constructor.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
