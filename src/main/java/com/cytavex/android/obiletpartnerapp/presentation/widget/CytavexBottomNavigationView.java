/*
 * Material bottom navigation view with no extra behaviour. The three constructors forward
 * unchanged. The AttributeSet constructor is the one used during XML inflation, and it carries
 * app:menu to the superclass.
 */
package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * App bottom navigation; the menu comes from app:menu.
 */
public class CytavexBottomNavigationView extends BottomNavigationView {

    public CytavexBottomNavigationView(Context context) {
        super(context);
    }

    public CytavexBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CytavexBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
