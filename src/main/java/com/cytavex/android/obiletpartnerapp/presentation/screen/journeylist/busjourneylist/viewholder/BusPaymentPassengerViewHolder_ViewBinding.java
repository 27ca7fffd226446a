/*
 * Attaches BusPaymentPassengerViewHolder to its row's number label and its three input layouts,
 * and releases them on unbind. Each lookup requires the id to be present as the named type and
 * throws IllegalStateException otherwise. unbind nulls the four fields and throws the same
 * exception if it is called twice.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexInputLayout;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class BusPaymentPassengerViewHolder_ViewBinding implements Unbinder {
    private BusPaymentPassengerViewHolder target;

    /**
     * All four ids must exist in the layout, the HES input included, even when the holder later
     * hides that field with GONE.
     */
    public BusPaymentPassengerViewHolder_ViewBinding(BusPaymentPassengerViewHolder target, View source) {
        this.target = target;

        target.itemPassengerNumber = Utils.findRequiredViewAsType(source, R.id.item_passenger_number, "field 'itemPassengerNumber'", CytavexTextView.class);
        target.itemTicketContactName = Utils.findRequiredViewAsType(source, R.id.item_ticket_contact_name, "field 'itemTicketContactName'", CytavexInputLayout.class);
        target.itemTicketContactTckn = Utils.findRequiredViewAsType(source, R.id.item_ticket_contact_tckn, "field 'itemTicketContactTckn'", CytavexInputLayout.class);
        target.itemTicketContactHes = Utils.findRequiredViewAsType(source, R.id.item_ticket_contact_hes, "field 'itemTicketContactHes'", CytavexInputLayout.class);
    }

    @Override
    public void unbind() {
        BusPaymentPassengerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first is what makes a second unbind fail at the null check above.
        this.target = null;

        target.itemPassengerNumber = null;
        target.itemTicketContactName = null;
        target.itemTicketContactTckn = null;
        target.itemTicketContactHes = null;
    }
}
