package com.cytavex.android.obiletpartnerapp.presentation.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base bottom sheet: inflates getContentId(), binds the subclass's views and calls onDialogLoad.
 * getDefaultHeight() becomes the sheet's peek height.
 */
public abstract class CytavexBottomSheetDialogFragment extends BottomSheetDialogFragment {

    public abstract int getContentId();

    protected abstract void onDialogLoad(View view);

    /**
     * Peek height in px; the default lets the sheet pick it.
     */
    public int getDefaultHeight() {
        return BottomSheetBehavior.PEEK_HEIGHT_AUTO;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentId(), container, false);
        ButterKnife.bind(this, view);
        onDialogLoad(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() instanceof BottomSheetDialog) {
            ((BottomSheetDialog) getDialog()).getBehavior().setPeekHeight(getDefaultHeight());
        }
    }
}
