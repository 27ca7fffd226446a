/*
 * AppCompat Toolbar subclass whose only addition is setToolbarTitle, which forwards to setTitle.
 * The constructors pass through unchanged.
 */
package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * App toolbar; layouts give it the id toolbar so CytavexActivity binds it.
 */
public class CytavexToolbar extends Toolbar {

    public CytavexToolbar(Context context) {
        super(context);
    }

    public CytavexToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CytavexToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setToolbarTitle(String title) {
        setTitle(title);
    }
}
