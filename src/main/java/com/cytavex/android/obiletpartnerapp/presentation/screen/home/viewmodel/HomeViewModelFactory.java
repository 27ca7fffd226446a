/*
 * Each create call returns provider.get(), cast without any check to the requested type. A request
 * for a class other than HomeViewModel therefore fails only where the caller uses the result as
 * that type.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Hands out HomeViewModel, whatever class is asked for.
 */
public class HomeViewModelFactory implements ViewModelProvider.Factory {

    private final Provider<HomeViewModel> provider;

    @Inject
    public HomeViewModelFactory(Provider<HomeViewModel> provider) {
        this.provider = provider;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) provider.get();
    }
}
