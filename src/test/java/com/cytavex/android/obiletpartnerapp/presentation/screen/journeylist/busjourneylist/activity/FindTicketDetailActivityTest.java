/*
 * Robolectric tests for the ticket lookup screen. Each test reaches the screen the way a user
 * would, from the home screen's account tab and the PNR link. Most tests first sell a fresh ticket
 * by posting to the local API endpoint, then type the PNR with a phone number or passenger name,
 * tap find and wait for the passenger rows. The tests then check the journey header and the cancel
 * controls, both per passenger and for the whole ticket, after single and full cancellation, for a
 * branch-office ticket and for a lookup that matches nothing.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.android.obiletpartnerapp.AppTestSupport;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexInputLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class FindTicketDetailActivityTest extends AppTestSupport {

    @Test
    public void findsWebTicketAndCancelsOnePassenger() throws Exception {
        // Taken before the purchase so the expected date label matches the journey that sell books
        // for the next calendar day.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        String pnr = buyWebTicket();
        // The ticket must exist before the lookup, so the sale runs before the screen opens.
        FindTicketDetailActivity screen = openFromAccountPage();

        // Both passengers share this phone, so a lookup by phone returns a ticket with two rows.
        find(screen, pnr, "5559876543");
        assertEquals("İstanbul", text(screen, R.id.item_journey_ticket_origin));
        assertEquals("Ankara", text(screen, R.id.item_journey_ticket_destination));
        // The formatter renders the next day as day.month.year with two-digit day and month, the
        // format the date field is expected to show.
        assertEquals(String.format("%1$td.%1$tm.%1$tY", tomorrow), text(screen, R.id.item_amount_date));
        assertEquals("12:30", text(screen, R.id.item_amount_time));
        assertEquals("Sefer Henüz Başlamadı", text(screen, R.id.item_journey_begin_or_not));
        RecyclerView rows = screen.findViewById(R.id.passenger_info_recyclerview);
        assertEquals("Can Öz", ((TextView) rows.getChildAt(0).findViewById(R.id.passenger_name_textview)).getText().toString());
        // A fresh web ticket offers a cancel button on every passenger row.
        assertEquals(View.VISIBLE, rowView(rows, 0, R.id.layout_cancel_one_ticket).getVisibility());
        assertEquals(View.VISIBLE, rowView(rows, 1, R.id.layout_cancel_one_ticket).getVisibility());

        // Cancels only the first passenger.
        rowView(rows, 0, R.id.layout_cancel_one_ticket).performClick();
        // Waits for the first row to show its cancelled label while the list still has two rows,
        // so the cancelled passenger stays listed.
        waitFor(() -> rows.getChildCount() == 2 && rowView(rows, 0, R.id.passenger_cancel_textview).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rowView(rows, 0, R.id.layout_cancel_one_ticket).getVisibility());
        assertEquals(View.VISIBLE, rowView(rows, 1, R.id.layout_cancel_one_ticket).getVisibility());
        // The journey status stays unchanged and cancel-all stays available while one passenger is
        // still active.
        assertEquals("Sefer Henüz Başlamadı", text(screen, R.id.item_journey_begin_or_not));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_cancel_all_tickets).getVisibility());
    }

    @Test
    public void cancelAllCancelsEveryPassenger() throws Exception {
        String pnr = buyWebTicket();
        FindTicketDetailActivity screen = openFromAccountPage();
        // The second field also accepts a passenger name in place of the phone number.
        find(screen, pnr, "Deniz Öz");
        RecyclerView rows = screen.findViewById(R.id.passenger_info_recyclerview);

        screen.findViewById(R.id.layout_cancel_all_tickets).performClick();
        // Both rows must show the cancelled label before the assertions run, because cancellation
        // finishes asynchronously.
        waitFor(() -> rows.getChildCount() == 2
                && rowView(rows, 0, R.id.passenger_cancel_textview).getVisibility() == View.VISIBLE
                && rowView(rows, 1, R.id.passenger_cancel_textview).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rowView(rows, 0, R.id.layout_cancel_one_ticket).getVisibility());
        assertEquals(View.GONE, rowView(rows, 1, R.id.layout_cancel_one_ticket).getVisibility());
        // Once every passenger is cancelled, the status line switches to the cancelled text and
        // cancel-all is hidden.
        assertEquals("İptal Edildi", text(screen, R.id.item_journey_begin_or_not));
        assertEquals(View.GONE, screen.findViewById(R.id.layout_cancel_all_tickets).getVisibility());
    }

    @Test
    public void branchOfficeTicketHasNoCancelButtonButALaterWebTicketHas() {
        FindTicketDetailActivity screen = openFromAccountPage();
        // A fixed PNR and phone for a two-passenger ticket sold at a branch office, so this test
        // needs no sale of its own.
        find(screen, "482913", "5321234567");
        RecyclerView rows = screen.findViewById(R.id.passenger_info_recyclerview);
        // Neither row may offer cancellation or show a cancelled label.
        for (int i = 0; i < 2; i++) {
            assertEquals(View.GONE, rowView(rows, i, R.id.layout_cancel_one_ticket).getVisibility());
            assertEquals(View.GONE, rowView(rows, i, R.id.passenger_cancel_textview).getVisibility());
        }
        assertEquals(View.GONE, screen.findViewById(R.id.layout_cancel_all_tickets).getVisibility());

        // A WEB ticket looked up next on the same screen keeps its cancel controls.
        type(screen, "482977", "Mehmet Demir");
        screen.findViewById(R.id.layout_find_ticket).performClick();
        // The new ticket has one passenger, so a single row tells the new result apart from the
        // previous two-row list.
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals(View.VISIBLE, rowView(rows, 0, R.id.layout_cancel_one_ticket).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_cancel_all_tickets).getVisibility());
    }

    @Test
    public void noMatchShowsTheError() {
        FindTicketDetailActivity screen = openFromAccountPage();
        // The PNR exists, but the phone matches no passenger on it.
        type(screen, "482913", "5550000000");
        screen.findViewById(R.id.layout_find_ticket).performClick();
        // Waits for the dialog because the lookup answers asynchronously.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Lütfen bilgilerinizi kontrol edip tekrar deneyin", shadowOf(alert).getMessage().toString());
        // The ticket info area stays hidden when nothing is found.
        assertEquals(View.GONE, screen.findViewById(R.id.infoContainer).getVisibility());
    }

    /** Starts the app, goes to the account page and taps the PNR link. */
    static FindTicketDetailActivity openFromAccountPage() {
        HomeActivity home = startHome();
        ((BottomNavigationView) home.findViewById(R.id.home_navigationView)).setSelectedItemId(R.id.bottom_nav_account);
        // The account tab's views attach some time after the tab switch, so the test polls before
        // tapping.
        waitFor(() -> home.findViewById(R.id.layout_find_tickets_with_pnr) != null);
        home.findViewById(R.id.layout_find_tickets_with_pnr).performClick();
        // Robolectric records the started intent without launching it, so the test reads it here
        // and builds the activity from it with its extras intact.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull(started);
        // setup() drives the activity through create, start and resume so its views and listeners
        // are ready.
        return Robolectric.buildActivity(FindTicketDetailActivity.class, started).setup().get();
    }

    /**
     * Writes into the two input fields without tapping find, so a caller can control when the
     * lookup runs.
     */
    static void type(FindTicketDetailActivity screen, String pnr, String phoneOrName) {
        ((CytavexInputLayout) screen.findViewById(R.id.item_find_ticket_pnr)).getInputEditText().setText(pnr);
        ((CytavexInputLayout) screen.findViewById(R.id.item_find_ticket_phone)).getInputEditText().setText(phoneOrName);
    }

    /** Types the inputs, taps find and waits for the two passenger rows. */
    static void find(FindTicketDetailActivity screen, String pnr, String phoneOrName) {
        type(screen, pnr, phoneOrName);
        screen.findViewById(R.id.layout_find_ticket).performClick();
        RecyclerView rows = screen.findViewById(R.id.passenger_info_recyclerview);
        // Only suits tickets with exactly two passengers; single-passenger lookups wait on their
        // own row count.
        waitFor(() -> rows.getChildCount() == 2);
    }

    static View rowView(RecyclerView rows, int row, int id) {
        // getChildAt indexes the attached child views, which match adapter positions here because
        // both rows fit on screen.
        return rows.getChildAt(row).findViewById(id);
    }

    static String text(FindTicketDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Buys seats 20 and 21 of tomorrow's 12:30 İstanbul→Ankara through the stand-in; returns the PNR. */
    static String buyWebTicket() throws Exception {
        // Both passengers carry the same phone so that a lookup by that phone matches the whole
        // ticket.
        return sell("12:30", "{\"name\":\"Can Öz\",\"seat\":\"20\",\"price\":450,\"gender\":\"male\",\"phone\":\"5559876543\"},"
                + "{\"name\":\"Deniz Öz\",\"seat\":\"21\",\"price\":450,\"gender\":\"female\",\"phone\":\"5559876543\"}");
    }

    /** Sells the given passengers on tomorrow's İstanbul→Ankara at the time through the stand-in; returns the PNR. */
    static String sell(String time, String passengers) throws Exception {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // The journey id is built from the next day's date and the time, for example 12:30 gives
        // R1-yyyy-MM-ddT12:30-34-06 with that day's date.
        String body = "{\"apiVersion\":\"0.1.0\",\"method\":\"tickets.new\",\"id\":\"t\",\"params\":{\"journeys\":[{"
                + "\"id\":\"" + String.format("R1-%tFT", tomorrow) + time + "-34-06\",\"passengers\":[" + passengers + "]}]}}";
        // Posts the JSON body to the API the app under test talks to.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:18089/api/").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // Closing the output stream completes the request body before the response is read.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException on an HTTP error status, which fails the calling test.
        try (InputStream in = connection.getInputStream()) {
            // The PNR comes from data.journeys[0].pnr of the JSON response.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonObject("data").getAsJsonArray("journeys").get(0).getAsJsonObject().get("pnr").getAsString();
        }
    }
}
