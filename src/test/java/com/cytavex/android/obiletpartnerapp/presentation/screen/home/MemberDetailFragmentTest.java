package com.cytavex.android.obiletpartnerapp.presentation.screen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioButton;
import android.widget.TextView;

import com.cytavex.android.obiletpartnerapp.AppTestSupport;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.request.MemberValidRequest;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MemberDetailFragmentTest extends AppTestSupport {

    @Test
    public void showsMemberAndKeepsAnUpdate() {
        HomeActivity home = LoginFragmentTest.logIn("1001", "Sifre123");
        assertEquals("Mehmet", input(home, R.id.item_signup_name).getInputString());
        assertEquals("Demir", input(home, R.id.item_signup_surname).getInputString());
        assertEquals("mehmet.demir@example.com", input(home, R.id.item_signup_email).getInputString());
        assertTrue(((RadioButton) home.findViewById(R.id.gender_male_radio)).isChecked());
        assertEquals(String.format(home.getString(R.string.member_detail_gold_point_text), 750.0),
                ((TextView) home.findViewById(R.id.member_detail_gold_point_text)).getText().toString());

        input(home, R.id.item_signup_phone).setText("5449998877");
        home.findViewById(R.id.layout_passenger_purchase).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(home.getString(R.string.item_member_detail_updated),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        MemberValidRequest byId = new MemberValidRequest();
        byId.id = "1001";
        byId.password = "Sifre123";
        home.viewModel.memberById(new CytavexRequestModel<>("members.byid", home.session.sessionID, byId));
        waitFor(() -> home.viewModel.getLoginData().getValue() != null);
        assertEquals("5449998877", home.viewModel.getLoginData().getValue().phone);
        assertEquals("Mehmet", home.viewModel.getLoginData().getValue().firstname);
    }

    static CytavexInputLayout input(HomeActivity home, int id) {
        return home.findViewById(id);
    }
}
