/*
 * Draws the standard seat row: each cell of the row model goes to the text view in the same
 * position, col 1 to the first view through col 5 to the fifth. SeatBaseViewHolder.adjustViews
 * then styles the view as hidden, taken, prepared or selectable and wires its click. The mapping
 * matches SeatBackViewHolder and reverses SeatUpstairsFrontViewHolder.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.SeatModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.viewmodel.SeatViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class SeatViewHolder extends SeatBaseViewHolder {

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

    public SeatViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(SeatViewModel item) {
        // Cells are handled in list order; if two cells share a col, the later one decides how
        // that view looks.
        for (SeatModel seat : item.busJourneyDetailsCells
        ) {

            adjustLayout(seat);

        }
    }

    @Override
    protected void adjustLayout(SeatModel item) {

        // With no default case, a col outside 1 to 5 leaves every view unchanged.
        switch (item.col) {
            case 1:
                adjustViews( item,  firstSeatTextView);
                break;
            case 2:
                adjustViews( item,  secondSeatTextView);
                break;
            case 3:
                adjustViews( item,  thirdSeatTextView);
                break;
            case 4:
                adjustViews( item,  fourthSeatTextView);
                break;
            case 5:
                adjustViews( item,  fifthSeatTextView);
                break;
        }
    }


}
