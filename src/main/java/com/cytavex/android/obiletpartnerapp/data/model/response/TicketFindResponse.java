/*
 * Entry of BusJourneyDetailsLayout.transactions from ticketFind: pnr, journey summary and
 * passengers, plus a cancel flag.
 */
package com.cytavex.android.obiletpartnerapp.data.model.response;

import com.cytavex.android.obiletpartnerapp.data.model.Passenger;

import java.util.List;

public class TicketFindResponse {
    public Integer pnr;
    public Journey journey;
    public List<Passenger> passengers;
    /**
     * Primitive, so it is false when the reply omits it.
     */
    public boolean allowcancel;
    /**
     * Client-side only.
     */
    public boolean hideCancelBtn;

    public static class Journey {
        public String from;
        public String to;
        public String date;
    }
}
