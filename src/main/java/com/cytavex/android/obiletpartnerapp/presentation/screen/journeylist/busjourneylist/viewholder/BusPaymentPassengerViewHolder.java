/*
 * Shows one passenger's entry form on the payment screen and writes what the user types back into
 * that passenger. bindData keeps the passenger, labels the row with seat and gender, and attaches
 * validators. It also shows or hides the HES field from the session settings and installs focus
 * listeners that copy each field into the passenger when focus leaves it with a valid value.
 * checkAllInputValid then validates the required fields and copies the current inputs again, which
 * covers a field that never lost focus.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.common.CytavexSession;
import com.cytavex.android.obiletpartnerapp.data.model.Passenger;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.common.CytavexInputValidator;
import com.cytavex.android.obiletpartnerapp.presentation.holder.CytavexViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewmodel.PassengerModel;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexInputLayout;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;
import com.cytavex.android.obiletpartnerapp.util.validator.FullNameValidator;
import com.cytavex.android.obiletpartnerapp.util.validator.TCValidator;
import com.cytavex.android.obiletpartnerapp.util.validator.ValidationConstant;
import com.cytavex.android.obiletpartnerapp.util.validator.ValidatorErrorMessageFactory;

public class BusPaymentPassengerViewHolder extends CytavexViewHolder<PassengerModel> {

    @BindView(R.id.item_passenger_number)
    CytavexTextView itemPassengerNumber;

    @BindView(R.id.item_ticket_contact_name)
    CytavexInputLayout itemTicketContactName;

    @BindView(R.id.item_ticket_contact_tckn)
    CytavexInputLayout itemTicketContactTckn;

    @BindView(R.id.item_ticket_contact_hes)
    CytavexInputLayout itemTicketContactHes;

    /**
     * The view's context, passed to each error-message factory call when the validators are built.
     */
    CytavexActivity activity;
    /**
     * Its hesCodeSettingsInfo is read again on every bind, so both HES flags follow whatever that
     * object holds at bind time.
     */
    CytavexSession session;

    /** The passenger of the latest bind. */
    Passenger passenger;

    /**
     * The view's context must be an CytavexActivity, otherwise the casts throw ClassCastException.
     * The session is read from that activity once, here.
     */
    public BusPaymentPassengerViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        activity = (CytavexActivity) view.getContext();
        session = activity.session;
    }

    @Override
    public void bindData(PassengerModel model) {

        // The focus listeners below capture this local, so each listener writes into the passenger
        // of the bind that created it.
        final Passenger pass = model.passenger;
        passenger = pass;
        // Only the exact string "female" gives "Kadın"; any other value, including a different
        // letter case, gives "Erkek". A null gender throws NullPointerException. For seat 14 and
        // "female" the label reads "(14 - Kadın) YOLCU".
        String genderLabel = pass.gender.equals("female") ? "Kadın" : "Erkek";
        itemPassengerNumber.setText("(" + pass.seat + " - " + genderLabel + ") YOLCU");

        // The HES validator is attached only when heskontrolusatrezde is true, while visibility is
        // decided separately by heskontroluzorunlu below. So this method can leave a visible HES
        // field without a validator of its own.
        if (session.hesCodeSettingsInfo.heskontrolusatrezde) {
            itemTicketContactHes.setValidator(new CytavexInputValidator(ValidationConstant.VALID_HES_CODE_MIN_LENGTH,
                    ValidationConstant.VALID_HES_CODE_MAX_LENGTH, ValidatorErrorMessageFactory.getHesCodeErrorMessages(activity)));
        }

        // The name and identity-number validators are created anew on every bind, whatever the
        // session settings are.
        itemTicketContactName.setValidator(new FullNameValidator(ValidatorErrorMessageFactory.getFullNameErrorMessages(activity)));

        itemTicketContactTckn.setValidator(new TCValidator(
                ValidatorErrorMessageFactory.getTcErrorMessages(activity)));

        // When focus leaves the field, a valid name is copied into the passenger. An invalid one
        // leaves the passenger's earlier name unchanged.
        itemTicketContactName.setInputFocusChangeListener(new CytavexInputLayout.InputFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                if (!hasFocus && itemTicketContactName.isValid()) {
                    pass.name = itemTicketContactName.getInputString();
                }
            }
        });

        if (session.hesCodeSettingsInfo.heskontroluzorunlu) {
            itemTicketContactHes.setVisibility(View.VISIBLE);
        } else {
            itemTicketContactHes.setVisibility(View.GONE);
        }

        // Same rule as the name field: only a valid identity number reaches the passenger, and
        // only when focus leaves the field.
        itemTicketContactTckn.setInputFocusChangeListener(new CytavexInputLayout.InputFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                if (!hasFocus && itemTicketContactTckn.isValid()) {
                    pass.identityno = itemTicketContactTckn.getInputString();
                }
            }
        });

        itemTicketContactHes.setInputFocusChangeListener(new CytavexInputLayout.InputFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                if (!hasFocus && itemTicketContactHes.isValid()) {
                    pass.HESkodu = itemTicketContactHes.getInputEditText().getText(false).toString();
                }
            }
        });
    }

    /**
     * Checks name first, then identity number, and stops at the first failure. It marks that
     * field, moves focus to it and returns false. The HES field is not checked here. Returns true
     * only when both are valid, after copying the row's inputs into its passenger (a shown, valid
     * HES code too), so that a field that still has the focus is sent as shown.
     */
    public boolean checkAllInputValid() {
        if (!itemTicketContactName.isValid()) {
            itemTicketContactName.setStatus(CytavexInputLayout.STATUS_ERROR);
            itemTicketContactName.requestInputFocus();
            return false;
        }

        if (!itemTicketContactTckn.isValid()) {
            itemTicketContactTckn.setStatus(CytavexInputLayout.STATUS_ERROR);
            itemTicketContactTckn.requestInputFocus();
            return false;
        }

        // passenger is the one from the most recent bindData. If this line is reached before any
        // bind, it throws NullPointerException.
        passenger.name = itemTicketContactName.getInputString();
        passenger.identityno = itemTicketContactTckn.getInputString();
        // When the HES value is skipped, the passenger keeps whatever HES code it already had,
        // possibly one copied earlier by the focus listener.
        if (itemTicketContactHes.getVisibility() == View.VISIBLE && itemTicketContactHes.isValid()) {
            passenger.HESkodu = itemTicketContactHes.getInputEditText().getText(false).toString();
        }
        return true;
    }

}
