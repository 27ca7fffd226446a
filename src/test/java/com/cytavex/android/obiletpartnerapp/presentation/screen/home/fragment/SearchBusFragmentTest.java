/*
 * Exercises HomeActivity's bus search page and the journey list it opens. pick drives the station
 * dialog and child finds a fragment by type; click and item idle the main looper after each
 * action. row joins a journey row's texts with pipes so a whole row can be matched at once. Tests
 * check the arrivals that follow a departure, the swap, the date sheet's range and reuse, the
 * journeys and stops for one route, the empty state, and the departure window written to
 * session.paramsModel. openList bypasses the pickers by setting the fragment's selected stations
 * and date directly.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.android.obiletpartnerapp.AppTestSupport;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.BusStation;
import com.cytavex.android.obiletpartnerapp.presentation.fragment.SeatSelectionDetailInfoBottomSheetFragment;
import com.cytavex.android.obiletpartnerapp.presentation.fragment.SeatSelectionDetailInfoFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.dialog.FindBusStationDialogFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity.BusJourneyListActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity.SeatSelectionActivity;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexDatePickerBottomSheet;
import com.cytavex.android.obiletpartnerapp.util.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SearchBusFragmentTest extends AppTestSupport {

    /**
     * Timestamps in this pattern all have the same length, so comparing them as strings follows
     * time order, which the window test relies on.
     */
    static final String API = "yyyy-MM-dd'T'HH:mm:ss";

    @Test
    public void pickingStationsAsksRoutesAndSwapAsksAgain() {
        HomeActivity home = startHome();
        SearchBusFragment search = searchPage(home);
        // The departure dialog lists every station; choosing one fills session.arrivalBusStations,
        // which the arrival picker needs.
        assertEquals(asList("Ankara", "Bolu", "Bursa", "İstanbul", "İzmir", "Kayseri", "Kocaeli"),
                pick(search, R.id.departure_pickerView, "İstanbul"));
        waitFor(() -> home.session.arrivalBusStations != null);
        // The chosen departure is missing from its own arrivals.
        assertEquals(asList("Ankara", "Bolu", "Bursa", "İzmir", "Kayseri", "Kocaeli"),
                pick(search, R.id.arrival_pickerView, "Ankara"));

        // The swap exchanges both picker texts and reloads arrivals for the new departure; a size
        // of four tells Ankara's list from İstanbul's list of six.
        click(search.swap);
        assertEquals("Ankara", search.departurePickerView.getText().toString());
        assertEquals("İstanbul", search.arrivalPickerView.getText().toString());
        waitFor(() -> home.session.arrivalBusStations.size() == 4);
        assertEquals(asList("Bolu", "İstanbul", "Kayseri", "Kocaeli"), pick(search, R.id.arrival_pickerView, "Bolu"));
    }

    @Test
    public void searchListsJourneysAndRowTapOpensSeatSelection() {
        HomeActivity home = startHome();
        SearchBusFragment search = searchPage(home);
        pick(search, R.id.departure_pickerView, "İstanbul");
        waitFor(() -> home.session.arrivalBusStations != null);
        pick(search, R.id.arrival_pickerView, "Ankara");
        click(search.searchBusButton);
        // With no date chosen yet, the search starts nothing.
        assertNull(shadowOf(home).getNextStartedActivity());

        click(search.datePickerView);
        CytavexDatePickerBottomSheet sheet = child(search.getChildFragmentManager(), CytavexDatePickerBottomSheet.class);
        DatePicker picker = sheet.getView().findViewById(R.id.date_picker);
        // The picker's minimum is today at midnight and its maximum is 354 days ahead, compared by
        // day.
        assertEquals(day(0) + "T00:00:00", DateUtils.dateToString(new Date(picker.getMinDate()), API));
        assertEquals(day(354), DateUtils.dateToString(new Date(picker.getMaxDate()), "yyyy-MM-dd"));
        // A second tap while the sheet is open adds no second fragment.
        click(search.datePickerView);
        assertEquals(1, search.getChildFragmentManager().getFragments().size());
        sheet.dismiss();
        click(search.datePickerView);
        CytavexDatePickerBottomSheet again = child(search.getChildFragmentManager(), CytavexDatePickerBottomSheet.class);
        // After the sheet is dismissed, a tap builds a fresh sheet rather than reusing the old
        // one.
        assertNotSame(sheet, again);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        ((DatePicker) again.getView().findViewById(R.id.date_picker)).updateDate(
                tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        click(again.getView().findViewById(R.id.date_picker_confirm));
        // Confirming writes the chosen day into the picker text as day, month name and weekday in
        // Turkish.
        assertEquals(DateUtils.dateToString(tomorrow.getTime(), "dd MMMM EEEE", new Locale("tr", "TR")),
                search.datePickerView.getText().toString());

        click(search.searchBusButton);
        BusJourneyListActivity list = Robolectric.buildActivity(BusJourneyListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.journey_list_recyclerView);
        // The search window holds five journeys on this route; waiting on the adapter count covers
        // the asynchronous load.
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        // The first text is the next-day label, which is empty for journeys on the chosen day;
        // that is why the row starts with a pipe.
        assertEquals("|01:30|07:30|2+1|420,00 ₺|Boş koltuk: 39|", row(rows, 0));
        assertEquals("|08:00|14:00|2+1|420,00 ₺|Boş koltuk: 37|", row(rows, 1));
        View first = item(rows, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.img_wifi).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.img_commontv).getVisibility());
        String after = DateUtils.getDayFullNameTurkish(DateUtils.dateByAddingDays(new Date(), 2).getTime());
        // The fifth journey leaves at 01:30 on the following night, so its label names tomorrow
        // and the day after, each day name allowed a suffix.
        assertTrue(row(rows, 4).matches(DateUtils.getDayFullNameTurkish(tomorrow.getTime()) + "\\S+ " + after
                + "\\S+ bağlayan gece\\|01:30\\|07:30\\|.*"));

        // Tapping the second row stores that journey in the session and opens seat selection; the
        // journey's first route stop is tomorrow at 08:00.
        click(item(rows, 1));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SeatSelectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(day(1) + "T08:00:00", home.session.selectedBusJourney.route.get(0).time);
    }

    @Test
    public void detailTextOpensStopsSheetWithEachStopAndTime() {
        BusJourneyListActivity list = openList(startHome(), "İstanbul", "Ankara");
        RecyclerView rows = list.findViewById(R.id.journey_list_recyclerView);
        // The detail text opens the stops sheet in the activity's fragment manager, and the sheet
        // holds the stop list in a child fragment.
        click(item(rows, 0).findViewById(R.id.item_detail_info_textView));
        SeatSelectionDetailInfoBottomSheetFragment sheet =
                child(list.getSupportFragmentManager(), SeatSelectionDetailInfoBottomSheetFragment.class);
        ViewGroup stops = child(sheet.getChildFragmentManager(), SeatSelectionDetailInfoFragment.class)
                .getView().findViewById(R.id.detail_info_stops_container);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < stops.getChildCount(); i++) {
            View stop = stops.getChildAt(i);
            shown.add(((TextView) stop.findViewById(R.id.item_stop_name_textView)).getText() + " "
                    + ((TextView) stop.findViewById(R.id.item_stop_time_textView)).getText());
        }
        // The stops run past the searched arrival to the route's end.
        assertEquals(asList("İstanbul 01:30", "Kocaeli 03:00", "Bolu 05:00", "Ankara 07:30", "Kayseri 12:30"), shown);
    }

    @Test
    public void windowWithNoJourneySaysSo() {
        // No journey on this route falls in the window, so the empty message replaces the list.
        BusJourneyListActivity list = openList(startHome(), "Kayseri", "İstanbul");
        assertEquals(View.VISIBLE, list.findViewById(R.id.journey_list_empty_message_textView).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.journey_list_recyclerView).getVisibility());
    }

    @Test
    public void departureWindowStartsNowTodayAndAtMidnightLaterEndingNextDayAt3() {
        HomeActivity home = startHome();
        SearchBusFragment search = searchPage(home);
        // Stations are set directly on the fragment with no dialog; any two will do, since only
        // the time window is checked.
        search.selectedFromWhereBusStation = home.session.departureBusStations.get(0);
        search.selectedToWhereBusStation = home.session.departureBusStations.get(1);

        // Today: from is the moment of the search, so it must lie between the timestamps taken
        // just before and just after the click, to the second.
        search.selectedDate = Calendar.getInstance();
        String before = DateUtils.dateToString(new Date(), API);
        click(search.searchBusButton);
        String after = DateUtils.dateToString(new Date(), API);
        String from = home.session.paramsModel.departure.from;
        assertTrue(from, from.compareTo(before) >= 0 && from.compareTo(after) <= 0);
        // The window ends at 03:00 on the day after the chosen date.
        assertEquals(day(1) + "T03:00:00", home.session.paramsModel.departure.to);

        // Any later day starts at midnight: five days ahead gives a window from day 5 at 00:00 to
        // day 6 at 03:00.
        search.selectedDate = DateUtils.dateByAddingDays(new Date(), 5);
        click(search.searchBusButton);
        assertEquals(day(5) + "T00:00:00", home.session.paramsModel.departure.from);
        assertEquals(day(6) + "T03:00:00", home.session.paramsModel.departure.to);
    }

    /** Searches tomorrow through the search page and returns the journey list it opens, loaded. */
    static BusJourneyListActivity openList(HomeActivity home, String from, String to) {
        SearchBusFragment search = searchPage(home);
        // Both names are looked up among the departure stations; if a name is not found, that
        // selection stays as it was.
        for (BusStation station : home.session.departureBusStations) {
            if (station.name.equals(from)) search.selectedFromWhereBusStation = station;
            if (station.name.equals(to)) search.selectedToWhereBusStation = station;
        }
        search.selectedDate = DateUtils.dateByAddingDays(new Date(), 1);
        click(search.searchBusButton);
        BusJourneyListActivity list = Robolectric.buildActivity(BusJourneyListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Returns once the journeys are loaded, whether the list is empty or not.
        waitFor(() -> list.viewModel.journeys().getValue() != null);
        return list;
    }

    public static SearchBusFragment searchPage(HomeActivity home) {
        return child(home.getSupportFragmentManager(), SearchBusFragment.class);
    }

    static <T> T child(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            // Returns the first fragment of the type; the AssertionError fails the test when none
            // is attached.
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Opens a station list, taps the named station and returns the names the list showed. */
    public static List<String> pick(SearchBusFragment search, int pickerId, String name) {
        click(search.getView().findViewById(pickerId));
        FindBusStationDialogFragment dialog = child(search.getChildFragmentManager(), FindBusStationDialogFragment.class);
        ListView listView = dialog.getView().findViewById(R.id.find_bus_station_listView);
        List<String> names = new ArrayList<>();
        // Names come from the adapter rather than from child views, so rows outside the visible
        // area are included.
        for (int i = 0; i < listView.getCount(); i++) names.add((String) listView.getItemAtPosition(i));
        int at = names.indexOf(name);
        // Clicking by position runs the dialog's item listener just as a real tap would.
        listView.performItemClick(listView.getChildAt(at), at, at);
        shadowOf(Looper.getMainLooper()).idle();
        // After a choice the dialog must close itself, leaving no child fragment.
        assertTrue(search.getChildFragmentManager().getFragments().isEmpty());
        assertEquals(name, ((TextView) search.getView().findViewById(pickerId)).getText().toString());
        return names;
    }

    static View item(RecyclerView rows, int position) {
        // Scrolling and then idling makes the RecyclerView bind a holder at that position before
        // it is looked up.
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    static String row(RecyclerView rows, int position) {
        View item = item(rows, position);
        StringBuilder shown = new StringBuilder();
        // Row texts in order: next-day label, departure time, arrival time, seat layout, price and
        // free seats, each followed by a pipe.
        for (int id : new int[]{R.id.item_next_day_textView, R.id.item_dep_time_info_textView, R.id.item_arrival_time_info_textView,
                R.id.item_seat_type_textView, R.id.item_price_textView, R.id.item_empty_seat_size_textView}) {
            shown.append(((TextView) item.findViewById(id)).getText()).append('|');
        }
        return shown.toString();
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String day(int days) {
        // The date a given number of days from now as yyyy-MM-dd, the day part of the API
        // timestamps.
        return DateUtils.dateToString(DateUtils.dateByAddingDays(new Date(), days).getTime(), "yyyy-MM-dd");
    }
}
