package com.cytavex.android.obiletpartnerapp.data.model.request;

/**
 * Params of journeys.list: origin and destination station ids and the departure window.
 */
public class JourneyListRequestParamsModel {
    public String origin;
    public String destination;
    public Departure departure;
}
