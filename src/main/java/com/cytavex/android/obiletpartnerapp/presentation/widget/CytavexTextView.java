/*
 * AppCompatTextView subclass with no extra behaviour. The AttributeSet constructor is the path
 * used when a layout inflates it.
 */
package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * App text view; layouts use it by full class name.
 */
public class CytavexTextView extends AppCompatTextView {

    public CytavexTextView(Context context) {
        super(context);
    }

    public CytavexTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CytavexTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
