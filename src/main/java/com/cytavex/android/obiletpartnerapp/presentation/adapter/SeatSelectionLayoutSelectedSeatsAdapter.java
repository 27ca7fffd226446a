/*
 * Gives the selected-seat list its row view: each holder wraps an inflated item_selected_seat
 * layout. Binding a SeatModel is left to the holder through the base class.
 */
package com.cytavex.android.obiletpartnerapp.presentation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.SeatModel;
import com.cytavex.android.obiletpartnerapp.presentation.holder.SeatSelectionLayoutSelectedSeatsViewHolder;

/**
 * Lists the seats chosen on the seat selection screen.
 */
public class SeatSelectionLayoutSelectedSeatsAdapter extends CytavexRecyclerViewAdapter<SeatModel, SeatSelectionLayoutSelectedSeatsViewHolder> {

    public SeatSelectionLayoutSelectedSeatsAdapter(Context context) {
        super(context);
    }

    @Override
    public SeatSelectionLayoutSelectedSeatsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies the layout params; attachToRoot is false because RecyclerView adds
        // the view itself.
        View view = getLayoutInflater().inflate(R.layout.item_selected_seat, parent, false);
        return new SeatSelectionLayoutSelectedSeatsViewHolder(view);
    }
}
