/*
 * Connects FindTicketDetailActivity's annotated fields to views in its layout and sends clicks on
 * the find and cancel-all views to onClickFind and onClickCancel. Those two views are both a field
 * and a click target, so each is looked up once, cast into its field and kept for unbind. unbind
 * clears every field and both listeners, then releases the parent's bindings.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity_ViewBinding;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexInputLayout;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexRecyclerView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class FindTicketDetailActivity_ViewBinding extends CytavexActivity_ViewBinding {
  /**
   * Null after unbind, which makes a second unbind call throw.
   */
  private FindTicketDetailActivity target;

  /**
   * The find view, kept so unbind can remove its listener.
   */
  private View view7f0a016d;

  /**
   * The cancel-all view, kept for the same reason.
   */
  private View view7f0a016a;

  public FindTicketDetailActivity_ViewBinding(FindTicketDetailActivity target) {
    // With no explicit source, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FindTicketDetailActivity_ViewBinding(final FindTicketDetailActivity target, View source) {
    // The parent binds its own fields first.
    super(target, source);

    this.target = target;

    View view;
    // If the id is missing or the view has another type, the lookup fails with a message naming
    // the quoted field.
    target.itemFindTicketPnr = Utils.findRequiredViewAsType(source, R.id.item_find_ticket_pnr, "field 'itemFindTicketPnr'", CytavexInputLayout.class);
    target.itemFindTicketPhone = Utils.findRequiredViewAsType(source, R.id.item_find_ticket_phone, "field 'itemFindTicketPhone'", CytavexInputLayout.class);
    // The description names both the field and the method because this one view serves as both.
    view = Utils.findRequiredView(source, R.id.layout_find_ticket, "field 'layoutFindTicket' and method 'onClickFind'");
    // Checks that the found view is an CytavexTextView and fails with the field name if it is not.
    target.layoutFindTicket = Utils.castView(view, R.id.layout_find_ticket, "field 'layoutFindTicket'", CytavexTextView.class);
    view7f0a016d = view;
    // Debounced, so rapid repeat taps are suppressed and a single tap sends one tickets.find.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFind();
      }
    });
    // The remaining fields are plain lookups with no click handling.
    target.pnrLayerContainer = Utils.findRequiredViewAsType(source, R.id.pnr_layer_container, "field 'pnrLayerContainer'", LinearLayout.class);
    target.itemJourneyTicketOrigin = Utils.findRequiredViewAsType(source, R.id.item_journey_ticket_origin, "field 'itemJourneyTicketOrigin'", CytavexTextView.class);
    target.itemJourneyTicketDestination = Utils.findRequiredViewAsType(source, R.id.item_journey_ticket_destination, "field 'itemJourneyTicketDestination'", CytavexTextView.class);
    target.itemJourneyTicketBeginOrNot = Utils.findRequiredViewAsType(source, R.id.item_journey_begin_or_not, "field 'itemJourneyTicketBeginOrNot'", CytavexTextView.class);
    target.itemAmountDate = Utils.findRequiredViewAsType(source, R.id.item_amount_date, "field 'itemAmountDate'", CytavexTextView.class);
    target.itemAmountTime = Utils.findRequiredViewAsType(source, R.id.item_amount_time, "field 'itemAmountTime'", CytavexTextView.class);
    view = Utils.findRequiredView(source, R.id.layout_cancel_all_tickets, "field 'layoutCancelAllTickets' and method 'onClickCancel'");
    target.layoutCancelAllTickets = Utils.castView(view, R.id.layout_cancel_all_tickets, "field 'layoutCancelAllTickets'", CytavexTextView.class);
    view7f0a016a = view;
    // The same debouncing suppresses rapid repeat taps before onClickCancel starts its loop of
    // cancel requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    target.ticketDetailContainer = Utils.findRequiredViewAsType(source, R.id.ticket_detail_container, "field 'ticketDetailContainer'", LinearLayout.class);
    target.passengerInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.passenger_info_recyclerview, "field 'passengerInfoRecyclerview'", CytavexRecyclerView.class);
    target.recyclerContainer = Utils.findRequiredViewAsType(source, R.id.recycler_container, "field 'recyclerContainer'", LinearLayout.class);
    target.infoContainer = Utils.findRequiredViewAsType(source, R.id.infoContainer, "field 'infoContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FindTicketDetailActivity target = this.target;
    // Guarded so the bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFindTicketPnr = null;
    target.itemFindTicketPhone = null;
    target.layoutFindTicket = null;
    target.pnrLayerContainer = null;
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

    // Removing both listeners drops the views' references to the activity after the fields have
    // been nulled.
    view7f0a016d.setOnClickListener(null);
    view7f0a016d = null;
    view7f0a016a.setOnClickListener(null);
    view7f0a016a = null;

    // Parent bindings are released last.
    super.unbind();
  }
}
