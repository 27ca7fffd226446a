/*
 * Params of findByMail: the email address to look the member up by.
 */
package com.cytavex.android.obiletpartnerapp.data.model.request;

public class FindMemberByMailRequest {
    public String email;
}
