/*
 * Runs signup from start to finish. The home page's signup link starts SignupActivity, and a form
 * with an empty name is refused before anything is sent. The corrected form then gets the success
 * alert, and LoginFragmentTest.logIn logs the new member in, which shows the stored surname and
 * gender.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home;

import static com.cytavex.android.obiletpartnerapp.presentation.screen.home.LoginFragmentTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cytavex.android.obiletpartnerapp.AppTestSupport;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.MemberDataModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.SignupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest extends AppTestSupport {

    @Test
    public void signupFromLoginPageLetsTheNewMemberLogIn() {
        HomeActivity home = startHome();
        home.findViewById(R.id.item_login_signup_textview).performClick();
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Every other field is valid, so the empty name is the only cause of the refusal.
        type(signup, R.id.item_signup_name, "");
        type(signup, R.id.item_signup_surname, "Yılmaz");
        type(signup, R.id.item_signup_tckn, "10000000146");
        type(signup, R.id.item_signup_email, "ali.yilmaz@example.com");
        type(signup, R.id.item_signup_phone, "5301112233");
        type(signup, R.id.item_signup_password, "Parola9");
        signup.findViewById(R.id.signup_gender_male_radio).performClick();
        signup.findViewById(R.id.layout_signup_button).performClick();
        // Idling runs any posted work before the check that no alert, progress indicator included,
        // appeared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(signup.getString(R.string.validator_full_name_empty), LoginFragmentTest.error(signup, R.id.item_signup_name));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        type(signup, R.id.item_signup_name, "Ali");
        signup.findViewById(R.id.layout_signup_button).performClick();
        // alert waits past the progress indicator for the success message.
        assertEquals(signup.getString(R.string.signup_success), LoginFragmentTest.alert());

        MemberDataModel member = LoginFragmentTest.logIn("ali.yilmaz@example.com", "Parola9").session.user;
        assertEquals("Yılmaz", member.lastname);
        // Tapping the male radio stores the gender as "male".
        assertEquals("male", member.gender);
    }
}
