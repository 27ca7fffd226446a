/*
 * Fills LoginFragment's two input fields and three tappable text views from its layout. Taps are
 * routed through debouncing listeners to onClickLogin, onForgetPassword and onSignup. The three
 * clickable views are kept in fields so unbind can detach their listeners after nulling the
 * fragment's fields. unbind then hands over to the base binding and throws on a second call.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexInputLayout;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class LoginFragment_ViewBinding extends CytavexFragment_ViewBinding {
  /**
   * Non-null between construction and unbind; it acts as the guard against unbinding twice.
   */
  private LoginFragment target;

  private View loginButtonView;
  private View forgetPasswordView;
  private View signupView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The input fields get no listener; a missing id or a wrong view type throws while the binding
    // is built.
    target.itemLoginEmail = Utils.findRequiredViewAsType(source, R.id.item_login_email, "field 'itemLoginEmail'", CytavexInputLayout.class);
    target.itemLoginPassword = Utils.findRequiredViewAsType(source, R.id.item_login_password, "field 'itemLoginPassword'", CytavexInputLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_login_textview, "field 'layoutLoginTextview' and method 'onClickLogin'");
    target.layoutLoginTextview = Utils.castView(view, R.id.layout_login_textview, "field 'layoutLoginTextview'", CytavexTextView.class);
    // Stored so unbind can detach its listener.
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_login_forget_password, "field 'layoutLoginForgetPassword' and method 'onForgetPassword'");
    target.layoutLoginForgetPassword = Utils.castView(view, R.id.layout_login_forget_password, "field 'layoutLoginForgetPassword'", CytavexTextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_login_signup_textview, "field 'itemLoginSignupTextview' and method 'onSignup'");
    target.itemLoginSignupTextview = Utils.castView(view, R.id.item_login_signup_textview, "field 'itemLoginSignupTextview'", CytavexTextView.class);
    signupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignup();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // Clearing target here makes any repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLoginEmail = null;
    target.itemLoginPassword = null;
    target.layoutLoginTextview = null;
    target.layoutLoginForgetPassword = null;
    target.itemLoginSignupTextview = null;

    // Detaching each listener releases the fragment reference it captured.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    signupView.setOnClickListener(null);
    signupView = null;

    // The base bindings are released after this class's own.
    super.unbind();
  }
}
