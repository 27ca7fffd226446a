/*
 * Wires SignupActivity's views after the base binding has bound its own. Each field is looked up
 * by id in the source view and cast, and the sign-up button also gets a debounced click listener
 * that calls onClickSignup. unbind nulls the fields, removes that listener and then runs the base
 * unbind.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity_ViewBinding;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexInputLayout;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class SignupActivity_ViewBinding extends CytavexActivity_ViewBinding {
  private SignupActivity target;

  private View layoutSignupButtonView;

  public SignupActivity_ViewBinding(SignupActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SignupActivity_ViewBinding(final SignupActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.itemSignupName = Utils.findRequiredViewAsType(source, R.id.item_signup_name, "field 'itemSignupName'", CytavexInputLayout.class);
    target.itemSignupSurname = Utils.findRequiredViewAsType(source, R.id.item_signup_surname, "field 'itemSignupSurname'", CytavexInputLayout.class);
    target.itemSignupTckn = Utils.findRequiredViewAsType(source, R.id.item_signup_tckn, "field 'itemSignupTckn'", CytavexInputLayout.class);
    target.itemSignupEmail = Utils.findRequiredViewAsType(source, R.id.item_signup_email, "field 'itemSignupEmail'", CytavexInputLayout.class);
    target.itemSignupPhone = Utils.findRequiredViewAsType(source, R.id.item_signup_phone, "field 'itemSignupPhone'", CytavexInputLayout.class);
    target.itemSignupPassword = Utils.findRequiredViewAsType(source, R.id.item_signup_password, "field 'itemSignupPassword'", CytavexInputLayout.class);
    target.genderGroup = Utils.findRequiredViewAsType(source, R.id.signup_gender_group, "field 'genderGroup'", RadioGroup.class);
    // The button is looked up once and kept in layoutSignupButtonView, so unbind can remove its
    // listener without searching again.
    view = Utils.findRequiredView(source, R.id.layout_signup_button, "field 'layoutSignupButton' and method 'onClickSignup'");
    target.layoutSignupButton = Utils.castView(view, R.id.layout_signup_button, "field 'layoutSignupButton'", CytavexTextView.class);
    layoutSignupButtonView = view;
    // DebouncingOnClickListener ignores a further tap that arrives before the main thread has
    // re-enabled clicks after the previous one. A quick double tap therefore calls onClickSignup
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignup();
      }
    });
  }

  @Override
  public void unbind() {
    SignupActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSignupName = null;
    target.itemSignupSurname = null;
    target.itemSignupTckn = null;
    target.itemSignupEmail = null;
    target.itemSignupPhone = null;
    target.itemSignupPassword = null;
    target.genderGroup = null;
    target.layoutSignupButton = null;

    // The anonymous listener captures target, so it is removed to stop the button view from
    // referring to the activity.
    layoutSignupButtonView.setOnClickListener(null);
    layoutSignupButtonView = null;

    // The base binding is cleared last, after this class's fields.
    super.unbind();
  }
}
