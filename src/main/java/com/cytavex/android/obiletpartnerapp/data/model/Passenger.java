/*
 * Passenger model for booking and ticket screens, holding seat, price, contact, identity and
 * ticket fields, with JSON key names for the name and birth-date fields. It can be passed between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel must keep the same
 * field order.
 */
package com.cytavex.android.obiletpartnerapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Passenger extends CytavexModel implements Parcelable {

    //region field
    public Long id;
    public String seat;
    public String gender;
    /**
     * Every constructor path starts with "TR"; the parcel constructor then overwrites it with the
     * value that was written.
     */
    public String nationality="TR";
    public Integer price;
    public Integer seatPrice;
    public String group;
    public String phone;
    public String HESkodu;
    public String shuttletime;
    public String shuttle;
    public String email;
    /**
     * Gson maps the hyphenated JSON keys onto these camel-case fields.
     */
    @SerializedName("first-name")
    public String firstName;
    @SerializedName("last-name")
    public String lastName;
    @SerializedName("date-of-birth")
    public String dateOfBirth;
    public String name;
    public String identityno;
    public String journey;

    public String status;

    public String pnr;

    public String eTicket;

    // Cancel Ticket Button Control
    public Boolean showCancelBtn = true;

    // Cancel Ticket Ban check
    public Boolean isForbidCancellation = false;

    //endregion

    //region constructor
    public Passenger(){}

    public Passenger(String seat, Boolean gender, Integer price, String group){
        this.seat = seat;
        // Maps true to "male" and false to "female"; a null gender throws NullPointerException on
        // unboxing.
        this.gender = gender ? "male" : "female";
        this.price = price;
        this.group = group;

    }

    public Passenger(String group){
        this.group = group;
    }
    //endregion


    // Parcelable operations --->
    protected Passenger(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them; id and price use readValue
        // so a null Long or Integer survives the round trip.
        id = (Long) in.readValue(Long.class.getClassLoader());
        seat = in.readString();
        gender = in.readString();
        price = (Integer) in.readValue(Integer.class.getClassLoader());
        group = in.readString();
        phone = in.readString();
        email = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        dateOfBirth = in.readString();
        name = in.readString();
        journey = in.readString();
        nationality = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these thirteen fields are written, so seatPrice, HESkodu, status, pnr and the other
        // unlisted fields come back at their declared defaults after unparceling.
        dest.writeValue(id);
        dest.writeString(seat);
        dest.writeString(gender);
        dest.writeValue(price);
        dest.writeString(group);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(dateOfBirth);
        dest.writeString(name);
        dest.writeString(journey);
        dest.writeString(nationality);
    }

    /**
     * Lets Android rebuild single passengers and typed arrays from a Parcel through the protected
     * constructor.
     */
    public static final Creator<Passenger> CREATOR = new Creator<Passenger>() {
        @Override
        public Passenger createFromParcel(Parcel in) {
            return new Passenger(in);
        }

        @Override
        public Passenger[] newArray(int size) {
            return new Passenger[size];
        }
    };
    // <--- Parcelable operations
}
