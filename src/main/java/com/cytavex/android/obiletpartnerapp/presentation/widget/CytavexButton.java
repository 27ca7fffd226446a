/*
 * AppCompatButton subclass with no added behaviour. The AttributeSet constructor serves XML
 * inflation, and the context-only one serves code such as the seat tooltip.
 */
package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * App button; layouts use it by full class name.
 */
public class CytavexButton extends AppCompatButton {

    public CytavexButton(Context context) {
        super(context);
    }

    public CytavexButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CytavexButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
