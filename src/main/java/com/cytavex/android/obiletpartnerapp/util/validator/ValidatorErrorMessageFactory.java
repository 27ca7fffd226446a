/*
 * Builds one ValidatorErrorMessages per input kind for the validators: each public getter names up
 * to four string resources, for empty, too short, too long and bad format, and create resolves
 * them through the given context. A null resource id leaves that message null, which the getters
 * use for checks an input kind lacks, such as a password maximum. The expiry date and identity
 * number getters reuse one resource for several slots, so a wrong length and a bad format show the
 * same text. Every call reads the strings afresh from the context.
 */
package com.cytavex.android.obiletpartnerapp.util.validator;

import android.content.Context;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.common.ValidatorErrorMessages;

/**
 * Builds the validators' messages from the string resources. A message a validator can't report
 * stays null.
 */
public class ValidatorErrorMessageFactory {

    /**
     * No too-short text; EmailValidator passes null as its minimum.
     */
    public static ValidatorErrorMessages getEmailErrorMessages(Context context) {
        return create(context, R.string.validator_email_empty, null,
                R.string.validator_email_max_length, R.string.validator_email_invalid);
    }

    /**
     * Only the empty and too-short texts; PasswordValidator has no maximum and no format check of
     * its own.
     */
    public static ValidatorErrorMessages getPasswordErrorMessages(Context context) {
        return create(context, R.string.validator_password_empty, R.string.validator_password_min_length,
                null, null);
    }

    /**
     * No too-long text; FullNameValidator passes null as its maximum.
     */
    public static ValidatorErrorMessages getFullNameErrorMessages(Context context) {
        return create(context, R.string.validator_full_name_empty, R.string.validator_full_name_min_length,
                null, R.string.validator_full_name_invalid);
    }

    /**
     * One text fills the length and format slots, since the expiry date must be exactly five
     * characters in MM/yy form.
     */
    public static ValidatorErrorMessages getExpDateErrorMessages(Context context) {
        return create(context, R.string.validator_exp_date_empty, R.string.validator_exp_date_invalid,
                R.string.validator_exp_date_invalid, R.string.validator_exp_date_invalid);
    }

    public static ValidatorErrorMessages getCreditCardNumberErrorMessages(Context context) {
        return create(context, R.string.validator_credit_card_empty, R.string.validator_credit_card_min_length,
                R.string.validator_credit_card_max_length, R.string.validator_credit_card_invalid);
    }

    /**
     * Lengths only: no format text is given, so that message stays null.
     */
    public static ValidatorErrorMessages getCvcNumberErrorMessages(Context context) {
        return create(context, R.string.validator_cvc_empty, R.string.validator_cvc_min_length,
                R.string.validator_cvc_max_length, null);
    }

    public static ValidatorErrorMessages getPhoneErrorMessages(Context context) {
        return create(context, R.string.validator_phone_empty, R.string.validator_phone_min_length,
                null, null);
    }

    public static ValidatorErrorMessages getHesCodeErrorMessages(Context context) {
        return create(context, R.string.validator_hes_code_empty, R.string.validator_hes_code_min_length,
                R.string.validator_hes_code_max_length, null);
    }

    /**
     * Both length slots share one text because the identity number must be exactly 11 digits.
     */
    public static ValidatorErrorMessages getTcErrorMessages(Context context) {
        return create(context, R.string.validator_tc_empty, R.string.validator_tc_length,
                R.string.validator_tc_length, R.string.validator_tc_invalid);
    }

    /**
     * The ids are Integer, not int, so null can mark an unused slot; the four fields are filled in
     * parameter order: empty, minimum, maximum, invalid.
     */
    private static ValidatorErrorMessages create(Context context, Integer emptyResId, Integer minLengthResId,
                                                 Integer maxLengthResId, Integer invalidResId) {
        ValidatorErrorMessages messages = new ValidatorErrorMessages();
        messages.emptyMessage = getString(context, emptyResId);
        messages.minLengthMessage = getString(context, minLengthResId);
        messages.maxLengthMessage = getString(context, maxLengthResId);
        messages.invalidMessage = getString(context, invalidResId);
        return messages;
    }

    private static String getString(Context context, Integer resId) {
        // A null id yields a null message without touching the context.
        return resId == null ? null : context.getString(resId);
    }
}
