/*
 * Subclasses create the holders; the base binds each position by passing its item to the holder's
 * bindData.
 */
package com.cytavex.android.obiletpartnerapp.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.android.obiletpartnerapp.presentation.holder.CytavexViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Base list adapter. setItems keeps the caller's list, so later changes to it show after a
 * notify call.
 */
public abstract class CytavexRecyclerViewAdapter<M, VH extends CytavexViewHolder<M>> extends RecyclerView.Adapter<VH> {

    private final Context context;
    private final LayoutInflater layoutInflater;
    /**
     * Starts empty, so getItemCount is 0 before setItems is called.
     */
    private List<M> items = new ArrayList<>();

    public CytavexRecyclerViewAdapter(Context context) {
        this.context = context;
        // The inflater is made once from the given context and reused by subclasses'
        // onCreateViewHolder.
        this.layoutInflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return context;
    }

    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list, and NullPointerException
     * after setItems(null).
     */
    public M getItem(int position) {
        return items.get(position);
    }

    public List<M> getItems() {
        return items;
    }

    /**
     * Redraws all rows; a null list is allowed and shows as empty.
     */
    public void setItems(List<M> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bindData(getItem(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
