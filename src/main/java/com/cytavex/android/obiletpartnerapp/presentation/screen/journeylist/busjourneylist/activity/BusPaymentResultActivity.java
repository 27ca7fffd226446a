/*
 * Shows the result screen after a bus payment. Passenger rows come straight from the shared
 * session, while the journey header is filled from a tickets.find request sent with the session's
 * PNR and phone. onCreate sets up the view model, adapter and request in that order, and the
 * header changes only when getTickets delivers a reply. The return-ticket button and the back key
 * both set session.isReturn, open HomeActivity and close this screen.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.request.TicketFindRequest;
import com.cytavex.android.obiletpartnerapp.data.model.response.TicketFindResponse;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.constant.DateConstant;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModelFactory;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.adapter.BusPaymentResultAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewmodel.PassengerModel;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexRecyclerView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;
import com.cytavex.android.obiletpartnerapp.util.ArrayUtils;
import com.cytavex.android.obiletpartnerapp.util.DateUtils;

import java.util.List;

import javax.inject.Inject;

public class BusPaymentResultActivity extends CytavexActivity {

    @BindView(R.id.item_journey_ticket_origin)
    CytavexTextView itemJourneyTicketOrigin;
    @BindView(R.id.item_journey_ticket_destination)
    CytavexTextView itemJourneyTicketDestination;
    @BindView(R.id.item_amount_date)
    CytavexTextView itemAmountDate;
    @BindView(R.id.item_amount_time)
    CytavexTextView itemAmountTime;
    @BindView(R.id.ticket_detail_container)
    LinearLayout ticketDetailContainer;
    @BindView(R.id.passenger_info_recyclerview)
    CytavexRecyclerView passengerInfoRecyclerview;

    @Inject
    HomeViewModelFactory viewModelFactory;
    public HomeViewModel viewModel;

    BusPaymentResultAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bus_payment_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // viewModelFactory must already be injected when this line runs; the provider gives back
        // the same HomeViewModel for this activity across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
        attachViewModel(viewModel);

        TicketFindRequest ticketFindRequest = new TicketFindRequest();
        // The PNR comes from the journey stored in session, turned into text, and the phone from
        // session.phone; both must be set before this screen opens.
        ticketFindRequest.pnr = String.valueOf(session.responseJourney.pnr);
        ticketFindRequest.fullnameORphone = session.phone;

        adapter = new BusPaymentResultAdapter(BusPaymentResultActivity.this);
        passengerInfoRecyclerview.setAdapter(adapter);
        passengerInfoRecyclerview.setLayoutManager(new LinearLayoutManager(BusPaymentResultActivity.this));

        // One PassengerModel per session passenger, shown before the server replies; the
        // tickets.find reply never changes these rows.
        List<PassengerModel> passengerModels = ArrayUtils.map(session.busPassengers, PassengerModel::new);
        adapter.setItems(passengerModels);


        // The observer is added after the request, but LiveData still hands over a value posted
        // earlier once the activity is started, so the reply is not lost.
        viewModel.ticketFind(new CytavexRequestModel<>("tickets.find", session.sessionID, ticketFindRequest));
        viewModel.getTickets().observe(this, ticketsModel -> {

            // Only the first transaction fills the header, so the reply must hold at least one.
            TicketFindResponse model = ticketsModel.transactions.get(0);

            itemJourneyTicketOrigin.setText(model.journey.from);
            itemJourneyTicketDestination.setText(model.journey.to);
            // The day and the hour both come from the same journey date string, parsed with
            // API_DATE_FORMAT and formatted twice.
            itemAmountDate.setText(DateUtils.stringToString(model.journey.date, DateConstant.API_DATE_FORMAT, DateConstant.DISPLAY_DATE_FORMAT));
            itemAmountTime.setText(DateUtils.stringToString(model.journey.date, DateConstant.API_DATE_FORMAT, DateConstant.DISPLAY_HOUR_FORMAT));

        });

    }

    @OnClick(R.id.layout_passenger_return_ticket)
    void onReturnClick() {

        session.isReturn = true;
        startActivity(new Intent(this, HomeActivity.class));
        // finish removes this screen so it does not stay beneath HomeActivity.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Same steps as onReturnClick, so back never goes to the previous screen; it opens
        // HomeActivity with isReturn set.
        session.isReturn = true;
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
