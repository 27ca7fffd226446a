/*
 * Hosts the main screen: four pages in a non-swipeable view pager driven by a bottom navigation
 * bar. onCreate adds the pages in a fixed order (search, account, corporate, support line), and
 * both the navigation listener's index mapping and navigateToPage depend on that order. onCreate
 * also keeps every page alive offscreen and widens the bar's labels to two centered lines. It
 * checks in the background whether a remote popup image exists before showing a popup dialog, and
 * it requests settings whose result is stored on the shared session. The session drives two more
 * behaviours: resuming with needNavigate set jumps to the account page, and leaving the account
 * page while logged out calls back into the account fragment.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.HesCodeSettingsResponseModel;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.adapter.CytavexFragmentPagerAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.dialog.PopupDialog;
import com.cytavex.android.obiletpartnerapp.presentation.fragment.CytavexFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.AccountFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.CorporateFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.SearchBusFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.SupportLineFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModelFactory;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexBottomNavigationView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexViewPager;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeActivity extends CytavexActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home;
    }

    @BindView(R.id.home_navigationView)
    CytavexBottomNavigationView navigationView;
    @BindView(R.id.home_viewPager)
    CytavexViewPager            viewPager;

    List<CytavexFragment> pageList = new ArrayList<>();
    CytavexFragmentPagerAdapter<CytavexFragment> pagerAdapter;
    /**
     * Kept as a field so the page-change listener calls back into the same instance that sits in
     * the pager.
     */
    AccountFragment accountFragment;
    public HomeViewModel viewModel;
    @Inject
    HomeViewModelFactory  viewModelFactory;
    Disposable hesCodeControlDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
        attachViewModel(viewModel);


        accountFragment = new AccountFragment();

        pageList.add(new SearchBusFragment());
        pageList.add(accountFragment);
        pageList.add(new CorporateFragment());
        pageList.add(new SupportLineFragment());

        pagerAdapter = new CytavexFragmentPagerAdapter<>(getSupportFragmentManager());
        pagerAdapter.setItems(pageList);

        // Swiping is off, so pages change only through the navigation bar or navigateToPage.
        viewPager.setSwipeable(false);
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count (4), so no page is destroyed when switching tabs.
        viewPager.setOffscreenPageLimit(pageList.size());

        fixBottomNavigationText(navigationView);

        // Maps each menu id to the page index that matches the order of pageList. Returning true
        // marks the tapped item as selected; an unlisted id still selects its item but leaves the
        // page unchanged.
        navigationView.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.bottom_nav_account:
                    viewPager.setCurrentItem(1, false);
                    break;
                case R.id.bottom_nav_corporate:
                    viewPager.setCurrentItem(2, false);
                    break;
                case R.id.bottom_nav_search:
                    viewPager.setCurrentItem(0, false);
                    break;
                case R.id.bottom_nav_support_line:
                    viewPager.setCurrentItem(3, false);
                    break;
            }
            return true;
        });
        // Show the popup only when the remote popup image is available
        new Thread(() -> {
            try {
                // Runs on a background thread because Android forbids network I/O on the main
                // thread. Only the Content-Type header of the response is read. openPopup is
                // posted back to the UI thread because dialogs must be shown there. Any
                // IOException ends the check, and no popup appears.
                final URL url = new URL("http://popup.example/Upload/popup.jpg");
                final HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                String contentType = conn.getHeaderField("Content-Type");
                if (contentType != null && contentType.startsWith("image/")) {
                    runOnUiThread(() -> openPopup());
                }
                conn.disconnect();
            } catch (IOException e) {
            }
        }).start();

        // Registered after the adapter is set, so it reacts only to later page changes.
        viewPager.addOnPageChangeListener(getPageChangeListener());
        getHesCode();
    }

    ViewPager.OnPageChangeListener getPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting any page other than the account page (index 1) while the session is
                // not logged in calls accountFragment.setLoginItemStatus().
                if (position != 1 && !session.isLogin)
                    accountFragment.setLoginItemStatus();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on each resume, so a request set on the session while another screen was open
        // takes effect on returning here.
        if (session.needNavigate)
            navigateToPage(1);
    }

    public void navigateToPage(int pageIndex) {
        // pageIndex indexes both the menu items and the pages, which are in the same order, and
        // must be smaller than the menu size.
        navigationView.getMenu().getItem(pageIndex).setChecked(true);
        viewPager.setCurrentItem(pageIndex, false);
        // Cleared here so the next onResume does not jump to the page again.
        session.needNavigate = false;
    }

    private void fixBottomNavigationText(BottomNavigationView bottomNavigationView) {
        // Walks the bar's direct children to find the menu view, then looks at each item's
        // smallLabel and largeLabel. A label that is missing or is not a TextView is skipped.
        for (int i = 0; i < bottomNavigationView.getChildCount(); i++) {
            View view = bottomNavigationView.getChildAt(i);
            if (view instanceof BottomNavigationMenuView) {
                BottomNavigationMenuView navigationView = (BottomNavigationMenuView) view;
                for (int ii = 0; ii < navigationView.getChildCount(); ii++) {
                    View item = navigationView.getChildAt(ii);
                    View itemTitle = item.findViewById(R.id.smallLabel);
                    if (itemTitle instanceof TextView) {
                        TextView textView = (TextView) itemTitle;
                        // Two lines let a long title wrap, centered under its icon.
                        textView.setLines(2);
                        textView.setGravity(Gravity.CENTER);
                    }
                    itemTitle = item.findViewById(R.id.largeLabel);
                    if (itemTitle instanceof TextView) {
                        TextView textView = (TextView) itemTitle;
                        textView.setLines(2);
                        textView.setGravity(Gravity.CENTER);
                    }
                }
            }
        }
    }

    void openPopup() {
        PopupDialog popupDialog = new PopupDialog(this);
        // Together these flags let the popup close with the back button or a tap outside it.
        popupDialog.setCancelable(true);
        popupDialog.setCanceledOnTouchOutside(true);
        popupDialog.show();
    }

    void getHesCode() {
        if (hesCodeControlDisposable != null) {
            hesCodeControlDisposable.dispose();
        }
        // Control HES Code
        viewModel.getHesCodeInfo(new CytavexRequestModel<>("ayarlar.list", session.sessionID));
        viewModel.getHesCode().observe(this, this::getHesCodeInfo);
    }

    void getHesCodeInfo(HesCodeSettingsResponseModel model) {
        // Replaces any earlier value on the session; a null model is stored as is.
        session.hesCodeSettingsInfo = model;
    }
}
