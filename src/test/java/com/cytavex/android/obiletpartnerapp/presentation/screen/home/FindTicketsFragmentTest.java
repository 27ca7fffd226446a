/*
 * Robolectric tests of a member's ticket lists on the account page. After logging in as member
 * 1001 through LoginFragmentTest, they open and close the past and future sections and cancel
 * either a whole ticket or one passenger's seat through the ticketing API. The helpers tap with a
 * main-looper idle after each click and read views inside RecyclerView rows. buyTwoSeats posts a
 * purchase straight to the API before login, so the future list fetched at login holds a second,
 * two-passenger ticket.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.android.obiletpartnerapp.AppTestSupport;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class FindTicketsFragmentTest extends AppTestSupport {

    @Test
    public void listsPastAndFutureTicketsAndCancelsAWholeTicket() {
        HomeActivity home = LoginFragmentTest.logIn("1001", "Sifre123");
        RecyclerView past = home.findViewById(R.id.ticket_passed_recyclerview);
        RecyclerView future = home.findViewById(R.id.ticket_future_recyclerview);
        // Adapters are set once the ticket reply arrives, so both are awaited before counting.
        waitFor(() -> past.getAdapter() != null && future.getAdapter() != null);
        // The member starts with one past and one future ticket in the served data.
        assertEquals(1, past.getAdapter().getItemCount());
        assertEquals(1, future.getAdapter().getItemCount());

        // Each tap on a section header toggles its list; the arrow shows the up icon while open
        // and the down icon while closed.
        tap(home.findViewById(R.id.item_passed_tickets_layout));
        assertEquals(View.VISIBLE, past.getVisibility());
        assertEquals(R.drawable.ic_yukari_ok, arrow(home, R.id.item_passed_tickets_opened));
        tap(home.findViewById(R.id.item_passed_tickets_layout));
        assertEquals(View.GONE, past.getVisibility());
        assertEquals(R.drawable.ic_asagi_ok, arrow(home, R.id.item_passed_tickets_opened));

        tap(home.findViewById(R.id.item_future_tickets_layout));
        assertEquals(View.VISIBLE, future.getVisibility());
        // Views of the first future row can be read only once the section is visible and laid out.
        assertEquals("İzmir", text(future.getChildAt(0), R.id.item_journey_ticket_origin));
        tap(future.getChildAt(0).findViewById(R.id.layout_cancel_all_tickets));
        // Cancelling goes through the API, so the cancelled status text is awaited; after it
        // arrives, the cancel-all control is hidden.
        waitFor(() -> "İptal Edildi".equals(text(future.getChildAt(0), R.id.item_journey_begin_or_not)));
        assertEquals(View.GONE, future.getChildAt(0).findViewById(R.id.layout_cancel_all_tickets).getVisibility());
    }

    @Test
    public void cancellingOnePassengerLeavesTheOtherCancellable() throws Exception {
        // The purchase must reach the server before login, so the ticket list fetched at login
        // already includes it.
        buyTwoSeats();
        HomeActivity home = LoginFragmentTest.logIn("1001", "Sifre123");
        RecyclerView future = home.findViewById(R.id.ticket_future_recyclerview);
        // Two future tickets: the member's existing one and the new two-seat purchase.
        waitFor(() -> future.getAdapter() != null && future.getAdapter().getItemCount() == 2);
        tap(home.findViewById(R.id.item_future_tickets_layout));
        tap(passenger(future, 0, R.id.layout_cancel_one_ticket));
        // The cancelled label on passenger 0 shows the reply has been applied before the controls
        // are compared.
        waitFor(() -> passenger(future, 0, R.id.passenger_cancel_textview).getVisibility() == View.VISIBLE);
        LoginFragmentTest.settle();
        assertEquals(View.GONE, passenger(future, 0, R.id.layout_cancel_one_ticket).getVisibility());
        // Only passenger 0 was cancelled, so passenger 1 keeps its own cancel control.
        assertEquals(View.VISIBLE, passenger(future, 1, R.id.layout_cancel_one_ticket).getVisibility());
    }

    static View passenger(RecyclerView future, int row, int id) {
        // Row 1 of the future list is taken as the two-seat ticket; its passengers sit in a nested
        // RecyclerView inside that row.
        RecyclerView passengers = future.getChildAt(1).findViewById(R.id.passenger_info_recyclerview);
        return passengers.getChildAt(row).findViewById(id);
    }

    static void tap(View view) {
        view.performClick();
        // Idling runs the click's posted work before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int arrow(HomeActivity home, int id) {
        // The shadow reports which drawable resource the ImageView was loaded from, which a plain
        // Drawable cannot tell.
        return shadowOf(((ImageView) home.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Member 1001 buys seats 20 and 21 of tomorrow's 12:30 İstanbul→Ankara. */
    static void buyTwoSeats() throws Exception {
        // %tF turns the millisecond value one day ahead into an ISO date, so the journey id names
        // tomorrow's 12:30 departure.
        String body = String.format("{\"method\":\"members.purchase.new\",\"params\":{\"memberid\":\"1001\",\"journeys\":[{"
                + "\"id\":\"R1-%tFT12:30-34-06\",\"passengers\":[{\"name\":\"Can Öz\",\"seat\":\"20\",\"price\":450,"
                + "\"gender\":\"male\"},{\"name\":\"Deniz Öz\",\"seat\":\"21\",\"price\":450,\"gender\":\"female\"}]}]}}",
                System.currentTimeMillis() + 86400000L);
        // The JSON is posted straight to the local API on port 18089, bypassing the app.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:18089/api/").openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        // Opening the input stream sends the body and waits for the reply; an error status makes
        // it throw, failing the test before login.
        connection.getInputStream().close();
    }
}
