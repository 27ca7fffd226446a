/*
 * Builds the stop rows once, in onCreateView. The JSON argument is parsed with Gson into a
 * JourneyStop array, and one row per element is inflated and appended to the container. Each row
 * shows the stop's name and its time string after DateUtils formatting.
 */
package com.cytavex.android.obiletpartnerapp.presentation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.JourneyStop;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.constant.SeatSelectionConstant;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;
import com.cytavex.android.obiletpartnerapp.util.DateUtils;
import com.google.gson.Gson;

/**
 * Page of the detail sheet listing the journey's stops, in route order, with their times. The
 * stops arrive as the JSON of a JourneyStop[] under BUNDLE_KEY_BUS_STOPS.
 */
public class SeatSelectionDetailInfoFragment extends CytavexRegularFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_seat_selection_detail_info, container, false);

        // The fragment needs an arguments bundle carrying this key. The rows follow the element
        // order of the JSON array.
        String json = getArguments().getString(SeatSelectionConstant.BUNDLE_KEY_BUS_STOPS);
        JourneyStop[] stops = new Gson().fromJson(json, JourneyStop[].class);

        LinearLayout stopsContainer = view.findViewById(R.id.detail_info_stops_container);
        for (JourneyStop stop : stops) {
            // The container is passed so the row gets LinearLayout params, but attachToRoot is
            // false; addView below attaches it.
            View row = inflater.inflate(R.layout.item_seat_selection_detail_info_stop, stopsContainer, false);
            ((CytavexTextView) row.findViewById(R.id.item_stop_name_textView)).setText(stop.name);
            ((CytavexTextView) row.findViewById(R.id.item_stop_time_textView)).setText(DateUtils.getTimeStringFromDateString(stop.time));
            stopsContainer.addView(row);
        }
        return view;
    }
}
