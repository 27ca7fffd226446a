/*
 * Request body that carries a single token for a health-code control call.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

public class HesCodeControlRequestModel {
    public String token;

    public HesCodeControlRequestModel() { }
}
