package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewmodel;

import com.cytavex.android.obiletpartnerapp.data.model.Passenger;

/**
 * Wraps a passenger for the passenger lists. Keeps the given instance, so edits reach the caller's
 * object.
 */
public class PassengerModel {

    public Passenger passenger;

    public PassengerModel(Passenger passenger) {
        this.passenger = passenger;
    }
}
