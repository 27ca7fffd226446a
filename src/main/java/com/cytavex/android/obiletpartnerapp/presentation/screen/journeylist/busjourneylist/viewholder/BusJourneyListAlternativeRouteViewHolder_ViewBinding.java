/*
 * Fills the five @BindView fields of an alternative-route row holder from its inflated view, and
 * nulls them in unbind. The constructor keeps the holder so unbind can reach it. unbind clears
 * that reference first, so a second call throws instead of clearing the fields again.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class BusJourneyListAlternativeRouteViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only by the constructor and reset to null by unbind; null means the bindings are already
   * released.
   */
  private BusJourneyListAlternativeRouteViewHolder target;

  public BusJourneyListAlternativeRouteViewHolder_ViewBinding(BusJourneyListAlternativeRouteViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the source view or the view is not an
    // CytavexTextView, the constructor throws with the quoted field name in the message.
    target.originTextView = Utils.findRequiredViewAsType(source, R.id.item_origin_textView, "field 'originTextView'", CytavexTextView.class);
    target.destinationTextView = Utils.findRequiredViewAsType(source, R.id.item_destination_textView, "field 'destinationTextView'", CytavexTextView.class);
    target.journeyCountTextView = Utils.findRequiredViewAsType(source, R.id.item_journey_count_textView, "field 'journeyCountTextView'", CytavexTextView.class);
    target.seatTextView = Utils.findRequiredViewAsType(source, R.id.item_seat_textView, "field 'seatTextView'", CytavexTextView.class);
    target.durationTextView = Utils.findRequiredViewAsType(source, R.id.item_duration_textView, "field 'durationTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    BusJourneyListAlternativeRouteViewHolder target = this.target;
    // Guards against a double unbind; after the first call the holder's fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.originTextView = null;
    target.destinationTextView = null;
    target.journeyCountTextView = null;
    target.seatTextView = null;
    target.durationTextView = null;
  }
}
