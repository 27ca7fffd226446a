/*
 * Journey list screen. onCreate gets HomeViewModel, titles the toolbar from the last searched
 * origin and destination, sets up the list and observes the journeys LiveData. It then sends
 * "journeys.list" with the session's search parameters. Each result is wrapped in a
 * BusJourneyListViewModel, and a row click stores the chosen journey in session.selectedBusJourney
 * before starting SeatSelectionActivity.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.response.JourneyListParamResponse;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModelFactory;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.adapter.BusJourneyListAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewmodel.BusJourneyListViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexRecyclerView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the journeys for the search held in session.paramsModel. Tapping a row selects that
 * journey and opens the seat selection.
 */
public class BusJourneyListActivity extends CytavexActivity {

    @BindView(R.id.journey_list_recyclerView)
    CytavexRecyclerView journeyRecyclerView;

    @BindView(R.id.journey_list_empty_message_textView)
    CytavexTextView emptyMessageTextView;

    @Inject
    HomeViewModelFactory viewModelFactory;
    public HomeViewModel viewModel;

    BusJourneyListAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bus_journey_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
        attachViewModel(viewModel);

        // The two names are concatenated: an origin A and a destination B give the title "A - B".
        toolbar.setToolbarTitle(session.lastSearchedOriginBusLocation + " - " + session.lastSearchedDestinationBusLocation);

        adapter = new BusJourneyListAdapter(this);
        journeyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        journeyRecyclerView.setAdapter(adapter);

        // The adapter gives its rows no click of their own, so each row view gets one when it is
        // attached; the position is looked up at click time, so recycled rows stay correct.
        journeyRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnClickListener(v -> onJourneyClicked(journeyRecyclerView.getChildAdapterPosition(v)));
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // The click is cleared on detach, so a detached row keeps no listener until it is
                // attached again.
                view.setOnClickListener(null);
            }
        });

        // The observer is tied to this activity, so results stop arriving once the activity is
        // destroyed.
        viewModel.journeys().observe(this, journeys -> {
            // This pairs with the showIndicator call made just before the request below.
            hideIndicator();
            List<BusJourneyListViewModel> items = new ArrayList<>();
            for (JourneyListParamResponse journey : journeys) {
                items.add(new BusJourneyListViewModel(journey));
            }
            adapter.setItems(items);

            // Exactly one of the two views is visible: an empty result shows the message and hides
            // the list, and any journey reverses that.
            emptyMessageTextView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            journeyRecyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        });

        showIndicator();
        // The request is sent after the observer is registered, with the session ID and the stored
        // search parameters.
        viewModel.getJourneys(new CytavexRequestModel<>("journeys.list", session.sessionID, session.paramsModel));
    }

    void onJourneyClicked(int position) {
        // NO_POSITION comes back when the clicked view is no longer tied to an adapter item, for
        // example during a data change; such a click is ignored.
        if (position == RecyclerView.NO_POSITION) return;

        // The journey is kept in the session rather than in the Intent, which carries no extras.
        session.selectedBusJourney = adapter.getItem(position).busJourney;
        startActivity(new Intent(this, SeatSelectionActivity.class));
    }
}
