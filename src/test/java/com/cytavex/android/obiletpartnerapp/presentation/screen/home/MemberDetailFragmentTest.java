/*
 * Checks the member page reached through LoginFragmentTest.logIn. It covers the loaded member
 * fields, two saves of the same edit, and that the edits survive both a new HomeActivity and a
 * fresh login. It also checks that a refused save leaves the save view usable. alerts counts the
 * real alerts over the whole test, so the test can see that each save adds exactly one.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cytavex.android.obiletpartnerapp.AppTestSupport;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MemberDetailFragmentTest extends AppTestSupport {

    @Test
    public void showsMemberAndKeepsAnUpdate() throws Exception {
        HomeActivity home = LoginFragmentTest.logIn("1001", "Sifre123");
        assertEquals("Mehmet", input(home, R.id.item_signup_name).getInputString());
        assertEquals("mehmet.demir@example.com", input(home, R.id.item_signup_email).getInputString());
        assertTrue(((RadioButton) home.findViewById(R.id.gender_male_radio)).isChecked());
        // The expected label is the string resource formatted with a balance of 750.0.
        assertEquals(String.format(home.getString(R.string.member_detail_gold_point_text), 750.0),
                ((TextView) home.findViewById(R.id.member_detail_gold_point_text)).getText().toString());

        LoginFragmentTest.type(home, R.id.item_signup_name, "Mehmet Ali");
        LoginFragmentTest.type(home, R.id.item_signup_phone, "5449998877");
        // Each pass saves the same edits. After settle, the running alert count must equal the
        // pass number, so each save shows one alert and no late duplicate.
        for (int save = 1; save <= 2; save++) {
            home.findViewById(R.id.layout_passenger_purchase).performClick();
            assertEquals(home.getString(R.string.item_member_detail_updated), LoginFragmentTest.alert());
            LoginFragmentTest.settle();
            assertEquals(save, alerts());
        }

        // A new HomeActivity reads the member from the shared session, so the saved name and phone
        // must already be there.
        HomeActivity again = startHome(); // still logged in, as after a purchase's result screen
        assertEquals("Mehmet Ali", input(again, R.id.item_signup_name).getInputString());
        assertEquals("5449998877", input(again, R.id.item_signup_phone).getInputString());
        // Clearing the flag is the only way out of the login. The logIn that follows reloads the
        // member, and the new phone shows the service kept the save.
        home.session.isLogin = false; // the app has no logout
        assertEquals("5449998877", LoginFragmentTest.logIn("1001", "Sifre123").session.user.phone);
    }

    @Test
    public void refusedSaveGivesTheButtonBack() {
        // Logs in as a second member and tries to take the first member's e-mail, which the
        // service refuses.
        HomeActivity home = LoginFragmentTest.logIn("zeynep.kaya@example.com", "gizli456");
        LoginFragmentTest.type(home, R.id.item_signup_email, "mehmet.demir@example.com");
        View save = home.findViewById(R.id.layout_passenger_purchase);
        save.performClick();
        assertEquals("Bu e-posta adresiyle kayıtlı bir üye var", LoginFragmentTest.alert());
        // After the refusal, the save view must be both enabled and clickable again.
        assertTrue(save.isEnabled() && save.isClickable());
    }

    /** Counts the alerts shown so far, the progress indicator left out. */
    static long alerts() {
        // getShownDialogs holds every dialog shown in the test, and ProgressDialog is an
        // AlertDialog subclass, so the indicator has to be filtered out explicitly.
        return ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog)).count();
    }

    static CytavexInputLayout input(HomeActivity home, int id) {
        return home.findViewById(id);
    }
}
