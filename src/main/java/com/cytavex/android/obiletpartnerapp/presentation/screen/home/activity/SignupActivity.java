/*
 * Sign-up screen. onCreate gets the HomeViewModel through the injected factory, gives each of the
 * six inputs a validator, and observes the member-creation result. A button tap runs
 * checkAllInputValid, and when every field passes it fills a MemberNewRequest, shows the indicator
 * and calls memberNew. The observer later hides the indicator and shows the success alert.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.request.MemberNewRequest;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.common.CytavexInputValidator;
import com.cytavex.android.obiletpartnerapp.presentation.constant.AlertType;
import com.cytavex.android.obiletpartnerapp.presentation.constant.MessageType;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModelFactory;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexInputLayout;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;
import com.cytavex.android.obiletpartnerapp.util.validator.EmailValidator;
import com.cytavex.android.obiletpartnerapp.util.validator.PasswordValidator;
import com.cytavex.android.obiletpartnerapp.util.validator.TCValidator;
import com.cytavex.android.obiletpartnerapp.util.validator.ValidationConstant;
import com.cytavex.android.obiletpartnerapp.util.validator.ValidatorErrorMessageFactory;

import javax.inject.Inject;

/**
 * New member form, opened from the login page. A valid form is sent as "members.new"; the new
 * member then logs in from the login page.
 */
public class SignupActivity extends CytavexActivity {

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
    @BindView(R.id.item_signup_password)
    CytavexInputLayout itemSignupPassword;
    @BindView(R.id.signup_gender_group)
    RadioGroup genderGroup;
    @BindView(R.id.layout_signup_button)
    CytavexTextView layoutSignupButton;

    public HomeViewModel viewModel;

    @Inject
    HomeViewModelFactory viewModelFactory;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_signup;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // viewModelFactory must already be injected here. ViewModelProviders keeps one model per
        // activity scope, so after a configuration change the existing HomeViewModel is returned
        // rather than a new one.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);
        attachViewModel(viewModel);

        toolbar.setToolbarTitle(getString(R.string.signup_title));

        // FullNameValidator wants a full name, so name and surname are only required.
        itemSignupName.setValidator(new CytavexInputValidator(null, null, ValidatorErrorMessageFactory.getFullNameErrorMessages(this)));
        itemSignupSurname.setValidator(new CytavexInputValidator(null, null, ValidatorErrorMessageFactory.getFullNameErrorMessages(this)));
        // TC number, email and password use dedicated validator classes; the other three fields
        // use CytavexInputValidator.
        itemSignupTckn.setValidator(new TCValidator(ValidatorErrorMessageFactory.getTcErrorMessages(this)));
        itemSignupEmail.setValidator(new EmailValidator(ValidatorErrorMessageFactory.getEmailErrorMessages(this)));
        // Phone passes VALID_PHONE_MIN_LENGTH as the first argument where name and surname pass
        // null; all three pass null as the second.
        itemSignupPhone.setValidator(new CytavexInputValidator(ValidationConstant.VALID_PHONE_MIN_LENGTH, null, ValidatorErrorMessageFactory.getPhoneErrorMessages(this)));
        itemSignupPassword.setValidator(new PasswordValidator(ValidatorErrorMessageFactory.getPasswordErrorMessages(this)));

        // Observed once; an error reaches the alert through attachViewModel.
        viewModel.getMemberNew().observe(this, member -> {
            // This pairs with the showIndicator call made just before memberNew in onClickSignup.
            hideIndicator();
            // The alert uses MessageType.WARNING with the item_success title. Nothing here clears
            // the form, so the entered values remain.
            showAlertWithMessage(getString(R.string.signup_success), MessageType.WARNING, AlertType.CLIENT, getString(R.string.item_success));
        });
    }

    @OnClick(R.id.layout_signup_button)
    void onClickSignup() {
        // Nothing is sent while a field fails validation.
        if (checkAllInputValid()) {
            MemberNewRequest request = new MemberNewRequest();
            request.firstname = itemSignupName.getInputString();
            request.lastname = itemSignupSurname.getInputString();
            request.identityno = itemSignupTckn.getInputString();
            request.email = itemSignupEmail.getInputString();
            request.phone = itemSignupPhone.getInputString();
            // Any checked id other than the male radio sends "female". That includes no selection
            // at all, where getCheckedRadioButtonId returns -1.
            request.gender = genderGroup.getCheckedRadioButtonId() == R.id.signup_gender_male_radio ? "male" : "female";
            request.password = itemSignupPassword.getInputString();

            showIndicator();
            // The request carries the action name "members.new" and the current session ID along
            // with the payload.
            viewModel.memberNew(new CytavexRequestModel<>("members.new", session.sessionID, request));
        }
    }

    /**
     * Checks the fields top to bottom; the first invalid one shows its message and takes focus.
     */
    public boolean checkAllInputValid() {
        // The array order decides which field is flagged. With an empty surname and a bad email,
        // only the surname gets the error state and focus.
        CytavexInputLayout[] inputs = {itemSignupName, itemSignupSurname, itemSignupTckn, itemSignupEmail, itemSignupPhone, itemSignupPassword};
        for (CytavexInputLayout input : inputs) {
            if (!input.isValid()) {
                input.setStatus(CytavexInputLayout.STATUS_ERROR);
                input.requestInputFocus();
                // The loop returns at the first failure, so later invalid fields keep their
                // current status until the user fixes the earlier ones.
                return false;
            }
        }
        return true;
    }
}
