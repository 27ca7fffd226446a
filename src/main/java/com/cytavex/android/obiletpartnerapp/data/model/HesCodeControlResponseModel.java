/*
 * Response envelope with version, method, generic params, id, an error model and health-code
 * settings as data.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

public class HesCodeControlResponseModel <Param> {
    public String apiVersion = "0.1.0";
    public String method;
    public Param params;
    public String id;
    public CytavexResponseErrorModel error;
    public HesCodeSettingsResponseModel data;
}
