package com.cytavex.android.obiletpartnerapp.data.exception;

/**
 * An error reply of the API (or a client-side check), carrying the message to show.
 */
public class ApiException extends RuntimeException {
    public ApiException(String message) {
        super(message);
    }
}
