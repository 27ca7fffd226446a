package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewmodel;

import com.cytavex.android.obiletpartnerapp.data.model.response.JourneyListParamResponse;

/**
 * One row of the journey list: the journey plus row state.
 */
public class BusJourneyListViewModel {

    public JourneyListParamResponse busJourney;

    /** Shown instead of the journey's own price when set. */
    public Double updatePrice;

    public boolean isExpanded;

    public BusJourneyListViewModel(JourneyListParamResponse busJourney) {
        this.busJourney = busJourney;
    }
}
