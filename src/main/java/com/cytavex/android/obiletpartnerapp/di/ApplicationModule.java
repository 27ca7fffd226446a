/*
 * Dagger bindings for the networking stack and the activity injector map. One Gson feeds both
 * converter factories. Retrofit reads its base URL from a string resource and produces the
 * ClientApiService proxy, and each of these is held once per ApplicationComponent. The class-keyed
 * MembersInjector entries make up the map that CytavexApplication.inject looks activities up in.
 */
package com.cytavex.android.obiletpartnerapp.di;

import com.cytavex.android.obiletpartnerapp.CytavexApplication;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.api.ClientApiService;
import com.cytavex.android.obiletpartnerapp.data.api.CytavexResponseConverterFactory;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.ForgetPasswordActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.SignupActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity.BusJourneyListActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity.BusJourneyPaymentActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity.BusPaymentResultActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity.FindTicketDetailActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity.SeatSelectionActivity;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ApplicationModule {

    /**
     * Default Gson omits null fields when writing and maps JSON keys to field names exactly.
     */
    @Provides
    @ApplicationScope
    static Gson provideGson() {
        return new Gson();
    }

    /**
     * Retrofit asks converter factories in the order they were added. The envelope converter
     * claims every response but offers no request converter, so GsonConverterFactory writes the
     * request bodies.
     */
    @Provides
    @ApplicationScope
    static Retrofit provideRetrofit(CytavexApplication application, Gson gson) {
        // A plain OkHttpClient, so OkHttp's default timeouts apply and no interceptors run.
        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.api_base_url))
                .client(new OkHttpClient())
                .addConverterFactory(new CytavexResponseConverterFactory(gson))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * create builds a proxy that turns each interface call into an HTTP request; it is scoped, so
     * every caller shares it.
     */
    @Provides
    @ApplicationScope
    static ClientApiService provideClientApiService(Retrofit retrofit) {
        return retrofit.create(ClientApiService.class);
    }

    //region activity injectors
    @Provides
    @IntoMap
    @ClassKey(HomeActivity.class)
    static MembersInjector<?> homeActivity(MembersInjector<HomeActivity> injector) {
        // Every entry hands back Dagger's generated injector for that exact activity class. A
        // screen without an entry here gets no injector from CytavexApplication.inject.
        return injector;
    }

    @Provides
    @IntoMap
    @ClassKey(ForgetPasswordActivity.class)
    static MembersInjector<?> forgetPasswordActivity(MembersInjector<ForgetPasswordActivity> injector) {
        return injector;
    }

    @Provides
    @IntoMap
    @ClassKey(SignupActivity.class)
    static MembersInjector<?> signupActivity(MembersInjector<SignupActivity> injector) {
        return injector;
    }

    @Provides
    @IntoMap
    @ClassKey(BusJourneyListActivity.class)
    static MembersInjector<?> busJourneyListActivity(MembersInjector<BusJourneyListActivity> injector) {
        return injector;
    }

    @Provides
    @IntoMap
    @ClassKey(SeatSelectionActivity.class)
    static MembersInjector<?> seatSelectionActivity(MembersInjector<SeatSelectionActivity> injector) {
        return injector;
    }

    @Provides
    @IntoMap
    @ClassKey(BusJourneyPaymentActivity.class)
    static MembersInjector<?> busJourneyPaymentActivity(MembersInjector<BusJourneyPaymentActivity> injector) {
        return injector;
    }

    @Provides
    @IntoMap
    @ClassKey(BusPaymentResultActivity.class)
    static MembersInjector<?> busPaymentResultActivity(MembersInjector<BusPaymentResultActivity> injector) {
        return injector;
    }

    @Provides
    @IntoMap
    @ClassKey(FindTicketDetailActivity.class)
    static MembersInjector<?> findTicketDetailActivity(MembersInjector<FindTicketDetailActivity> injector) {
        return injector;
    }
    //endregion
}
