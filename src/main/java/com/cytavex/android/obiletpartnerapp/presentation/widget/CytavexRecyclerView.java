/*
 * RecyclerView subclass with no added behaviour. Its three constructors forward unchanged, and the
 * AttributeSet one serves XML inflation.
 */
package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CytavexRecyclerView extends RecyclerView {

    public CytavexRecyclerView(Context context) {
        super(context);
    }

    public CytavexRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CytavexRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
