/*
 * Loads a bus journey's seat layout, arranges it into five-cell rows behind a driver row, and lets
 * the user pick up to four seats, each with a gender, before moving on to payment. onCreate asks
 * HomeViewModel for the seats; the LiveData observer orders them with rowOrganizer, groups each
 * five cells into a SeatViewModel whose view type comes from getSeatTypeOfCells, and hands the
 * rows to SeatListViewAdapter. A seat click stores clickedCell and clickedCellAdapterPosition,
 * then seatClickAction shows the gender tooltip, whose callback reaches notifyApplySelection; a
 * deselect goes to notifyRemoveSelection. Both update selectedSeats, the bottom panels and the
 * total price, and onClick turns selectedSeats into session passengers.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.BusJourneyDetailsLayout;
import com.cytavex.android.obiletpartnerapp.data.model.BusJourneyDetailsPricing;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.Passenger;
import com.cytavex.android.obiletpartnerapp.data.model.SeatModel;
import com.cytavex.android.obiletpartnerapp.data.model.request.JourneySeatsModel;
import com.cytavex.android.obiletpartnerapp.data.model.response.Route;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.adapter.SeatSelectionLayoutSelectedSeatsAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.constant.AlertType;
import com.cytavex.android.obiletpartnerapp.presentation.constant.DateConstant;
import com.cytavex.android.obiletpartnerapp.presentation.constant.MessageType;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModelFactory;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.adapter.SeatListViewAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.constant.SeatSelectionConstant;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.viewmodel.SeatSelectionLayoutViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.viewmodel.SeatViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexRecyclerView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexSeatSelectionTooltip;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;
import com.cytavex.android.obiletpartnerapp.util.DateUtils;
import com.cytavex.android.obiletpartnerapp.util.DisplayUtils;
import com.cytavex.android.obiletpartnerapp.util.MoneyUtils;
import com.cytavex.android.obiletpartnerapp.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class SeatSelectionActivity extends CytavexActivity {

    /**
     * Callback shape for a seat click: the seat, whether it is now selected, and its cell view;
     * setSeatClickListener stores one.
     */
    public interface SeatClickListener {
        void onClicked(SeatModel seat, boolean isSelected, CytavexTextView cellView);
    }

    SeatClickListener seatClickListener;
    /**
     * Last clicked seat and its adapter position, written by the seat adapter's listener before
     * seatClickAction runs; notifyApplySelection and notifyRemoveSelection act on these, so a
     * click must come first.
     */
    SeatModel clickedCell;
    int clickedCellAdapterPosition;
    @Inject
    HomeViewModelFactory viewModelFactory;
    public HomeViewModel viewModel;

    @BindView(R.id.date_change_button)
    CytavexTextView dateButton;

    @BindView(R.id.time_change_button)
    CytavexTextView timeButton;

    @BindView(R.id.bus_journey_list_recyclerView)
    CytavexRecyclerView seatsRecyclerView;

    @BindView(R.id.bottom_seat_layout)
    LinearLayout bottomContainer;

    @BindView(R.id.select_seat_selection_info_recyclerView)
    CytavexRecyclerView selectionInfoRecyclerView;

    @BindView(R.id.select_seat_selection_info_total_price_textView)
    CytavexTextView selectionInfoTotalPriceTextView;

    @BindView(R.id.layout_ticket_pass_info_container)
    LinearLayout ticketPassInfo;

    SeatListViewAdapter seatsAdapter;
    SeatSelectionLayoutSelectedSeatsAdapter selectedSeatsAdapter;

    List<SeatViewModel> seatViewModelList = new ArrayList<>();
    BusJourneyDetailsLayout busJourneyDetailsLayout;
    CytavexSeatSelectionTooltip seatSelectionTooltip;
    /**
     * Seats the user has confirmed with a gender; changed in place, with
     * selectedSeatsAdapter.notifyDataSetChanged called after each change.
     */
    List<SeatModel> selectedSeats;

    /**
     * Filled by countSeats; both stay zero for buses that are not single-seat.
     */
    int takenSingleSeatCount;
    int emptySingleSeatCount;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_seat_selection;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //noinspection ConstantConditions
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
        attachViewModel(viewModel);

        // The tooltip is added straight onto the decor view when it attaches, so it floats over
        // the whole window, starts invisible, and is removed again when the decor view detaches.
        seatSelectionTooltip = new CytavexSeatSelectionTooltip(this);

        getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                ((ViewGroup)v).addView(seatSelectionTooltip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                seatSelectionTooltip.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                ((ViewGroup)v).removeView(seatSelectionTooltip);
            }
        });

        // region Toolbar

        final JourneySeatsModel journeySeatsModel = new JourneySeatsModel();
        // The request carries only the journey id from the session; the date button shows the last
        // searched date.
        journeySeatsModel.journeyId = session.selectedBusJourney.id;
        dateButton.setText(DateUtils.dateToString(session.lastSearchedBusJourneyDate.getTime(), DateConstant.PICKER_SHOW_DATE_FORMAT));

        // Every route stop named like the searched origin sets the time, so the last match wins;
        // with no match the time button keeps its layout text.
        for(Route route : session.selectedBusJourney.route) {
            if(route.name.equals(session.lastSearchedOriginBusLocation)) {
                timeButton.setText(DateUtils.getTimeStringFromDateString(route.time));
            }
        }

        toolbar.setToolbarTitle(session.lastSearchedOriginBusLocation + " - " + session.lastSearchedDestinationBusLocation);

        // endregion

        viewModel.getSeats(new CytavexRequestModel<>("journeys.seats",
                session.sessionID, journeySeatsModel));

        // region Seats LiveData Observation

        viewModel.getSeatsModel().observe(this, busJourneyDetailsLayout -> {
            SeatSelectionLayoutViewModel seatLayoutViewModel = new SeatSelectionLayoutViewModel();

            // region RecyclerView

            seatsAdapter = new SeatListViewAdapter(this);
            // Runs for each seat tap: the cell and position are saved first because the tooltip
            // callback and notifyRemoveSelection read them later.
            seatsAdapter.setSeatClickListener((cell, isSelected, cellView, cellAdapterPosition) -> {
                clickedCell = cell;
                clickedCellAdapterPosition = cellAdapterPosition;
                seatClickAction(cell, isSelected, cellView);

                // Remove the deselected cell
                if(!isSelected) {
                    notifyRemoveSelection();
                }
            });
            seatsRecyclerView.setAdapter(seatsAdapter);
            // A pool size of zero keeps default-type rows out of the recycled pool, so such rows
            // get a new view holder.
            seatsRecyclerView.getRecycledViewPool().setMaxRecycledViews(SeatSelectionConstant.SEAT_VIEW_TYPE_DEFAULT,0);
            seatsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

            // endregion

            // Order the seats by row and column, padding incomplete rows with empty cells
            List<SeatModel> orderedSeats = rowOrganizer(busJourneyDetailsLayout.layout.get(0).seats);
            // The padded, sorted list is written back into the layout so the stored
            // busJourneyDetailsLayout matches what the adapter shows.
            busJourneyDetailsLayout.layout.get(0).seats = orderedSeats;
            seatViewModelList = getSeatViewModelsFromCells(busJourneyDetailsLayout.layout.get(0).seats);
            seatsAdapter.setItems(seatViewModelList);

            // Kept for pricing lookups in onClick and getTotalPricesOfSelectedSeats; it is null
            // until the first seat response arrives.
            this.busJourneyDetailsLayout = busJourneyDetailsLayout;
        });

        // endregion

        // region Payment Layout

        selectedSeats = new ArrayList<>();
        selectedSeatsAdapter = new SeatSelectionLayoutSelectedSeatsAdapter(this);
        selectedSeatsAdapter.setItems(selectedSeats);
        selectionInfoRecyclerView.setAdapter(selectedSeatsAdapter);

        // endregion
    }

    /**
     * Builds one Passenger per selected seat, in selection order: the seat number as a string,
     * true for the male prepared type, and the adult price of the matching pricing entry, or 0
     * when no entry matches.
     */
    @OnClick(R.id.search_bus_button)
    void onClick() {
        List<Passenger> passengers = new ArrayList<>();
        for(SeatModel seat : selectedSeats) {
            // seat.pricing is matched against each entry's id, as getTotalPricesOfSelectedSeats does.
            Double priceOfSpecificSeat = 0.0;
            for (BusJourneyDetailsPricing bjdp : busJourneyDetailsLayout.pricing) {
                if (seat.pricing == bjdp.id) priceOfSpecificSeat = bjdp.adult;
            }
            // intValue drops the fraction, so an adult price of 149.9 becomes 149.
            passengers.add(new Passenger(String.valueOf(seat.no), seat.selectionType.equals(SeatSelectionConstant.SEAT_TYPE_PREPARED_M), priceOfSpecificSeat.intValue(), "adult"));
        }
        session.busPassengers = passengers;
        // The payment screen reads the passengers from the session, so they are stored before it
        // starts.
        startActivity(new Intent(SeatSelectionActivity.this, BusJourneyPaymentActivity.class));
    }


    /**
     * Called through genderSelectionAction after a gender is picked in the tooltip; if the seat
     * passes the checks, the bottom panel switches to the ticket info, the cell is marked with the
     * prepared male or female type and redrawn, and the seat is added to selectedSeats with the
     * total refreshed.
     */
    public void notifyApplySelection(boolean isMale) {
        if(checkIsClickedSeatEligibleToApply(clickedCell, isMale)) {
            bottomContainer.setVisibility(View.GONE);
            ticketPassInfo.setVisibility(View.VISIBLE);
            clickedCell.selectionType = isMale ? SeatSelectionConstant.SEAT_TYPE_PREPARED_M : SeatSelectionConstant.SEAT_TYPE_PREPARED_F;
            seatsAdapter.notifyItemChanged(clickedCellAdapterPosition);
            // region Update Bottom Ticket Pass Information

            selectedSeats.add(clickedCell);
            selectedSeatsAdapter.notifyDataSetChanged();
            Log.d("xaxselection(Apply)", "visible");
            selectionInfoTotalPriceTextView.setText(getTotalPricesOfSelectedSeats());

            // endregion

            seatsAdapter.notifyItemChanged(clickedCellAdapterPosition);

            List<Passenger> passengers = new ArrayList<>();
            Passenger passenger = new Passenger();
            passenger.seat = String.valueOf(clickedCell.no);
            passenger.gender = isMale ? "male" : "female";
            passenger.price = session.selectedBusJourney.price.internet.intValue();
            passengers.add(passenger);

        }
    }

    /**
     * Runs when a seat is deselected: it drops clickedCell from selectedSeats, swaps the panels
     * back once the list is empty, clears the seat's selection type so it redraws as unselected,
     * and recomputes the total.
     */
    public void notifyRemoveSelection() {
        selectedSeats.remove(clickedCell);
        selectedSeatsAdapter.notifyDataSetChanged();

        if(selectedSeats.size() < 1) {
            // INVISIBLE keeps the ticket panel's space in the layout while the seat panel comes
            // back.
            ticketPassInfo.setVisibility(View.INVISIBLE);
            bottomContainer.setVisibility(View.VISIBLE);
            Log.d("xaxselection(Remove)", "gone");
        }

        clickedCell.selectionType = null;
        seatsAdapter.notifyItemChanged(clickedCellAdapterPosition);
        selectionInfoTotalPriceTextView.setText(getTotalPricesOfSelectedSeats());
    }

    void showClickedSeatEligibilityWarning(String message, String title) {
        showAlertWithMessage(message, MessageType.WARNING, AlertType.CLIENT, title);
    }

    /**
     * Adds the adult price of every pricing entry whose id equals a selected seat's pricing; for
     * example, two seats whose pricing matches an entry with adult 150 give 300, formatted with
     * the Turkish currency symbol.
     */
    String getTotalPricesOfSelectedSeats() {
        double totalPrice = 0;
        for(SeatModel seat : selectedSeats) {
            for(BusJourneyDetailsPricing bjdp : busJourneyDetailsLayout.pricing) {
                if(seat.pricing == bjdp.id) {
                    totalPrice += bjdp.adult;
                }
            }
        }
        return MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(totalPrice);
    }

    /**
     * The count check comes first, so with four seats already chosen no fifth is accepted whatever
     * its gender; after that a male may not take a seat typed female-available and a female may
     * not take one typed male-available, while plain available seats pass for both.
     */
    boolean checkIsClickedSeatEligibleToApply(SeatModel clickedCell, boolean isMale) {
        if(selectedSeats.size() == 4) {
            showClickedSeatEligibilityWarning(getString(R.string.seat_selection_max_seat_count_warning_message), getString(R.string.seat_selection_max_seat_count_warning_title));
            return false;
        }
        if (isMale && clickedCell.type.equals(SeatSelectionConstant.SEAT_TYPE_AVAILABLE_F)) {
            String genderName = getString(R.string.gender_female);
            showClickedSeatEligibilityWarning(String.format(getString(R.string.journey_list_seat_wrong_gender_error_message), genderName), getString(R.string.journey_list_seat_wrong_gender_error_title));
            return false;
        }
        if (!isMale && clickedCell.type.equals(SeatSelectionConstant.SEAT_TYPE_AVAILABLE_M)) {
            String genderName = getString(R.string.gender_male);
            showClickedSeatEligibilityWarning(String.format(getString(R.string.journey_list_seat_wrong_gender_error_message), genderName), getString(R.string.journey_list_seat_wrong_gender_error_title));
            return false;
        }
        return true;
    }

    /**
     * A seat whose type is in neither this set nor isCellAvailable's, such as a filler or driver
     * cell, is counted by neither in countSeats.
     */
    boolean isCellTaken(SeatModel seat) {
        return seat.type.equals(SeatSelectionConstant.SEAT_TYPE_TAKEN_F)
                || seat.type.equals(SeatSelectionConstant.SEAT_TYPE_TAKEN_M)
                || seat.type.equals(SeatSelectionConstant.SEAT_TYPE_TAKEN)
                || seat.type.equals(SeatSelectionConstant.SEAT_TYPE_UNAVAILABLE);
    }

    boolean isCellAvailable(SeatModel seat) {
        return seat.type.equals(SeatSelectionConstant.SEAT_TYPE_AVAILABLE_F)
                || seat.type.equals(SeatSelectionConstant.SEAT_TYPE_AVAILABLE_M)
                || seat.type.equals(SeatSelectionConstant.SEAT_TYPE_AVAILABLE);
    }

    /**
     * For single-seat buses only, reorders the cells, walks them five at a time and counts only
     * column-1 cells as taken or empty; other cells in each row are ignored.
     */
    void countSeats(List<SeatModel> cells) {
        int taken = 0;
        int empty = 0;
        // Only count for single seat buses.
        if(session.selectedBusJourney.bus.type.equals(SeatSelectionConstant.BUS_TYPE_SINGLE_SEAT)) {
            // The reassignment is local, so the caller's list is not replaced.
            cells = rowOrganizer(cells);
            for (int i = 0; i < cells.size(); i += 5) {
                List<SeatModel> row = cells.subList(i, i+5);

                for(SeatModel cell : row) {
                    if (cell.col == 1) { // Only count first cells.
                        if(isCellTaken(cell)) {
                            taken++;
                        }
                        else if(isCellAvailable(cell)) {
                            empty++;
                        }
                    }
                }
            }
        }
        takenSingleSeatCount = taken;
        emptySingleSeatCount = empty;
    }

    /**
     * In rowOrganizer's output the driver cells make up row 0, so only the first five-cell slice
     * matches here.
     */
    private boolean isSeatTypeFront(List<SeatModel> cells) {
        for(SeatModel cell : cells) {
            if(cell.type.equals(SeatSelectionConstant.SEAT_TYPE_DRIVER)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The caller passes the row's last index, so this holds only for the final row; with 25 cells
     * the last slice ends at index 24 and 24 + 1 equals 25.
     */
    private boolean isSeatTypeBack(int cellSize, int rangeEndIndex) {
        return cellSize == rangeEndIndex + 1;
    }

    private boolean isSeatTypeUpstairsFront(SeatModel lastSeatOfPreviousRow, SeatModel firstSeatOfCurrentRow) {
        return false;
    }

    /**
     * Cuts the ordered cells into consecutive five-cell slices and tags each with a view type; the
     * length must be a multiple of five, which rowOrganizer gives when no row has more than five
     * seats in columns 1 to 5, or subList throws.
     */
    private List<SeatViewModel> getSeatViewModelsFromCells(List<SeatModel> cells) {
        List<SeatViewModel> seatViewModelList = new ArrayList<>();
        int i = 0;
        while(i < cells.size()) {
            int rangeStartIndex = i;
            int rangeEndIndex = i + 5;
            // The first slice has no previous row, so null is passed for it.
            SeatModel lastSeatOfPreviousRow = i == 0 ? null : cells.get(i - 1);
            List<SeatModel> seatsOfARow = cells.subList(rangeStartIndex, rangeEndIndex);
            int cellType = getSeatTypeOfCells(lastSeatOfPreviousRow, seatsOfARow, cells.size(), rangeEndIndex - 1);
            seatViewModelList.add(new SeatViewModel(cellType, seatsOfARow));
            i = rangeEndIndex;
        }
        return seatViewModelList;
    }

    /**
     * Checks run in order, so a row holding a driver cell is FRONT even when it is also the last
     * row.
     */
    private int getSeatTypeOfCells(SeatModel lastSeatOfPreviousRow, List<SeatModel> cells, int cellSize, int rangeEndIndex) {
        if(isSeatTypeFront(cells)) return SeatSelectionConstant.SEAT_VIEW_TYPE_FRONT;
        if(isSeatTypeBack(cellSize, rangeEndIndex)) return SeatSelectionConstant.SEAT_VIEW_TYPE_BACK;
        if(isSeatTypeUpstairsFront(lastSeatOfPreviousRow, cells.get(0))) return SeatSelectionConstant.SEAT_VIEW_TYPE_UPSTAIRS_FRONT;
        else return SeatSelectionConstant.SEAT_VIEW_TYPE_DEFAULT;
    }

    public void setSeatClickListener(SeatClickListener seatClickListener) {
        this.seatClickListener = seatClickListener;
    }

    /**
     * Same type set as isCellAvailable; anything else counts as already taken when tapped.
     */
    boolean isClickedSeatAvailable(SeatModel clickedSeat) {
        return clickedSeat.type.equals(SeatSelectionConstant.SEAT_TYPE_AVAILABLE_F)
                || clickedSeat.type.equals(SeatSelectionConstant.SEAT_TYPE_AVAILABLE_M)
                || clickedSeat.type.equals(SeatSelectionConstant.SEAT_TYPE_AVAILABLE);
    }

    void setTooltipLocationRelativeToClickedSeat(CytavexTextView clickedSeatView) {
        // A view's pivot defaults to its centre, so the tooltip ends up near the vertical middle
        // of the window at x = 1.
        float y = getWindow().getDecorView().getPivotY();

        // The tooltip is placed at the window's vertical pivot, not at the clicked seat
        seatSelectionTooltip.setX(1);
        seatSelectionTooltip.setY(y);
    }

    void updateTooltipLocationIfNecessary() {
        DisplayUtils.dipToPx(this, 4);
        ViewUtils.getInvisibleX(seatSelectionTooltip);
    }

    /**
     * Registered as the tooltip's gender callback; the tooltip is hidden afterwards even when the
     * eligibility check rejects the seat.
     */
    void genderSelectionAction(boolean isMale) {
        notifyApplySelection(isMale);
        seatSelectionTooltip.setVisibility(View.GONE);
    }

    /**
     * A selected available seat opens the tooltip and hands it this activity's gender callback and
     * the cell; a selected seat of any other type shows the already-taken alert; a deselect only
     * hides the tooltip.
     */
    void seatClickAction(SeatModel cell, boolean isSelected, CytavexTextView cellView) {
        if (isSelected) {

            if (isClickedSeatAvailable(cell)) {
                setTooltipLocationRelativeToClickedSeat(cellView);
                seatSelectionTooltip.setVisibility(View.VISIBLE);
                updateTooltipLocationIfNecessary();
                seatSelectionTooltip.setGenderSelectionListener(this::genderSelectionAction);
                seatSelectionTooltip.setClickedCell(cell);
            } else {
                showAlertWithMessage(getString(R.string.journey_list_seat_already_taken_error_message), MessageType.WARNING, AlertType.CLIENT,
                        getString(R.string.journey_list_seat_already_taken_error_title));
                seatSelectionTooltip.setVisibility(View.GONE);
            }
        } else {
            seatSelectionTooltip.setVisibility(View.GONE);
        }
    }

    /**
     * Assumes the last seat holds the highest row and the list is not empty. Each row 1..N keeps
     * its seats in columns 1 to 5 and is padded to five with filler cells at column 8; five driver
     * cells in row 0 go in front, then all are sorted by row and column. For example, a row with
     * seats at columns 1, 2 and 4 gets two fillers and ends up as 1, 2, 4, 8, 8, and a row with no
     * seats becomes five fillers.
     */
    private List<SeatModel> rowOrganizer(List<SeatModel> seats){
        List<SeatModel> orderedSeats = new ArrayList<>();
        for(int i = 1 ; i <=seats.get(seats.size()-1).row ; i++){
            List<SeatModel> tempRow = rowCreator(seats, i);
            if(tempRow.size()<5){
                List<SeatModel> tempEmptySeatList = new ArrayList<>();
                for(int k = 0 ; k < 5-tempRow.size() ; k++){
                    tempEmptySeatList.add(createEmptySeatForBrokenData(i));
                }
                tempRow.addAll(tempEmptySeatList);
            }
            orderedSeats.addAll(tempRow);
        }

        for(int i = 0; i < 5; i++){
            orderedSeats.add(i,addDriver());
        }

        // Collections.sort is stable, so cells with equal row and column, such as the fillers and
        // the driver cells, keep the order they were added in.
        Collections.sort(orderedSeats, new Comparator<SeatModel>() {
            @Override
            public int compare(SeatModel a, SeatModel b) {
                int x = a.row.compareTo(b.row);
                if (x == 0) {
                    return String.valueOf(a.col).compareTo(String.valueOf(b.col));
                }
                return x;
            }
        });

        return orderedSeats;
    }

    /**
     * Gathers the seats of one row in input order, keeping only those in columns 1 to 5; seats in
     * other columns are left out of the layout.
     */
    private List<SeatModel> rowCreator(List<SeatModel> seats, Integer rowNumber){
        List<SeatModel> seatModels = new ArrayList<>();

        for(SeatModel value : seats){
            if(value.row.equals(rowNumber)){
                switch (value.col){
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        seatModels.add(value);
                }
            }
        }
        return seatModels;
    }

    /**
     * A driver placeholder in row 0, which sorting places ahead of every seat row.
     */
    private SeatModel addDriver(){
        SeatModel driver = new SeatModel();
        driver.type = SeatSelectionConstant.SEAT_TYPE_DRIVER;
        driver.no = 0;
        driver.row = 0;
        driver.col = 8;
        return driver;
    }

    /**
     * A filler cell of type NONE at column 8, so within its row it sorts after the real columns 1
     * to 5.
     */
    private SeatModel createEmptySeatForBrokenData(int rowNumber){
        SeatModel emptySeat = new SeatModel();
        emptySeat.type = SeatSelectionConstant.SEAT_TYPE_NONE;
        emptySeat.no = 0;
        emptySeat.col = 8;
        emptySeat.row = rowNumber;
        return emptySeat;
    }
}
