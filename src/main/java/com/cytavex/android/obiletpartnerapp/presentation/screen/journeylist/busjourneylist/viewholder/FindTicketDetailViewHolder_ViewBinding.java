/*
 * Connects FindTicketDetailViewHolder to its row views and later releases them. The constructor
 * stores each looked-up view in the holder field of the same name. unbind() nulls those same six
 * fields and drops the holder reference, so the holder must not read them afterwards. Calling
 * unbind() a second time throws IllegalStateException.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

/**
 * Butter Knife binder for FindTicketDetailViewHolder. All six ids must be in the layout as
 * CytavexTextView or construction throws IllegalStateException.
 */
public class FindTicketDetailViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind(); the null value marks the bindings as
     * cleared.
     */
    private FindTicketDetailViewHolder target;

    /**
     * Only view fields are filled here; the holder's activity and findTicketCancelListener are set
     * elsewhere. The click listener in the holder attaches to whatever view
     * layout_cancel_one_ticket resolves to.
     */
    public FindTicketDetailViewHolder_ViewBinding(FindTicketDetailViewHolder target, View source) {
        this.target = target;

        target.passengerNameTextview = Utils.findRequiredViewAsType(source, R.id.passenger_name_textview, "field 'passengerNameTextview'", CytavexTextView.class);
        target.passengerAmountTextview = Utils.findRequiredViewAsType(source, R.id.passenger_amount_textview, "field 'passengerAmountTextview'", CytavexTextView.class);
        target.passengerSeatNumberTextview = Utils.findRequiredViewAsType(source, R.id.passenger_seat_number, "field 'passengerSeatNumberTextview'", CytavexTextView.class);
        target.passengerSeatPNR = Utils.findRequiredViewAsType(source, R.id.passenger_pnr_textview, "field 'passengerSeatPNR'", CytavexTextView.class);
        target.passengerCancel = Utils.findRequiredViewAsType(source, R.id.passenger_cancel_textview, "field 'passengerCancel'", CytavexTextView.class);
        target.cancelticketBtn = Utils.findRequiredViewAsType(source, R.id.layout_cancel_one_ticket, "field 'cancelticketBtn'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        FindTicketDetailViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All six view fields are cleared. activity and findTicketCancelListener on the holder are
        // left as they are.
        target.passengerNameTextview = null;
        target.passengerAmountTextview = null;
        target.passengerSeatNumberTextview = null;
        target.passengerSeatPNR = null;
        target.passengerCancel = null;
        target.cancelticketBtn = null;
    }
}
