/*
 * Mirrors the two @BindView fields of BusJourneyListActivity. The constructor resolves both by id
 * in the source view after the base binding has bound its own views. unbind nulls them and then
 * hands over to the base unbind.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity_ViewBinding;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexRecyclerView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

/**
 * Binds the journey list and its empty message. unbind may run only once per binding.
 */
public class BusJourneyListActivity_ViewBinding extends CytavexActivity_ViewBinding {
  private BusJourneyListActivity target;

  public BusJourneyListActivity_ViewBinding(BusJourneyListActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BusJourneyListActivity_ViewBinding(BusJourneyListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Utils throws IllegalStateException if an id is missing or the view has another type, so the
    // layout must contain both views.
    target.journeyRecyclerView = Utils.findRequiredViewAsType(source, R.id.journey_list_recyclerView, "field 'journeyRecyclerView'", CytavexRecyclerView.class);
    target.emptyMessageTextView = Utils.findRequiredViewAsType(source, R.id.journey_list_empty_message_textView, "field 'emptyMessageTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    BusJourneyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.journeyRecyclerView = null;
    target.emptyMessageTextView = null;

    // The base binding is cleared last, in reverse order of construction.
    super.unbind();
  }
}
