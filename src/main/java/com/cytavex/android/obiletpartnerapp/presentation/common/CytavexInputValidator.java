package com.cytavex.android.obiletpartnerapp.presentation.common;

/**
 * Checks an input in order: empty, minimum length, maximum length, then the format
 * ({@link #isFormatValid(String)}, always true here). The message of the first failed check is kept
 * for {@link #getErrorMessage()}.
 */
public class CytavexInputValidator {

    private final Integer minLength;
    private final Integer maxLength;
    private final ValidatorErrorMessages messages;
    private String errorMessage;

    /**
     * @param minLength minimum length, null for none
     * @param maxLength maximum length, null for none
     */
    public CytavexInputValidator(Integer minLength, Integer maxLength, ValidatorErrorMessages messages) {
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.messages = messages;
    }

    public boolean isValid(String input) {
        if (input == null || input.trim().isEmpty()) {
            return fail(messages.emptyMessage);
        }
        if (minLength != null && input.length() < minLength) {
            return fail(messages.minLengthMessage);
        }
        if (maxLength != null && input.length() > maxLength) {
            return fail(messages.maxLengthMessage);
        }
        if (!isFormatValid(input)) {
            return fail(messages.invalidMessage);
        }
        errorMessage = null;
        return true;
    }

    /**
     * Called only for a non-blank input within the length limits.
     */
    protected boolean isFormatValid(String input) {
        return true;
    }

    /**
     * Message of the last failed check, null after a passed one.
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    private boolean fail(String message) {
        errorMessage = message;
        return false;
    }
}
