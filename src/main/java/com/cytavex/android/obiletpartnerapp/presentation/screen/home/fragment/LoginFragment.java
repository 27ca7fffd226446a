/*
 * Collects a login identifier and a password and sends one of two login requests through the host
 * activity's HomeViewModel. On a login result it marks the session as logged in and relaunches the
 * host activity. An identifier made only of digits goes out as a member id with members.byid, and
 * anything else as an e-mail with members.valid. Only the password passes through a validator
 * before sending. The sign-up and forgotten-password links open their own activities.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment;

import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.request.MemberValidRequest;
import com.cytavex.android.obiletpartnerapp.presentation.fragment.CytavexFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.ForgetPasswordActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.SignupActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel.HomeViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexInputLayout;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;
import com.cytavex.android.obiletpartnerapp.util.validator.PasswordValidator;
import com.cytavex.android.obiletpartnerapp.util.validator.ValidatorErrorMessageFactory;

public class LoginFragment extends CytavexFragment{
    @BindView(R.id.item_login_email)
    CytavexInputLayout itemLoginEmail;
    @BindView(R.id.item_login_password)
    CytavexInputLayout itemLoginPassword;
    @BindView(R.id.layout_login_textview)
    CytavexTextView layoutLoginTextview;
    @BindView(R.id.layout_login_forget_password)
    CytavexTextView layoutLoginForgetPassword;
    @BindView(R.id.item_login_signup_textview)
    CytavexTextView itemLoginSignupTextview;

    /**
     * Taken from the host activity on load; onClickLogin depends on it being set.
     */
    public HomeViewModel viewModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_login;
    }
    @Override
    protected void onFragmentLoad() {
        // The validator is attached before any click can reach checkAllInputValid.
        initValidators();
        viewModel = ((HomeActivity)getActivity()).viewModel;
        // Each login result replaces session.user and sets isLogin and needNavigate. The
        // activity's own intent is read before finish, and the activity is relaunched with it, so
        // the screen is rebuilt with the logged-in session.
        viewModel.getLoginData().observe(this,user -> {
            session.user = user;
            session.isLogin = true;
            session.needNavigate = true;
            Intent intent = getActivity().getIntent();
            getActivity().finish();
            startActivity(intent);
        });
    }

    void initValidators() {
        itemLoginPassword.setValidator(new PasswordValidator(ValidatorErrorMessageFactory.getPasswordErrorMessages(getContext())));

    }

    /**
     * Only the password field is validated here. On failure the field gets STATUS_ERROR and takes
     * focus.
     */
    public boolean checkAllInputValid() {
        if (!itemLoginPassword.isValid()){
            itemLoginPassword.setStatus(CytavexInputLayout.STATUS_ERROR);
            itemLoginPassword.requestInputFocus();
            return false;
        }
        return true;
    }



    @OnClick(R.id.layout_login_textview)
    void onClickLogin(){
        // An invalid password ends here with no request sent.
        if (checkAllInputValid()){
            MemberValidRequest request = new MemberValidRequest();
            request.password = itemLoginPassword.getInputString();
            if (checkMemberIdOrEmailLogin()){
                request.id = itemLoginEmail.getInputString();
                viewModel.memberById(new CytavexRequestModel<MemberValidRequest>("members.byid",session.sessionID,request));
            }else {
                request.email = itemLoginEmail.getInputString();
                viewModel.memberValid(new CytavexRequestModel<MemberValidRequest>("members.valid",session.sessionID,request));
            }
        }
    }

    // A purely numeric input is treated as a member id, anything else as an e-mail
    boolean checkMemberIdOrEmailLogin() {
        try {
            // Long.parseLong accepts a leading sign, so -5 also counts as an id; an empty string
            // or a number beyond the long range throws and is sent as an e-mail.
            Long.parseLong(itemLoginEmail.getInputString());
            return true;
        }catch (NumberFormatException exception) {
            return false;
        }
    }

    /**
     * Sets both input fields to STATUS_NORMAL.
     */
    public void setItemStatus() {
        itemLoginPassword.setStatus(CytavexInputLayout.STATUS_NORMAL);
        itemLoginEmail.setStatus(CytavexInputLayout.STATUS_NORMAL);
    }

    @OnClick(R.id.item_login_signup_textview)
    void onSignup(){
        // Opens sign-up with no extras; the login fields are not passed along.
        Intent intent = new Intent(getActivity(), SignupActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.layout_login_forget_password)
    void onForgetPassword(){
        Intent intent = new Intent(getActivity(), ForgetPasswordActivity.class);
        startActivity(intent);
    }

}
