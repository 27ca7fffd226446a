/*
 * Base for the screen fragments, driven by the fragment lifecycle in a fixed order. onAttach takes
 * the host's session, onCreateView inflates the subclass layout and binds its views, and
 * onViewCreated then calls onFragmentLoad. By the time onFragmentLoad runs, both the session and
 * the bound fields are set.
 */
package com.cytavex.android.obiletpartnerapp.presentation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.cytavex.android.obiletpartnerapp.data.common.CytavexSession;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.constant.AlertType;
import com.cytavex.android.obiletpartnerapp.presentation.constant.MessageType;

/**
 * Base of the screen fragments. The host must be a CytavexActivity: the session comes from it,
 * and the indicator and alerts are delegated to it.
 */
public abstract class CytavexFragment extends Fragment {

    protected CytavexSession session;

    protected abstract int getLayoutResId();

    /**
     * Runs once the view is inflated and bound.
     */
    protected abstract void onFragmentLoad();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException for any other host. The field refers to the
        // activity's session object, so changes to that object show here, but a later replacement
        // of the activity's field does not.
        session = ((CytavexActivity) context).session;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onFragmentLoad();
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so these
     * three forwarders work only while it is.
     */
    public void showIndicator() {
        ((CytavexActivity) requireActivity()).showIndicator();
    }

    public void hideIndicator() {
        ((CytavexActivity) requireActivity()).hideIndicator();
    }

    public void showAlertWithMessage(String message, MessageType messageType, AlertType alertType, String title) {
        ((CytavexActivity) requireActivity()).showAlertWithMessage(message, messageType, alertType, title);
    }
}
