/*
 * MutableLiveData subtype that adds nothing of its own.
 */
package com.cytavex.android.obiletpartnerapp.presentation.holder;

import androidx.lifecycle.MutableLiveData;

public class CytavexLiveDataHolder<T> extends MutableLiveData<T> {
}
