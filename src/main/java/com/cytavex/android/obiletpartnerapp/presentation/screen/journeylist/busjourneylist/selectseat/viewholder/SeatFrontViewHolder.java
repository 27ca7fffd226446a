/*
 * A seat row whose adjustLayout does nothing, so bindData visits every cell but changes no view
 * and the row shows its layout as inflated. ButterKnife.bind runs, though this class declares no
 * bound fields.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.cytavex.android.obiletpartnerapp.data.model.SeatModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.viewmodel.SeatViewModel;

public class SeatFrontViewHolder extends SeatBaseViewHolder {

    public SeatFrontViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(SeatViewModel item) {

        for (SeatModel seat : item.busJourneyDetailsCells
        ) {
            adjustLayout(seat);
        }
    }

    @Override
    protected void adjustLayout(SeatModel item) {

    }


}
