package com.cytavex.android.obiletpartnerapp.data.model.response;

/**
 * A stop of a journey; time as yyyy-MM-dd'T'HH:mm:ss.
 */
public class Route {
    public String name;
    public String time;
}
