/*
 * Bottom sheet around an Android DatePicker. Callers set the listeners, an optional maximum date
 * and an initial date before the sheet is shown. onDialogLoad reads these fields to bound and
 * preset the picker. Confirming reports the picked day with isApiSelect false and then dismisses.
 * onDismiss notifies the dismiss listener on every close, whether or not a date was confirmed.
 */
package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.dialog.CytavexBottomSheetDialogFragment;

import java.util.Calendar;

/**
 * Bottom sheet for picking a day from today up to the maximum date. The confirm button reports
 * the day and closes the sheet.
 */
public class CytavexDatePickerBottomSheet extends CytavexBottomSheetDialogFragment {

    public interface OnSelectedDateListener {
        void onSelectedDate(Calendar date, boolean isApiSelect);
    }

    public interface DismissListener {
        void onDismiss();
    }

    OnSelectedDateListener onSelectedDateListener;
    DismissListener dismissListener;
    /**
     * Null leaves the picker without an upper bound.
     */
    Calendar maximumDate;
    Calendar date;

    public void setOnSelectedDateListener(OnSelectedDateListener onSelectedDateListener) {
        this.onSelectedDateListener = onSelectedDateListener;
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setMaximumDate(Calendar maximumDate) {
        this.maximumDate = maximumDate;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    @Override
    public int getContentId() {
        return R.layout.widget_date_picker_bottom_sheet;
    }

    @Override
    public int getDefaultHeight() {
        // Tall enough to show the whole picker and the button.
        return getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    protected void onDialogLoad(View view) {
        DatePicker datePicker = view.findViewById(R.id.date_picker);

        // Today's midnight is the lower bound, so the current day stays selectable while every
        // earlier day is blocked.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        datePicker.setMinDate(today.getTimeInMillis());
        if (maximumDate != null) {
            datePicker.setMaxDate(maximumDate.getTimeInMillis());
        }
        // With no date given, the picker keeps its default, the current day.
        if (date != null) {
            datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        }

        view.findViewById(R.id.date_picker_confirm).setOnClickListener(v -> {
            // Starts from now, so the result keeps the current time of day; only the year, month
            // and day come from the picker.
            Calendar selected = Calendar.getInstance();
            // DatePicker and Calendar both count months from zero, so the values pass through
            // unchanged; March is 2 in both.
            selected.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            if (onSelectedDateListener != null) {
                onSelectedDateListener.onSelectedDate(selected, false);
            }
            // dismiss() leads to onDismiss, so on confirm the date listener runs first and the
            // dismiss listener runs after it.
            dismiss();
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
