package com.cytavex.android.obiletpartnerapp.presentation.constant;

/**
 * Origin of an alert: the app itself or the server.
 */
public enum AlertType {
    CLIENT,
    SERVER
}
