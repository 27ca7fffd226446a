/*
 * Checks a card expiry date typed as MM/yy: the base validator gets exactly five characters, and
 * the format check rejects months outside 01–12 and any month before the current one.
 */
package com.cytavex.android.obiletpartnerapp.util.validator;

import com.cytavex.android.obiletpartnerapp.presentation.common.CytavexInputValidator;
import com.cytavex.android.obiletpartnerapp.presentation.common.ValidatorErrorMessages;

import java.util.Calendar;

/**
 * A card expiry date "MM/yy" with a month 01–12, not before the current month.
 */
public class CreditCardExpDateValidator extends CytavexInputValidator {

    private static final int LENGTH = 5;

    public CreditCardExpDateValidator(ValidatorErrorMessages messages) {
        super(LENGTH, LENGTH, messages);
    }

    @Override
    protected boolean isFormatValid(String input) {
        // The pattern guarantees two valid month digits, a slash and two year digits, so the
        // parsing below cannot fail.
        if (!input.matches("(0[1-9]|1[0-2])/\\d{2}")) {
            return false;
        }
        int month = Integer.parseInt(input.substring(0, 2));
        int year = 2000 + Integer.parseInt(input.substring(3, 5));

        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1; a card expiring in the current month still
        // passes.
        int currentMonth = now.get(Calendar.MONTH) + 1;
        return year > currentYear || (year == currentYear && month >= currentMonth);
    }
}
