package com.cytavex.android.obiletpartnerapp.presentation.screen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.cytavex.android.obiletpartnerapp.AppTestSupport;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.ForgetPasswordActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest extends AppTestSupport {

    @Test
    public void knownEmailGetsPasswordSms() {
        ForgetPasswordActivity screen = open();
        send(screen, "zeynep.kaya@example.com");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(screen.getString(R.string.send_forget_password_success), alertMessage());
        assertEquals(1, standIn.sentSms().size());
        assertTrue(standIn.sentSms().get(0).contains("gizli456"));
    }

    @Test
    public void invalidEmailShowsFieldMessageAndUnknownOneTheServerError() throws Exception {
        ForgetPasswordActivity screen = open();
        send(screen, "zeynep.kaya@");
        CytavexInputLayout email = screen.findViewById(R.id.item_ticket_contact_email);
        assertEquals(screen.getString(R.string.validator_email_invalid), email.getInputEditText().getError().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        send(screen, "nobody@example.com");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Üye bulunamadı", alertMessage());
        assertTrue(standIn.sentSms().isEmpty());

        // The corrected address gets one SMS, not one per earlier try.
        send(screen, "zeynep.kaya@example.com");
        waitFor(() -> standIn.sentSms().size() > 0);
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, standIn.sentSms().size());
    }

    static ForgetPasswordActivity open() {
        HomeActivity home = startHome();
        home.findViewById(R.id.layout_login_forget_password).performClick();
        return Robolectric.buildActivity(ForgetPasswordActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    static void send(ForgetPasswordActivity screen, String email) {
        ((CytavexInputLayout) screen.findViewById(R.id.item_ticket_contact_email)).setText(email);
        screen.findViewById(R.id.layout_passenger_purchase).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static String alertMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }
}
