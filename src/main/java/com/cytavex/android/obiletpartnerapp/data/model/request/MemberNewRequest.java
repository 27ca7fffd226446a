/*
 * Params of memberNew; Gson writes each set field under its own name and drops null ones.
 */
package com.cytavex.android.obiletpartnerapp.data.model.request;

public class MemberNewRequest {
    public String id;
    public String email;
    public String firstname;
    public String lastname;
    public String gender;
    public String phone;
    public String identityno;
    public String password;
}
