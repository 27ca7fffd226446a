package com.cytavex.android.obiletpartnerapp.data.model;

import com.cytavex.android.obiletpartnerapp.data.model.response.ResponseJourney;
import com.cytavex.android.obiletpartnerapp.data.model.response.TicketFindResponse;

import java.util.List;

/**
 * One reply type for journeys.seats (layout, pricing), purchases (journeys) and ticket finds (transactions).
 */
public class BusJourneyDetailsLayout {
    public List<Layout> layout;
    public List<BusJourneyDetailsPricing> pricing;
    public List<ResponseJourney> journeys;
    public List<TicketFindResponse> transactions;

    public static class Layout {
        public List<SeatModel> seats;
    }
}
