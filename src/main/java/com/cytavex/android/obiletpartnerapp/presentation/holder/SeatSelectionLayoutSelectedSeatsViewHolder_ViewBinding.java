/*
 * Fills the holder's seatTextView from the row view on construction and clears it on unbind.
 * findRequiredViewAsType throws if the id is absent or the view is not a CytavexTextView. Because
 * target is nulled on the first unbind, a second call throws IllegalStateException.
 */
package com.cytavex.android.obiletpartnerapp.presentation.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class SeatSelectionLayoutSelectedSeatsViewHolder_ViewBinding implements Unbinder {
  private SeatSelectionLayoutSelectedSeatsViewHolder target;

  public SeatSelectionLayoutSelectedSeatsViewHolder_ViewBinding(SeatSelectionLayoutSelectedSeatsViewHolder target, View source) {
    this.target = target;

    target.seatTextView = Utils.findRequiredViewAsType(source, R.id.item_selected_seat_textView, "field 'seatTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    SeatSelectionLayoutSelectedSeatsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seatTextView = null;
  }
}
