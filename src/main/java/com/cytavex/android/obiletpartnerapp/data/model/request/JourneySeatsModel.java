/*
 * Params of getSeats: the id of the journey whose layout is asked for.
 */
package com.cytavex.android.obiletpartnerapp.data.model.request;

public class JourneySeatsModel {
    public String journeyId;
}
