/*
 * Validates passwords by length alone: at least six characters, null as the maximum, and no
 * isFormatValid override of its own.
 */
package com.cytavex.android.obiletpartnerapp.util.validator;

import com.cytavex.android.obiletpartnerapp.presentation.common.CytavexInputValidator;
import com.cytavex.android.obiletpartnerapp.presentation.common.ValidatorErrorMessages;

/**
 * A password of at least 6 characters, no upper limit.
 */
public class PasswordValidator extends CytavexInputValidator {

    private static final int MIN_LENGTH = 6;

    public PasswordValidator(ValidatorErrorMessages messages) {
        super(MIN_LENGTH, null, messages);
    }
}
