/*
 * Shows a bottom sheet with a tab strip over a view pager whose only page shows bus stops.
 * onCreate reads a string from the fragment arguments under the bus-stops key, puts it into a new
 * arguments bundle for a single SeatSelectionDetailInfoFragment, and builds the pager adapter on
 * the child fragment manager. onDialogLoad then attaches that adapter to the bound view pager and
 * links the tabs to it, so the adapter must already exist when onDialogLoad runs. The sheet opens
 * at 60% of screen height, and the close icon dismisses it.
 */
package com.cytavex.android.obiletpartnerapp.presentation.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.adapter.CytavexFragmentPagerAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.dialog.CytavexBottomSheetDialogFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.constant.SeatSelectionConstant;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTabLayout;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexViewPager;
import com.cytavex.android.obiletpartnerapp.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class SeatSelectionDetailInfoBottomSheetFragment extends CytavexBottomSheetDialogFragment {

    @BindView(R.id.detail_info_tabLayout)
    CytavexTabLayout tabLayout;
    @BindView(R.id.detail_info_viewPager)
    CytavexViewPager viewPager;

    /**
     * These lists run in parallel: the title at index i labels the page at index i. initPagerData
     * fills each of them with exactly one entry.
     */
    List<CytavexRegularFragment> pagerItems;
    List<String>                pagerTitles;

    CytavexFragmentPagerAdapter<CytavexRegularFragment> pagerAdapter;

    int selectedIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must not be null here, so the sheet has to be created with an arguments
        // bundle. If the key is missing, the null string is passed on to the page as is.
        String intercityRouteModel = getArguments().getString(SeatSelectionConstant.BUNDLE_KEY_BUS_STOPS);
        initPagerData(intercityRouteModel);
        // The child fragment manager is used because the pages live inside this dialog fragment.
        pagerAdapter = new CytavexFragmentPagerAdapter<>(getChildFragmentManager());
        pagerAdapter.setItems(pagerItems);
        pagerAdapter.setTitles(pagerTitles);
    }

    /**
     * Called from onCreate before the adapter is built, because the adapter is given these lists
     * straight away.
     */
    private void initPagerData(String intercityRouteModel) {
        pagerItems = new ArrayList<>();
        pagerTitles = new ArrayList<>();

        SeatSelectionDetailInfoFragment seatSelectionDetailInfoFragment = new SeatSelectionDetailInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SeatSelectionConstant.BUNDLE_KEY_BUS_STOPS, intercityRouteModel);

        seatSelectionDetailInfoFragment.setArguments(bundle);
        pagerItems.add(seatSelectionDetailInfoFragment);
        pagerTitles.add(getString(R.string.seat_selection_other_info_bus_stops_title_label));
    }

    @Override
    protected void onDialogLoad(View view) {
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public int getDefaultHeight() {
        // For example, a 2000-pixel screen gives (int)(2000 * 0.6f) = 1200 pixels; the cast drops
        // any fraction.
        return (int) (DisplayUtils.getScreenHeight(getActivity()) * 0.6f);
    }

    @Override
    public int getContentId() {
        return R.layout.dialog_seat_selection_detail_info_bottom_sheet;
    }

    @OnClick(R.id.detail_info_close_imageView)
    void clickCloseFilter() {
        dismiss();
    }
}
