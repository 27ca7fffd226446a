package com.cytavex.android.obiletpartnerapp.presentation.screen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import com.cytavex.android.obiletpartnerapp.AppTestSupport;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemberDetailFragmentTest extends AppTestSupport {

    @Test
    public void showsMemberAndKeepsAnUpdate() {
        HomeActivity home = LoginFragmentTest.logIn("1001", "Sifre123");
        assertEquals("Mehmet", input(home, R.id.item_signup_name).getInputString());
        assertEquals("mehmet.demir@example.com", input(home, R.id.item_signup_email).getInputString());
        assertTrue(((RadioButton) home.findViewById(R.id.gender_male_radio)).isChecked());
        assertEquals(String.format(home.getString(R.string.member_detail_gold_point_text), 750.0),
                ((TextView) home.findViewById(R.id.member_detail_gold_point_text)).getText().toString());

        LoginFragmentTest.type(home, R.id.item_signup_phone, "5449998877");
        home.findViewById(R.id.layout_passenger_purchase).performClick();
        assertEquals(home.getString(R.string.item_member_detail_updated), LoginFragmentTest.alert());

        home.session.isLogin = false; // the app has no logout
        assertEquals("5449998877", LoginFragmentTest.logIn("1001", "Sifre123").session.user.phone);
    }

    static CytavexInputLayout input(HomeActivity home, int id) {
        return home.findViewById(id);
    }
}
