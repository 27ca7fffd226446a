/*
 * Request body with member id, password and email for a member check.
 */
package com.cytavex.android.obiletpartnerapp.data.model.request;

public class MemberValidRequest {
    public String id;
    public String password;
    public String email;
}
