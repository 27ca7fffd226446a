/*
 * Builds the passenger rows shown after a payment. The base adapter holds the PassengerModel items
 * and does the binding; this subclass overrides only holder creation, wrapping each freshly
 * inflated row in a BusPaymentResultPassengerViewHolder.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.adapter.CytavexRecyclerViewAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewholder.BusPaymentResultPassengerViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewmodel.PassengerModel;

/**
 * Passenger rows of the payment result screen.
 */
public class BusPaymentResultAdapter extends CytavexRecyclerViewAdapter<PassengerModel, BusPaymentResultPassengerViewHolder> {

    public BusPaymentResultAdapter(Context context) {
        super(context);
    }

    @Override
    public BusPaymentResultPassengerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is passed
        // only so that the root layout params in the row XML are applied.
        View view = getLayoutInflater().inflate(R.layout.item_bus_payment_result_passenger, parent, false);
        return new BusPaymentResultPassengerViewHolder(view);
    }
}
