/*
 * RecyclerView adapter for TicketFindResponse rows held by ListTicketViewHolder. Each new holder
 * inflates item_member_ticket. Every bind first gives the holder the adapter's current click
 * listener and then lets the base adapter bind the item.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.Passenger;
import com.cytavex.android.obiletpartnerapp.data.model.response.TicketFindResponse;
import com.cytavex.android.obiletpartnerapp.presentation.adapter.CytavexRecyclerViewAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewholder.ListTicketViewHolder;

/**
 * A member's tickets, one row per purchase with its passengers. The context must be the activity:
 * the rows read its session.
 */
public class ListMemberTicketsAdapter extends CytavexRecyclerViewAdapter<TicketFindResponse, ListTicketViewHolder> {

    private OnClickListener onClickListener;

    public ListMemberTicketsAdapter(Context context) {
        super(context);
    }

    @Override
    public ListTicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = getLayoutInflater().inflate(R.layout.item_member_ticket, parent, false);
        return new ListTicketViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListTicketViewHolder holder, int position) {
        // The listener is copied on every bind. One set after rows are on screen reaches a row
        // only when it is bound again, and a null listener is passed on as null.
        holder.onClickListener = onClickListener;
        super.onBindViewHolder(holder, position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(TicketFindResponse response);

        void onCancel(Passenger passenger, int pos);
    }
}
