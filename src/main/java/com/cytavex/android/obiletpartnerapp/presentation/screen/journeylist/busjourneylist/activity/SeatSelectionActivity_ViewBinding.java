/*
 * Binds SeatSelectionActivity's annotated view fields and its search button click to views found
 * under a root view, and releases them again in unbind.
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

public class SeatSelectionActivity_ViewBinding
    extends CytavexActivity_ViewBinding
{
    private SeatSelectionActivity target;

    /**
     * Kept so unbind can take the click listener off the search button.
     */
    private View view7f0a01ef;

    /**
     * Uses the activity's decor view as the root that every view lookup searches.
     */
    public SeatSelectionActivity_ViewBinding(SeatSelectionActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public SeatSelectionActivity_ViewBinding(final SeatSelectionActivity target, View source)
    {
        // The base binding runs first, so the parent activity's fields are bound before this
        // screen's.
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws when the id is missing or the view has the wrong type, with the
        // quoted field name in the message.
        target.dateButton = Utils.findRequiredViewAsType(source, R.id.date_change_button, "field 'dateButton'", CytavexTextView.class);
        target.timeButton = Utils.findRequiredViewAsType(source, R.id.time_change_button, "field 'timeButton'", CytavexTextView.class);
        target.seatsRecyclerView = Utils.findRequiredViewAsType(source, R.id.bus_journey_list_recyclerView, "field 'seatsRecyclerView'", CytavexRecyclerView.class);
        target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_seat_layout, "field 'bottomContainer'", LinearLayout.class);
        target.selectionInfoRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_seat_selection_info_recyclerView, "field 'selectionInfoRecyclerView'", CytavexRecyclerView.class);
        target.selectionInfoTotalPriceTextView = Utils.findRequiredViewAsType(source, R.id.select_seat_selection_info_total_price_textView, "field 'selectionInfoTotalPriceTextView'", CytavexTextView.class);
        target.ticketPassInfo = Utils.findRequiredViewAsType(source, R.id.layout_ticket_pass_info_container, "field 'ticketPassInfo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.search_bus_button, "method 'onClick'");
        view7f0a01ef = view;
        // The debouncing listener ignores taps that arrive in quick succession, so onClick does
        // not run twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind()
    {
        SeatSelectionActivity target = this.target;
        // Calling unbind a second time throws.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.dateButton = null;
        target.timeButton = null;
        target.seatsRecyclerView = null;
        target.bottomContainer = null;
        target.selectionInfoRecyclerView = null;
        target.selectionInfoTotalPriceTextView = null;
        target.ticketPassInfo = null;

        // Removing the listener stops the button holding a reference to the activity after unbind.
        view7f0a01ef.setOnClickListener(null);
        view7f0a01ef = null;

        super.unbind();
    }
}
