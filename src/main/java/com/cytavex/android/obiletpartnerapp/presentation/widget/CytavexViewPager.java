/*
 * ViewPager that can block user swipes through a flag, which is true by default. Both touch entry
 * points check the flag before delegating, so while it is false the pager neither drags nor
 * intercepts touches.
 */
package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * View pager whose swiping can be turned off; pages then change only through setCurrentItem.
 */
public class CytavexViewPager extends ViewPager {

    boolean swipeable = true;

    public CytavexViewPager(Context context) {
        super(context);
    }

    public CytavexViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false while swiping is off means the pager consumes no touch and never starts
        // a drag.
        return swipeable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves touches to the page content, so taps inside pages still work
        // while swiping is off.
        return swipeable && super.onInterceptTouchEvent(ev);
    }
}
