/*
 * Shows a logged-in member's purchased tickets in two collapsible sections, past and future, and
 * sends cancel requests for them. On load it gets the HomeViewModel from the host HomeActivity and
 * asks it for the member's purchase list. Each purchase-list result starts one per-PNR lookup for
 * each transaction. Each lookup result is merged into the passengers of that list, and then the
 * transactions are split by journey date into the two adapters. Each cancel result requests the
 * purchase list again, so the same chain reruns. When no member is logged in, both sections and
 * their lists stay hidden.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.Passenger;
import com.cytavex.android.obiletpartnerapp.data.model.request.CancelTicketRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.TicketFindRequest;
import com.cytavex.android.obiletpartnerapp.data.model.response.TicketByPnrResponse;
import com.cytavex.android.obiletpartnerapp.data.model.response.TicketFindResponse;
import com.cytavex.android.obiletpartnerapp.presentation.constant.DateConstant;
import com.cytavex.android.obiletpartnerapp.presentation.fragment.CytavexFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.adapter.ListMemberTicketsAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity.FindTicketDetailActivity;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexImageView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexRecyclerView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;
import com.cytavex.android.obiletpartnerapp.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FindTicketsFragment extends CytavexFragment{

    @BindView(R.id.item_future_tickets_layout)
    LinearLayout itemFutureTicketsContainer;
    @BindView(R.id.item_future_tickets_opened)
    CytavexImageView imgFuture;
    @BindView(R.id.item_passed_tickets_layout)
    LinearLayout itemPassedTicketsContainer;
    @BindView(R.id.item_passed_tickets_opened)
    CytavexImageView imgPassed;
    @BindView(R.id.ticket_passed_recyclerview)
    CytavexRecyclerView passedRecycler;
    @BindView(R.id.ticket_future_recyclerview)
    CytavexRecyclerView futureRecycler;
    @BindView(R.id.layout_find_tickets_with_pnr)
    CytavexTextView layoutFindTicketsWithPnr;

    /**
     * Both adapters are created anew for each non-empty purchase list, replacing the previous
     * ones; only futureadapter is given the click listener that issues cancel requests.
     */
    ListMemberTicketsAdapter pastadapter;
    ListMemberTicketsAdapter futureadapter;

    /**
     * Expansion flags toggled by onPassed and onFuture. Both start false, so the first tap on a
     * header shows its list.
     */
    boolean passedOpened;
    boolean futureOpened;

    /**
     * Taken from the host activity in onFragmentLoad, so every method that calls it must run after
     * load; it is shared state with the activity and its other fragments.
     */
    public HomeViewModel viewModel;
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_find_tickets;
    }
    @Override
    protected void onFragmentLoad() {
        // The cast expects HomeActivity as host; any other host throws ClassCastException here.
        viewModel = ((HomeActivity)getActivity()).viewModel;

        if (session.isLogin){
            itemFutureTicketsContainer.setVisibility(View.VISIBLE);
            itemPassedTicketsContainer.setVisibility(View.VISIBLE);
            // Starts the purchase-list request; its result arrives through the getTickets observer
            // registered below.
            findMemberTicket();
            // Any cancel result, whatever its content, requests the purchase list again so both
            // sections are rebuilt with fresh statuses.
            viewModel.getCancelTicket().observe(this,result->findMemberTicket());
            viewModel.getTickets().observe(this,result->{
                if (!result.transactions.isEmpty()){
                    futureadapter = new ListMemberTicketsAdapter(getContext());
                    pastadapter = new ListMemberTicketsAdapter(getContext());
                    // onClick cancels every eligible passenger of one transaction and then sets
                    // hideCancelBtn on it; onCancel cancels a single passenger at the given
                    // position.
                    futureadapter.setOnClickListener(new ListMemberTicketsAdapter.OnClickListener() {
                        @Override
                        public void onClick(TicketFindResponse response) {

                            cancelTicketRequest(response.passengers);
                            response.hideCancelBtn = true;
                        }
                        @Override
                        public void onCancel(Passenger passenger,int pos) {
                            cancelTicketRequest(passenger,pos);
                        }

                    });

                    // One tickets.bypnr request per transaction: a list of three transactions
                    // yields three lookups, each delivered separately through getTicketsByPnr.
                    for (TicketFindResponse transaction : result.transactions){
                        TicketFindRequest request = new TicketFindRequest();
                        request.pnr = String.valueOf(transaction.pnr);
                        viewModel.ticketByPnr(new CytavexRequestModel<>("tickets.bypnr",session.sessionID,request));

                    }
                    // Each emission holds one PNR's rows; a passenger takes the status of its own
                    // row. Passengers of the transaction with a matching PNR lose the cancel button
                    // when the upper-cased selling branch of the first row differs from
                    // ALLOWING_CANCEL_BRANCH_OFFICE. Only the observer of the latest list is kept.
                    viewModel.getTicketsByPnr().removeObservers(this);
                    viewModel.getTicketsByPnr().observe(this,pnrResults->{
                        List<TicketFindResponse> pastTickets = new ArrayList<>();
                        List<TicketFindResponse> futureTickets = new ArrayList<>();
                        for (TicketFindResponse ticketFindResponse : result.transactions) {
                            for (Passenger passenger : ticketFindResponse.passengers) {
                                // Only tickets sold by the allowed branch office may be cancelled
                                if (ticketFindResponse.pnr.equals(pnrResults.get(0).pNR)){
                                    if (!pnrResults.get(0).satanSube.toUpperCase().equals(FindTicketDetailActivity.ALLOWING_CANCEL_BRANCH_OFFICE)) passenger.showCancelBtn = false;
                                }
                                for (TicketByPnrResponse row : pnrResults) {
                                    // passengerID is boxed and compared by its long value with the
                                    // passenger id; if several rows match, the status of the last
                                    // one wins.
                                    if (row.passengerID.longValue() == passenger.id) passenger.status = row.durum;
                                }
                            }
                            // The parsed journey date is compared with the current instant:
                            // strictly before now goes to past, equal or later goes to future.
                            // Each emission rebuilds both lists from all transactions, so earlier
                            // splits are discarded.
                            if (DateUtils.stringToDate(ticketFindResponse.journey.date,DateConstant.API_DATE_FORMAT).before(new Date())) pastTickets.add(ticketFindResponse);
                            else futureTickets.add(ticketFindResponse);
                        }
                        // A section with no tickets is hidden. Otherwise it is shown, and its list
                        // gets a vertical layout manager and its adapter.
                        if (pastTickets.isEmpty()) itemPassedTicketsContainer.setVisibility(View.GONE);
                        else {
                            itemPassedTicketsContainer.setVisibility(View.VISIBLE);
                            passedRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                            passedRecycler.setAdapter(pastadapter);
                            pastadapter.setItems(pastTickets);
                        }


                        if (futureTickets.isEmpty()) itemFutureTicketsContainer.setVisibility(View.GONE);
                        else {
                            itemFutureTicketsContainer.setVisibility(View.VISIBLE);
                            futureRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                            futureRecycler.setAdapter(futureadapter);
                            futureadapter.setItems(futureTickets);
                        }
                    });


                } else{
                    // No transactions: both headers and both lists are hidden, so neither toggle
                    // can be tapped.
                    itemFutureTicketsContainer.setVisibility(View.GONE);
                    itemPassedTicketsContainer.setVisibility(View.GONE);
                    futureRecycler.setVisibility(View.GONE);
                    passedRecycler.setVisibility(View.GONE);
                }
            });
        }else{
            // Logged-out state: nothing is requested and no observer is registered.
            itemFutureTicketsContainer.setVisibility(View.GONE);
            itemPassedTicketsContainer.setVisibility(View.GONE);
            futureRecycler.setVisibility(View.GONE);
            passedRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the purchase list by the session user's id; the result reaches the getTickets
     * observer set up in onFragmentLoad, which must already have assigned viewModel.
     */
    void findMemberTicket() {
        TicketFindRequest request = new TicketFindRequest();
        request.memberid = String.valueOf(session.user.id);
        viewModel.memberPurchaseFind(new CytavexRequestModel<>("members.purchase.list",session.sessionID,request));
    }

    /**
     * Cancels each eligible passenger on its own, passing its list index as the position. Example:
     * statuses [SAT, empty with showCancelBtn false, SAT] send requests for indexes 0 and 2 only.
     */
    void cancelTicketRequest(List<Passenger> passengers) {
        for (int i = 0; i < passengers.size(); i++) {
            // Without a known status fall back to the cancel button flag, otherwise only sold ("SAT") seats are cancelled
            if (TextUtils.isEmpty(passengers.get(i).status) ? passengers.get(i).showCancelBtn : passengers.get(i).status.equals("SAT")) cancelTicketRequest(passengers.get(i),i);
        }
    }

    /**
     * Sends one cancel request carrying the passenger id and seat price. When the cancel result
     * arrives (observed in onFragmentLoad), the purchase list is reloaded so both sections refresh.
     */
    void cancelTicketRequest(Passenger passenger,int pos) {
        CancelTicketRequest request = new CancelTicketRequest();
        // The id is sent as a string and the price is copied as is from the passenger.
        request.passengerId = String.valueOf(passenger.id);
        request.seatPrice = passenger.price;

        viewModel.cancelTicket(new CytavexRequestModel<>("tickets.cancel",session.sessionID,request));
    }

    @OnClick(R.id.layout_find_tickets_with_pnr)
    void onBtnClick(){
        // Opens the PNR search screen with no extras; it does not need a logged-in member.
        Intent intent = new Intent(getActivity(), FindTicketDetailActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.item_future_tickets_layout)
    void onFuture(){
        // XOR with true flips the flag: false becomes true on the first tap, then it alternates.
        // Open shows the list with ic_yukari_ok, closed hides it with ic_asagi_ok.
        futureOpened ^= true;
        if (futureOpened) {
            futureRecycler.setVisibility(View.VISIBLE);
            imgFuture.setImageResource(R.drawable.ic_yukari_ok);
        }else {
            futureRecycler.setVisibility(View.GONE);
            imgFuture.setImageResource(R.drawable.ic_asagi_ok);
        }
    }
    @OnClick(R.id.item_passed_tickets_layout)
    void onPassed(){
        // Same toggle as onFuture, applied to the past section and its own flag.
        passedOpened ^= true;
        if (passedOpened) {
            passedRecycler.setVisibility(View.VISIBLE);
            imgPassed.setImageResource(R.drawable.ic_yukari_ok);
        }else {
            passedRecycler.setVisibility(View.GONE);
            imgPassed.setImageResource(R.drawable.ic_asagi_ok);
        }
    }
}
