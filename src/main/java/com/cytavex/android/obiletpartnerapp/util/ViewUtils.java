package com.cytavex.android.obiletpartnerapp.util;

import android.view.View;
import android.view.ViewParent;

public class ViewUtils {

    /**
     * The x position that puts the view just past the right edge of its parent (or of itself when it
     * has no parent view).
     */
    public static float getInvisibleX(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            return ((View) parent).getWidth();
        }
        return view.getX() + view.getWidth();
    }
}
