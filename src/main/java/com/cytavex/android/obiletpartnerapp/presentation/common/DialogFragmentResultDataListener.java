package com.cytavex.android.obiletpartnerapp.presentation.common;

import android.os.Bundle;

/**
 * Receives the result of a dialog fragment as a Bundle.
 */
public interface DialogFragmentResultDataListener {
    void onResult(Bundle response);
}
