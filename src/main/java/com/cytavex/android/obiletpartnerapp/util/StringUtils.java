package com.cytavex.android.obiletpartnerapp.util;

public class StringUtils {

    /**
     * The string without its last character; null or empty is returned as it is.
     */
    public static String removeLastChar(String value) {
        if (nullOrEmpty(value)) {
            return value;
        }
        return value.substring(0, value.length() - 1);
    }

    public static boolean nullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
