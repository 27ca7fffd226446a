/*
 * Holds app-wide state that screens share for one run: login and member data, bus journey search
 * parameters and results, selected stations and passengers, web view targets and health-code
 * settings. Code reads and writes it directly through its public fields. It also offers a small
 * string key-value store backed by a Bundle.
 */
package com.cytavex.android.obiletpartnerapp.data.common;

import android.os.Bundle;

import com.cytavex.android.obiletpartnerapp.data.model.BusStation;
import com.cytavex.android.obiletpartnerapp.data.model.HesCodeSettingsResponseModel;
import com.cytavex.android.obiletpartnerapp.data.model.MemberDataModel;
import com.cytavex.android.obiletpartnerapp.data.model.Passenger;
import com.cytavex.android.obiletpartnerapp.data.model.request.JourneyListRequestParamsModel;
import com.cytavex.android.obiletpartnerapp.data.model.response.JourneyListParamResponse;
import com.cytavex.android.obiletpartnerapp.data.model.response.ResponseJourney;
import com.cytavex.android.obiletpartnerapp.di.ApplicationScope;

import java.util.Calendar;
import java.util.List;
import java.security.SecureRandom;

import javax.inject.Inject;

@ApplicationScope
public class CytavexSession {
    /**
     * Backing store for setString and getString; getString returns null for a key that was never
     * set.
     */
    private Bundle values = new Bundle();
    /**
     * Set once when the session object is built, so it stays the same for the life of the
     * instance.
     */
    public String sessionID = getRandomNumberString();
    public boolean isLogin = false;
    public String phone;
    public MemberDataModel user;
    public String deviceID;
    public String language;
    public JourneyListRequestParamsModel paramsModel;
    public ResponseJourney responseJourney;
    public JourneyListParamResponse selectedBusJourney;
    public List<BusStation> departureBusStations;
    public List<BusStation> arrivalBusStations;
    public boolean isReturn;
    public String ticketPnr;
    public List<Passenger> busPassengers;
    public boolean needNavigate;
    public String lastSearchedOriginBusLocation;
    public String lastSearchedDestinationBusLocation;
    public Calendar lastSearchedBusJourneyDate;
    public BusStation selectedFromWhereBusStation;
    public BusStation selectedToWhereBusStation;

    public String webViewUrl;
    public String webViewTitle;
    public HesCodeSettingsResponseModel hesCodeSettingsInfo;
    @Inject
    public CytavexSession(){
    }

    public void setString(String key, String value){
        values.putString(key, value);
    }

    public String getString(String key){
        return values.getString(key);
    }
    /**
     * Draws a number from 0 to 999998 and zero-pads it to six digits, so 42 becomes "000042".
     */
    private String getRandomNumberString() {
        return String.format("%06d", new SecureRandom().nextInt(999999));
    }
}
