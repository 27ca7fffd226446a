package com.cytavex.android.obiletpartnerapp.data.model.request;

import com.cytavex.android.obiletpartnerapp.data.model.Passenger;

import java.util.List;

/**
 * One journey of a purchase: journey id, the station list's updated stamp, and its passengers.
 */
public class TicketsModel {
    public String id;
    public String fetched;
    public List<Passenger> passengers;
}
