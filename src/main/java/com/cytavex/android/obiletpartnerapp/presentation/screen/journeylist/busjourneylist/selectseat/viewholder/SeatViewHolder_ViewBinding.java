/*
 * Binds the five column text views of a seat row into a SeatViewHolder's fields when constructed,
 * and clears them again in unbind. The constructor fills every field from the source view by id.
 * unbind drops the stored holder first and then nulls each field, so bindings can be cleared only
 * once and a second call throws.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class SeatViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null is the marker that the bindings were
   * already cleared.
   */
  private SeatViewHolder target;

  public SeatViewHolder_ViewBinding(SeatViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view that is not an CytavexTextView, makes the
    // constructor throw, with the field name in the message.
    target.firstSeatTextView = Utils.findRequiredViewAsType(source, R.id.item_seat_first_column_textView, "field 'firstSeatTextView'", CytavexTextView.class);
    target.secondSeatTextView = Utils.findRequiredViewAsType(source, R.id.item_seat_second_column_textView, "field 'secondSeatTextView'", CytavexTextView.class);
    target.thirdSeatTextView = Utils.findRequiredViewAsType(source, R.id.item_seat_third_column_textView, "field 'thirdSeatTextView'", CytavexTextView.class);
    target.fourthSeatTextView = Utils.findRequiredViewAsType(source, R.id.item_seat_fourth_column_textView, "field 'fourthSeatTextView'", CytavexTextView.class);
    target.fifthSeatTextView = Utils.findRequiredViewAsType(source, R.id.item_seat_fifth_column_textView, "field 'fifthSeatTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    SeatViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields is what makes any later unbind call hit the
    // exception above.
    this.target = null;

    target.firstSeatTextView = null;
    target.secondSeatTextView = null;
    target.thirdSeatTextView = null;
    target.fourthSeatTextView = null;
    target.fifthSeatTextView = null;
  }
}
