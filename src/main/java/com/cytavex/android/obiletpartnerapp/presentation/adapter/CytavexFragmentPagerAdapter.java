package com.cytavex.android.obiletpartnerapp.presentation.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over a fixed list of fragments, with optional page titles for a TabLayout. Uses the
 * default behaviour, so every created page follows the host's lifecycle up to resumed.
 */
public class CytavexFragmentPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {

    List<T> items = new ArrayList<>();
    List<String> titles;

    @SuppressWarnings("deprecation")
    public CytavexFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @NonNull
    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null ? null : titles.get(position);
    }
}
