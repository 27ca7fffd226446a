package com.cytavex.android.obiletpartnerapp.util.validator;

import com.cytavex.android.obiletpartnerapp.presentation.common.CytavexInputValidator;
import com.cytavex.android.obiletpartnerapp.presentation.common.ValidatorErrorMessages;

import java.util.regex.Pattern;

/**
 * A name and a surname: at least two words of letters (Turkish ones included) separated by spaces.
 */
public class FullNameValidator extends CytavexInputValidator {

    private static final int MIN_LENGTH = 3;
    private static final Pattern FULL_NAME_PATTERN = Pattern.compile("^\\p{L}+( +\\p{L}+)+$");

    public FullNameValidator(ValidatorErrorMessages messages) {
        super(MIN_LENGTH, null, messages);
    }

    @Override
    protected boolean isFormatValid(String input) {
        return FULL_NAME_PATTERN.matcher(input.trim()).matches();
    }
}
