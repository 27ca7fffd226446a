/*
 * Builds the Dagger component once per process and injects each screen from the component's map of
 * members injectors keyed by class. Android runs Application.onCreate before any activity starts,
 * so component is set by the time inject is called. The lookup uses the exact runtime class, which
 * needs its own map entry.
 */
package com.cytavex.android.obiletpartnerapp;

import android.app.Activity;
import android.app.Application;

import com.cytavex.android.obiletpartnerapp.di.ApplicationComponent;
import com.cytavex.android.obiletpartnerapp.di.DaggerApplicationComponent;

import dagger.MembersInjector;

public class CytavexApplication extends Application {

    private ApplicationComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = DaggerApplicationComponent.factory().create(this);
    }

    public ApplicationComponent getComponent() {
        return component;
    }

    /**
     * Injects the @Inject fields of the activity's concrete class (and its superclasses).
     */
    @SuppressWarnings("unchecked")
    public void inject(Activity activity) {
        MembersInjector<Activity> injector = (MembersInjector<Activity>) component.activityInjectors().get(activity.getClass());
        injector.injectMembers(activity);
    }
}
