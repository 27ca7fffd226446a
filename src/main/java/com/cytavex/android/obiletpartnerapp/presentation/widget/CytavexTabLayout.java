/*
 * Material TabLayout subclass with no extra behaviour. All three constructors forward directly to
 * the superclass.
 */
package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * App tab layout; layouts use it by full class name.
 */
public class CytavexTabLayout extends TabLayout {

    public CytavexTabLayout(Context context) {
        super(context);
    }

    public CytavexTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CytavexTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
