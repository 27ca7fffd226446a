/*
 * Wires the views of the member detail layout into the fragment's fields and sends taps on the
 * update button to onClickUpdate. The constructor runs against the inflated layout view (source)
 * after the base binding has done its own fields. unbind must be called exactly once. It clears
 * the fields, removes the click listener and then lets the base class clear its part.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexInputLayout;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class MemberDetailFragment_ViewBinding extends CytavexFragment_ViewBinding {
  private MemberDetailFragment target;

  /**
   * Holds the clickable view on its own so unbind can detach its listener after the fragment's
   * field has already been nulled.
   */
  private View view7f0a0172;

  public MemberDetailFragment_ViewBinding(MemberDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.itemSignupName = Utils.findRequiredViewAsType(source, R.id.item_signup_name, "field 'itemSignupName'", CytavexInputLayout.class);
    target.itemSignupSurname = Utils.findRequiredViewAsType(source, R.id.item_signup_surname, "field 'itemSignupSurname'", CytavexInputLayout.class);
    target.itemSignupTckn = Utils.findRequiredViewAsType(source, R.id.item_signup_tckn, "field 'itemSignupTckn'", CytavexInputLayout.class);
    target.genderFemaleRadio = Utils.findRequiredViewAsType(source, R.id.gender_female_radio, "field 'genderFemaleRadio'", RadioButton.class);
    target.genderMaleRadio = Utils.findRequiredViewAsType(source, R.id.gender_male_radio, "field 'genderMaleRadio'", RadioButton.class);
    target.toggle = Utils.findRequiredViewAsType(source, R.id.toggle, "field 'toggle'", RadioGroup.class);
    target.itemSignupEmail = Utils.findRequiredViewAsType(source, R.id.item_signup_email, "field 'itemSignupEmail'", CytavexInputLayout.class);
    target.itemSignupPhone = Utils.findRequiredViewAsType(source, R.id.item_signup_phone, "field 'itemSignupPhone'", CytavexInputLayout.class);
    target.goldPointText = Utils.findRequiredViewAsType(source, R.id.member_detail_gold_point_text, "field 'goldPointText'", CytavexTextView.class);
    View view;
    // One lookup serves both the field and the click handler, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.layout_passenger_purchase, "field 'layoutPassengerPurchase' and method 'onClickUpdate'");
    target.layoutPassengerPurchase = Utils.castView(view, R.id.layout_passenger_purchase, "field 'layoutPassengerPurchase'", CytavexTextView.class);
    view7f0a0172 = view;
    // ButterKnife's debouncing listener drops taps that arrive in quick succession, so a double
    // tap reaches onClickUpdate only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdate();
      }
    });
    target.layoutContactContainer = Utils.findRequiredViewAsType(source, R.id.layout_contact_container, "field 'layoutContactContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MemberDetailFragment target = this.target;
    // A second unbind fails here instead of silently nulling fields that may belong to a newer
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSignupName = null;
    target.itemSignupSurname = null;
    target.itemSignupTckn = null;
    target.genderFemaleRadio = null;
    target.genderMaleRadio = null;
    target.toggle = null;
    target.itemSignupEmail = null;
    target.itemSignupPhone = null;
    target.goldPointText = null;
    target.layoutPassengerPurchase = null;
    target.layoutContactContainer = null;

    // Removing the listener breaks the path from the view back to the fragment through the
    // anonymous listener.
    view7f0a0172.setOnClickListener(null);
    view7f0a0172 = null;

    // The base class is cleared last, after this subclass has released its own fields.
    super.unbind();
  }
}
