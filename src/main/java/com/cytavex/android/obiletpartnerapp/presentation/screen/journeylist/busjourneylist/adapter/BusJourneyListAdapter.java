/*
 * Supplies the rows of a bus journey list. Each BusJourneyListViewModel is shown by a
 * BusJourneyListViewHolder inflated from one of two layouts, and the item's isExpanded flag picks
 * which one. getItemViewType maps expanded items to 1 and the rest to 0, and onCreateViewHolder
 * inflates the message layout for any type other than 0. Each new holder copies the adapter's
 * current dialog listener when it is created, so the listener should be set before rows are first
 * laid out.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.Passenger;
import com.cytavex.android.obiletpartnerapp.presentation.adapter.CytavexRecyclerViewAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.holder.CytavexViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewholder.BusJourneyListViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewmodel.BusJourneyListViewModel;

import java.util.List;

public class BusJourneyListAdapter extends CytavexRecyclerViewAdapter<BusJourneyListViewModel, CytavexViewHolder<BusJourneyListViewModel>> {

    /**
     * Handed to every holder at creation; holders created earlier keep the value they were given.
     */
    private CreateBusAlertDialogListener createBusAlertDialogListener;

    public BusJourneyListAdapter(Context context) {
        super(context);
    }

    @Override
    public CytavexViewHolder<BusJourneyListViewModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only 0 gets the plain layout; an expanded item (type 1) falls to the else branch.
        if (viewType == 0) {
            View view = getLayoutInflater().inflate(R.layout.item_bus_journey_list, parent, false);
            BusJourneyListViewHolder holder = new BusJourneyListViewHolder(view);
            holder.createBusAlertDialogListener = createBusAlertDialogListener;
            return holder;
        } else {
            View view = getLayoutInflater().inflate(R.layout.item_bus_journey_list_with_message, parent, false);
            BusJourneyListViewHolder holder = new BusJourneyListViewHolder(view);
            holder.createBusAlertDialogListener = createBusAlertDialogListener;
            return holder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        BusJourneyListViewModel busJourneyDetail = getItem(position);

        // An expanded item returns 1, so it gets a holder built from the message layout.
        return busJourneyDetail.isExpanded ? 1 : 0;
    }

    /**
     * Changing this later does not reach holders that already exist.
     */
    public void setCreateBusAlertDialogListener(CreateBusAlertDialogListener createBusAlertDialogListener) {
        this.createBusAlertDialogListener = createBusAlertDialogListener;
    }
     /**
      * Receives the position of a row that asks to open a dialog.
      */
     public interface CreateBusAlertDialogListener {
        void open(int position);
    }
    /**
     * Receives the passengers chosen when a seat selection is confirmed.
     */
    public interface SeatSelectionConfirmListener {

        void onConfirm(List<Passenger> passengers);
    }
}
