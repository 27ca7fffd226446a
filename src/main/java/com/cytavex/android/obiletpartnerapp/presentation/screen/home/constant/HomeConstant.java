package com.cytavex.android.obiletpartnerapp.presentation.screen.home.constant;

/**
 * Bundle keys shared by the search page and its station dialog.
 */
public class HomeConstant {

    /** The BusStation picked in FindBusStationDialogFragment (Serializable). */
    public static final String SELECTED_BUS_LOCATION = "SELECTED_BUS_LOCATION";

    /** true: the dialog picks the origin (departure stations), false: the destination. */
    public static final String IS_FROM_WHERE_LOCATION = "IS_FROM_WHERE_LOCATION";
}
