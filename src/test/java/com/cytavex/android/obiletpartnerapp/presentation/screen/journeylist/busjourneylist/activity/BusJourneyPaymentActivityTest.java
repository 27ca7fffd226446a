/*
 * Tests the payment step that follows seat selection. pay opens seat selection for tomorrow's
 * İstanbul to Ankara trip, picks seats in the first seat row and continues to
 * BusJourneyPaymentActivity, which has one passenger row per seat. fields lists the inputs in the
 * order validation checks them, and refused asserts that a purchase tap stops at one field with no
 * dialog and no started activity. Tests cover a guest card purchase whose first request fails and
 * whose retry succeeds, a member paying with gold points, the result screen's return-ticket and
 * back actions, and every field's empty and length messages. All the activities share one session.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.android.obiletpartnerapp.AppTestSupport;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.common.CytavexSession;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.Passenger;
import com.cytavex.android.obiletpartnerapp.data.model.request.MemberValidRequest;
import com.cytavex.android.obiletpartnerapp.data.model.response.ResponseJourney;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.SearchBusFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.SearchBusFragmentTest;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexInputLayout;
import com.cytavex.stub.TicketingStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BusJourneyPaymentActivityTest extends AppTestSupport {

    /**
     * Valid inputs, indexed like fields(pay) for two passengers: two name and TC pairs, then
     * phone, e-mail, card holder, card number, CVC and expiry.
     */
    static final String[] VALUES = {"Ali Veli", "10000000146", "Ayşe Yılmaz", "28471036540",
            "5329998877", "ali@example.com", "Ali Veli", "4111111111111111", "123", "12/45"};

    /** Picks cells of the first seat row (male, then female) on tomorrow's 08:00 and continues. */
    static BusJourneyPaymentActivity pay(HomeActivity home, int... cells) {
        waitFor(() -> home.session.hesCodeSettingsInfo != null);
        SeatSelectionActivity seats = openSeatSelection(home, "İstanbul", "Ankara", 1);
        RecyclerView plan = seats.findViewById(R.id.bus_journey_list_recyclerView);
        // Child 1 is the first seat row, so the plan must have more than one child before its
        // cells are tapped.
        waitFor(() -> plan.getChildCount() > 1);
        for (int i = 0; i < cells.length; i++) {
            plan.getChildAt(1).findViewById(cells[i]).performClick();
            ((ViewGroup) seats.seatSelectionTooltip).getChildAt(i % 2).performClick();
        }
        seats.findViewById(R.id.search_bus_button).performClick();
        // The payment screen is built from the intent that seat selection started.
        BusJourneyPaymentActivity pay = Robolectric.buildActivity(BusJourneyPaymentActivity.class,
                shadowOf(seats).getNextStartedActivity()).setup().get();
        RecyclerView rows = pay.findViewById(R.id.item_passgenger_recyclerview);
        // There is one passenger row per picked seat; the wait covers rows bound after setup.
        waitFor(() -> rows.getChildCount() == cells.length);
        return pay;
    }

    /** The fields in the order they are checked: each row's name and TC, contact, card. */
    static List<CytavexInputLayout> fields(BusJourneyPaymentActivity pay) {
        RecyclerView rows = pay.findViewById(R.id.item_passgenger_recyclerview);
        List<CytavexInputLayout> fields = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            fields.add(rows.getChildAt(i).findViewById(R.id.item_ticket_contact_name));
            fields.add(rows.getChildAt(i).findViewById(R.id.item_ticket_contact_tckn));
        }
        fields.addAll(Arrays.asList(pay.itemTicketContactPhone, pay.itemTicketContactEmail, pay.itemTicketPaymentCardHolder,
                pay.itemTicketPaymentCardNumber, pay.itemTicketPaymentCardCvc, pay.itemTicketPaymentCardExpDate));
        return fields;
    }

    /** Types as a user does: focuses the field (the one left loses focus), then types. */
    static void type(CytavexInputLayout field, String text) {
        // Requesting focus first takes it away from the previous field, so whatever the page does
        // on focus loss runs as it would for a user.
        field.getInputEditText().requestFocus();
        field.setText(text);
    }

    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent waitStarted(android.app.Activity activity) {
        // Peeking leaves the intent queued until it exists, and only then is it taken, once.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void guestBuysTwoSeatsByCardAndSeesThemOnTheResult() {
        HomeActivity home = startHome();
        BusJourneyPaymentActivity pay = pay(home, R.id.item_seat_third_column_textView, R.id.item_seat_fourth_column_textView);
        // The third and fourth cells of the first row are seats 2 and 3, shown comma-separated.
        assertEquals("2,3", pay.itemDestinationSeatNumber.getText().toString());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.item_ticket_contact_hes).getVisibility());
        List<CytavexInputLayout> fields = fields(pay);
        // Fills every field except the first name, so the first name is the only field left for
        // refused to catch.
        for (int i = 1; i < fields.size(); i++) type(fields.get(i), VALUES[i]);
        // The first name, typed after the refusal, is sent though its field keeps the focus.
        refused(pay, fields.get(0), R.string.validator_full_name_empty);
        fields.get(0).setText(VALUES[0]);
        // A try while the service is down fails; the retry then opens the result once.
        standIn.stop();
        tap(pay.layoutPassengerPurchase);
        // Any alert means the failed try is over; the service is then started again on its default
        // port before the retry.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        standIn = TicketingStandIn.start(TicketingStandIn.DEFAULT_PORT);
        tap(pay.layoutPassengerPurchase);

        BusPaymentResultActivity result = Robolectric.buildActivity(BusPaymentResultActivity.class, waitStarted(pay)).setup().get();
        // Only one result screen was started, so the failed try left nothing queued.
        assertNull(shadowOf(pay).getNextStartedActivity());
        waitFor(() -> result.itemAmountTime.getText().length() > 0);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // Origin, destination, date as dd.MM.yyyy and time must add up to tomorrow's 08:00
        // journey.
        assertEquals("İstanbul Ankara " + String.format("%td.%<tm.%<tY", tomorrow) + " 08:00", result.itemJourneyTicketOrigin.getText()
                + " " + result.itemJourneyTicketDestination.getText() + " " + result.itemAmountDate.getText() + " " + result.itemAmountTime.getText());
        RecyclerView rows = result.passengerInfoRecyclerview;
        assertEquals(2, rows.getChildCount());
        String[] names = {"Ali Veli", "Ayşe Yılmaz"};
        for (int i = 0; i < 2; i++) {
            View row = rows.getChildAt(i);
            // Each row shows the name, the 420,00 price, seat 2 or 3, and one PNR shared by both
            // passengers.
            assertEquals(names[i] + "|420,00 ₺| (Koltuk No:" + (i + 2) + ")|482978", text(row, R.id.passenger_name_textview) + "|"
                    + text(row, R.id.passenger_amount_textview) + "|" + text(row, R.id.passenger_seat_number) + "|" + text(row, R.id.passenger_pnr_textview));
        }
    }

    @Test
    public void memberBuysWithGoldPointsWhichAreDeducted() {
        HomeActivity home = startHome();
        MemberValidRequest login = new MemberValidRequest();
        login.email = "mehmet.demir@example.com";
        login.password = "Sifre123";
        // Logs in directly through the view model with a members.valid request, without using the
        // login page.
        home.viewModel.memberValid(new CytavexRequestModel<>("members.valid", home.session.sessionID, login));
        // The login page keeps the member in the session and reopens the home screen.
        assertEquals(HomeActivity.class.getName(), waitStarted(home).getComponent().getClassName());

        BusJourneyPaymentActivity pay = pay(home, R.id.item_seat_third_column_textView);
        // The member's 750 points exceed the 420 fare, so paying with gold points is offered.
        assertEquals(View.VISIBLE, pay.llGpContainer.getVisibility());
        assertEquals(String.format("Altın Puan: %.2f", 750.0), pay.labelPurchaseWithGp.getText().toString());
        // No card is needed, but without the passenger's name nothing is sent: no indicator shows.
        int dialogs = ShadowDialog.getShownDialogs().size();
        tap(pay.layoutPurchaseWithGoldPoint);
        assertEquals(pay.getString(R.string.validator_full_name_empty), String.valueOf(fields(pay).get(0).getInputEditText().getError()));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        type(fields(pay).get(0), "Mehmet Demir");
        type(fields(pay).get(1), "28471036540");
        type(pay.itemTicketContactPhone, "5551112233");
        type(pay.itemTicketContactEmail, "mehmet.demir@example.com");
        tap(pay.layoutPurchaseWithGoldPoint);
        BusPaymentResultActivity result = Robolectric.buildActivity(BusPaymentResultActivity.class, waitStarted(pay)).setup().get();
        waitFor(() -> "İstanbul".contentEquals(result.itemJourneyTicketOrigin.getText()));

        home.viewModel.memberValid(new CytavexRequestModel<>("members.valid", home.session.sessionID, login));
        // A fresh login reports the balance after the purchase: 750 - 420 = 330.
        waitFor(() -> home.viewModel.getLoginData().getValue().totalpointbalance == 750.0 - 420);

        // A balance equal to the total does not offer the points.
        home.session.busPassengers.get(0).price = 750;
        BusJourneyPaymentActivity again = Robolectric.buildActivity(BusJourneyPaymentActivity.class).setup().get();
        assertEquals(View.GONE, again.llGpContainer.getVisibility());
    }

    @Test
    public void returnTicketAndBackOpenHomeWithTheSearchReversed() {
        HomeActivity home = startHome();
        CytavexSession session = home.session;
        // Builds the session a finished purchase leaves behind (route, PNR, phone, one passenger
        // and tomorrow as the last search date) without going through seat selection.
        session.selectedFromWhereBusStation = session.departureBusStations.stream().filter(s -> s.name.equals("İstanbul")).findFirst().get();
        session.selectedToWhereBusStation = session.departureBusStations.stream().filter(s -> s.name.equals("Ankara")).findFirst().get();
        session.responseJourney = new ResponseJourney();
        session.responseJourney.pnr = 482913;
        session.phone = "5321234567";
        session.busPassengers = Arrays.asList(new Passenger("5", true, 450, "adult"));

        session.lastSearchedBusJourneyDate = Calendar.getInstance();
        session.lastSearchedBusJourneyDate.add(Calendar.DATE, 1);

        BusPaymentResultActivity result = Robolectric.buildActivity(BusPaymentResultActivity.class).setup().get();
        // The return-ticket action finishes the result screen, marks the session as a return and
        // starts HomeActivity with the stations swapped.
        tap(result.findViewById(R.id.layout_passenger_return_ticket));
        assertTrue(result.isFinishing() && session.isReturn);
        ActivityController<HomeActivity> backController = Robolectric.buildActivity(HomeActivity.class, waitStarted(result)).setup();
        HomeActivity back = backController.get();
        assertEquals("Ankara", ((TextView) back.findViewById(R.id.departure_pickerView)).getText().toString());
        assertEquals("İstanbul", ((TextView) back.findViewById(R.id.arrival_pickerView)).getText().toString());
        // The arrivals are the return's origin's, and a new search keeps its direction when the page comes back.
        waitFor(() -> session.arrivalBusStations != null);
        SearchBusFragment search = SearchBusFragmentTest.searchPage(back);
        // Ankara's arrivals are four stations.
        assertEquals(Arrays.asList("Bolu", "İstanbul", "Kayseri", "Kocaeli"), SearchBusFragmentTest.pick(search, R.id.arrival_pickerView, "Bolu"));
        SearchBusFragmentTest.pick(search, R.id.departure_pickerView, "İstanbul");
        // With İstanbul as the departure, six arrivals load; the size tells this list from
        // Ankara's four.
        waitFor(() -> session.arrivalBusStations.size() == 6);
        SearchBusFragmentTest.pick(search, R.id.arrival_pickerView, "Bursa");
        tap(back.findViewById(R.id.search_bus_button));
        assertEquals(BusJourneyListActivity.class.getName(), waitStarted(back).getComponent().getClassName());
        // Cycling from pause to resume brings the page back after the list opened; the pickers
        // must keep the new search rather than return to the swapped stations.
        backController.pause().stop().restart().start().resume();
        assertEquals("İstanbul", ((TextView) back.findViewById(R.id.departure_pickerView)).getText().toString());
        assertEquals("Bursa", ((TextView) back.findViewById(R.id.arrival_pickerView)).getText().toString());

        BusPaymentResultActivity other = Robolectric.buildActivity(BusPaymentResultActivity.class).setup().get();
        // Back on a result screen acts like the return action: it finishes, sets isReturn and
        // starts HomeActivity.
        other.onBackPressed();
        assertTrue(other.isFinishing() && session.isReturn);
        assertEquals(HomeActivity.class.getName(), waitStarted(other).getComponent().getClassName());
    }

    @Test
    public void firstInvalidFieldShowsItsMessageAndTakesFocusRowsFirst() {
        BusJourneyPaymentActivity pay = pay(startHome(), R.id.item_seat_third_column_textView, R.id.item_seat_fourth_column_textView);
        // The expected empty message for each index of fields: name and TC for each of two rows,
        // then phone, e-mail, card holder, card, CVC and expiry.
        int[] empty = {R.string.validator_full_name_empty, R.string.validator_tc_empty, R.string.validator_full_name_empty,
                R.string.validator_tc_empty, R.string.validator_phone_empty, R.string.validator_email_empty,
                R.string.validator_full_name_empty, R.string.validator_credit_card_empty, R.string.validator_cvc_empty,
                R.string.validator_exp_date_empty};
        List<CytavexInputLayout> fields = fields(pay);
        // Each pass is refused at field i and then fills it, so the next tap stops at field i + 1;
        // this proves the order is rows, then contact, then card.
        for (int i = 0; i < fields.size(); i++) {
            refused(pay, fields.get(i), empty[i]);
            type(fields.get(i), VALUES[i]);
        }
        // Nine digits are one short of the ten-digit phone, which gives the minimum-length
        // message.
        type(pay.itemTicketContactPhone, "532999887");
        refused(pay, pay.itemTicketContactPhone, R.string.validator_phone_min_length);
        type(pay.itemTicketContactPhone, "5329998877");
        // The CVC is checked at both ends: two digits is too short and five too long, while three
        // (from VALUES) and four both pass.
        type(pay.itemTicketPaymentCardCvc, "12");
        refused(pay, pay.itemTicketPaymentCardCvc, R.string.validator_cvc_min_length);
        type(pay.itemTicketPaymentCardCvc, "12345");
        refused(pay, pay.itemTicketPaymentCardCvc, R.string.validator_cvc_max_length);
        type(pay.itemTicketPaymentCardCvc, "1234");
        tap(pay.layoutPassengerPurchase);
        assertEquals(BusPaymentResultActivity.class.getName(), waitStarted(pay).getComponent().getClassName());
    }

    /** A purchase tap marks the field with the message and focuses it; nothing is sent. */
    static void refused(BusJourneyPaymentActivity pay, CytavexInputLayout field, int message) {
        tap(pay.layoutPassengerPurchase);
        EditText edit = field.getInputEditText();
        assertEquals(pay.getString(message), String.valueOf(edit.getError()));
        assertTrue(edit.hasFocus());
        // No dialog owned by the payment page means no progress indicator, so no request was made.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.getOwnerActivity() == pay));
        // Peeking checks without taking the intent, so a later waitStarted still sees any started
        // activity.
        assertNull(shadowOf(pay).peekNextStartedActivity());
    }
}
