/*
 * Fills one bus journey row from a BusJourneyListViewModel and opens a bottom sheet with the
 * journey's stops when the detail view is tapped. bindData shows the feature icons and the
 * empty-seat count. It takes departure and arrival times from the route stops that match the
 * searched origin and destination in the activity's session, and picks the price to display. It
 * also keeps the journey in a field, because the click actions read that stored journey, not the
 * view model. The next-day header compares a stop's time with the searched date held in the
 * session.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewholder;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.JourneyStop;
import com.cytavex.android.obiletpartnerapp.data.model.response.JourneyListParamResponse;
import com.cytavex.android.obiletpartnerapp.data.model.response.Route;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.constant.DateConstant;
import com.cytavex.android.obiletpartnerapp.presentation.fragment.SeatSelectionDetailInfoBottomSheetFragment;
import com.cytavex.android.obiletpartnerapp.presentation.holder.CytavexViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.adapter.BusJourneyListAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.constant.SeatSelectionConstant;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewmodel.BusJourneyListViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexImageView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;
import com.cytavex.android.obiletpartnerapp.util.BusinessUtils;
import com.cytavex.android.obiletpartnerapp.util.DateUtils;
import com.cytavex.android.obiletpartnerapp.util.MoneyUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BusJourneyListViewHolder extends CytavexViewHolder<BusJourneyListViewModel> {
    /**
     * Taken from the row's context once in the constructor; it supplies strings, the search
     * session, serialization and the fragment manager.
     */
    CytavexActivity activity;

    @BindView(R.id.item_bus_journey_list_rootLayout)
    ConstraintLayout rootLayout;

    @BindView(R.id.item_partner_imageView)
    CytavexTextView partnerImageView;

    @BindView(R.id.item_dep_time_info_textView)
    CytavexTextView depTimeTextView;

    @BindView(R.id.item_arrival_time_info_textView)
    CytavexTextView arrivalTimeTextView;

    @BindView(R.id.item_seat_type_textView)
    CytavexTextView seatInfoTextView;

    @BindView(R.id.item_origin_textView)
    CytavexTextView originTextView;

    @BindView(R.id.item_destination_textView)
    CytavexTextView destinationTextView;

    @BindView(R.id.item_empty_seat_size_textView)
    CytavexTextView emptySeatSizeTextView;

    @BindView(R.id.item_price_textView)
    CytavexTextView priceTextView;

    @BindView(R.id.item_set_alarm_layout)
    LinearLayout setAlarmLayout;

    @BindView(R.id.item_destination_layout)
    LinearLayout destinationLayout;

    @BindView(R.id.item_detail_info_textView)
    CytavexTextView detailInfoTextView;

    @BindView(R.id.item_next_day_textView)
    CytavexTextView nextDayTextView;

    public BusJourneyListAdapter.CreateBusAlertDialogListener createBusAlertDialogListener;

    /**
     * Set on every bindData; openDetailInfoBottomSheet reads its route, so a tap always shows the
     * stops of the journey most recently bound to this row.
     */
    JourneyListParamResponse busJourney;

    @BindView(R.id.img_wifi)
    CytavexImageView imgWifi;
    @BindView(R.id.img_nonstop)
    CytavexImageView imgNonstop;
    @BindView(R.id.img_seatmusic)
    CytavexImageView imgSeatmusic;
    @BindView(R.id.img_powerplugs)
    CytavexImageView imgPowerplugs;
    @BindView(R.id.img_powerusb)
    CytavexImageView imgPowerusb;
    @BindView(R.id.img_wc)
    CytavexImageView imgWc;
    @BindView(R.id.img_comfortseats)
    CytavexImageView imgComfortseats;
    @BindView(R.id.img_readinglamps)
    CytavexImageView imgReadinglamps;
    @BindView(R.id.img_breakfast)
    CytavexImageView imgBreakfast;
    @BindView(R.id.img_seatmedia)
    CytavexImageView imgSeatmedia;
    @BindView(R.id.img_headphones)
    CytavexImageView imgHeadphones;
    @BindView(R.id.img_commontv)
    CytavexImageView imgCommontv;
    @BindView(R.id.img_sattv)
    CytavexImageView imgSattv;
    @BindView(R.id.img_phonecalls)
    CytavexImageView imgPhonecalls;
    @BindView(R.id.img_commonmusic)
    CytavexImageView imgCommonmusic;
    @BindView(R.id.img_seatradio)
    CytavexImageView imgSeatradio;
    @BindView(R.id.img_seatmonitor)
    CytavexImageView imgSeatmonitor;
    @BindView(R.id.img_seattv)
    CytavexImageView imgSeattv;
    @BindView(R.id.img_soccer)
    CytavexImageView imgSoccer;
    @BindView(R.id.img_islamicstops)
    CytavexImageView imgIslamicstops;

    public BusJourneyListViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, itemView);
        // The row's context must be an CytavexActivity. Any other context fails the cast while the
        // holder is being created.
        activity = (CytavexActivity) itemView.getContext();
    }

    @Override
    public void bindData(BusJourneyListViewModel viewModel) {
        busJourney = viewModel.busJourney;
        JourneyListParamResponse journey = viewModel.busJourney;

        // Runs first and resets every icon, so icons from a previously bound journey never remain.
        setFeaturesVisibility(journey.features);

        // A positive count shows the label text followed by the number (12 gives label + "12").
        // Zero or a negative count clears the view, so a recycled row does not keep an old count.
        if (journey.bosKoltukAdedi > 0) {
            emptySeatSizeTextView.setText(activity.getString(R.string.journey_empty_seat_label) + journey.bosKoltukAdedi);
        } else {
            emptySeatSizeTextView.setText("");
        }

        // Departure and arrival times come from the route stops whose names exactly equal the
        // searched origin and destination. If several stops match, the last one wins. If none
        // match, the time view is left empty.
        depTimeTextView.setText("");
        // All three views are cleared before the loop because it sets them only on a name match.
        // The next-day text is set only when the stop matching the origin departs on the day after
        // the searched date.
        arrivalTimeTextView.setText("");
        nextDayTextView.setText("");
        for (Route route : journey.route) {
            if (route.name.equals(activity.session.lastSearchedOriginBusLocation)) {
                depTimeTextView.setText(DateUtils.getTimeStringFromDateString(route.time));

                if (shouldNextDayHeaderBeAdded(route.time)) {
                    nextDayTextView.setText(getNextDayHeaderText());
                }
            }
            if (route.name.equals(activity.session.lastSearchedDestinationBusLocation)) {
                arrivalTimeTextView.setText(DateUtils.getTimeStringFromDateString(route.time));
            }
        }

        seatInfoTextView.setText(journey.bus.type);
        // The trailing " - " joins this view visually with the destination view that follows,
        // reading as "origin - destination".
        originTextView.setText(activity.session.lastSearchedOriginBusLocation + " - ");
        destinationTextView.setText(activity.session.lastSearchedDestinationBusLocation);

        // A non-null updatePrice overrides the journey's own prices. Otherwise the internet price
        // is shown if present, falling back to the original price. For example, with no
        // updatePrice, no internet price and an original price of 150, the row shows 150 formatted
        // with the Turkish currency symbol.
        if (viewModel.updatePrice == null) {
            if (journey.price.internet == null) {
                priceTextView.setText(MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(journey.price.original.doubleValue()));
            } else {
                priceTextView.setText(MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(journey.price.internet.doubleValue()));
            }
        } else {
            priceTextView.setText(MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(viewModel.updatePrice.doubleValue()));
        }

        // The listener is set again on each bind, so a recycled row's tap calls
        // detailInfoClickAction, which opens the sheet with the features-tab flag set to true.
        detailInfoTextView.setOnClickListener(view -> detailInfoClickAction());
        detailInfoTextView.setClickable(true);
    }

    /**
     * Parses the stop time with the API date format and lets DateUtils.isNextDay compare it with
     * the searched journey date from the session.
     */
    boolean shouldNextDayHeaderBeAdded(String journeyDepTime) {
        Date journeyDate = activity.session.lastSearchedBusJourneyDate.getTime();
        Date journeyDepartureTime = DateUtils.stringToDate(journeyDepTime, DateConstant.API_DATE_FORMAT);
        return DateUtils.isNextDay(journeyDate, journeyDepartureTime);
    }

    String getNextDayHeaderText() {
        String template = activity.getString(R.string.journey_list_next_day_header);

        // A fresh Calendar is used, so adding a day below leaves the session's searched date
        // unchanged.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(activity.session.lastSearchedBusJourneyDate.getTime());
        String todayDayName = BusinessUtils.getProperDayName(DateUtils.getDayFullNameTurkish(selectedDate.getTime()), true, activity);

        // Calendar.add rolls over month and year boundaries, so a search on 31 December gives 1
        // January as the next day.
        selectedDate.add(Calendar.DATE, 1);
        String nextDayName = BusinessUtils.getProperDayName(DateUtils.getDayFullNameTurkish(selectedDate.getTime()), false, activity);

        // The template receives the searched date's day name first and the following day's name
        // second.
        return String.format(template, todayDayName, nextDayName);
    }

    void destinationClickAction() {
        // Opens the same sheet with the features-tab flag set to false.
        openDetailInfoBottomSheet(false);
    }

    void detailInfoClickAction() {
        openDetailInfoBottomSheet(true);
    }

    /**
     * Copies each route entry's name and time into a JourneyStop, keeping route order. It
     * serializes the resulting array into a string argument through the activity and adds the tab
     * flag. It then shows the sheet on the activity's support fragment manager. It relies on
     * busJourney having been set by bindData.
     */
    void openDetailInfoBottomSheet(boolean selectBusFeaturesTab) {
        SeatSelectionDetailInfoBottomSheetFragment seatSelectionDetailInfoBottomSheetFragment = new SeatSelectionDetailInfoBottomSheetFragment();

        Bundle args = new Bundle();

        List<JourneyStop> stops = new ArrayList<>();
        for (Route route : busJourney.route) {
            JourneyStop journeyStop = new JourneyStop();

            journeyStop.name = route.name;
            journeyStop.time = route.time;

            stops.add(journeyStop);
        }

        // A zero-length array argument lets toArray allocate an array of the list's exact size.
        JourneyStop[] stopsArray = stops.toArray(new JourneyStop[0]);

        args.putString(SeatSelectionConstant.BUNDLE_KEY_BUS_STOPS, activity.serialize(stopsArray));
        args.putBoolean(SeatSelectionConstant.BUNDLE_KEY_IS_BUS_FEATURES, selectBusFeaturesTab);

        seatSelectionDetailInfoBottomSheetFragment.setArguments(args);

        seatSelectionDetailInfoBottomSheetFragment.show(activity.getSupportFragmentManager(), seatSelectionDetailInfoBottomSheetFragment.getTag());
    }

    /**
     * Feature names are matched case-sensitively, and unknown names are ignored. Every icon is
     * hidden first, so a recycled row shows only this journey's features.
     */
    private void setFeaturesVisibility(List<String> features) {
        // All feature icons are assumed to share the Wi-Fi icon's parent; every child of that
        // parent is hidden here, including any non-icon children.
        ViewGroup icons = (ViewGroup) imgWifi.getParent();
        for (int i = 0; i < icons.getChildCount(); i++) icons.getChildAt(i).setVisibility(View.GONE);
        // A null feature list throws NullPointerException here, and so would a null entry in the
        // switch; a duplicate name only sets the same icon visible again.
        for (String feature : features) {
            switch (feature) {
                case "WiFi":
                    imgWifi.setVisibility(View.VISIBLE);
                    break;
                case "Nonstop":
                    imgNonstop.setVisibility(View.VISIBLE);
                    break;
                case "Wc":
                    imgWc.setVisibility(View.VISIBLE);
                    break;
                case "ReadingLamps":
                    imgReadinglamps.setVisibility(View.VISIBLE);
                    break;
                case "ComfortSeats":
                    imgComfortseats.setVisibility(View.VISIBLE);
                    break;
                case "SeatMedia":
                    imgSeatmedia.setVisibility(View.VISIBLE);
                    break;
                case "PowerPlugs":
                    imgPowerplugs.setVisibility(View.VISIBLE);
                    break;
                case "PowerUsb":
                    imgPowerusb.setVisibility(View.VISIBLE);
                    break;
                case "Breakfast":
                    imgBreakfast.setVisibility(View.VISIBLE);
                    break;
                case "SeatMusic":
                    imgSeatmusic.setVisibility(View.VISIBLE);
                    break;
                case "SatTV":
                    imgSattv.setVisibility(View.VISIBLE);
                    break;
                case "CommonTV":
                    imgCommontv.setVisibility(View.VISIBLE);
                    break;
                case "Soccer":
                    imgSoccer.setVisibility(View.VISIBLE);
                    break;
                case "PhoneCalls":
                    imgPhonecalls.setVisibility(View.VISIBLE);
                    break;
                case "SeatTV":
                    imgSeattv.setVisibility(View.VISIBLE);
                    break;
                case "SeatRadio":
                    imgSeatradio.setVisibility(View.VISIBLE);
                    break;
                case "Headphones":
                    imgHeadphones.setVisibility(View.VISIBLE);
                    break;
                case "CommonMusic":
                    imgCommonmusic.setVisibility(View.VISIBLE);
                    break;
                case "IslamicStops":
                    imgIslamicstops.setVisibility(View.VISIBLE);
                    break;
                // Only the plural string "SeatMonitors" turns on the seat-monitor icon.
                case "SeatMonitors":
                    imgSeatmonitor.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
