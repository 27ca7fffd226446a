/*
 * Payment card details, each held as text, number and expiry included.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

public class BankCard {
    public String cardholder;
    public String number;
    public String expiry;
    public String securityCode;
}
