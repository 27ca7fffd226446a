/*
 * A Robolectric test of the forgot-password screen, opened from the home login link. It types an
 * address and taps send, then checks in turn a format error with no dialog, a "member not found"
 * alert with no SMS, and for a known member a success alert and exactly one SMS carrying that
 * member's password. Typing, field errors and alert reading are shared with LoginFragmentTest.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home;

import static com.cytavex.android.obiletpartnerapp.presentation.screen.home.LoginFragmentTest.alert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cytavex.android.obiletpartnerapp.AppTestSupport;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.ForgetPasswordActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest extends AppTestSupport {

    @Test
    public void invalidAndUnknownEmailsAreRefusedThenAKnownOneGetsOneSms() throws Exception {
        ForgetPasswordActivity screen = open();
        send(screen, "zeynep.kaya@");
        assertEquals(screen.getString(R.string.validator_email_invalid), LoginFragmentTest.error(screen, R.id.item_ticket_contact_email));
        // The malformed address is refused on the field itself, and no alert is raised.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        send(screen, "nobody@example.com");
        assertEquals("Üye bulunamadı", alert());
        assertTrue(standIn.sentSms().isEmpty());
        // Clearing the latest dialog means the next alert() can only read a dialog raised by the
        // next send.
        ShadowAlertDialog.reset();

        // The corrected address gets one SMS, not one per try.
        send(screen, "zeynep.kaya@example.com");
        assertEquals(screen.getString(R.string.send_forget_password_success), alert());
        LoginFragmentTest.settle();
        // Counted after settling, so a second SMS sent late would still be caught.
        assertEquals(1, standIn.sentSms().size());
        assertTrue(standIn.sentSms().get(0).contains("gizli456"));
    }

    static ForgetPasswordActivity open() {
        HomeActivity home = startHome();
        home.findViewById(R.id.layout_login_forget_password).performClick();
        // The intent home started for the link builds the screen, as if Android had launched it.
        return Robolectric.buildActivity(ForgetPasswordActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    static void send(ForgetPasswordActivity screen, String email) {
        LoginFragmentTest.type(screen, R.id.item_ticket_contact_email, email);
        // On this screen the send control carries the layout_passenger_purchase id.
        screen.findViewById(R.id.layout_passenger_purchase).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
