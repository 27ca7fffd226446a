/*
 * Fills one ticket-list row from a ticket lookup response: the route, the date and time, a status
 * label and a nested passenger list. The status label is set in steps, and later steps overwrite
 * earlier ones. The cancel-all control is hidden when the ticket cannot be cancelled. Cancel taps
 * from the passenger list and from the cancel-all control both go to the public onClickListener,
 * and nothing happens while it is unset.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.Passenger;
import com.cytavex.android.obiletpartnerapp.data.model.response.TicketFindResponse;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.constant.DateConstant;
import com.cytavex.android.obiletpartnerapp.presentation.holder.CytavexViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.adapter.ListMemberTicketsAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.adapter.FindTicketListAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewmodel.PassengerModel;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexRecyclerView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;
import com.cytavex.android.obiletpartnerapp.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ListTicketViewHolder extends CytavexViewHolder<TicketFindResponse> {

    List<Passenger> passengers = new ArrayList<>();
    FindTicketListAdapter adapter;
    CytavexActivity activity;

    @BindView(R.id.item_journey_ticket_origin)
    CytavexTextView itemJourneyTicketOrigin;
    @BindView(R.id.item_journey_ticket_destination)
    CytavexTextView itemJourneyTicketDestination;
    @BindView(R.id.item_journey_begin_or_not)
    CytavexTextView itemJourneyTicketBeginOrNot;
    @BindView(R.id.item_amount_date)
    CytavexTextView itemAmountDate;
    @BindView(R.id.item_amount_time)
    CytavexTextView itemAmountTime;
    @BindView(R.id.layout_cancel_all_tickets)
    CytavexTextView layoutCancelAllTickets;
    @BindView(R.id.ticket_detail_container)
    LinearLayout ticketDetailContainer;
    @BindView(R.id.passenger_info_recyclerview)
    CytavexRecyclerView passengerInfoRecyclerview;
    @BindView(R.id.recycler_container)
    LinearLayout recyclerContainer;
    @BindView(R.id.infoBottomContainer)
    RelativeLayout infoContainer;

    /**
     * Read at click time rather than at bind time, so it can be assigned after bindData and still
     * take effect.
     */
    public ListMemberTicketsAdapter.OnClickListener onClickListener;

    public ListTicketViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The cast requires the item view to be inflated with a CytavexActivity context; any other
        // context throws ClassCastException here.
        activity = (CytavexActivity) itemView.getContext();
    }

    @Override
    public void bindData(final TicketFindResponse ticketFindResponse) {
        infoContainer.setVisibility(View.VISIBLE);
        layoutCancelAllTickets.setVisibility(View.VISIBLE);
        itemJourneyTicketOrigin.setText(ticketFindResponse.journey.from);
        itemJourneyTicketDestination.setText(ticketFindResponse.journey.to);
        // Writes shared session state on every bind, so the session holds the PNR of the row bound
        // most recently, not necessarily the row the user taps.
        activity.session.ticketPnr = String.valueOf(ticketFindResponse.pnr);
        // Both lines parse the same API-format journey date and differ only in output pattern,
        // giving the date part and the hour part of one timestamp.
        itemAmountDate.setText(DateUtils.stringToString(ticketFindResponse.journey.date, DateConstant.API_DATE_FORMAT, DateConstant.DISPLAY_DATE_FORMAT));
        itemAmountTime.setText(DateUtils.stringToString(ticketFindResponse.journey.date, DateConstant.API_DATE_FORMAT, DateConstant.DISPLAY_HOUR_FORMAT));


        // The first status comes from the clock: any moment after the parsed journey date counts
        // as started. The cancellation checks below may replace this text.
        if (new Date().after(DateUtils.stringToDate(ticketFindResponse.journey.date, DateConstant.API_DATE_FORMAT))) {
            itemJourneyTicketBeginOrNot.setText("Sefer Başladı");
        } else {
            itemJourneyTicketBeginOrNot.setText("Sefer Henüz Başlamadı");

        }

        // A new adapter and layout manager are made on every bind, so a recycled holder never
        // shows the previous ticket's passengers.
        adapter = new FindTicketListAdapter(activity);
        passengerInfoRecyclerview.setAdapter(adapter);
        passengerInfoRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        passengers = ticketFindResponse.passengers;
        // A ticket that disallows cancelling gets the cancelled label, a hidden cancel-all control
        // and every passenger's showCancelBtn cleared. This runs before the PassengerModel list is
        // built, so each model is made from a passenger whose flag is already cleared.
        if (!ticketFindResponse.allowcancel) {
            itemJourneyTicketBeginOrNot.setText("İptal Edildi");
            layoutCancelAllTickets.setVisibility(View.GONE);
            for (int i = 0; i < ticketFindResponse.passengers.size(); i++) {
                ticketFindResponse.passengers.get(i).showCancelBtn = false;
            }
        }

        List<PassengerModel> modelList = new ArrayList<>();
        for (Passenger p : ticketFindResponse.passengers) {
            // Stamps each passenger with the ticket's PNR as a string, changing the response's own
            // Passenger objects.
            p.pnr = String.valueOf(ticketFindResponse.pnr);
            modelList.add(new PassengerModel(p));
        }


        adapter.setItems(modelList);

        // Per-passenger cancels pass the passenger and its adapter position straight through to
        // onClickListener.
        adapter.setFindTicketCancelListener(new FindTicketListAdapter.FindTicketCancelListener() {
            @Override
            public void onCancel(Passenger passenger, int position) {
                if (onClickListener != null) {
                    onClickListener.onCancel(passenger, position);
                }
            }
        });

        // hideCancelBtn sets the same label and hides the same control as a disallowed cancel, but
        // it leaves the passengers' flags untouched.
        if (ticketFindResponse.hideCancelBtn) {
            itemJourneyTicketBeginOrNot.setText("İptal Edildi");
            layoutCancelAllTickets.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind and captures this bind's response, so a tap
        // always reports the ticket shown at that moment.
        layoutCancelAllTickets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(ticketFindResponse);
                }
            }
        });
    }


}
