package com.cytavex.android.obiletpartnerapp.presentation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Base dialog: onCreate sets the layout, binds the subclass's views, then calls prepareView.
 */
public abstract class CytavexDialog extends Dialog {

    public CytavexDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected abstract int getLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(getLayoutResId(), null);
        setContentView(view);
        ButterKnife.bind(this);
        prepareView(view);
    }

    /**
     * Called with the inflated layout after binding.
     */
    protected void prepareView(View dialogView) {
    }
}
