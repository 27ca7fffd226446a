package com.cytavex.android.obiletpartnerapp.presentation.screen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cytavex.android.obiletpartnerapp.AppTestSupport;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexInputLayout;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest extends AppTestSupport {

    @Test
    public void emailLoginReopensHomeOnAccountPageLoggedIn() {
        HomeActivity next = logIn("mehmet.demir@example.com", "Sifre123");
        assertTrue(next.session.isLogin);
        assertEquals(1001L, (long) next.session.user.id);
        assertEquals(1, ((CytavexViewPager) next.findViewById(R.id.home_viewPager)).getCurrentItem());
        assertFalse(next.session.needNavigate);
        assertNotNull(next.findViewById(R.id.member_detail_gold_point_text));
        assertNull(next.findViewById(R.id.item_login_email));
    }

    @Test
    public void memberNumberLogsInThroughMembersById() {
        // members.valid knows no e-mail "1001", so only the members.byid path logs this in.
        assertEquals("Mehmet", logIn("1001", "Sifre123").session.user.firstname);
    }

    @Test
    public void wrongPasswordShowsErrorOnBothPaths() throws Exception {
        for (String user : new String[]{"mehmet.demir@example.com", "1001"}) {
            HomeActivity home = startHome();
            submit(home, user, "sifre123");
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            assertEquals("Lütfen bilgilerinizi kontrol edip tekrar deneyin",
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            assertFalse(home.session.isLogin);
            assertFalse(home.isFinishing());
            ShadowAlertDialog.reset();

            // A retry with the right password reopens HomeActivity once.
            submit(home, user, "Sifre123");
            waitFor(home::isFinishing);
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(shadowOf(home).getNextStartedActivity());
            assertNull(shadowOf(home).getNextStartedActivity());
            home.session.isLogin = false;
        }
    }

    @Test
    public void refusedPasswordShowsItsMessageAndSendsNothing() throws Exception {
        HomeActivity home = startHome();
        submit(home, "mehmet.demir@example.com", "123");
        CytavexInputLayout password = home.findViewById(R.id.item_login_password);
        assertEquals(home.getString(R.string.validator_password_min_length), password.getInputEditText().getError().toString());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    static void submit(HomeActivity home, String user, String password) {
        ((CytavexInputLayout) home.findViewById(R.id.item_login_email)).setText(user);
        ((CytavexInputLayout) home.findViewById(R.id.item_login_password)).setText(password);
        home.findViewById(R.id.layout_login_textview).performClick();
    }

    /** Logs in from the account page and returns the HomeActivity the login starts. */
    static HomeActivity logIn(String user, String password) {
        HomeActivity home = startHome();
        ((CytavexViewPager) home.findViewById(R.id.home_viewPager)).setCurrentItem(1, false);
        submit(home, user, password);
        waitFor(home::isFinishing);
        Intent next = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }
}
