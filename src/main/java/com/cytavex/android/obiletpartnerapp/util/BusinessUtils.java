package com.cytavex.android.obiletpartnerapp.util;

import android.content.Context;

import java.util.Locale;

public class BusinessUtils {

    private static final Locale TURKISH = new Locale("tr", "TR");
    private static final String VOWELS = "aeıioöuü";

    /**
     * Adds the Turkish case suffix to a day name for the "... ... bağlayan gece" header: the
     * accusative for the first day (Cuma → Cumayı, Pazar → Pazarı), the dative otherwise
     * (Cuma → Cumaya, Perşembe → Perşembeye). A "y" goes between a final vowel and the suffix; the
     * suffix's vowel follows the last vowel of the name.
     */
    public static String getProperDayName(String dayName, boolean isFirst, Context context) {
        String lower = dayName.toLowerCase(TURKISH);
        char lastVowel = 0;
        for (int i = lower.length() - 1; i >= 0; i--) {
            if (VOWELS.indexOf(lower.charAt(i)) >= 0) {
                lastVowel = lower.charAt(i);
                break;
            }
        }
        boolean front = lastVowel == 'e' || lastVowel == 'i' || lastVowel == 'ö' || lastVowel == 'ü';
        boolean rounded = lastVowel == 'o' || lastVowel == 'u' || lastVowel == 'ö' || lastVowel == 'ü';

        String suffix;
        if (isFirst) {
            if (front) {
                suffix = rounded ? "ü" : "i";
            } else {
                suffix = rounded ? "u" : "ı";
            }
        } else {
            suffix = front ? "e" : "a";
        }

        boolean endsWithVowel = !lower.isEmpty() && VOWELS.indexOf(lower.charAt(lower.length() - 1)) >= 0;
        return dayName + (endsWithVowel ? "y" : "") + suffix;
    }
}
