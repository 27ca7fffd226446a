/*
 * Attaches BusPaymentResultPassengerViewHolder to its four text views and detaches them later. The
 * constructor requires each id to resolve to a CytavexTextView under source and throws
 * IllegalStateException otherwise. unbind nulls the same four fields.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class BusPaymentResultPassengerViewHolder_ViewBinding implements Unbinder {
    private BusPaymentResultPassengerViewHolder target;

    /**
     * The holder's activity field is not bound here; the holder sets it itself from the view's
     * context.
     */
    public BusPaymentResultPassengerViewHolder_ViewBinding(BusPaymentResultPassengerViewHolder target, View source) {
        this.target = target;

        target.passengerNameTextview = Utils.findRequiredViewAsType(source, R.id.passenger_name_textview, "field 'passengerNameTextview'", CytavexTextView.class);
        target.passengerAmountTextview = Utils.findRequiredViewAsType(source, R.id.passenger_amount_textview, "field 'passengerAmountTextview'", CytavexTextView.class);
        target.passengerSeatNumberTextview = Utils.findRequiredViewAsType(source, R.id.passenger_seat_number, "field 'passengerSeatNumberTextview'", CytavexTextView.class);
        target.passengerSeatPNR = Utils.findRequiredViewAsType(source, R.id.passenger_pnr_textview, "field 'passengerSeatPNR'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        BusPaymentResultPassengerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // With target cleared first, a second unbind finds it null and throws.
        this.target = null;

        target.passengerNameTextview = null;
        target.passengerAmountTextview = null;
        target.passengerSeatNumberTextview = null;
        target.passengerSeatPNR = null;

    }
}
