package com.cytavex.android.obiletpartnerapp.di;

import com.cytavex.android.obiletpartnerapp.CytavexApplication;

import java.util.Map;

import dagger.BindsInstance;
import dagger.Component;
import dagger.MembersInjector;

@ApplicationScope
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    /**
     * Members injector of each activity, keyed by the activity's class (see CytavexApplication.inject).
     */
    Map<Class<?>, MembersInjector<?>> activityInjectors();

    @Component.Factory
    interface Factory {
        ApplicationComponent create(@BindsInstance CytavexApplication application);
    }
}
