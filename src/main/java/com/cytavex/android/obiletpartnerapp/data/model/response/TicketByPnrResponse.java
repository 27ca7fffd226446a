/*
 * Ticket record returned for a PNR lookup, with the server's capitalized keys mapped onto fields
 * by Gson. Numeric values such as fare, seat number and PNR are boxed Integers, so a missing key
 * leaves null rather than zero. Member ID is a Long.
 */
package com.cytavex.android.obiletpartnerapp.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketByPnrResponse {

    @SerializedName("PassengerID")
    @Expose
    public Integer passengerID;
    @SerializedName("Durum")
    @Expose
    public String durum;
    @SerializedName("Ucret")
    @Expose
    public Integer ucret;
    @SerializedName("Cinsiyet")
    @Expose
    public String cinsiyet;
    @SerializedName("KoltukNo")
    @Expose
    public Integer koltukNo;
    @SerializedName("SanalPOSrefno")
    @Expose
    public String sanalPOSrefno;
    @SerializedName("PNR")
    @Expose
    public Integer pNR;
    @SerializedName("Yolcu")
    @Expose
    public String yolcu;
    @SerializedName("MemberID")
    @Expose
    public Long memberID;
    @SerializedName("SatanSube")
    @Expose
    public String satanSube;
    @SerializedName("HareketTarihSaati")
    @Expose
    public String hareketTarihSaati;
    @SerializedName("ServisZamani")
    @Expose
    public String servisZamani;
    @SerializedName("Servis")
    @Expose
    public String servis;
    @SerializedName("Nereden")
    @Expose
    public String nereden;
    @SerializedName("Nereye")
    @Expose
    public String nereye;
    @SerializedName("Telefon")
    @Expose
    public String telefon;

}
