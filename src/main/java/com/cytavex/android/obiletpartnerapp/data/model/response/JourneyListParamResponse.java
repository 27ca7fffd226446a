/*
 * Gson target of one journeys.list entry: stops, two prices, bus type, feature tags and free seat
 * count.
 */
package com.cytavex.android.obiletpartnerapp.data.model.response;

import java.util.List;

/**
 * One journey of journeys.list.
 */
public class JourneyListParamResponse {
    public String id;
    public List<Route> route;
    public Price price;
    public Bus bus;
    public List<String> features;
    /**
     * Free seats now.
     */
    public Integer bosKoltukAdedi;

    /**
     * Boxed, so a missing price reads as null, not 0.
     */
    public static class Price {
        public Double internet;
        public Double original;
    }

    public static class Bus {
        /**
         * "2+1" or "2+2".
         */
        public String type;
    }
}
