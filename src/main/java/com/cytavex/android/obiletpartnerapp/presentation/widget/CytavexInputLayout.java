package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavex.android.obiletpartnerapp.presentation.common.CytavexInputValidator;

/**
 * Input field: a CytavexEditText plus an optional validator. The android:hint and
 * android:inputType given to this layout in XML are passed on to the edit text.
 */
public class CytavexInputLayout extends LinearLayout {

    /** setStatus value that clears the error. */
    public static final int STATUS_NORMAL = 7;
    /** setStatus value that shows the validator's message as the error. */
    public static final int STATUS_ERROR = 9;

    public interface InputFocusChangeListener {
        void onFocusChange(View view, boolean hasFocus);
    }

    // Sorted by attribute id, as obtainStyledAttributes requires.
    private static final int[] ATTRS = {android.R.attr.hint, android.R.attr.inputType};

    CytavexEditText editText;
    CytavexInputValidator validator;

    public CytavexInputLayout(Context context) {
        this(context, null);
    }

    public CytavexInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new CytavexEditText(context);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        editText.setHint(a.getText(0));
        editText.setInputType(a.getInt(1, InputType.TYPE_CLASS_TEXT));
        a.recycle();
        addView(editText, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setValidator(CytavexInputValidator validator) {
        this.validator = validator;
    }

    /**
     * True without a validator, otherwise the validator's verdict on the trimmed input.
     */
    public boolean isValid() {
        return validator == null || validator.isValid(getInputString());
    }

    public String getInputString() {
        return editText.getText().toString().trim();
    }

    /**
     * STATUS_ERROR (9) shows the validator's last message on the edit text, STATUS_NORMAL (7)
     * clears it.
     */
    public void setStatus(int status) {
        if (status == STATUS_ERROR) {
            editText.setError(validator == null ? null : validator.getErrorMessage());
        } else if (status == STATUS_NORMAL) {
            editText.setError(null);
        }
    }

    public void requestInputFocus() {
        editText.requestFocus();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setInputFocusChangeListener(InputFocusChangeListener listener) {
        editText.setOnFocusChangeListener(listener == null ? null : listener::onFocusChange);
    }

    public CytavexEditText getInputEditText() {
        return editText;
    }
}
