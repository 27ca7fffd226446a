package com.cytavex.android.obiletpartnerapp.presentation.fragment;

import androidx.fragment.app.Fragment;

/**
 * Plain fragment base for pages that need neither the session nor the bound layout of
 * CytavexFragment.
 */
public class CytavexRegularFragment extends Fragment {
}
