package com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.fragment.CytavexFragment;

/**
 * Corporate page: the company's information, all of it from text resources in the layout.
 */
public class CorporateFragment extends CytavexFragment {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_corporate;
    }

    @Override
    protected void onFragmentLoad() {
    }
}
