/*
 * Params of sendForgetPass, carrying a single id string.
 */
package com.cytavex.android.obiletpartnerapp.data.model.request;

public class SendForgetPasswordRequest {
    public String id;
}
