/*
 * Looks up each bound view of a ticket-list row in the given source view by id, casts it to the
 * field's type and stores it on the holder. unbind sets every one of those fields back to null so
 * the holder keeps no references to the views. A second unbind throws because the target reference
 * is cleared first.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexRecyclerView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class ListTicketViewHolder_ViewBinding implements Unbinder {
  private ListTicketViewHolder target;

  public ListTicketViewHolder_ViewBinding(ListTicketViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the row layout must hold all ten ids with matching widget classes.
    target.itemJourneyTicketOrigin = Utils.findRequiredViewAsType(source, R.id.item_journey_ticket_origin, "field 'itemJourneyTicketOrigin'", CytavexTextView.class);
    target.itemJourneyTicketDestination = Utils.findRequiredViewAsType(source, R.id.item_journey_ticket_destination, "field 'itemJourneyTicketDestination'", CytavexTextView.class);
    target.itemJourneyTicketBeginOrNot = Utils.findRequiredViewAsType(source, R.id.item_journey_begin_or_not, "field 'itemJourneyTicketBeginOrNot'", CytavexTextView.class);
    target.itemAmountDate = Utils.findRequiredViewAsType(source, R.id.item_amount_date, "field 'itemAmountDate'", CytavexTextView.class);
    target.itemAmountTime = Utils.findRequiredViewAsType(source, R.id.item_amount_time, "field 'itemAmountTime'", CytavexTextView.class);
    target.layoutCancelAllTickets = Utils.findRequiredViewAsType(source, R.id.layout_cancel_all_tickets, "field 'layoutCancelAllTickets'", CytavexTextView.class);
    target.ticketDetailContainer = Utils.findRequiredViewAsType(source, R.id.ticket_detail_container, "field 'ticketDetailContainer'", LinearLayout.class);
    target.passengerInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.passenger_info_recyclerview, "field 'passengerInfoRecyclerview'", CytavexRecyclerView.class);
    target.recyclerContainer = Utils.findRequiredViewAsType(source, R.id.recycler_container, "field 'recyclerContainer'", LinearLayout.class);
    target.infoContainer = Utils.findRequiredViewAsType(source, R.id.infoBottomContainer, "field 'infoContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ListTicketViewHolder target = this.target;
    // The target is copied to a local and the field is cleared before the views are nulled, so a
    // repeated call sees null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemJourneyTicketOrigin = null;
    target.itemJourneyTicketDestination = null;
    target.itemJourneyTicketBeginOrNot = null;
    target.itemAmountDate = null;
    target.itemAmountTime = null;
    target.layoutCancelAllTickets = null;
    target.ticketDetailContainer = null;
    target.passengerInfoRecyclerview = null;
    target.recyclerContainer = null;
    target.infoContainer = null;
  }
}
