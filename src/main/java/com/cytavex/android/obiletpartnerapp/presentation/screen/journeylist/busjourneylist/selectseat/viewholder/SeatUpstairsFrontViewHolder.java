/*
 * Draws a seat row with five column views, like SeatViewHolder, but with the columns mapped in
 * reverse: col 1 goes to the fifth view and col 5 to the first. Each cell is then styled by
 * SeatBaseViewHolder.adjustViews, so only the placement differs from the other row types.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.SeatModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.viewmodel.SeatViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class SeatUpstairsFrontViewHolder extends SeatBaseViewHolder {

    @BindView(R.id.item_seat_first_column_textView)
    CytavexTextView firstSeatTextView;

    @BindView(R.id.item_seat_second_column_textView)
    CytavexTextView secondSeatTextView;

    @BindView(R.id.item_seat_third_column_textView)
    CytavexTextView thirdSeatTextView;

    @BindView(R.id.item_seat_fourth_column_textView)
    CytavexTextView fourthSeatTextView;

    @BindView(R.id.item_seat_fifth_column_textView)
    CytavexTextView fifthSeatTextView;

    public SeatUpstairsFrontViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Each cell styles at most one view; a view no cell maps to keeps its earlier state.
     */
    @Override
    public void bindData(SeatViewModel item) {
        for (SeatModel seat : item.busJourneyDetailsCells
        ) {

            adjustLayout(seat);

        }
    }

    @Override
    protected void adjustLayout(SeatModel item) {

        // For example, a cell with col 2 is drawn in fourthSeatTextView and col 4 in
        // secondSeatTextView, while col 3 stays in the middle. Any col outside 1 to 5 is skipped.
        if (item.col == 1) {
            adjustViews(item, fifthSeatTextView);
        } else if (item.col == 2) {
            adjustViews(item, fourthSeatTextView);
        } else if (item.col == 3) {
            adjustViews(item, thirdSeatTextView);
        } else if (item.col == 4) {
            adjustViews(item, secondSeatTextView);
        } else if (item.col == 5) {
            adjustViews(item, firstSeatTextView);
        }
    }
}
