package com.cytavex.android.obiletpartnerapp.presentation.fragment;

import android.view.View;

import butterknife.Unbinder;

/**
 * The base fragment binds no views; subclass bindings extend this and call super.unbind() last.
 */
public class CytavexFragment_ViewBinding implements Unbinder {
  private CytavexFragment target;

  public CytavexFragment_ViewBinding(CytavexFragment target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
