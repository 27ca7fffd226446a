package com.cytavex.android.obiletpartnerapp.presentation.screen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cytavex.android.obiletpartnerapp.AppTestSupport;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends AppTestSupport {

    @Test
    public void startOpensSearchPageSwitchesPagesAndLoadsHesFlags() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CytavexViewPager pager = home.findViewById(R.id.home_viewPager);
        BottomNavigationView navigation = home.findViewById(R.id.home_navigationView);
        assertEquals(0, pager.getCurrentItem());

        navigation.setSelectedItemId(R.id.bottom_nav_account);
        assertEquals(1, pager.getCurrentItem());
        navigation.setSelectedItemId(R.id.bottom_nav_corporate);
        assertEquals(2, pager.getCurrentItem());
        navigation.setSelectedItemId(R.id.bottom_nav_support_line);
        assertEquals(3, pager.getCurrentItem());
        navigation.setSelectedItemId(R.id.bottom_nav_search);
        assertEquals(0, pager.getCurrentItem());

        waitFor(() -> home.session.hesCodeSettingsInfo != null);
        assertTrue(home.session.hesCodeSettingsInfo.heskontroluzorunlu);
        assertTrue(home.session.hesCodeSettingsInfo.heskontrolusatrezde);
    }
}
