/*
 * Robolectric tests for the seat selection screen, opened through the journey list for the first
 * or second İstanbul to Ankara journey of the next day. Taps go through the seat plan's
 * RecyclerView cells, and a gender is chosen on the tooltip each free seat opens. The tests check
 * the running price total, the passengers stored in the session, the alerts for refused seats, and
 * the rows the adapter builds from the layout. One test sells seats through the lookup test's sell
 * helper first, so that gender rules apply on the plan.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.android.obiletpartnerapp.AppTestSupport;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.BusJourneyDetailsLayout;
import com.cytavex.android.obiletpartnerapp.data.model.SeatModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.viewmodel.SeatViewModel;
import com.cytavex.android.obiletpartnerapp.util.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SeatSelectionActivityTest extends AppTestSupport {

    /**
     * View ids of the first, third and fourth cells of a seat row; in the 2+1 plan the second cell
     * stays empty.
     */
    static final int FIRST = R.id.item_seat_first_column_textView;
    static final int THIRD = R.id.item_seat_third_column_textView;
    static final int FOURTH = R.id.item_seat_fourth_column_textView;

    @Test
    public void twoSeatsOfBothGendersShowTheTotalAndGoToPayment() {
        // Row 0 of the journey list is the 01:30 departure.
        SeatSelectionActivity seats = open(0);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        assertEquals("İstanbul - Ankara", ((Toolbar) seats.findViewById(R.id.toolbar)).getTitle());
        // The date button shows the next day with the day name, built with the app's own formatter
        // so the expected text matches its locale.
        assertEquals(DateUtils.dateToString(tomorrow.getTime(), "dd MMMM EEEE"), seats.dateButton.getText().toString());
        assertEquals("01:30", seats.timeButton.getText().toString());

        pick(seats, 1, FIRST, true);   // seat 1, single column: 470
        pick(seats, 1, THIRD, false);  // seat 2: 420
        pick(seats, 1, FOURTH, true);  // seat 3, then tapped again: removed
        cell(seats, 1, FOURTH).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Seat 3 was added and then removed again, so only seats 1 and 2 are listed.
        RecyclerView chosen = seats.findViewById(R.id.select_seat_selection_info_recyclerView);
        assertEquals(2, chosen.getChildCount());
        assertEquals("2", ((TextView) chosen.getChildAt(1).findViewById(R.id.item_selected_seat_textView)).getText().toString());
        // The total is the sum of the two prices, 470 for the single-column seat plus 420, which
        // gives 890.
        assertEquals("890,00 ₺", seats.selectionInfoTotalPriceTextView.getText().toString());

        // The continue button copies the selection into the session and starts the payment screen.
        seats.findViewById(R.id.search_bus_button).performClick();
        assertEquals(2, seats.session.busPassengers.size());
        assertEquals("1 male 470", passenger(seats, 0));
        assertEquals("2 female 420", passenger(seats, 1));
        assertEquals(BusJourneyPaymentActivity.class.getName(),
                shadowOf(seats).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void takenSeatWrongGenderAndFifthSeatAreRefusedWithAWarning() throws Exception {
        // Tomorrow 08:00: seats 5 and 6 sold at the branch; a woman on seat 8 and a man on seat 11
        // make seats 9 and 12, beside them, for their gender.
        FindTicketDetailActivityTest.sell("08:00", "{\"name\":\"Ece Su\",\"seat\":\"8\",\"price\":420,\"gender\":\"female\"},"
                + "{\"name\":\"Ege Su\",\"seat\":\"11\",\"price\":420,\"gender\":\"male\"}");
        // Row 1 of the journey list is the 08:00 departure where these seats are sold.
        SeatSelectionActivity seats = open(1);
        // Row 2, third cell, is seat 5, which is already sold, so the screen refuses it with an
        // alert instead of a tooltip.
        cell(seats, 2, THIRD).performClick();
        assertEquals("Dolu Koltuk", alertTitle());
        assertEquals(View.GONE, seats.seatSelectionTooltip.getVisibility());

        // Row 3, fourth cell, is seat 9, beside a woman on seat 8, so choosing male is refused.
        pick(seats, 3, FOURTH, true);
        assertEquals("Cinsiyet Uyumsuzluğu", alertTitle());
        assertEquals("Bu koltuğa yalnızca Kadın yolcu oturabilir.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // Row 4, fourth cell, is seat 12, beside a man on seat 11, so choosing female is refused.
        pick(seats, 4, FOURTH, false);
        assertEquals("Bu koltuğa yalnızca Erkek yolcu oturabilir.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals(0, seats.selectedSeats.size());
        // With the matching genders, both seats are accepted.
        pick(seats, 3, FOURTH, false);
        pick(seats, 4, FOURTH, true);
        assertEquals(2, seats.selectedSeats.size());

        // Seats 1 and 2 bring the count to four; a fifth seat is refused with the limit alert.
        pick(seats, 1, FIRST, true);
        pick(seats, 1, THIRD, true);
        pick(seats, 1, FOURTH, true);
        assertEquals("Koltuk Sınırı", alertTitle());
        assertEquals(4, seats.selectedSeats.size());
        // The refused seat keeps no background tint, so it is not drawn as selected.
        assertEquals(null, cell(seats, 1, FOURTH).getBackgroundTintList());
    }

    @Test
    public void seatsAreShownInRowsOfFiveAfterTheDriverRowPaddedAndInColumnOrder() {
        // The 2+1 plan has 39 seats in 13 rows, plus one driver row at the top.
        SeatSelectionActivity seats = open(0);  // 2+1 bus: 13 rows of cols 1, 3, 4
        List<SeatViewModel> rows = seats.seatsAdapter.getItems();
        // Each row renders as its view type and five cells; here the driver row has type 1, the
        // first seat row 0 and the last 2.
        assertEquals(14, rows.size());
        assertEquals("1:Driver Driver Driver Driver Driver", row(rows.get(0)));
        assertEquals("0:1 2 3 _ _", row(rows.get(1)));
        assertEquals("2:37 38 39 _ _", row(rows.get(13)));
        assertEquals("1", cell(seats, 1, FIRST).getText().toString());
        assertEquals("", cell(seats, 1, R.id.item_seat_second_column_textView).getText().toString());
        assertEquals("3", cell(seats, 1, FOURTH).getText().toString());

        // Seats out of order, row 1 short: sorted by row then col, padded to five.
        BusJourneyDetailsLayout layout = new BusJourneyDetailsLayout();
        layout.layout = Arrays.asList(new BusJourneyDetailsLayout.Layout());
        layout.layout.get(0).seats = new ArrayList<>(Arrays.asList(seat(8, 2, 5), seat(2, 1, 4), seat(5, 2, 2),
                seat(1, 1, 1), seat(4, 2, 1), seat(7, 2, 4), seat(6, 2, 3)));
        layout.pricing = new ArrayList<>();
        // Posting a new layout to the LiveData rebuilds the adapter's rows once the main looper
        // runs.
        seats.viewModel.getSeatsModel().setValue(layout);
        shadowOf(Looper.getMainLooper()).idle();
        rows = seats.seatsAdapter.getItems();
        // A driver row plus two seat rows; row 1 holds seats 1 and 2 padded with three blanks, and
        // row 2 is full.
        assertEquals(3, rows.size());
        assertEquals("0:1 2 _ _ _", row(rows.get(1)));
        assertEquals("2:4 5 6 7 8", row(rows.get(2)));
    }

    static SeatSelectionActivity open(int journeyRow) {
        SeatSelectionActivity seats = openSeatSelection(startHome(), "İstanbul", "Ankara", journeyRow);
        RecyclerView plan = seats.findViewById(R.id.bus_journey_list_recyclerView);
        // More than three bound rows means the plan has loaded from the service.
        waitFor(() -> plan.getChildCount() > 3);
        return seats;
    }

    static TextView cell(SeatSelectionActivity seats, int row, int id) {
        RecyclerView plan = seats.findViewById(R.id.bus_journey_list_recyclerView);
        // Scrolling and idling the looper make sure a view holder exists for the row;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        plan.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        return plan.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    /** Taps the seat and chooses the gender on the tooltip it opens. */
    static void pick(SeatSelectionActivity seats, int row, int id, boolean male) {
        cell(seats, row, id).performClick();
        assertEquals(View.VISIBLE, seats.seatSelectionTooltip.getVisibility());
        // The tooltip's first child chooses male and the second chooses female.
        seats.seatSelectionTooltip.getChildAt(male ? 0 : 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String alertTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    /**
     * Formats a stored passenger as seat, gender and price, for example "1 male 470".
     */
    static String passenger(SeatSelectionActivity seats, int i) {
        return seats.session.busPassengers.get(i).seat + " " + seats.session.busPassengers.get(i).gender
                + " " + seats.session.busPassengers.get(i).price;
    }

    /** "viewType:n n n n n", a seat's number, "Driver", or "_" for padding. */
    static String row(SeatViewModel row) {
        StringBuilder s = new StringBuilder(row.cellType + ":");
        for (SeatModel cell : row.busJourneyDetailsCells) {
            // A seat number wins; otherwise a "None" type prints as "_" and any other type, such
            // as Driver, prints as is.
            s.append(cell.no > 0 ? String.valueOf(cell.no) : "None".equals(cell.type) ? "_" : cell.type).append(' ');
        }
        return s.toString().trim();
    }

    static SeatModel seat(int no, int row, int col) {
        SeatModel seat = new SeatModel();
        seat.no = no;
        seat.row = row;
        seat.col = col;
        // Marked available so the adapter treats it as a normal seat.
        seat.type = "available";
        return seat;
    }
}
