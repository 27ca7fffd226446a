/*
 * Cancel params; new Gson() leaves a null seatPrice out of the JSON.
 */
package com.cytavex.android.obiletpartnerapp.data.model.request;

public class CancelTicketRequest {
    public String passengerId;
    public Integer seatPrice;
}
