/*
 * Shows one passenger input form per PassengerModel and validates every form at once. Each holder
 * created is stored in holders, so checkAllInputValid can ask every form for its own check. The
 * layout depends on the list's size, not on the row: a lone passenger gets
 * layout_passenger_information, and with two or more passengers every row gets
 * layout_passenger_multiple.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.adapter.CytavexRecyclerViewAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.holder.CytavexViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewholder.BusPaymentPassengerViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewmodel.PassengerModel;

import java.util.ArrayList;
import java.util.List;

public class BusJourneyPassengerAdapter extends CytavexRecyclerViewAdapter<PassengerModel, CytavexViewHolder<PassengerModel>> {
    /**
     * Plain instance fields, not constants; they only name the two values getItemViewType returns.
     */
    private int ITEM_TYPE_DEFAULT = 0;
    private int ITEM_TYPE_BUTTON = 1;

    /**
     * Refers to the holder created most recently and is replaced on each onCreateViewHolder call.
     */
    BusPaymentPassengerViewHolder holder;
    /**
     * Grows by one for each holder created, and the shown code never removes entries, so the
     * validation loop below sees every holder ever made.
     */
    List<BusPaymentPassengerViewHolder> holders = new ArrayList<>();

    public BusJourneyPassengerAdapter(Context context) {
        super(context);
    }

    @Override
    public CytavexViewHolder<PassengerModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (ITEM_TYPE_DEFAULT == viewType) {
            View view = getLayoutInflater().inflate(R.layout.layout_passenger_information, parent, false);
            holder = new BusPaymentPassengerViewHolder(view);
            holders.add(holder);
            return holder;
        } else {
            View view = getLayoutInflater().inflate(R.layout.layout_passenger_multiple, parent, false);
            holder = new BusPaymentPassengerViewHolder(view);
            holders.add(holder);
            return holder;
        }
    }

    /**
     * Checks every row's holder in the order they were created, which is row order (all rows are
     * laid out at once and none is recycled), and stops at the first row with an invalid field.
     */
    public boolean checkAllInputValid() {
        for (BusPaymentPassengerViewHolder rowHolder : holders) {
            if (!rowHolder.checkAllInputValid())
                return false;
        }
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 3 passengers every position returns 1, so all rows use the
        // multiple-passenger layout; with 1 passenger or none the type is 0.
        if (getItems().size() > 1) {
            return ITEM_TYPE_BUTTON;
        } else {
            return ITEM_TYPE_DEFAULT;
        }
    }
}
