/*
 * Connects SeatUpstairsFrontViewHolder's five column fields to the views in its row layout, and
 * releases them later. The constructor stores each view found under source on the target, and
 * unbind nulls the same five fields and forgets the target. It uses the same five ids as the other
 * seat rows, and the holder maps columns to them in reverse order.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class SeatUpstairsFrontViewHolder_ViewBinding implements Unbinder {
  private SeatUpstairsFrontViewHolder target;

  public SeatUpstairsFrontViewHolder_ViewBinding(SeatUpstairsFrontViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not an CytavexTextView. The layout must
    // provide all five ids.
    target.firstSeatTextView = Utils.findRequiredViewAsType(source, R.id.item_seat_first_column_textView, "field 'firstSeatTextView'", CytavexTextView.class);
    target.secondSeatTextView = Utils.findRequiredViewAsType(source, R.id.item_seat_second_column_textView, "field 'secondSeatTextView'", CytavexTextView.class);
    target.thirdSeatTextView = Utils.findRequiredViewAsType(source, R.id.item_seat_third_column_textView, "field 'thirdSeatTextView'", CytavexTextView.class);
    target.fourthSeatTextView = Utils.findRequiredViewAsType(source, R.id.item_seat_fourth_column_textView, "field 'fourthSeatTextView'", CytavexTextView.class);
    target.fifthSeatTextView = Utils.findRequiredViewAsType(source, R.id.item_seat_fifth_column_textView, "field 'fifthSeatTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    SeatUpstairsFrontViewHolder target = this.target;
    // Unbinding twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so this object keeps no reference to the holder.
    this.target = null;

    // Releases only the fields the constructor set, in the same order.
    target.firstSeatTextView = null;
    target.secondSeatTextView = null;
    target.thirdSeatTextView = null;
    target.fourthSeatTextView = null;
    target.fifthSeatTextView = null;
  }
}
