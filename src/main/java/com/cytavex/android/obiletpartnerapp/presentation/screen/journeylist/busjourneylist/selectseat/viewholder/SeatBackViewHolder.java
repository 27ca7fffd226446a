/*
 * Draws one seat row through five column views, using the shared styling rules in
 * SeatBaseViewHolder. bindData walks every cell in the row model, and adjustLayout sends each cell
 * to the view in the same position, col 1 to the first view through col 5 to the fifth.
 * adjustViews then styles that view.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.SeatModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.viewmodel.SeatViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class SeatBackViewHolder extends SeatBaseViewHolder {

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



    public SeatBackViewHolder(View itemView) {
        super(itemView);
        // Fills the five column fields; the row layout must contain all five ids, or binding
        // throws.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(SeatViewModel item) {
        // A view that no cell maps to keeps whatever text, visibility and listener it had before.
        for (SeatModel seat : item.busJourneyDetailsCells
             ) {
            adjustLayout(seat);
        }
    }

    @Override
    protected void adjustLayout(SeatModel item) {

        // A col outside 1 to 5 matches no branch, so that cell is skipped.
        if (item.col == 1) {
            adjustViews(item,  firstSeatTextView);
        } else if (item.col== 2) {
            adjustViews(item,  secondSeatTextView);
        } else if (item.col == 3) {
            adjustViews(item,  thirdSeatTextView);
        } else if (item.col == 4) {
            adjustViews(item,  fourthSeatTextView);
        }else if (item.col == 5) {
            adjustViews(item,  fifthSeatTextView);
        }
    }


}
