/*
 * Connects BusPaymentResultActivity's annotated fields to views in its layout and sends clicks on
 * the return-ticket layout to onReturnClick. unbind undoes all of it. The one-argument constructor
 * searches the activity window's decor view.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity_ViewBinding;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexRecyclerView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class BusPaymentResultActivity_ViewBinding extends CytavexActivity_ViewBinding {
  /**
   * Kept so unbind can clear the activity's fields; null means the bindings are already cleared.
   */
  private BusPaymentResultActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view7f0a0173;

  public BusPaymentResultActivity_ViewBinding(BusPaymentResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusPaymentResultActivity_ViewBinding(final BusPaymentResultActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails with a message naming the quoted field if the id is missing or the view
    // has another type, so layout and field types must match.
    target.itemJourneyTicketOrigin = Utils.findRequiredViewAsType(source, R.id.item_journey_ticket_origin, "field 'itemJourneyTicketOrigin'", CytavexTextView.class);
    target.itemJourneyTicketDestination = Utils.findRequiredViewAsType(source, R.id.item_journey_ticket_destination, "field 'itemJourneyTicketDestination'", CytavexTextView.class);
    target.itemAmountDate = Utils.findRequiredViewAsType(source, R.id.item_amount_date, "field 'itemAmountDate'", CytavexTextView.class);
    target.itemAmountTime = Utils.findRequiredViewAsType(source, R.id.item_amount_time, "field 'itemAmountTime'", CytavexTextView.class);
    target.ticketDetailContainer = Utils.findRequiredViewAsType(source, R.id.ticket_detail_container, "field 'ticketDetailContainer'", LinearLayout.class);
    target.passengerInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.passenger_info_recyclerview, "field 'passengerInfoRecyclerview'", CytavexRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_passenger_return_ticket, "method 'onReturnClick'");
    view7f0a0173 = view;
    // The debouncing listener suppresses rapid repeat clicks before onReturnClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnClick();
      }
    });
  }

  @Override
  public void unbind() {
    BusPaymentResultActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemJourneyTicketOrigin = null;
    target.itemJourneyTicketDestination = null;
    target.itemAmountDate = null;
    target.itemAmountTime = null;
    target.ticketDetailContainer = null;
    target.passengerInfoRecyclerview = null;

    // Removing the listener drops the view's reference to the activity.
    view7f0a0173.setOnClickListener(null);
    view7f0a0173 = null;

    // Parent bindings are released last, after this class's own fields.
    super.unbind();
  }
}
