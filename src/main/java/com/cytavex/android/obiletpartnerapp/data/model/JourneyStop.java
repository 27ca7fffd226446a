/*
 * Named stop with its time kept as text, shaped like Route.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

public class JourneyStop {
    public String name;
    public String time;
}
