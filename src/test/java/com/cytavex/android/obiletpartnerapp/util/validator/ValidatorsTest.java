/*
 * Runs each input validator over pairs of an input and its expected outcome. The check method
 * compares each verdict, and the error message on failure, with a fixed set of messages. The cases
 * show how each validator treats empty, short, long and malformed input.
 */
package com.cytavex.android.obiletpartnerapp.util.validator;

import static org.junit.Assert.assertEquals;

import com.cytavex.android.obiletpartnerapp.presentation.common.CytavexInputValidator;
import com.cytavex.android.obiletpartnerapp.presentation.common.ValidatorErrorMessages;

import org.junit.Test;

import java.util.Calendar;

public class ValidatorsTest {

    /**
     * A distinct one-word message for each failure kind lets a case show which rule rejected the
     * input.
     */
    static ValidatorErrorMessages messages() {
        ValidatorErrorMessages m = new ValidatorErrorMessages();
        m.emptyMessage = "empty";
        m.minLengthMessage = "short";
        m.maxLengthMessage = "long";
        m.invalidMessage = "invalid";
        return m;
    }

    /** Each pair: an input and the message it gets, null when it is accepted. */
    static void check(CytavexInputValidator validator, String... cases) {
        // Cases are read two at a time, so an odd count throws ArrayIndexOutOfBoundsException at
        // the last input.
        for (int i = 0; i < cases.length; i += 2) {
            boolean valid = validator.isValid(cases[i]);
            // The input is used as the assertion message, so a failing case names itself.
            assertEquals(cases[i], cases[i + 1], valid ? null : validator.getErrorMessage());
        }
    }

    @Test
    public void fullName() {
        check(new FullNameValidator(messages()), "Ayşe Yılmaz", null, " Mehmet Ali Demir ", null,
                "", "empty", "   ", "empty", "Al", "short", "Ahmet", "invalid", "Ahmet 2", "invalid", "Ali-Veli Can", "invalid");
    }

    @Test
    public void turkishIdentityNumberWithItsCheckDigits() {
        // 10000000146 passes: its tenth digit is ((1+0+0+0+1)×7 − 0) mod 10 = 4 and its eleventh
        // is (1+1+4) mod 10 = 6, while the tenth-digit change in 10000000157 and the
        // eleventh-digit change in 10000000147 are rejected.
        check(new TCValidator(messages()), "10000000146", null, "28471036540", null,
                "", "empty", "1000000014", "short", "100000001460", "long", "01000000146", "invalid",
                "10000000157", "invalid", "10000000147", "invalid", "1000000014a", "invalid");
    }

    @Test
    public void email() {
        // 250 letters plus "@b.co" make 255 characters, which is rejected as too long.
        check(new EmailValidator(messages()), "ali.veli+bilet@example.com.tr", null,
                "", "empty", "ali@example", "invalid", "ali@", "invalid", "ali veli@example.com", "invalid",
                new String(new char[250]).replace('\0', 'a') + "@b.co", "long");
    }

    @Test
    public void creditCardNumberPassesLuhn() {
        // Luhn on 4111111111111111: the leading 4 doubles to 8, the seven doubled ones give 14 and
        // the eight plain ones give 8, for 30; ending in 2 gives 31 and fails.
        check(new CreditCardValidator(messages()), "4111111111111111", null, "4111 1111 1111 1111", null, "5500005555555559", null,
                "", "empty", "411111111111", "short", "41111111111111111111", "long",
                "4111111111111112", "invalid", "4111-1111-1111-1111", "invalid");
    }

    @Test
    public void expiryDateIsMonthSlashYearNotPast() {
        Calendar now = Calendar.getInstance();
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        // Month and year are each formatted as two digits, so the current month passes while last
        // month counts as past.
        check(new CreditCardExpDateValidator(messages()), String.format("%tm/%<ty", now), null,
                String.format("01/%ty", nextYear), null, String.format("%tm/%<ty", lastMonth), "invalid",
                "", "empty", "1/30", "short", "12/2030", "long", "13/30", "invalid", "00/30", "invalid", "12-30", "invalid");
    }
}
