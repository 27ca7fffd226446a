package com.cytavex.android.obiletpartnerapp.util;

import com.cytavex.android.obiletpartnerapp.presentation.constant.DateConstant;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static final Locale TURKISH = new Locale("tr", "TR");
    private static final String[] TURKISH_DAY_NAMES =
            {"Pazar", "Pazartesi", "Salı", "Çarşamba", "Perşembe", "Cuma", "Cumartesi"};

    /**
     * The parsed date, null when the value is null or doesn't fit the pattern.
     */
    public static Date stringToDate(String value, String pattern) {
        if (value == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, TURKISH).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Re-formats a date string from one pattern to another, null when it can't be parsed.
     */
    public static String stringToString(String value, String inPattern, String outPattern) {
        Date date = stringToDate(value, inPattern);
        return date == null ? null : dateToString(date, outPattern);
    }

    public static String dateToString(Date date, String pattern) {
        return dateToString(date, pattern, TURKISH);
    }

    public static String dateToString(Date date, String pattern, Locale locale) {
        return new SimpleDateFormat(pattern, locale).format(date);
    }

    public static boolean isToday(Date date) {
        return isSameDay(toCalendar(date), Calendar.getInstance());
    }

    /**
     * True when the departure falls on the calendar day after the searched day.
     */
    public static boolean isNextDay(Date searched, Date departure) {
        if (searched == null || departure == null) {
            return false;
        }
        return isSameDay(dateByAddingDays(searched, 1), toCalendar(departure));
    }

    /**
     * The date moved by the given number of days (across month and year ends).
     */
    public static Calendar dateByAddingDays(Date date, int days) {
        Calendar calendar = toCalendar(date);
        calendar.add(Calendar.DATE, days);
        return calendar;
    }

    /**
     * "HH:mm" of a "yyyy-MM-dd'T'HH:mm:ss" string, null when it can't be parsed.
     */
    public static String getTimeStringFromDateString(String value) {
        return stringToString(value, DateConstant.API_DATE_FORMAT, DateConstant.DISPLAY_HOUR_FORMAT);
    }

    /**
     * Turkish name of the date's week day, e.g. "Pazartesi".
     */
    public static String getDayFullNameTurkish(Date date) {
        return TURKISH_DAY_NAMES[toCalendar(date).get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY];
    }

    private static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    private static boolean isSameDay(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }
}
