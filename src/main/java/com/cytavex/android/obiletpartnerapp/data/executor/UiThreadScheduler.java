/*
 * Injectable source of the Android main-thread scheduler, where results must be observed before
 * touching views.
 */
package com.cytavex.android.obiletpartnerapp.data.executor;

import javax.inject.Inject;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UiThreadScheduler {
    @Inject
    public UiThreadScheduler() {
    }

    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
