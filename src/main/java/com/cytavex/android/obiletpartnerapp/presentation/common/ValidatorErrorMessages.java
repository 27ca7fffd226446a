package com.cytavex.android.obiletpartnerapp.presentation.common;

/**
 * Messages a {@link CytavexInputValidator} reports, one per failed check. A message may stay null
 * when its check can't fail for the validator it is given to.
 */
public class ValidatorErrorMessages {

    public String emptyMessage;
    public String minLengthMessage;
    public String maxLengthMessage;
    public String invalidMessage;
}
