/*
 * Shared params of ticketFind and ticketByPnr; unset fields stay out of the JSON.
 */
package com.cytavex.android.obiletpartnerapp.data.model.request;

public class TicketFindRequest {
    public String pnr;
    public String memberid;
    public String fullnameORphone;
}
