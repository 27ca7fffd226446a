/*
 * Shows one passenger of a found ticket, with name, price, seat and the session's ticket PNR, and
 * decides whether that passenger can be cancelled. A cancel button appears only when the passenger
 * is flagged for it and has status "SAT". Otherwise a cancellation text view may show instead. A
 * tap on the button is passed, with the passenger and the row's current position, to whatever
 * FindTicketCancelListener has been assigned to the public field.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.Passenger;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.holder.CytavexViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.adapter.FindTicketListAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewmodel.PassengerModel;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;
import com.cytavex.android.obiletpartnerapp.util.MoneyUtils;

public class FindTicketDetailViewHolder extends CytavexViewHolder<PassengerModel> {


    CytavexActivity activity;
    @BindView(R.id.passenger_name_textview)
    CytavexTextView passengerNameTextview;

    @BindView(R.id.passenger_amount_textview)
    CytavexTextView passengerAmountTextview;


    @BindView(R.id.passenger_seat_number)
    CytavexTextView passengerSeatNumberTextview;

    @BindView(R.id.passenger_pnr_textview)
    CytavexTextView passengerSeatPNR;

    @BindView(R.id.passenger_cancel_textview)
    CytavexTextView passengerCancel;

    @BindView(R.id.layout_cancel_one_ticket)
    CytavexTextView cancelticketBtn;

    /**
     * Read only when the button is tapped, not at bind time, so it may be assigned before or after
     * bindData. If it is still null at tap time, the tap is ignored.
     */
    public FindTicketListAdapter.FindTicketCancelListener findTicketCancelListener;


    public FindTicketDetailViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        activity = (CytavexActivity) view.getContext();
    }

    @Override
    public void bindData(PassengerModel model) {
        final Passenger pass = model.passenger;
        passengerNameTextview.setText(pass.name);
        passengerAmountTextview.setText(MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(Double.parseDouble(String.valueOf(pass.price))));
        passengerSeatNumberTextview.setText(" (Koltuk No:" + pass.seat + ")");
        // Unlike name, price and seat, which come from the passenger, this is the same session
        // value on every row.
        passengerSeatPNR.setText(activity.session.ticketPnr);

        // There are three outcomes. With showCancelBtn true and status exactly "SAT", the button
        // shows and the text hides. Otherwise the button hides, and the text shows unless
        // isForbidCancellation is set, in which case both are hidden. status is compared only when
        // showCancelBtn is true, and a null status then throws NullPointerException.
        if (pass.showCancelBtn && pass.status.equals("SAT")) {
            cancelticketBtn.setVisibility(View.VISIBLE);
            passengerCancel.setVisibility(View.GONE);
        } else {
            if(pass.isForbidCancellation){
                passengerCancel.setVisibility(View.GONE);

            }else{
                passengerCancel.setVisibility(View.VISIBLE);
            }
            cancelticketBtn.setVisibility(View.GONE);

        }

        // The click listener is attached even when the button is hidden, and each bind replaces
        // the previous one with a listener for the new passenger.
        cancelticketBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition() is evaluated at click time, so it reflects moves since
                // binding. It can be RecyclerView.NO_POSITION while the row is being removed.
                if (findTicketCancelListener != null)
                    findTicketCancelListener.onCancel(pass, getAdapterPosition());
            }
        });

    }
}
