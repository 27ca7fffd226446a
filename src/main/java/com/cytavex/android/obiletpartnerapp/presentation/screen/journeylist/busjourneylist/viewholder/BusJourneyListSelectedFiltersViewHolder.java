/*
 * Row holder for the selected-filters item, with a text view for the filter summary and one for
 * show-all. The constructor binds both by id through ButterKnife. bindData receives a
 * JourneyListParamResponse and sets neither view.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.response.JourneyListParamResponse;
import com.cytavex.android.obiletpartnerapp.presentation.holder.CytavexViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class BusJourneyListSelectedFiltersViewHolder extends CytavexViewHolder<JourneyListParamResponse> {

    @BindView(R.id.item_selected_filters_textView)
    CytavexTextView selectedFiltersTextView;

    @BindView(R.id.item_selected_filters_show_all_textView)
    CytavexTextView showAllTextView;

    public BusJourneyListSelectedFiltersViewHolder(View view) {
        super(view);
        // Must run before either field is read; a missing required view makes construction throw.
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindData(JourneyListParamResponse item) {

    }
}
