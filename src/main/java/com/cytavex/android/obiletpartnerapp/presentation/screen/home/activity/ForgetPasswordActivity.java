/*
 * Lets a user ask for a password reset by e-mail address, using two chained server calls. Tapping
 * the button validates the e-mail field and asks the view model to look up the member by that
 * address. When the lookup result arrives through getFindByMail, the member id goes out in a
 * second request named members.sendpasswordsms. The result of that request, delivered through
 * getForgetPassData, shows a success alert. Both requests carry the current session id, and both
 * observers are registered in onCreate so they are in place before the first tap.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.request.FindMemberByMailRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.SendForgetPasswordRequest;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.constant.AlertType;
import com.cytavex.android.obiletpartnerapp.presentation.constant.MessageType;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModelFactory;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexInputLayout;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;
import com.cytavex.android.obiletpartnerapp.util.validator.EmailValidator;
import com.cytavex.android.obiletpartnerapp.util.validator.ValidatorErrorMessageFactory;

import javax.inject.Inject;

public class ForgetPasswordActivity extends CytavexActivity {

    @BindView(R.id.item_ticket_contact_email)
    CytavexInputLayout itemTicketContactEmail;
    @BindView(R.id.layout_passenger_purchase)
    CytavexTextView layoutPassengerPurchase;

    public HomeViewModel viewModel;

    @Inject
    HomeViewModelFactory viewModelFactory;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this activity, so the view model survives configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
        attachViewModel(viewModel);

        // This validator decides what isValid() returns later in checkAllInputValid.
        itemTicketContactEmail.setValidator(new EmailValidator(ValidatorErrorMessageFactory.getEmailErrorMessages(this)));
        viewModel.getFindByMail().observe(this, memberDataModel -> {
            SendForgetPasswordRequest sendForgetPasswordRequest = new SendForgetPasswordRequest();
            // The id is sent as a string; for example, an id of 42 becomes "42".
            sendForgetPasswordRequest.id                         = String.valueOf(memberDataModel.id);

            viewModel.sendForgetPass(new CytavexRequestModel<>("members.sendpasswordsms", session.sessionID, sendForgetPasswordRequest));
        });
        viewModel.getForgetPassData().observe(this, data -> {
            showAlertWithMessage(getString(R.string.send_forget_password_success), MessageType.WARNING, AlertType.CLIENT, getString(R.string.item_success));
        });
    }


    @OnClick(R.id.layout_passenger_purchase)
    void onClickForget() {
        // An invalid e-mail sends nothing; the field is marked with an error instead.
        if (checkAllInputValid()) {
            FindMemberByMailRequest findMemberByMailRequest = new FindMemberByMailRequest();
            findMemberByMailRequest.email = itemTicketContactEmail.getInputString();

            viewModel.findByMail(new CytavexRequestModel<>("members.byemail", session.sessionID, findMemberByMailRequest));
        }
    }

    public boolean checkAllInputValid(){
        // Returns true only when the e-mail passes its validator. On failure the field shows its
        // error state and takes focus so the user can correct it.
        if (!itemTicketContactEmail.isValid()) {
            itemTicketContactEmail.setStatus(CytavexInputLayout.STATUS_ERROR);
            itemTicketContactEmail.requestInputFocus();
            return false;
        }
        return true;
    }
}
