package com.cytavex.android.obiletpartnerapp.data.model;

/**
 * The "error" member of an API reply.
 */
public class CytavexResponseErrorModel {
    public String message;
}
