/*
 * Fills the two text-view fields of a selected-filters holder from its view, and nulls them in
 * unbind. The holder is kept so unbind can reach it. It is cleared on the first unbind, so a
 * second call throws.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class BusJourneyListSelectedFiltersViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses null to detect that the
   * bindings were already released.
   */
  private BusJourneyListSelectedFiltersViewHolder target;

  public BusJourneyListSelectedFiltersViewHolder_ViewBinding(
      BusJourneyListSelectedFiltersViewHolder target, View source) {
    this.target = target;

    // A required lookup: a missing view, or a view that is not an CytavexTextView, throws and names
    // the field.
    target.selectedFiltersTextView = Utils.findRequiredViewAsType(source, R.id.item_selected_filters_textView, "field 'selectedFiltersTextView'", CytavexTextView.class);
    target.showAllTextView = Utils.findRequiredViewAsType(source, R.id.item_selected_filters_show_all_textView, "field 'showAllTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    BusJourneyListSelectedFiltersViewHolder target = this.target;
    // A second unbind fails here rather than silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedFiltersTextView = null;
    target.showAllTextView = null;
  }
}
