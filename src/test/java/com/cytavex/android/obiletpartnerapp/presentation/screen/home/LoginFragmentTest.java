/*
 * Drives HomeActivity's login page under Robolectric. Tests fill both input layouts through submit
 * and tap the login text. They then either follow the HomeActivity that a successful login starts,
 * or read the alert or field error that a refusal leaves. logIn is the shared path other test
 * classes use to reach a logged-in home screen. alert and settle let asynchronous replies land on
 * the main looper before assertions read the dialogs. A test that logs in more than once on one
 * activity clears session.isLogin by hand between tries.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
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
        // A successful login finishes this activity and starts a new HomeActivity; the assertions
        // read that new one, which must open on pager page 1 with the member page's views present.
        HomeActivity next = logIn("mehmet.demir@example.com", "Sifre123");
        assertEquals(1001L, (long) next.session.user.id);
        assertEquals(1, ((CytavexViewPager) next.findViewById(R.id.home_viewPager)).getCurrentItem());
        assertNotNull(next.findViewById(R.id.member_detail_gold_point_text));
    }

    @Test
    public void memberNumberLogsInThroughMembersById() {
        // members.valid knows no e-mail "1001": only the members.byid path logs this in.
        assertEquals("Mehmet", logIn("1001", "Sifre123").session.user.firstname);
    }

    @Test
    public void wrongPasswordShowsErrorOnBothPathsAndARetryLogsInOnce() throws Exception {
        // The same wrong password is tried with the e-mail form and the member-number form of the
        // user field; it differs from the right one only in the case of its first letter.
        for (String user : new String[]{"mehmet.demir@example.com", "1001"}) {
            HomeActivity home = startHome();
            submit(home, user, "sifre123");
            assertEquals("Lütfen bilgilerinizi kontrol edip tekrar deneyin", alert());
            assertFalse(home.session.isLogin);
            // Clears the recorded alert so that the retry is judged without it.
            ShadowAlertDialog.reset();

            submit(home, user, "Sifre123");
            waitFor(home::isFinishing);
            // The retry has finished the activity; settle then lets any duplicate reply arrive,
            // and exactly one started activity may be queued, so the second read must be null.
            settle();
            assertNotNull(shadowOf(home).getNextStartedActivity());
            assertNull(shadowOf(home).getNextStartedActivity());
            // Logs the shared session out by hand so that the next loop pass starts logged out.
            home.session.isLogin = false;
        }
    }

    @Test
    public void refusedPasswordShowsItsMessageAndSendsNothing() throws Exception {
        HomeActivity home = startHome();
        submit(home, "mehmet.demir@example.com", "123");
        // "123" has three characters, fewer than the six the password validator needs, so the
        // password field shows the minimum-length message.
        assertEquals(home.getString(R.string.validator_password_min_length), error(home, R.id.item_login_password));
        settle();
        // ProgressDialog is an AlertDialog, so a null here also means that no progress indicator
        // was shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    static void submit(HomeActivity home, String user, String password) {
        type(home, R.id.item_login_email, user);
        type(home, R.id.item_login_password, password);
        home.findViewById(R.id.layout_login_textview).performClick();
    }

    /** Logs in from the account page and returns the HomeActivity the login starts. */
    static HomeActivity logIn(String user, String password) {
        HomeActivity home = startHome();
        ((CytavexViewPager) home.findViewById(R.id.home_viewPager)).setCurrentItem(1, false);
        submit(home, user, password);
        waitFor(home::isFinishing);
        // Builds the HomeActivity the login started from its recorded intent and runs setup, so
        // callers get a created and resumed screen.
        return Robolectric.buildActivity(HomeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((CytavexInputLayout) activity.findViewById(id)).setText(text);
    }

    static String error(Activity activity, int id) {
        return ((CytavexInputLayout) activity.findViewById(id)).getInputEditText().getError().toString();
    }

    /** Waits for an alert (not the progress indicator); returns its message. */
    static String alert() {
        // ProgressDialog extends AlertDialog, so the latest dialog may be the loading indicator;
        // the wait goes on until a real alert is the latest.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Lets late replies (a duplicate request's too) arrive. */
    static void settle() throws InterruptedException {
        // A real 300 ms pause gives background replies time to be posted, and idling the main
        // looper then runs them.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
