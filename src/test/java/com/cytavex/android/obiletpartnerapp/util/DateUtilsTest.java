/*
 * Tests DateUtils on calendar-day checks, adding days across month and year ends, reformatting API
 * timestamps and returning null for unparseable or null input.
 */
package com.cytavex.android.obiletpartnerapp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;

public class DateUtilsTest {

    /**
     * The timestamp pattern of the API strings, without zone or milliseconds.
     */
    static final String API = "yyyy-MM-dd'T'HH:mm:ss";

    static Date at(String value) {
        return DateUtils.stringToDate(value, API);
    }

    @Test
    public void daysCompareByCalendarDayAndAddAcrossMonthAndYearEnds() {
        assertTrue(DateUtils.isToday(new Date()));
        assertFalse(DateUtils.isToday(DateUtils.dateByAddingDays(new Date(), -1).getTime()));

        // 23:00 on the last day of a month and 01:30 on the next month's first day count as next
        // day, because only the calendar day is compared.
        assertTrue(DateUtils.isNextDay(at("2026-01-31T23:00:00"), at("2026-02-01T01:30:00")));
        // Two times on the same date are not next day, however far apart.
        assertFalse(DateUtils.isNextDay(at("2026-01-31T00:00:00"), at("2026-01-31T23:30:00")));
        assertFalse(DateUtils.isNextDay(at("2026-01-31T00:00:00"), at("2026-02-02T01:30:00")));

        Calendar next = DateUtils.dateByAddingDays(at("2026-01-31T10:15:00"), 1);
        assertEquals("2026-02-01T10:15:00", DateUtils.dateToString(next.getTime(), API));
        // Adding a day to the last day of a year rolls over into the next year.
        assertEquals("2027-01-01", DateUtils.dateToString(DateUtils.dateByAddingDays(at("2026-12-31T10:15:00"), 1).getTime(), "yyyy-MM-dd"));
    }

    @Test
    public void apiTimesAreReformattedAndUnparseableGiveNull() {
        assertEquals("01.02.2026 01:30", DateUtils.stringToString("2026-02-01T01:30:00", API, "dd.MM.yyyy HH:mm"));
        // The input does not match the API pattern, so the result is null instead of an exception.
        assertNull(DateUtils.stringToString("01.02.2026", API, "HH:mm"));
        assertEquals("23:05", DateUtils.getTimeStringFromDateString("2026-02-01T23:05:00"));
        assertNull(DateUtils.getTimeStringFromDateString(null));
    }
}
