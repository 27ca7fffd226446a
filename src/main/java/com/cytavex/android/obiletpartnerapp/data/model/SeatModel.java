package com.cytavex.android.obiletpartnerapp.data.model;

public class SeatModel {
    public int no;
    public Integer row;
    public Integer col;
    public String type;
    public String selectionType;
    /**
     * Index into, and id of, BusJourneyDetailsLayout.pricing.
     */
    public int pricing;
}
