/*
 * Entry of BusJourneyDetailsLayout.journeys after a purchase, holding a pnr.
 */
package com.cytavex.android.obiletpartnerapp.data.model.response;

public class ResponseJourney {
    public Integer pnr;
}
