/*
 * Row holder for alternative-route items that holds five text views for origin, destination,
 * journey count, seat and duration. The constructor fills them by id through ButterKnife. bindData
 * receives a JourneyListParamResponse and sets nothing on these views.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.response.JourneyListParamResponse;
import com.cytavex.android.obiletpartnerapp.presentation.holder.CytavexViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class BusJourneyListAlternativeRouteViewHolder extends CytavexViewHolder<JourneyListParamResponse> {

    @BindView(R.id.item_origin_textView)
    CytavexTextView originTextView;

    @BindView(R.id.item_destination_textView)
    CytavexTextView destinationTextView;

    @BindView(R.id.item_journey_count_textView)
    CytavexTextView journeyCountTextView;

    @BindView(R.id.item_seat_textView)
    CytavexTextView seatTextView;

    @BindView(R.id.item_duration_textView)
    CytavexTextView durationTextView;


    public BusJourneyListAlternativeRouteViewHolder(View view) {
        super(view);
        // ButterKnife fills the @BindView fields from this view, so the fields are null until this
        // call returns; a required view that is missing makes construction throw.
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindData(JourneyListParamResponse item) {

    }
}
