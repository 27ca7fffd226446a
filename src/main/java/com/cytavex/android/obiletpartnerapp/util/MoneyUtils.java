/*
 * Formats a money amount as Turkish lira text, with Turkish grouping and decimal marks, exactly
 * two decimals and the lira sign after a space.
 */
package com.cytavex.android.obiletpartnerapp.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class MoneyUtils {

    private static final String TURKISH_LIRA_SIGN = "\u20BA";

    /**
     * Turkish format with two decimals and the lira sign, e.g. 1234.5 → "1.234,50 ₺".
     */
    public static String moneyStringIncludingTurkishCurrencySymbol(double amount) {
        DecimalFormat format = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(new Locale("tr", "TR")));
        // HALF_UP rounds a tie away from zero, so 0.125 gives "0,13", where the default HALF_EVEN
        // would give "0,12".
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(amount) + " " + TURKISH_LIRA_SIGN;
    }
}
