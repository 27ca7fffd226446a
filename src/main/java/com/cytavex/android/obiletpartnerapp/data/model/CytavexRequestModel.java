package com.cytavex.android.obiletpartnerapp.data.model;

/**
 * Request envelope: the API method travels in the body, params may be left null (absent in JSON).
 */
public class CytavexRequestModel<T> {
    public String apiVersion = "0.1.0";
    public String method;
    public String id;
    public T params;

    public CytavexRequestModel() { }

    public CytavexRequestModel(String method, String sessionId, T params) {
        this.method = method;
        this.id = sessionId;
        this.params = params;
    }

    public CytavexRequestModel(String method, String sessionId) {
        this(method, sessionId, null);
    }
}
