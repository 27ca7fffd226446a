/*
 * Shared length limits for phone numbers and HES codes; HES codes run from 10 to 12.
 */
package com.cytavex.android.obiletpartnerapp.util.validator;

public class ValidationConstant {

    public static final int VALID_PHONE_MIN_LENGTH = 10;
    public static final int VALID_HES_CODE_MIN_LENGTH = 10;
    public static final int VALID_HES_CODE_MAX_LENGTH = 12;
}
