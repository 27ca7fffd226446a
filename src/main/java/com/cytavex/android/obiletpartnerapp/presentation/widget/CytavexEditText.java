package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text held by CytavexInputLayout.
 */
public class CytavexEditText extends AppCompatEditText {

    public CytavexEditText(Context context) {
        super(context);
    }

    public CytavexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CytavexEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The text as typed, or a trimmed copy of it when trimmed is true.
     */
    public Editable getText(boolean trimmed) {
        Editable text = getText();
        if (!trimmed || text == null) return text;
        return new SpannableStringBuilder(text.toString().trim());
    }
}
