/*
 * Base for the app's view models. It holds the API client, a CompositeDisposable for
 * subscriptions, and two observable holders: one for failures and one for completion. Subclasses
 * add each subscription to disposables and call error or done from their callbacks. onCleared
 * disposes everything that was added when the owner goes away.
 */
package com.cytavex.android.obiletpartnerapp.presentation.viewmodel;

import androidx.lifecycle.AndroidViewModel;

import com.cytavex.android.obiletpartnerapp.CytavexApplication;
import com.cytavex.android.obiletpartnerapp.data.api.ClientApiService;
import com.cytavex.android.obiletpartnerapp.presentation.holder.CytavexLiveDataHolder;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base view model: API calls go into disposables (disposed in onCleared); failures reach getError().
 */
public class CytavexViewModel extends AndroidViewModel {

    /**
     * RxJava's CompositeDisposable disposes at once anything added after dispose(), so a
     * subscription added after onCleared is cancelled immediately.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();
    protected ClientApiService apiService;

    private final CytavexLiveDataHolder<Throwable> errorData = new CytavexLiveDataHolder<>();
    private final CytavexLiveDataHolder<Boolean> doneData = new CytavexLiveDataHolder<>();

    public CytavexViewModel(CytavexApplication application, ClientApiService apiService) {
        super(application);
        this.apiService = apiService;
    }

    public CytavexLiveDataHolder<Throwable> getError() {
        return errorData;
    }

    public CytavexLiveDataHolder<Boolean> getDone() {
        return doneData;
    }

    public void error(Throwable e) {
        errorData.postValue(e);
    }

    public void done() {
        doneData.postValue(true);
    }

    @Override
    protected void onCleared() {
        // Disposing first stops pending request callbacks before the superclass clean-up runs.
        disposables.dispose();
        super.onCleared();
    }
}
