/*
 * Member account returned by every member call; Gson fills the fields by their exact names.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

public class MemberDataModel {
    public Long id;
    public String firstname;
    public String lastname;
    public String identityno;
    public String email;
    public String phone;
    /**
     * "male" or "female".
     */
    public String gender;
    public String password;
    public Double totalpointbalance;
    /**
     * Primitive, so it is false when absent.
     */
    public boolean isvalid;
}
