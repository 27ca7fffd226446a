package com.cytavex.android.obiletpartnerapp.util.validator;

import com.cytavex.android.obiletpartnerapp.presentation.common.CytavexInputValidator;
import com.cytavex.android.obiletpartnerapp.presentation.common.ValidatorErrorMessages;

import java.util.regex.Pattern;

/**
 * An e-mail address: local part, "@", a domain with at least one dot and a top level of 2+ letters.
 */
public class EmailValidator extends CytavexInputValidator {

    private static final int MAX_LENGTH = 254;
    private static final Pattern EMAIL_PATTERN =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    public EmailValidator(ValidatorErrorMessages messages) {
        super(null, MAX_LENGTH, messages);
    }

    @Override
    protected boolean isFormatValid(String input) {
        return EMAIL_PATTERN.matcher(input).matches();
    }
}
