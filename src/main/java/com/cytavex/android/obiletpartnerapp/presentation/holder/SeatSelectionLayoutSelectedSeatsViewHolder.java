/*
 * Displays one selected seat in a list, with the seat number as text and a background drawable
 * chosen by the seat's selection type. Views are bound once in the constructor, and bindData can
 * run many times as the holder is recycled.
 */
package com.cytavex.android.obiletpartnerapp.presentation.holder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.SeatModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.constant.SeatSelectionConstant;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class SeatSelectionLayoutSelectedSeatsViewHolder  extends CytavexViewHolder<SeatModel> {
    @BindView(R.id.item_selected_seat_textView)
    CytavexTextView seatTextView;

    public SeatSelectionLayoutSelectedSeatsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(SeatModel model) {
        // String.valueOf turns a seat number such as 12 into "12". model and model.selectionType
        // must not be null, because equals is called on selectionType below.
        seatTextView.setText(String.valueOf(model.no));

        if (!model.selectionType.equals(SeatSelectionConstant.SEAT_TYPE_PREPARED_F)) {
            //erkek
        }else{
            //kadın
        }

        // A selection type equal to SEAT_TYPE_PREPARED_F gets ic_dolu_koltuk_kadin; any other
        // value gets ic_dolu_koltuk_erkek.
        seatTextView.setBackgroundResource((model.selectionType.equals(SeatSelectionConstant.SEAT_TYPE_PREPARED_F) ?
                R.drawable.ic_dolu_koltuk_kadin :
                R.drawable.ic_dolu_koltuk_erkek));
    }
}
