/*
 * Text view used as a tappable picker field. setPickerText only sets the text, so passing null or
 * an empty string shows the android:hint again. The constructors forward unchanged.
 */
package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Clickable field showing a picked value; android:hint shows while nothing is picked.
 */
public class CytavexPickerView extends AppCompatTextView {

    public CytavexPickerView(Context context) {
        super(context);
    }

    public CytavexPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CytavexPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPickerText(String text) {
        setText(text);
    }
}
