/*
 * Lists the passengers of a found ticket and sends every row's cancel tap to one listener. The
 * adapter keeps that listener in a field and copies it onto the holder each time a row is bound. A
 * listener set or replaced later therefore reaches every row bound after that. Rows already on
 * screen keep the old listener until they are bound again.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.Passenger;
import com.cytavex.android.obiletpartnerapp.presentation.adapter.CytavexRecyclerViewAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewholder.FindTicketDetailViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewmodel.PassengerModel;

/**
 * Passenger rows of a found ticket, each with its own cancel button.
 */
public class FindTicketListAdapter extends CytavexRecyclerViewAdapter<PassengerModel, FindTicketDetailViewHolder> {

    /**
     * Null until setFindTicketCancelListener is called, so rows bound before then get a null
     * listener.
     */
    private FindTicketCancelListener findTicketCancelListener;

    public FindTicketListAdapter(Context context) {
        super(context);
    }

    @Override
    public FindTicketDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_find_ticket_passenger, parent, false);
        return new FindTicketDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FindTicketDetailViewHolder holder, int position) {
        // Callers set the listener after setItems, so it is handed over at bind time.
        holder.findTicketCancelListener = findTicketCancelListener;
        super.onBindViewHolder(holder, position);
    }

    public void setFindTicketCancelListener(FindTicketCancelListener findTicketCancelListener) {
        // Only rows bound after this call see the new listener; calling notifyDataSetChanged
        // afterwards rebinds the visible rows.
        this.findTicketCancelListener = findTicketCancelListener;
    }

    /**
     * Receives a passenger and a position. When it fires, and with which values, is decided in
     * FindTicketDetailViewHolder.
     */
    public interface FindTicketCancelListener {
        void onCancel(Passenger passenger, int position);
    }
}
