/*
 * Connects PopupDialog's three view fields to views found by ID under a root view and sends
 * close-button clicks to onClickClose. unbind reverses this by clearing the fields and the click
 * listener. It may be called only once.
 */
package com.cytavex.android.obiletpartnerapp.presentation.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexButton;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexImageView;

public class PopupDialog_ViewBinding implements Unbinder {
  private PopupDialog target;

  private View view7f0a01d1;

  public PopupDialog_ViewBinding(PopupDialog target) {
    // Uses the dialog window's decor view as the search root, so the window must already exist.
    this(target, target.getWindow().getDecorView());
  }

  public PopupDialog_ViewBinding(final PopupDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is missing or the view has the wrong type, and names
    // the field in the message.
    target.popupImg = Utils.findRequiredViewAsType(source, R.id.popup_img, "field 'popupImg'", CytavexImageView.class);
    view = Utils.findRequiredView(source, R.id.popup_close, "field 'popupClose' and method 'onClickClose'");
    target.popupClose = Utils.castView(view, R.id.popup_close, "field 'popupClose'", CytavexButton.class);
    view7f0a01d1 = view;
    // The debouncing listener filters out rapid repeat clicks before calling onClickClose.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    target.popupContainer = Utils.findRequiredViewAsType(source, R.id.popup_container, "field 'popupContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PopupDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popupImg = null;
    target.popupClose = null;
    target.popupContainer = null;

    view7f0a01d1.setOnClickListener(null);
    view7f0a01d1 = null;
  }
}
