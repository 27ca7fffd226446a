/*
 * Checks a Turkish identity number: eleven digits, no leading zero, and both check digits
 * recomputed from the digits before them.
 */
package com.cytavex.android.obiletpartnerapp.util.validator;

import com.cytavex.android.obiletpartnerapp.presentation.common.CytavexInputValidator;
import com.cytavex.android.obiletpartnerapp.presentation.common.ValidatorErrorMessages;

/**
 * Turkish identity number (T.C. kimlik no): 11 digits, the first not 0, the last two are check digits.
 */
public class TCValidator extends CytavexInputValidator {

    private static final int LENGTH = 11;

    public TCValidator(ValidatorErrorMessages messages) {
        super(LENGTH, LENGTH, messages);
    }

    @Override
    protected boolean isFormatValid(String input) {
        if (!input.matches("\\d{11}") || input.charAt(0) == '0') {
            return false;
        }
        int[] d = new int[LENGTH];
        for (int i = 0; i < LENGTH; i++) {
            d[i] = input.charAt(i) - '0';
        }
        int oddSum = d[0] + d[2] + d[4] + d[6] + d[8];
        int evenSum = d[1] + d[3] + d[5] + d[7];
        // floorMod keeps the result in 0–9 when evenSum outweighs oddSum*7; oddSum 5 and evenSum
        // 40 give -5, which % would return but floorMod turns into 5.
        int tenth = Math.floorMod(oddSum * 7 - evenSum, 10);
        // The eleventh digit is the sum of the first ten digits modulo 10.
        int eleventh = (oddSum + evenSum + d[9]) % 10;
        return d[9] == tenth && d[10] == eleventh;
    }
}
