/*
 * Drives the bus search form: an origin station, a destination station and a date, then a search
 * that opens BusJourneyListActivity. Station lists come through the HomeViewModel. The parameters
 * reply fills session.departureBusStations, and each origin choice requests routes whose id list
 * filters those stations into session.arrivalBusStations. Selections live in fields until a search
 * copies them, and the query, into session. onResume reads them back from session, swapping both
 * ends when session.isReturn is set. Station and date dialogs report back through listeners that
 * update the fields and picker texts.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.BusRoutesRequestParamsModel;
import com.cytavex.android.obiletpartnerapp.data.model.BusStation;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.request.Departure;
import com.cytavex.android.obiletpartnerapp.data.model.request.JourneyListRequestParamsModel;
import com.cytavex.android.obiletpartnerapp.presentation.common.BusStationsComparator;
import com.cytavex.android.obiletpartnerapp.presentation.common.DialogFragmentResultDataListener;
import com.cytavex.android.obiletpartnerapp.presentation.constant.DateConstant;
import com.cytavex.android.obiletpartnerapp.presentation.fragment.CytavexFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.constant.HomeConstant;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.dialog.FindBusStationDialogFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity.BusJourneyListActivity;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexButton;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexDatePickerBottomSheet;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexImageView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexPickerView;
import com.cytavex.android.obiletpartnerapp.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SearchBusFragment extends CytavexFragment {

    @BindView(R.id.departure_pickerView)
    CytavexPickerView departurePickerView;

    @BindView(R.id.arrival_pickerView)
    CytavexPickerView arrivalPickerView;

    @BindView(R.id.date_pickerView)
    CytavexPickerView datePickerView;

    @BindView(R.id.search_bus_button)
    CytavexButton searchBusButton;

    @BindView(R.id.swap_imageView)
    CytavexImageView swap;

    /**
     * Stays null until a date is picked or restored from session; a null date blocks the search.
     */
    Calendar selectedDate;

    /**
     * Origin and destination are kept here and only written to session when a search runs.
     */
    BusStation selectedFromWhereBusStation;

    BusStation selectedToWhereBusStation;

    HomeViewModel viewModel;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_search_bus;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        viewModel = null;
    }

    @Override
    protected void onFragmentLoad() {
        // The view model comes from the host activity, so the host must be a HomeActivity. It is
        // read here, not on attach: a page restored after a recreation is attached before the host
        // sets it. It is dropped again in onDetach.
        viewModel = ((HomeActivity) getActivity()).viewModel;
        // Loads the station list that both station dialogs read, sorted by the comparator.
        viewModel.getParams().observe(this, response -> {
            // The reply's own list is sorted in place and then stored, so session holds that same
            // list object.
            Collections.sort(response.stations, new BusStationsComparator());
            session.departureBusStations = response.stations;
        });
        // Sent after the observer is registered, so the stored stations come from this reply.
        viewModel.getParameters(new CytavexRequestModel<>("parameters.list", session.sessionID));

        // Keeps each departure station whose id appears in the route reply. For example, stations
        // A(id 1), B(2), C(3) and a reply of ["3","1"] give [A, C] before sorting. The break adds
        // a station at most once even if its id repeats, and ids matching no station are dropped.
        // This relies on the parameters reply having filled session.departureBusStations first.
        viewModel.busRoutes().observe(this, responseList -> {
            List<BusStation> busStationList = new ArrayList<>();
            for (BusStation station : session.departureBusStations) {
                for (String busStationId : responseList) {
                    if (station.id.equals(busStationId)) {
                        busStationList.add(station);
                        break;
                    }
                }
            }
            Collections.sort(busStationList, new BusStationsComparator());
            session.arrivalBusStations = busStationList;
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restores the date of the last search, shown in the Turkish-locale picker format.
        if (session.lastSearchedBusJourneyDate != null) {
            this.selectedDate = session.lastSearchedBusJourneyDate;
            this.datePickerView.setPickerText(DateUtils.dateToString(this.selectedDate.getTime(), DateConstant.PICKER_SHOW_DATE_FORMAT, new Locale("tr", "TR")));
        }

        // Both ends must be in session, which only clickSearchButton does here, so nothing is
        // restored before the first search.
        if (session.selectedToWhereBusStation != null && session.selectedFromWhereBusStation != null) {
            // A return trip reverses the last search. For example, a last search of X to Y is
            // shown and kept as Y to X.
            if (session.isReturn) {
                this.selectedToWhereBusStation = session.selectedFromWhereBusStation;
                this.selectedFromWhereBusStation = session.selectedToWhereBusStation;
                this.departurePickerView.setPickerText(session.selectedToWhereBusStation.name);
                this.arrivalPickerView.setPickerText(session.selectedFromWhereBusStation.name);
                // Kept the new way round, so the next resume does not turn it back; the arrival
                // list follows the new origin, as after picking it.
                session.selectedFromWhereBusStation = this.selectedFromWhereBusStation;
                session.selectedToWhereBusStation = this.selectedToWhereBusStation;
                session.isReturn = false;
                viewModel.getBusRoutes(new CytavexRequestModel<>("routes.list", session.sessionID, new BusRoutesRequestParamsModel(this.selectedFromWhereBusStation.id)));
            } else {
                // Restored as they were, with no route request, so the arrival list stays as
                // session already holds it.
                this.selectedFromWhereBusStation = session.selectedFromWhereBusStation;
                this.selectedToWhereBusStation = session.selectedToWhereBusStation;
                this.departurePickerView.setPickerText(session.selectedFromWhereBusStation.name);
                this.arrivalPickerView.setPickerText(session.selectedToWhereBusStation.name);
            }
        }
    }

    @OnClick(R.id.call_center_imageView)
    void onClickCall() {
        // ACTION_DIAL only opens the dial pad with the number filled in; it does not place the
        // call. The resolveActivity check skips devices with no dialer.
        final Uri number = Uri.parse("tel:" + getString(R.string.support_line_phone));
        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
        if (callIntent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivity(callIntent);
        }
    }

    @OnClick(R.id.departure_pickerView)
    void clickFromWhere() {
        openFindJourneyLocationDialog(response -> {
            // The dialog returns its choice in a map under SELECTED_BUS_LOCATION, cast back to
            // BusStation here.
            BusStation selectedLocation = (BusStation) response.get(HomeConstant.SELECTED_BUS_LOCATION);
            departurePickerView.setPickerText(selectedLocation.name);
            this.selectedFromWhereBusStation = selectedLocation;

            // A new origin refreshes the arrival list, but the destination already chosen is kept
            // even if the new routes do not include it.
            viewModel.getBusRoutes(new CytavexRequestModel<>("routes.list", session.sessionID, new BusRoutesRequestParamsModel(this.selectedFromWhereBusStation.id)));
        }, true);
    }

    @OnClick(R.id.arrival_pickerView)
    void clickToWhere() {
        openFindJourneyLocationDialog(response -> {
            BusStation selectedLocation = (BusStation) response.get(HomeConstant.SELECTED_BUS_LOCATION);
            arrivalPickerView.setPickerText(selectedLocation.name);
            // Choosing the destination sends no request; only the origin decides the arrival list.
            this.selectedToWhereBusStation = selectedLocation;
        }, false);
    }

    @OnClick(R.id.swap_imageView)
    void clickSwap() {
        // An unset side shows empty text after the swap instead of a name.
        this.departurePickerView.setPickerText(this.selectedToWhereBusStation == null ? "" : this.selectedToWhereBusStation.name);
        this.arrivalPickerView.setPickerText(this.selectedFromWhereBusStation == null ? "" : this.selectedFromWhereBusStation.name);
        BusStation tempBusStation = selectedFromWhereBusStation;
        this.selectedFromWhereBusStation = this.selectedToWhereBusStation;
        this.selectedToWhereBusStation = tempBusStation;

        // With no origin after the swap there is no station id to ask routes for, so the arrival
        // list is left as it was.
        if (this.selectedFromWhereBusStation == null) return;

        viewModel.getBusRoutes(new CytavexRequestModel<>("routes.list", session.sessionID, new BusRoutesRequestParamsModel(this.selectedFromWhereBusStation.id)));
    }

    /**
     * Stops a second date picker from opening while one is showing. It is set before the sheet
     * shows and cleared on a pick or on dismiss.
     */
    boolean isClickLocked = false;

    @OnClick(R.id.search_bus_button)
    void clickSearchButton() {

        // Does nothing, without any message, until origin, destination and date are all set.
        if (this.selectedFromWhereBusStation == null || this.selectedToWhereBusStation == null || selectedDate == null)
            return;

        // These session values are what onResume restores when the user comes back to this page.
        session.lastSearchedDestinationBusLocation = this.selectedToWhereBusStation.name;
        session.lastSearchedOriginBusLocation = this.selectedFromWhereBusStation.name;

        session.lastSearchedBusJourneyDate = this.selectedDate;

        session.selectedFromWhereBusStation = this.selectedFromWhereBusStation;
        session.selectedToWhereBusStation = this.selectedToWhereBusStation;

        session.paramsModel = new JourneyListRequestParamsModel();
        session.paramsModel.origin = this.selectedFromWhereBusStation.id;
        session.paramsModel.destination = this.selectedToWhereBusStation.id;

        Departure departureDate = new Departure();

        // A search for today starts from the current moment in API_DATE_FORMAT; any other day
        // formats the chosen date with DATE_FORMAT_SEARCH_TODAY.
        if (DateUtils.isToday(this.selectedDate.getTime())) {
            departureDate.from = DateUtils.dateToString(new Date(), DateConstant.API_DATE_FORMAT);
        } else {
            departureDate.from = DateUtils.dateToString(this.selectedDate.getTime(), DateConstant.DATE_FORMAT_SEARCH_TODAY);
        }

        // The end of the range is the day after the chosen date. For example, a date of the 10th
        // gives an end built from the 11th.
        departureDate.to = DateUtils.dateToString(DateUtils.dateByAddingDays(this.selectedDate.getTime(), 1).getTime(), DateConstant.DATE_FORMAT_SEARCH_TOMORROW);

        session.paramsModel.departure = departureDate;


        // No extras are passed; the journey list is expected to read its query from
        // session.paramsModel.
        Intent intent = new Intent(getActivity(), BusJourneyListActivity.class);
        startActivity(intent);

    }

    @OnClick(R.id.date_pickerView)
    void clickDepartureDate() {

        if (isClickLocked) return;

        Calendar calendar = Calendar.getInstance();

        // The latest selectable date is 354 days after now.
        calendar.add(Calendar.DAY_OF_YEAR, 354);

        CytavexDatePickerBottomSheet dialog = new CytavexDatePickerBottomSheet();

        isClickLocked = true;

        // The isApiSelect flag is ignored here; any pick unlocks the picker and becomes the
        // selected date.
        dialog.setOnSelectedDateListener((selectedCalendar, isApiSelect) -> {
            isClickLocked = false;
            datePickerView.setPickerText(DateUtils.dateToString(selectedCalendar.getTime(), DateConstant.PICKER_SHOW_DATE_FORMAT, new Locale("tr", "TR")));
            this.selectedDate = selectedCalendar;
        });
        dialog.setDismissListener(() -> isClickLocked = false);
        dialog.setMaximumDate(calendar);
        // Opens the sheet on the previously chosen date when there is one.
        if (this.selectedDate != null) {
            dialog.setDate(this.selectedDate);
        }

        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    /**
     * Opens the full-screen station search. The boolean tells the dialog which end is being
     * chosen, and the listener receives its result map.
     */
    void openFindJourneyLocationDialog(DialogFragmentResultDataListener listener, boolean isFromWhereLocation) {
        FindBusStationDialogFragment dialog = new FindBusStationDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(HomeConstant.IS_FROM_WHERE_LOCATION, isFromWhereLocation);
        dialog.setArguments(args);
        dialog.setResultDataListener(listener);
        dialog.setFullScreen(true);
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }
}
