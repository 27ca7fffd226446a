/*
 * RecyclerView row holder base; the constructor only hands the row view to
 * RecyclerView.ViewHolder, and subclasses implement bindData.
 */
package com.cytavex.android.obiletpartnerapp.presentation.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base row holder; bindData shows one item.
 */
public abstract class CytavexViewHolder<T> extends RecyclerView.ViewHolder {

    public CytavexViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(T model);
}
