package com.cytavex.android.obiletpartnerapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.android.obiletpartnerapp.data.common.CytavexSession;
import com.cytavex.android.obiletpartnerapp.data.model.BusStation;
import com.cytavex.android.obiletpartnerapp.data.model.request.Departure;
import com.cytavex.android.obiletpartnerapp.data.model.request.JourneyListRequestParamsModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity.BusJourneyListActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity.SeatSelectionActivity;
import com.cytavex.stub.TicketingStandIn;

import org.junit.After;
import org.junit.Before;

import org.robolectric.Robolectric;

import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Starts the ticketing API stand-in on the port the app's api_base_url names, fresh for each test,
 * and waits for the app's replies, which arrive on the paused main looper.
 */
public abstract class AppTestSupport {

    private static final ExecutorService REQUEST_THREADS = Executors.newCachedThreadPool();
    private static final AtomicInteger REQUESTS_RUNNING = new AtomicInteger();

    protected TicketingStandIn standIn;

    @Before
    public void startStandIn() {
        standIn = TicketingStandIn.start(TicketingStandIn.DEFAULT_PORT);
        // The app's requests run on RxJava's io scheduler; counted here, a test can wait for them.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(request -> {
            REQUESTS_RUNNING.incrementAndGet();
            REQUEST_THREADS.execute(() -> {
                try {
                    request.run();
                } finally {
                    REQUESTS_RUNNING.decrementAndGet();
                }
            });
        }));
    }

    @After
    public void stopStandIn() {
        // Every request, and any that its reply sends, is answered and delivered within this test.
        // The last idling also re-arms ButterKnife's debouncing flag for the next test's clicks.
        waitFor(() -> {
            boolean answered = REQUESTS_RUNNING.get() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            return answered && REQUESTS_RUNNING.get() == 0;
        });
        RxJavaPlugins.setIoSchedulerHandler(null);
        standIn.stop();
    }

    /** Starts the app as its launcher does; its session is the app's one session. */
    public static HomeActivity startHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> home.session.departureBusStations != null);
        return home;
    }

    /**
     * Sets the search into the session as the search page does for tomorrow, opens the journey
     * list, taps the journey at the given row and returns the seat selection it starts.
     */
    public static SeatSelectionActivity openSeatSelection(HomeActivity home, String from, String to, int row) {
        CytavexSession session = home.session;
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        session.selectedFromWhereBusStation = station(session, from);
        session.selectedToWhereBusStation = station(session, to);
        session.lastSearchedOriginBusLocation = from;
        session.lastSearchedDestinationBusLocation = to;
        session.lastSearchedBusJourneyDate = tomorrow;
        session.paramsModel = new JourneyListRequestParamsModel();
        session.paramsModel.origin = session.selectedFromWhereBusStation.id;
        session.paramsModel.destination = session.selectedToWhereBusStation.id;
        session.paramsModel.departure = new Departure();
        session.paramsModel.departure.from = String.format("%tFT00:00:00", tomorrow);
        tomorrow.add(Calendar.DATE, 1);
        session.paramsModel.departure.to = String.format("%tFT03:00:00", tomorrow);
        tomorrow.add(Calendar.DATE, -1);

        BusJourneyListActivity list = Robolectric.buildActivity(BusJourneyListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.journey_list_recyclerView);
        waitFor(() -> rows.getChildCount() > row);
        rows.getChildAt(row).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(SeatSelectionActivity.class, next).setup().get();
    }

    static BusStation station(CytavexSession session, String name) {
        for (BusStation station : session.departureBusStations) {
            if (station.name.equals(name)) return station;
        }
        throw new AssertionError("no station " + name);
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
