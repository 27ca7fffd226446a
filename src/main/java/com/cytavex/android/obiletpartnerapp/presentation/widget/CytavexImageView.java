/*
 * AppCompatImageView subclass that adds nothing. The constructors forward as they are, and the
 * AttributeSet one is the path taken when a layout inflates it.
 */
package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * App image view; layouts use it by full class name.
 */
public class CytavexImageView extends AppCompatImageView {

    public CytavexImageView(Context context) {
        super(context);
    }

    public CytavexImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CytavexImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
