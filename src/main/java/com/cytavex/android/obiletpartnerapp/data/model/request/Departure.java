package com.cytavex.android.obiletpartnerapp.data.model.request;

/**
 * Departure window, both ends as yyyy-MM-dd'T'HH:mm:ss.
 */
public class Departure {
    public String from;
    public String to;
}
