/*
 * Station picker dialog. On view creation it reads the argument flag, takes the matching list from
 * the host activity's session and shows each station's name in a ListView. A tap packs the chosen
 * BusStation into a Bundle for the result listener and then dismisses. The listener and the
 * full-screen flag live only in fields, so a fragment re-created by the system starts with
 * neither.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.BusStation;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.common.DialogFragmentResultDataListener;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.constant.HomeConstant;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the bus stations of one side of the search: the departure stations when the argument
 * IS_FROM_WHERE_LOCATION is true, the arrival stations otherwise. A tap hands the station to the
 * result listener under SELECTED_BUS_LOCATION and closes the dialog.
 */
public class FindBusStationDialogFragment extends DialogFragment {

    /**
     * This may be null; selectStation then dismisses without reporting anything.
     */
    private DialogFragmentResultDataListener resultDataListener;

    private boolean isFullScreen;

    /**
     * Kept so an item click can map a list position back to its station. names is built in the
     * same order, so row n is stations.get(n).
     */
    List<BusStation> stations;

    public void setResultDataListener(DialogFragmentResultDataListener resultDataListener) {
        this.resultDataListener = resultDataListener;
    }

    /**
     * Must be called before show().
     */
    public void setFullScreen(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why the flag is
        // applied here and not in onCreateView.
        if (isFullScreen) {
            setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_find_bus_station, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments bundle must exist. A missing key reads as false, which selects the arrival
        // list.
        boolean isFromWhereLocation = getArguments().getBoolean(HomeConstant.IS_FROM_WHERE_LOCATION);
        // The host must be a CytavexActivity, or this cast throws.
        CytavexActivity activity = (CytavexActivity) getActivity();

        // The arrival list stays unset until an origin has been picked, so it may still be null.
        stations = isFromWhereLocation ? activity.session.departureBusStations : activity.session.arrivalBusStations;
        // Replacing null with an empty list gives the loop and the adapter an empty list instead
        // of null, and the dialog shows no rows.
        if (stations == null) {
            stations = new ArrayList<>();
        }

        CytavexTextView titleTextView = view.findViewById(R.id.find_bus_station_title_textView);
        titleTextView.setText(isFromWhereLocation ? R.string.find_bus_station_from_title : R.string.find_bus_station_to_title);

        List<String> names = new ArrayList<>();
        for (BusStation station : stations) {
            names.add(station.name);
        }

        ListView listView = view.findViewById(R.id.find_bus_station_listView);
        // ArrayAdapter writes each name into item_bus_station_name_textView inside an
        // item_find_bus_station row.
        listView.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.item_find_bus_station, R.id.item_bus_station_name_textView, names));
        listView.setOnItemClickListener((parent, itemView, position, id) -> selectStation(stations.get(position)));
    }

    void selectStation(BusStation station) {
        Bundle response = new Bundle();
        // The receiver reads the station back under this same key.
        response.putSerializable(HomeConstant.SELECTED_BUS_LOCATION, station);
        if (resultDataListener != null) {
            resultDataListener.onResult(response);
        }
        // Dismissal comes after the callback, so the listener runs while the dialog is still
        // showing.
        dismiss();
    }
}
