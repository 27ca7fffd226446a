/*
 * Robolectric tests of the home screen: bottom navigation mapped to view pager pages 0 to 3, HES
 * flags loaded into the session, support links that start mail and dial intents only when some
 * activity handles them, the corporate page's texts, rotation while logged out and logged in, and
 * the account page's child fragments for login, member detail and ticket lookup. The shared
 * helpers select and tap with a main-looper idle after each step, so click handling and fragment
 * transactions finish before assertions; others find the AccountFragment and its child containers
 * by id.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cytavex.android.obiletpartnerapp.AppTestSupport;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.AccountFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.FindTicketsFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.LoginFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.MemberDetailFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.SearchBusFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.SearchBusFragmentTest;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.activity.FindTicketDetailActivity;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexInputLayout;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends AppTestSupport {

    @Test
    public void startOpensSearchPageSwitchesPagesAndLoadsHesFlags() {
        // Built without startHome, so the page checks run without first waiting for station data.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CytavexViewPager pager = home.findViewById(R.id.home_viewPager);
        BottomNavigationView navigation = home.findViewById(R.id.home_navigationView);
        assertEquals(0, pager.getCurrentItem());

        // Navigation items search, account, corporate and support line map to pages 0, 1, 2 and 3,
        // and selecting search returns to 0.
        navigation.setSelectedItemId(R.id.bottom_nav_account);
        assertEquals(1, pager.getCurrentItem());
        navigation.setSelectedItemId(R.id.bottom_nav_corporate);
        assertEquals(2, pager.getCurrentItem());
        navigation.setSelectedItemId(R.id.bottom_nav_support_line);
        assertEquals(3, pager.getCurrentItem());
        navigation.setSelectedItemId(R.id.bottom_nav_search);
        assertEquals(0, pager.getCurrentItem());

        // HES settings arrive from the API after start, so they are awaited; both flags are true
        // in the served data.
        waitFor(() -> home.session.hesCodeSettingsInfo != null);
        assertTrue(home.session.hesCodeSettingsInfo.heskontroluzorunlu);
        assertTrue(home.session.hesCodeSettingsInfo.heskontrolusatrezde);
    }

    @Test
    public void supportLineMailsAndDialsAndSearchPageDials() throws Exception {
        HomeActivity home = startHome();
        // A tablet with no dialer: the phone entries start nothing, and nothing throws.
        shadowOf(home.getApplication()).checkActivities(true);
        select(home, R.id.bottom_nav_support_line);
        tap(home, R.id.phone_input_textview);
        select(home, R.id.bottom_nav_search);
        tap(home, R.id.call_center_imageView);
        // getNextStartedActivity pops the queue, so one null result covers both taps.
        assertNull(shadowOf(home).getNextStartedActivity());

        // A phone with a mail app and a dialer: something answers mailto: and tel:.
        install(home, "com.example.mail", Intent.ACTION_SENDTO, "mailto");
        // install registers an activity with a matching filter, so the mailto: and tel: intents
        // now resolve.
        install(home, "com.example.phone", Intent.ACTION_DIAL, "tel");
        select(home, R.id.bottom_nav_support_line);

        tap(home, R.id.email);
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail intent targets the support address as a mailto: URI.
        assertEquals("mailto:" + home.getString(R.string.support_line_mail), mail.getDataString());

        // The support page and the search page's call icon must dial the same support number.
        String dial = "tel:" + home.getString(R.string.support_line_phone);
        tap(home, R.id.phone_input_textview);
        Intent phone = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, phone.getAction());
        assertEquals(dial, phone.getDataString());

        select(home, R.id.bottom_nav_search);
        tap(home, R.id.call_center_imageView);
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals(dial, call.getDataString());
    }

    @Test
    public void corporatePageShowsCompanyInformation() {
        HomeActivity home = startHome();
        select(home, R.id.bottom_nav_corporate);
        assertEquals(2, ((CytavexViewPager) home.findViewById(R.id.home_viewPager)).getCurrentItem());
        assertText(home, R.id.corporate_title_textview, R.string.corporate_title);
        assertText(home, R.id.corporate_about_textview, R.string.corporate_about);
        assertText(home, R.id.corporate_address_textview, R.string.corporate_address);
        // The contact line shows the support phone number rather than a separate text.
        assertText(home, R.id.corporate_contact_textview, R.string.support_line_phone);
    }

    @Test
    public void turningThePhoneLoggedOutThenInKeepsThePagesWorking() {
        // The first pass starts from this plain intent; the second reuses the intent that login
        // started, so it runs logged in.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        for (boolean loggedIn : new boolean[]{false, true}) {
            ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, start).setup();
            select(controller.get(), R.id.bottom_nav_account);
            HomeActivity before = controller.get();
            // Turning to landscape and back recreates the activity twice; the final instance must
            // not be the one the account page was selected on.
            RuntimeEnvironment.setQualifiers("+land");
            controller.configurationChange();
            RuntimeEnvironment.setQualifiers("+port");
            HomeActivity home = controller.configurationChange().get();
            assertNotSame(before, home);

            // The search fragment is looked up again, since the old one belonged to the destroyed
            // activity.
            SearchBusFragment search = SearchBusFragmentTest.searchPage(home);
            select(home, R.id.bottom_nav_search);
            SearchBusFragmentTest.pick(search, R.id.departure_pickerView, "Ankara");
            // Picking Ankara as departure loads its arrival stations; four are expected from the
            // served data.
            waitFor(() -> home.session.arrivalBusStations != null && home.session.arrivalBusStations.size() == 4);
            select(home, R.id.bottom_nav_account);
            if (loggedIn) {
                // Logged in, the account page shows the member's name in the sign-up form.
                assertEquals("Mehmet", ((CytavexInputLayout) home.findViewById(R.id.item_signup_name)).getInputString());
            } else {
                LoginFragmentTest.submit(home, "mehmet.demir@example.com", "Sifre123");
                // Logging in finishes this home and starts a new one, whose intent feeds the
                // logged-in pass.
                waitFor(home::isFinishing);
                start = shadowOf(home).getNextStartedActivity();
            }
        }
    }

    @Test
    public void accountPageHoldsLoginThenMemberDetailAndTicketLookup() {
        HomeActivity home = startHome();
        select(home, R.id.bottom_nav_account);
        assertTrue(member(home) instanceof LoginFragment);
        assertTrue(tickets(home) instanceof FindTicketsFragment);
        // Ticket lookup by PNR starts FindTicketDetailActivity.
        tap(home, R.id.layout_find_tickets_with_pnr);
        assertEquals(FindTicketDetailActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // An empty password shows its error; leaving the page while logged out clears it.
        CytavexInputLayout password = home.findViewById(R.id.item_login_password);
        // Tapping login with the password still empty sets an error on the password field.
        tap(home, R.id.layout_login_textview);
        assertNotNull(password.getInputEditText().getError());
        select(home, R.id.bottom_nav_corporate);
        assertNull(password.getInputEditText().getError());

        select(home, R.id.bottom_nav_account);
        ((CytavexInputLayout) home.findViewById(R.id.item_login_email)).setText("mehmet.demir@example.com");
        password.setText("Sifre123");
        tap(home, R.id.layout_login_textview);
        // peek, not get, leaves the intent queued for the next line to take.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        // The home that login starts opens on page 1 with MemberDetailFragment in place of
        // LoginFragment, and the ticket lookup still beside it.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((CytavexViewPager) again.findViewById(R.id.home_viewPager)).getCurrentItem());
        assertTrue(member(again) instanceof MemberDetailFragment);
        assertTrue(tickets(again) instanceof FindTicketsFragment);
    }

    /**
     * Registers an activity for a made-up app with a filter for the action and scheme; the filter
     * carries CATEGORY_DEFAULT because startActivity matches implicit intents only against filters
     * with it.
     */
    static void install(HomeActivity home, String app, String action, String scheme) {
        ComponentName component = new ComponentName(app, app + ".Main");
        ShadowPackageManager packages = shadowOf(home.getPackageManager());
        // IfNotPresent lets a test install the same app twice without failing.
        packages.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        packages.addIntentFilterForActivity(component, filter);
    }

    static void select(HomeActivity home, int item) {
        ((BottomNavigationView) home.findViewById(R.id.home_navigationView)).setSelectedItemId(item);
        // Idling lets the page switch and its fragment work finish before the caller looks at
        // views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(HomeActivity home, int id) {
        View view = home.findViewById(id);
        view.performClick();
        // Re-arms ButterKnife's click debouncing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void assertText(HomeActivity home, int id, int text) {
        // Compares against the string resource, so the check holds in any configured language.
        assertEquals(home.getString(text), ((TextView) home.findViewById(id)).getText().toString());
    }

    /**
     * The member and ticket fragments live in the AccountFragment's child fragment manager, not
     * the activity's.
     */
    static Fragment member(HomeActivity home) {
        return account(home).getChildFragmentManager().findFragmentById(R.id.account_member_container);
    }

    static Fragment tickets(HomeActivity home) {
        return account(home).getChildFragmentManager().findFragmentById(R.id.account_tickets_container);
    }

    static AccountFragment account(HomeActivity home) {
        // Scans the activity's fragments for the first AccountFragment; finding none fails the
        // test.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AccountFragment) return (AccountFragment) fragment;
        }
        throw new AssertionError("no account page");
    }
}
