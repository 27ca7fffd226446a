/*
 * Checks a card number of 13 to 19 digits: isValid strips spaces before the base validator's
 * length checks, then isFormatValid runs the Luhn checksum on the digits that remain.
 */
package com.cytavex.android.obiletpartnerapp.util.validator;

import com.cytavex.android.obiletpartnerapp.presentation.common.CytavexInputValidator;
import com.cytavex.android.obiletpartnerapp.presentation.common.ValidatorErrorMessages;

/**
 * A card number of 13 to 19 digits (spaces ignored) that passes the Luhn check.
 */
public class CreditCardValidator extends CytavexInputValidator {

    private static final int MIN_LENGTH = 13;
    private static final int MAX_LENGTH = 19;

    public CreditCardValidator(ValidatorErrorMessages messages) {
        super(MIN_LENGTH, MAX_LENGTH, messages);
    }

    /**
     * The lengths are counted without the spaces.
     */
    @Override
    public boolean isValid(String input) {
        // Spaces go first, so "4111 1111 1111 1111" is measured as 16 digits; a null input is
        // passed on as null.
        return super.isValid(input == null ? null : input.replace(" ", ""));
    }

    @Override
    protected boolean isFormatValid(String input) {
        if (!input.matches("\\d+")) {
            return false;
        }
        int sum = 0;
        boolean doubleIt = false;
        // From the rightmost digit, every second digit is doubled and 9 is taken off when the
        // result passes 9; "79927398713" sums to 70, a multiple of 10, so it passes.
        for (int i = input.length() - 1; i >= 0; i--) {
            int digit = input.charAt(i) - '0';
            if (doubleIt) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }
}
