/*
 * Runs the bus ticket checkout. It lists the chosen passengers, shows the route, date, seats and
 * total from the shared session, and sends a purchase request paid either by card or from the
 * member's gold point balance. onCreate sorts session.busPassengers by seat, feeds them to
 * BusJourneyPassengerAdapter and fills the summary views. Both click handlers validate the inputs,
 * copy the contact phone and email onto each passenger, build a TicketPurchaseRequest and pass it
 * to HomeViewModel.ticketPurchase. A single observer, set in onCreate, stores the first returned
 * journey in the session and moves on to BusPaymentResultActivity.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.BankCard;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.Passenger;
import com.cytavex.android.obiletpartnerapp.data.model.request.TicketPurchaseRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.TicketsModel;
import com.cytavex.android.obiletpartnerapp.data.model.response.Route;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.common.CytavexInputValidator;
import com.cytavex.android.obiletpartnerapp.presentation.constant.DateConstant;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModelFactory;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.adapter.BusJourneyPassengerAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewmodel.PassengerModel;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexInputLayout;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexRecyclerView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;
import com.cytavex.android.obiletpartnerapp.util.ArrayUtils;
import com.cytavex.android.obiletpartnerapp.util.DateUtils;
import com.cytavex.android.obiletpartnerapp.util.MoneyUtils;
import com.cytavex.android.obiletpartnerapp.util.StringUtils;
import com.cytavex.android.obiletpartnerapp.util.validator.CreditCardExpDateValidator;
import com.cytavex.android.obiletpartnerapp.util.validator.CreditCardValidator;
import com.cytavex.android.obiletpartnerapp.util.validator.EmailValidator;
import com.cytavex.android.obiletpartnerapp.util.validator.FullNameValidator;
import com.cytavex.android.obiletpartnerapp.util.validator.ValidationConstant;
import com.cytavex.android.obiletpartnerapp.util.validator.ValidatorErrorMessageFactory;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class BusJourneyPaymentActivity extends CytavexActivity {

    /**
     * Holds one PassengerModel per passenger in seat order. Its rows supply the Passenger objects
     * sent in both purchase requests, and it validates the per-passenger inputs.
     */
    BusJourneyPassengerAdapter adapter;
    Disposable hesCodeControlDisposable;

    @BindView(R.id.item_dep_time_info_textView)
    CytavexTextView itemDepartureTextView;

    @BindView(R.id.item_arrival_time_info_textView)
    CytavexTextView itemArrivalTextView;

    @BindView(R.id.item_journey_time)
    CytavexTextView itemJourneyTime;

    @BindView(R.id.item_journey_date)
    CytavexTextView itemJourneyDate;

    @BindView(R.id.item_destination_seat_number)
    CytavexTextView itemDestinationSeatNumber;


    @BindView(R.id.layout_ticket_info_container)
    LinearLayout layoutTicketInfoContainer;

    @BindView(R.id.item_passgenger_recyclerview)
    CytavexRecyclerView itemPassgengerRecyclerview;

    @BindView(R.id.layout_passenger_info_container)
    RelativeLayout layoutPassengerInfoContainer;


    @BindView(R.id.item_ticket_payment_card_number)
    CytavexInputLayout itemTicketPaymentCardNumber;

    @BindView(R.id.item_ticket_payment_card_exp_date)
    CytavexInputLayout itemTicketPaymentCardExpDate;

    @BindView(R.id.item_ticket_payment_card_cvc)
    CytavexInputLayout itemTicketPaymentCardCvc;

    @BindView(R.id.layout_payment_info_container)
    RelativeLayout layoutPaymentInfoContainer;

    @BindView(R.id.layout_passenger_purchase)
    CytavexTextView layoutPassengerPurchase;

    @BindView(R.id.item_ticket_contact_phone)
    CytavexInputLayout itemTicketContactPhone;

    @BindView(R.id.item_ticket_contact_email)
    CytavexInputLayout itemTicketContactEmail;

    @BindView(R.id.item_ticket_payment_card_holder)
    CytavexInputLayout itemTicketPaymentCardHolder;

    @BindView(R.id.item_total_amount)
    CytavexTextView totalAmount;

    @BindView(R.id.layout_purchase_with_gold_point)
    CytavexTextView layoutPurchaseWithGoldPoint;

    @BindView(R.id.label_purchase_with_gp)
    CytavexTextView labelPurchaseWithGp;

    @BindView(R.id.ll_gp_container)
    LinearLayout llGpContainer;

    @Inject
    HomeViewModelFactory viewModelFactory;
    /**
     * ViewModelProviders scopes this instance to the activity, so it outlives configuration
     * changes and keeps feeding the observer registered in onCreate.
     */
    public HomeViewModel viewModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bus_journey_payment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
        attachViewModel(viewModel);
        // Registered once, for all three purchase paths, so a retry after a failure opens the
        // result screen once.
        viewModel.getTicketModel().observe(this, response -> {
            // Only the first returned journey is kept, and each request built here carries exactly
            // one journey.
            session.responseJourney = response.journeys.get(0);
            hideIndicator();
            startActivity(new Intent(this, BusPaymentResultActivity.class));
            // finish takes checkout off the back stack, so Back from the result screen does not
            // return to an already submitted form.
            finish();
        });

        adapter = new BusJourneyPassengerAdapter(this);
        itemPassgengerRecyclerview.setAdapter(adapter);
        itemPassgengerRecyclerview.setLayoutManager(new LinearLayoutManager(this));

        // Sorts the session list in place, so the adapter rows, the seat summary and later readers
        // of session.busPassengers all see the same seat order.
        Collections.sort(session.busPassengers, new Comparator<Passenger>() {
            @Override
            public int compare(Passenger o1, Passenger o2) {
                return o1.seat.compareTo(o2.seat);
            }
        });
        // Wraps each sorted passenger in a PassengerModel; row i of the adapter matches passenger
        // i of the session list.
        adapter.setItems(ArrayUtils.map(session.busPassengers, PassengerModel::new));

        // Must run before any click handler calls isValid on these inputs.
        initValidators();


        itemDepartureTextView.setText(session.lastSearchedOriginBusLocation);
        itemArrivalTextView.setText(session.lastSearchedDestinationBusLocation);


        // The gold point option appears only for a logged-in user whose balance is strictly above
        // the total: a balance of 300 against a total of 300 keeps it hidden.
        if (session.isLogin && session.user.totalpointbalance > totalPrice()) {
            labelPurchaseWithGp.setText(String.format(getString(R.string.member_detail_gold_point_text), session.user.totalpointbalance));
            llGpContainer.setVisibility(View.VISIBLE);
        }

        // Sets the departure time from the route stop named like the searched origin. If several
        // stops match, the last one wins; if none match, the view keeps its layout text.
        for (Route journeyDetail : session.selectedBusJourney.route) {
            if (journeyDetail.name.equals(session.lastSearchedOriginBusLocation)) {
                itemJourneyTime.setText(DateUtils.getTimeStringFromDateString(journeyDetail.time));
            }
        }

        itemJourneyDate.setText(DateUtils.dateToString(session.lastSearchedBusJourneyDate.getTime(), DateConstant.PICKER_SHOW_DATE_FORMAT));


        // One passenger shows the bare seat. For seats 12 and 13 the loop builds "12,13," and
        // removeLastChar drops the trailing comma, giving "12,13".
        if (session.busPassengers.size() == 1)
            itemDestinationSeatNumber.setText(session.busPassengers.get(0).seat);
        else {
            String seatNumbers = "";
            for (int i = 0; i < session.busPassengers.size(); i++) {
                seatNumbers += session.busPassengers.get(i).seat + ",";
            }
            itemDestinationSeatNumber.setText(StringUtils.removeLastChar(seatNumbers));
        }


        // The "Toplam: " prefix is fixed in code and the amount is the formatted sum of the
        // passenger prices.
        totalAmount.setText("Toplam: " + getTotalPricesOfSelectedSeats());


    }

    @OnClick(R.id.layout_passenger_purchase)
    void onClickPurchase() {

        // Stops at the first invalid field, so no request is built and the indicator is not shown.
        if (!checkAllInputValid())
            return;

        TicketPurchaseRequest ticketPurchaseRequest = new TicketPurchaseRequest();
        TicketsModel ticketsModel = new TicketsModel();

        ticketPurchaseRequest.type = "purchase-cc";
        // intValue drops the fraction: a total of 200.5 is sent as "200".
        ticketPurchaseRequest.totalPrice = String.valueOf(totalPrice().intValue());

        BankCard creditCard = new BankCard();
        creditCard.cardholder = itemTicketPaymentCardHolder.getInputString();
        creditCard.number = itemTicketPaymentCardNumber.getInputString();
        creditCard.expiry = itemTicketPaymentCardExpDate.getInputString();
        creditCard.securityCode = itemTicketPaymentCardCvc.getInputString();
        ticketPurchaseRequest.bankCard = creditCard;

        List<Passenger> passengers = new ArrayList<>();
        // The passenger held by each adapter row gets the shared contact phone and email written
        // onto it in place before it is added.
        for (int i = 0; i < adapter.getItems().size(); i++) {
            Passenger passenger = adapter.getItem(i).passenger;
            passenger.phone = itemTicketContactPhone.getInputString();
            passenger.email = itemTicketContactEmail.getInputString();
            passengers.add(passenger);
        }

        // Every passenger carries the same phone, so the first one stands for the whole order.
        session.phone = passengers.get(0).phone;

        // memberid is set only for a logged-in user; guests send the request without it.
        if (session.isLogin)
            ticketPurchaseRequest.memberid = String.valueOf(session.user.id);

        // Marks the request with the selected station's updated value alongside the journey id.
        ticketsModel.fetched = session.selectedFromWhereBusStation.updated;
        ticketsModel.passengers = passengers;
        ticketsModel.id = session.selectedBusJourney.id;

        List<TicketsModel> journeys = new ArrayList<>();
        journeys.add(ticketsModel);

        ticketPurchaseRequest.journeys = journeys;

        // The indicator is hidden by the ticket observer once a response arrives.
        showIndicator();
        // A logged-in user buys through "members.purchase.new" and a guest through "tickets.new";
        // both carry the same card request.
        if (session.isLogin) {
            viewModel.ticketPurchase(new CytavexRequestModel<>("members.purchase.new", session.sessionID, ticketPurchaseRequest));
        } else {
            viewModel.ticketPurchase(new CytavexRequestModel<>("tickets.new", session.sessionID, ticketPurchaseRequest));
        }


    }

    @OnClick(R.id.layout_purchase_with_gold_point)
    void purchase() {

        // The gold point purchase needs no card, so only the card inputs may fail; the passenger
        // rows, phone and email must pass.
        checkAllInputValid();
        if (!adapter.checkAllInputValid() || !itemTicketContactPhone.isValid() || !itemTicketContactEmail.isValid())
            return;

        // Unlike the card path, no type and no bankCard are set on this request.
        TicketPurchaseRequest model = new TicketPurchaseRequest();
        TicketsModel ticketsModel = new TicketsModel();


        model.totalPrice = String.valueOf(totalPrice().intValue());

        List<Passenger> passengers = new ArrayList<>();
        for (int i = 0; i < adapter.getItems().size(); i++) {
            // As in the card purchase, the contact fields go onto every passenger, so the result
            // screen can find the ticket by session.phone.
            Passenger passenger = adapter.getItem(i).passenger;
            passenger.phone = itemTicketContactPhone.getInputString();
            passenger.email = itemTicketContactEmail.getInputString();
            passengers.add(passenger);
        }
        session.phone = passengers.get(0).phone;

        if (session.isLogin)
            model.memberid = String.valueOf(session.user.id);

        ticketsModel.fetched = session.selectedFromWhereBusStation.updated;
        ticketsModel.passengers = passengers;
        ticketsModel.id = session.selectedBusJourney.id;

        List<TicketsModel> journeys = new ArrayList<>();
        journeys.add(ticketsModel);

        model.journeys = journeys;
        // usepointbalance is the flag that asks for payment from the member's point balance
        // instead of a card.
        model.usepointbalance = true;

        showIndicator();
        // Always goes to the member endpoint, whether or not session.isLogin is set.
        viewModel.ticketPurchase(new CytavexRequestModel<>("members.purchase.new", session.sessionID, model));

    }

    /**
     * Attaches one validator to each card and contact input; checkAllInputValid and purchase rely
     * on these through isValid.
     */
    void initValidators() {
        itemTicketPaymentCardHolder.setValidator(new FullNameValidator(ValidatorErrorMessageFactory.getFullNameErrorMessages(this)));
        itemTicketPaymentCardExpDate.setValidator(new CreditCardExpDateValidator(ValidatorErrorMessageFactory.getExpDateErrorMessages(this)));
        itemTicketPaymentCardNumber.setValidator(new CreditCardValidator(ValidatorErrorMessageFactory.getCreditCardNumberErrorMessages(this)));
        // The CVC validator gets 3 and 4 as its bounds; the phone validator below gets a minimum
        // from ValidationConstant and null in the second place.
        itemTicketPaymentCardCvc.setValidator(new CytavexInputValidator(3, 4, ValidatorErrorMessageFactory.getCvcNumberErrorMessages(this)));

        itemTicketContactEmail.setValidator(new EmailValidator(ValidatorErrorMessageFactory.getEmailErrorMessages(this)));
        itemTicketContactPhone.setValidator(new CytavexInputValidator(ValidationConstant.VALID_PHONE_MIN_LENGTH, null, ValidatorErrorMessageFactory.getPhoneErrorMessages(this)));
    }

    /**
     * Checks stop at the first invalid field, which gets STATUS_ERROR and focus. Order: passenger
     * rows, phone, email, holder, number, CVC, expiry. Reordering changes which field the user is
     * sent to.
     */
    public boolean checkAllInputValid() {
        // The adapter validates its own rows; unlike the fields below, no status or focus is set
        // here when it fails.
        if (!adapter.checkAllInputValid())
            return false;

        if (!itemTicketContactPhone.isValid()) {
            itemTicketContactPhone.setStatus(CytavexInputLayout.STATUS_ERROR);
            itemTicketContactPhone.requestInputFocus();
            return false;
        }

        if (!itemTicketContactEmail.isValid()) {
            itemTicketContactEmail.setStatus(CytavexInputLayout.STATUS_ERROR);
            itemTicketContactEmail.requestInputFocus();
            return false;
        }

        if (!itemTicketPaymentCardHolder.isValid()) {
            itemTicketPaymentCardHolder.setStatus(CytavexInputLayout.STATUS_ERROR);
            itemTicketPaymentCardHolder.requestInputFocus();
            return false;
        }

        if (!itemTicketPaymentCardNumber.isValid()) {
            itemTicketPaymentCardNumber.setStatus(CytavexInputLayout.STATUS_ERROR);
            itemTicketPaymentCardNumber.requestInputFocus();
            return false;
        }

        if (!itemTicketPaymentCardCvc.isValid()) {
            itemTicketPaymentCardCvc.setStatus(CytavexInputLayout.STATUS_ERROR);
            itemTicketPaymentCardCvc.requestInputFocus();
            return false;
        }

        if (!itemTicketPaymentCardExpDate.isValid()) {
            itemTicketPaymentCardExpDate.setStatus(CytavexInputLayout.STATUS_ERROR);
            itemTicketPaymentCardExpDate.requestInputFocus();
            return false;
        }

        return true;
    }

    String getTotalPricesOfSelectedSeats() {
        // Formats the same sum that totalPrice returns, with the Turkish currency symbol added by
        // MoneyUtils.
        return MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(totalPrice());
    }

    /**
     * Sums the prices of session.busPassengers; an empty list gives 0.0. With prices 150 and 175.5
     * the result is 325.5.
     */
    Double totalPrice() {
        double totalPrice = 0.0;
        for (Passenger passenger : session.busPassengers) {
            // Goes through String.valueOf so any price type works if its text form parses; a null
            // price becomes "null", which makes parseDouble throw NumberFormatException.
            totalPrice += Double.parseDouble(String.valueOf(passenger.price));
        }

        return totalPrice;
    }
}
