package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * App recycler view. A layout manager set in XML (app:layoutManager) is kept; without one it
 * starts with a vertical LinearLayoutManager, so a list shows even if code never sets one.
 */
public class CytavexRecyclerView extends RecyclerView {

    public CytavexRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public CytavexRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CytavexRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }
}
