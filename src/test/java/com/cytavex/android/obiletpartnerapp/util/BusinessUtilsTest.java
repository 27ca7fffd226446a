/*
 * Checks that BusinessUtils adds the Turkish accusative ending to a day name when the flag is true
 * and the dative ending when it is false, following vowel harmony and inserting a buffer y after a
 * final vowel, for example Salı becomes Salıya.
 */
package com.cytavex.android.obiletpartnerapp.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BusinessUtilsTest {

    @Test
    public void dayNameTakesAccusativeFirstAndDativeSecondByVowelHarmony() {
        // The third argument is passed as null in every case shown.
        assertEquals("Cumayı", BusinessUtils.getProperDayName("Cuma", true, null));
        assertEquals("Pazartesiyi", BusinessUtils.getProperDayName("Pazartesi", true, null));
        assertEquals("Pazarı", BusinessUtils.getProperDayName("Pazar", true, null));
        assertEquals("Cumartesiye", BusinessUtils.getProperDayName("Cumartesi", false, null));
        assertEquals("Salıya", BusinessUtils.getProperDayName("Salı", false, null));
        assertEquals("Pazara", BusinessUtils.getProperDayName("Pazar", false, null));
    }
}
