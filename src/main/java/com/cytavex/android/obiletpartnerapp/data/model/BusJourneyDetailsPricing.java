/*
 * Price tier: a SeatModel whose pricing equals this id costs adult.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

public class BusJourneyDetailsPricing {
    public int id;
    public Double adult;
}
