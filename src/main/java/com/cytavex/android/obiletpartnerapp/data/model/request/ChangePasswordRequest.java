/*
 * Params of changePass: the member id and the password to set.
 */
package com.cytavex.android.obiletpartnerapp.data.model.request;

public class ChangePasswordRequest {
    public String id;
    public String password;
}
