/*
 * Checks that amounts are formatted Turkish-style, with dot thousands, comma decimals, two places,
 * then the lira sign.
 */
package com.cytavex.android.obiletpartnerapp.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MoneyUtilsTest {

    @Test
    public void turkishFormatWithTwoDecimalsRoundedHalfUpAndTheLiraSign() {
        assertEquals("0,00 ₺", MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(0));
        assertEquals("1.234.567,50 ₺", MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(1234567.5));
        // 0.125 is exact in binary, so it lies on the half; half-up gives 0,13, where half-even
        // would give 0,12.
        assertEquals("0,13 ₺", MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(0.125));
    }
}
