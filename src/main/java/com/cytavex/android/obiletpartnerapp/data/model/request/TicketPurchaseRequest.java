/*
 * Purchase request that bundles the tickets for each journey, payment type, client IP, bank card,
 * total price as a string, member id and a point-balance flag.
 */
package com.cytavex.android.obiletpartnerapp.data.model.request;

import com.cytavex.android.obiletpartnerapp.data.model.BankCard;

import java.util.List;

public class TicketPurchaseRequest{
    public List<TicketsModel> journeys;
    public String type;
    public String ipAddress;
    public BankCard bankCard;
    public String totalPrice;

    public String memberid;
    public boolean usepointbalance;

}
