/*
 * Looks up bus tickets by PNR and phone, shows the journey header and passenger rows, and cancels
 * one ticket or all of them. The find button sends tickets.find. showTickets fills the header from
 * the reply, stores headerTransaction and sends tickets.bypnr. showPassengers then applies the
 * branch-office check and fills the adapter. Each cancel reply runs findTicket again, so the
 * screen rebuilds from the server after every cancellation. The passengers list and
 * headerTransaction are shared between these steps and are replaced by each new find reply.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.BusJourneyDetailsLayout;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.Passenger;
import com.cytavex.android.obiletpartnerapp.data.model.request.CancelTicketRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.TicketFindRequest;
import com.cytavex.android.obiletpartnerapp.data.model.response.TicketByPnrResponse;
import com.cytavex.android.obiletpartnerapp.data.model.response.TicketFindResponse;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.constant.AlertType;
import com.cytavex.android.obiletpartnerapp.presentation.constant.DateConstant;
import com.cytavex.android.obiletpartnerapp.presentation.constant.MessageType;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModelFactory;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.adapter.FindTicketListAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewmodel.PassengerModel;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexInputLayout;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexRecyclerView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;
import com.cytavex.android.obiletpartnerapp.util.ArrayUtils;
import com.cytavex.android.obiletpartnerapp.util.DateUtils;
import com.cytavex.android.obiletpartnerapp.util.DisplayUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class FindTicketDetailActivity extends CytavexActivity {

    @BindView(R.id.item_find_ticket_pnr)
    CytavexInputLayout itemFindTicketPnr;
    @BindView(R.id.item_find_ticket_phone)
    CytavexInputLayout itemFindTicketPhone;
    @BindView(R.id.layout_find_ticket)
    CytavexTextView layoutFindTicket;
    @BindView(R.id.pnr_layer_container)
    LinearLayout pnrLayerContainer;
    @BindView(R.id.item_journey_ticket_origin)
    CytavexTextView itemJourneyTicketOrigin;
    @BindView(R.id.item_journey_ticket_destination)
    CytavexTextView itemJourneyTicketDestination;
    @BindView(R.id.item_journey_begin_or_not)
    CytavexTextView itemJourneyTicketBeginOrNot;
    @BindView(R.id.item_amount_date)
    CytavexTextView itemAmountDate;
    @BindView(R.id.item_amount_time)
    CytavexTextView itemAmountTime;
    @BindView(R.id.layout_cancel_all_tickets)
    CytavexTextView layoutCancelAllTickets;
    @BindView(R.id.ticket_detail_container)
    LinearLayout ticketDetailContainer;
    @BindView(R.id.passenger_info_recyclerview)
    CytavexRecyclerView passengerInfoRecyclerview;
    @BindView(R.id.recycler_container)
    LinearLayout recyclerContainer;
    @BindView(R.id.infoContainer)
    RelativeLayout infoContainer;

    @Inject
    HomeViewModelFactory viewModelFactory;
    public HomeViewModel viewModel;

    /**
     * Holds the passengers of every transaction in the latest find reply, the same objects as in
     * the reply. showTickets clears and refills it, and onClickCancel uses it.
     */
    List<Passenger> passengers = new ArrayList<>();

    /**
     * Compared with satanSube after upper-casing it, so only an upper-case value here can ever
     * match.
     */
    public static String ALLOWING_CANCEL_BRANCH_OFFICE = "WEB";

    FindTicketListAdapter adapter;

    /**
     * The transaction shown in the header by the latest lookup. The by-PNR reply decides whether
     * it stays cancellable.
     */
    TicketFindResponse headerTransaction;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_find_ticket_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
        attachViewModel(viewModel);

        setSupportActionBar(toolbar);

        // Each observer is registered once, so a later lookup is not decided by an earlier reply.
        viewModel.getTickets().observe(this, this::showTickets);
        viewModel.getTicketsByPnr().observe(this, this::showPassengers);
        // The content of the cancel reply is ignored; each reply simply reruns the search with the
        // current inputs.
        viewModel.getCancelTicket().observe(this, cancelModel -> findTicket());
    }

    @OnClick(R.id.layout_cancel_all_tickets)
    void onClickCancel() {
         // Passes the passengers of every transaction, not only those of headerTransaction.
         cancelTicketRequest(passengers);
    }

    @OnClick(R.id.layout_find_ticket)
    void onClickFind() {

        DisplayUtils.toggleKeyboard(this);

        findTicket();
    }

    void showTickets(BusJourneyDetailsLayout ticketsModel) {
        infoContainer.setVisibility(View.VISIBLE);
        passengers.clear();
        // Ends true when at least one transaction has allowcancel; for example [false, true] gives
        // true.
        boolean canAllCancel = false;


        for (int i = 0; i < ticketsModel.transactions.size(); i++) {
            passengers.addAll(ticketsModel.transactions.get(i).passengers);
            if (ticketsModel.transactions.get(i).allowcancel) {
                canAllCancel = true;
            }
        }

        TicketFindResponse model = null;
        // Both branches pick the last transaction: size 3 gives index 2, and size 1 gives index 0.
        // The reply must hold at least one transaction.
        if (ticketsModel.transactions.size() > 1) {
            model = ticketsModel.transactions.get(ticketsModel.transactions.size() - 1);

        } else {
            model = ticketsModel.transactions.get(0);
        }

        itemJourneyTicketOrigin.setText(model.journey.from);
        itemJourneyTicketDestination.setText(model.journey.to);
        // The session PNR comes from the header transaction, not from the typed PNR.
        session.ticketPnr = String.valueOf(model.pnr);
        itemAmountDate.setText(DateUtils.stringToString(model.journey.date, DateConstant.API_DATE_FORMAT, DateConstant.DISPLAY_DATE_FORMAT));
        itemAmountTime.setText(DateUtils.stringToString(model.journey.date, DateConstant.API_DATE_FORMAT, DateConstant.DISPLAY_HOUR_FORMAT));

        // Compares now with the parsed departure time: a past date selects the started text,
        // otherwise the not-started text is used.
        if (new Date().after(DateUtils.stringToDate(model.journey.date, DateConstant.API_DATE_FORMAT))) {
            itemJourneyTicketBeginOrNot.setText("Sefer Başladı");
        } else {
            itemJourneyTicketBeginOrNot.setText("Sefer Henüz Başlamadı");
        }

        // When no transaction allows cancelling, this text replaces the start text set just above,
        // so this check must stay after it.
        if (!canAllCancel) {
            itemJourneyTicketBeginOrNot.setText("İptal Edildi");
        }

        // A new adapter is made for each find reply, so showPassengers fills the adapter from the
        // latest reply.
        adapter = new FindTicketListAdapter(FindTicketDetailActivity.this);
        passengerInfoRecyclerview.setAdapter(adapter);
        passengerInfoRecyclerview.setLayoutManager(new LinearLayoutManager(FindTicketDetailActivity.this));


        layoutCancelAllTickets.setVisibility(model.allowcancel ? View.VISIBLE : View.GONE);
        // These Passenger objects are also in passengers, because addAll shares references, so
        // hiding their cancel buttons also affects the rows and the cancel-all loop.
        if (!model.allowcancel) {
            for (int i = 0; i < model.passengers.size(); i++) {
                model.passengers.get(i).showCancelBtn = false;
            }
        }

        TicketFindRequest ticketFindRequest = new TicketFindRequest();
        // tickets.bypnr is sent with the typed PNR, not with model.pnr.
        ticketFindRequest.pnr = itemFindTicketPnr.getInputString();

        // Set before the bypnr request so that showPassengers applies its check to this reply's
        // header transaction.
        headerTransaction = model;
        viewModel.ticketByPnr(new CytavexRequestModel<>("tickets.bypnr", session.sessionID, ticketFindRequest));

        adapter.setFindTicketCancelListener(new FindTicketListAdapter.FindTicketCancelListener() {
            @Override
            public void onCancel(Passenger passenger, int row) {
                // Each row cancel sends one request for that passenger only.
                cancelTicketRequest(passenger, row);
            }
        });
    }

    void showPassengers(List<TicketByPnrResponse> ticketFindResponses) {

        // Cancellation is only allowed for tickets sold by the allowed branch office
        if (!ticketFindResponses.get(0).satanSube.toUpperCase().equals(ALLOWING_CANCEL_BRANCH_OFFICE)) {
            // Reached when the first bypnr response's satanSube, upper-cased, differs from the
            // constant; a value of web becomes WEB and skips this block. The response list must
            // not be empty.
            layoutCancelAllTickets.setVisibility(View.GONE);

            for (int i = 0; i < headerTransaction.passengers.size(); i++) {
                headerTransaction.passengers.get(i).showCancelBtn = false;
                // Only the header transaction's passengers are changed; passengers of other
                // transactions keep their flags.
                headerTransaction.passengers.get(i).isForbidCancellation = true;
            }
        }

        // Rows are built from the passengers of all transactions, not only from
        // headerTransaction.
        List<PassengerModel> passengerModels = ArrayUtils.map(passengers, PassengerModel::new);
        // An empty list shows a warning alert but still reaches setItems, which empties the rows.
        if (passengerModels.isEmpty()) {
            showAlertWithMessage(
                    "Bilet bulunamadı. Lütfen arama kriterlerinizi kontrol edip tekrar deneyin."
                    , MessageType.WARNING, AlertType.CLIENT
                    , getString(R.string.alert_message_type_1));
        }

        for (int i = 0; i < passengerModels.size(); i++) {
            // Replaces each row passenger's PNR with the typed PNR.
            passengerModels.get(i).passenger.pnr = itemFindTicketPnr.getInputString();
        }

        adapter.setItems(passengerModels);
    }

    void cancelTicketRequest(List<Passenger> passengers) {

        for (int i = 0; i < passengers.size(); i++) {

            boolean isCancel;
            // TextUtils.isEmpty treats null and empty alike, and then showCancelBtn decides.
            // Otherwise only status SAT qualifies: statuses SAT, empty and X, with showCancelBtn
            // true on the second, send requests for the first two.
            if (TextUtils.isEmpty(passengers.get(i).status))
                isCancel = passengers.get(i).showCancelBtn;
            else
                isCancel = passengers.get(i).status.equals("SAT");

            if (isCancel)
                cancelTicketRequest(passengers.get(i), i);
        }

        // The text and button change right after the requests are sent, before any reply; the
        // reload that each cancel reply triggers then redraws the header.
        itemJourneyTicketBeginOrNot.setText("İptal Edildi");
        layoutCancelAllTickets.setVisibility(View.GONE);
    }

    /**
     * Sends tickets.find with the current inputs. The results arrive through getTickets, which
     * showTickets observes.
     */
    void findTicket() {
        TicketFindRequest ticketFindRequest = new TicketFindRequest();
        ticketFindRequest.pnr = itemFindTicketPnr.getInputString();
        ticketFindRequest.fullnameORphone = itemFindTicketPhone.getInputString();

        viewModel.ticketFind(new CytavexRequestModel<>("tickets.find", session.sessionID, ticketFindRequest));
    }

    /**
     * Sends one tickets.cancel request. Every cancel response triggers a new find (observed in
     * onCreate), so the screen reloads. row is not used.
     */
    void cancelTicketRequest(Passenger passenger, int row) {

        CancelTicketRequest request = new CancelTicketRequest();
        // The passenger id is sent as text, and the seat price is copied as it is.
        request.passengerId = String.valueOf(passenger.id);
        request.seatPrice = passenger.price;

        viewModel.cancelTicket(new CytavexRequestModel<>("tickets.cancel", session.sessionID, request));

    }

}
