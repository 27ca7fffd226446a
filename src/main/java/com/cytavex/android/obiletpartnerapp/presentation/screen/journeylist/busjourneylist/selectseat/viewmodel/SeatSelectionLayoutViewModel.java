package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.viewmodel;

/**
 * Placeholder for the seat plan's screen state; it holds nothing yet.
 */
public class SeatSelectionLayoutViewModel {

    public SeatSelectionLayoutViewModel() {
    }
}
