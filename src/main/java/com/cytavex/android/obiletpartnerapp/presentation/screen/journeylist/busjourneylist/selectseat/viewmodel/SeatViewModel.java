package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.viewmodel;

import com.cytavex.android.obiletpartnerapp.data.model.SeatModel;

import java.util.List;

/**
 * One row of the seat plan: its cells and the row kind (SeatSelectionConstant.SEAT_VIEW_TYPE_*).
 */
public class SeatViewModel {

    public int cellType;

    public List<SeatModel> busJourneyDetailsCells;

    public SeatViewModel(int cellType, List<SeatModel> cells) {
        this.cellType = cellType;
        this.busJourneyDetailsCells = cells;
    }
}
