/*
 * Shows the signed-in member's details in editable fields and sends changes back as a member
 * update. onFragmentLoad must run before any tap, since it takes the HomeViewModel from the host
 * HomeActivity and registers the result and error observers, then fills the fields from
 * session.user. onClickUpdate locks the update button, builds a MemberNewRequest from the fields
 * and the session user's id, and hands it to the view model. One of the two observers then unlocks
 * the button. A successful reply also replaces session.user.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.request.MemberNewRequest;
import com.cytavex.android.obiletpartnerapp.presentation.constant.AlertType;
import com.cytavex.android.obiletpartnerapp.presentation.constant.MessageType;
import com.cytavex.android.obiletpartnerapp.presentation.fragment.CytavexFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexInputLayout;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class MemberDetailFragment extends CytavexFragment {

    @BindView(R.id.member_detail_gold_point_text)
    CytavexTextView goldPointText;

    @BindView(R.id.toggle)
    RadioGroup toggle;

    @BindView(R.id.gender_female_radio)
    RadioButton genderFemaleRadio;

    @BindView(R.id.gender_male_radio)
    RadioButton genderMaleRadio;

    @BindView(R.id.item_signup_name)
    CytavexInputLayout itemSignupName;

    @BindView(R.id.item_signup_surname)
    CytavexInputLayout itemSignupSurname;

    @BindView(R.id.item_signup_tckn)
    CytavexInputLayout itemSignupTckn;

    @BindView(R.id.item_signup_email)
    CytavexInputLayout itemSignupEmail;

    @BindView(R.id.item_signup_phone)
    CytavexInputLayout itemSignupPhone;

    @BindView(R.id.layout_passenger_purchase)
    CytavexTextView layoutPassengerPurchase;

    @BindView(R.id.layout_contact_container)
    RelativeLayout layoutContactContainer;

    /**
     * Set in onFragmentLoad from the host activity, so onClickUpdate depends on that load having
     * run first.
     */
    public HomeViewModel viewModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_member_detail;
    }

    @Override
    protected void onFragmentLoad() {
        // The cast means this page can only be hosted by a HomeActivity; any other host throws
        // ClassCastException here.
        viewModel = ((HomeActivity) getActivity()).viewModel;
        // Registered once: the saved member becomes the session user, and a refused save gives the
        // button back.
        viewModel.getMemberNew().observe(this, response -> {
            session.user = response;
            hideIndicator();
            layoutPassengerPurchase.setEnabled(true);
            layoutPassengerPurchase.setClickable(true);
            showAlertWithMessage(getString(R.string.item_member_detail_updated), MessageType.WARNING, AlertType.CLIENT, getString(R.string.item_success));
        });
        viewModel.getError().observe(this, error -> {
            layoutPassengerPurchase.setEnabled(true);
            layoutPassengerPurchase.setClickable(true);
        });
        // When not logged in, the fields keep whatever the layout gives them and the point text is
        // left unformatted.
        if(session.isLogin){
            itemSignupName.setText(session.user.firstname);
            itemSignupSurname.setText(session.user.lastname);
            itemSignupTckn.setText(session.user.identityno);
            itemSignupEmail.setText(session.user.email);
            itemSignupPhone.setText(session.user.phone);
            // The balance is placed into the format string from resources, so its placeholder must
            // match the type of totalpointbalance.
            goldPointText.setText(String.format(getString(R.string.member_detail_gold_point_text), session.user.totalpointbalance));
            // Only the exact lowercase string "male" checks the male radio; any other value, such
            // as "Male" or "other", checks female.
            toggle.check(session.user.gender.equals("male") ? R.id.gender_male_radio : R.id.gender_female_radio);
        }
    }


    @OnClick(R.id.layout_passenger_purchase)
    void onClickUpdate(){
        // The button is both disabled and made unclickable so a second tap cannot send a second
        // update while one is pending. Both observers undo this.
        showIndicator();
        layoutPassengerPurchase.setEnabled(false);
        layoutPassengerPurchase.setClickable(false);

        MemberNewRequest newRequest = new MemberNewRequest();
        // The numeric user id travels as text, e.g. 42 becomes "42".
        newRequest.id = String.valueOf(session.user.id);
        newRequest.email = itemSignupEmail.getInputString();
        newRequest.firstname = itemSignupName.getInputString();
        newRequest.lastname = itemSignupSurname.getInputString();
        // Every case except a checked female radio sends "male", including no choice at all, when
        // getCheckedRadioButtonId returns -1.
        newRequest.gender = toggle.getCheckedRadioButtonId() == R.id.gender_female_radio ? "female" : "male";
        newRequest.phone = itemSignupPhone.getInputString();
        newRequest.identityno = itemSignupTckn.getInputString();
        // The request carries the session id, and the reply arrives through the observer
        // registered in onFragmentLoad.
        viewModel.memberNew(new CytavexRequestModel<>("members.update", session.sessionID, newRequest));
    }
}
