/*
 * Horizontal strip of two equal-width buttons, built in code, that reports the chosen gender to
 * one listener. The male button is added first, so it is child 0. clickedCell stores the seat the
 * strip was opened for; this class only keeps it.
 */
package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.SeatModel;

/**
 * Gender choice shown over a clicked seat: a male button (child 0) and a female button (child 1).
 */
public class CytavexSeatSelectionTooltip extends LinearLayout {

    public interface GenderSelectionListener {
        void onGenderSelected(boolean isMale);
    }

    GenderSelectionListener genderSelectionListener;
    /**
     * Set through setClickedCell; nothing in this class reads it.
     */
    SeatModel clickedCell;

    public CytavexSeatSelectionTooltip(Context context) {
        this(context, null);
    }

    public CytavexSeatSelectionTooltip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        // The order of these calls fixes the child indexes: male at 0, female at 1.
        addButton(context, R.string.gender_male, true);
        addButton(context, R.string.gender_female, false);
    }

    private void addButton(Context context, int textResId, boolean isMale) {
        CytavexButton button = new CytavexButton(context);
        button.setText(textResId);
        button.setOnClickListener(v -> {
            // With no listener set, a tap does nothing.
            if (genderSelectionListener != null) genderSelectionListener.onGenderSelected(isMale);
        });
        // Width 0 with weight 1 splits the strip evenly between the two buttons.
        addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setGenderSelectionListener(GenderSelectionListener genderSelectionListener) {
        this.genderSelectionListener = genderSelectionListener;
    }

    public void setClickedCell(SeatModel clickedCell) {
        this.clickedCell = clickedCell;
    }
}
