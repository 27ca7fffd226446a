/*
 * Renders the seat plan as a list of rows and picks a holder class for each row from its cellType.
 * getItemViewType returns that cellType, RecyclerView passes it to onCreateViewHolder, and the
 * matching holder is built. Front rows use item_seat_front; all other rows use item_seat_row. The
 * click listener is copied into a holder only when the holder is created. Holders that already
 * exist keep the listener they were made with when they are recycled.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.SeatModel;
import com.cytavex.android.obiletpartnerapp.presentation.adapter.CytavexRecyclerViewAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.constant.SeatSelectionConstant;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.viewholder.SeatBackViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.viewholder.SeatBaseViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.viewholder.SeatFrontViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.viewholder.SeatUpstairsFrontViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.viewholder.SeatViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.viewmodel.SeatViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

/**
 * Seat plan rows. The row holder is chosen by the row's cell type (front, back, upstairs front or
 * default).
 */
public class SeatListViewAdapter extends CytavexRecyclerViewAdapter<SeatViewModel, SeatBaseViewHolder> {

    /**
     * Null until setSeatClickListener is called. Holders created before then keep null.
     */
    private SeatClickListener seatClickListener;

    public SeatListViewAdapter(Context context) {
        super(context);
    }

    @Override
    public SeatBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type constants are not final, so they cannot be switch labels.
        SeatBaseViewHolder holder;
        // A cellType that matches none of the three constants, such as 0 or an unknown value,
        // falls through to the default SeatViewHolder.
        if (viewType == SeatSelectionConstant.SEAT_VIEW_TYPE_FRONT) {
            View view = getLayoutInflater().inflate(R.layout.item_seat_front, parent, false);
            holder = new SeatFrontViewHolder(view);
        } else if (viewType == SeatSelectionConstant.SEAT_VIEW_TYPE_BACK) {
            // Back rows and upstairs-front rows share the default row layout. They differ only in
            // the holder class that binds them.
            View view = getLayoutInflater().inflate(R.layout.item_seat_row, parent, false);
            holder = new SeatBackViewHolder(view);
        } else if (viewType == SeatSelectionConstant.SEAT_VIEW_TYPE_UPSTAIRS_FRONT) {
            View view = getLayoutInflater().inflate(R.layout.item_seat_row, parent, false);
            holder = new SeatUpstairsFrontViewHolder(view);
        } else {
            View view = getLayoutInflater().inflate(R.layout.item_seat_row, parent, false);
            holder = new SeatViewHolder(view);
        }
        // Copied at creation, not at bind. Recycled holders are reused without coming through here
        // again, so a later listener change does not reach them.
        holder.seatClickListener = seatClickListener;
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The row's cellType doubles as the view type, so rows of the same kind share recycled
        // holders. A null item at this position would throw here.
        return getItem(position).cellType;
    }

    /**
     * Must be called before the rows are created: holders take the listener when they are made.
     */
    public void setSeatClickListener(SeatClickListener seatClickListener) {
        this.seatClickListener = seatClickListener;
    }

    /**
     * Carries the seat, its selected flag, the tapped cell view and the adapter position. The
     * holders decide when it is called.
     */
    public interface SeatClickListener {
        void onClicked(SeatModel seat, boolean isSelected, CytavexTextView cellView, int adapterPosition);
    }
}
