/*
 * Date pattern strings for SimpleDateFormat-style formatting in API calls, search and display,
 * plus one key name for a return-date flag.
 */
package com.cytavex.android.obiletpartnerapp.presentation.constant;

public class DateConstant {

    public final static String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Only 'T' is quoted, but digits and colons are also literal, so any date formatted with this
     * pattern gets the time 00:00:00; the next pattern fixes it at 03:00:00.
     */
    public final static String DATE_FORMAT_SEARCH_TODAY = "yyyy-MM-dd'T'00:00:00";
    public final static String DATE_FORMAT_SEARCH_TOMORROW = "yyyy-MM-dd'T'03:00:00";
    public final static String SHORT_DATE_FORMAT = "MM/yyyy";
    public final static String DISPLAY_DATE_FORMAT = "dd.MM.yyyy";
    public final static String DISPLAY_HOUR_FORMAT = "HH:mm";
    public static final String DISPLAY_PICKER_DATE_FORMAT = "dd MMMM yyyy";
    public static final String DISPLAY_PICKER_SHOW_DATE_FORMAT = "dd MMMM yyyy";
    public static final String PICKER_SHOW_DATE_FORMAT = "dd MMMM EEEE";
    public static final String PICKER_SHOW_SHORT_DATE_FORMAT = "dd MMMM EEE";
    public static final String IS_RETURN_DATE = "is_return_date";
}
