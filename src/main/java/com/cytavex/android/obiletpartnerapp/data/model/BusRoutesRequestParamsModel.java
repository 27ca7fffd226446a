package com.cytavex.android.obiletpartnerapp.data.model;

/**
 * Params of routes.list: the origin station id.
 */
public class BusRoutesRequestParamsModel {
    public String origin;

    public BusRoutesRequestParamsModel() { }

    public BusRoutesRequestParamsModel(String originStationId) {
        this.origin = originStationId;
    }
}
