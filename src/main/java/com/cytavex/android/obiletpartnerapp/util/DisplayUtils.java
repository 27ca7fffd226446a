/*
 * Static helpers for screen metrics, the soft keyboard and dp-to-pixel conversion. Each method
 * reads the given activity or context and keeps no state.
 */
package com.cytavex.android.obiletpartnerapp.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class DisplayUtils {

    /**
     * Height of the display in pixels.
     */
    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // The default display's metrics are copied into the fresh object, which is why it is
        // created empty first.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Hides the soft keyboard of the activity's window.
     */
    public static void toggleKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // When nothing has focus, the decor view's window token is used, so the hide request still
        // targets this window.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static int dipToPx(Context context, int dip) {
        // Rounds dp times density to the nearest pixel; for example, 16 dp at density 2.75 gives
        // 44 px.
        return Math.round(dip * context.getResources().getDisplayMetrics().density);
    }
}
