/*
 * Injectable source of RxJava's shared I/O scheduler, whose cached worker threads suit blocking
 * network calls.
 */
package com.cytavex.android.obiletpartnerapp.data.executor;

import javax.inject.Inject;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class IoThreadScheduler {
    @Inject
    public IoThreadScheduler() {
    }

    public Scheduler getScheduler() {
        return Schedulers.io();
    }
}
