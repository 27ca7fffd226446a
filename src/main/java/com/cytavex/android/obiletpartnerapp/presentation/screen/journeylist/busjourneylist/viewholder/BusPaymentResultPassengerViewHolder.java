/*
 * Fills one read-only passenger line on the payment result list: name, price with the currency
 * symbol, seat number and booking PNR. The PNR comes from the activity's session, not from the
 * passenger, so every row shows the same value.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.Passenger;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.holder.CytavexViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewmodel.PassengerModel;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;
import com.cytavex.android.obiletpartnerapp.util.MoneyUtils;

public class BusPaymentResultPassengerViewHolder extends CytavexViewHolder<PassengerModel> {

    /**
     * Set from the view's context in the constructor; its session supplies the PNR on each bind.
     */
    CytavexActivity activity;
    @BindView(R.id.passenger_name_textview)
    CytavexTextView passengerNameTextview;

    @BindView(R.id.passenger_amount_textview)
    CytavexTextView passengerAmountTextview;

    @BindView(R.id.passenger_seat_number)
    CytavexTextView passengerSeatNumberTextview;

    @BindView(R.id.passenger_pnr_textview)
    CytavexTextView passengerSeatPNR;

    /**
     * The view's context must be an CytavexActivity, since the PNR is later read from its session.
     */
    public BusPaymentResultPassengerViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        activity = (CytavexActivity) view.getContext();
    }

    @Override
    public void bindData(PassengerModel model) {
        Passenger passenger = model.passenger;
        passengerNameTextview.setText(passenger.name);
        // The price is turned into text and parsed back as a double, so any numeric price type
        // formats the same way. For example, 150 becomes "150", then 150.0 for the money
        // formatter. A value whose text is not a number throws NumberFormatException.
        passengerAmountTextview.setText(MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(Double.parseDouble(String.valueOf(passenger.price))));
        passengerSeatNumberTextview.setText(" (Koltuk No:" + passenger.seat + ")");
        // Read at bind time, so a row keeps the PNR it was bound with until it is bound again.
        passengerSeatPNR.setText(String.valueOf(activity.session.responseJourney.pnr));
    }
}
