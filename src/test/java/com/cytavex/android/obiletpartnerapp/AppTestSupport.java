package com.cytavex.android.obiletpartnerapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cytavex.stub.TicketingStandIn;

import org.junit.After;
import org.junit.Before;

import java.util.function.BooleanSupplier;

/**
 * Starts the ticketing API stand-in on the port the app's api_base_url names, fresh for each test,
 * and waits for the app's replies, which arrive on the paused main looper.
 */
public abstract class AppTestSupport {

    protected TicketingStandIn standIn;

    @Before
    public void startStandIn() {
        standIn = TicketingStandIn.start(TicketingStandIn.DEFAULT_PORT);
    }

    @After
    public void stopStandIn() {
        // Idling re-arms ButterKnife's debouncing flag for the next test's clicks.
        shadowOf(Looper.getMainLooper()).idle();
        standIn.stop();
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
