/*
 * Binds the support-line fragment's views after the parent binding has run. It stores the email
 * text view in the fragment and sends clicks on the email view to onClick and clicks on the phone
 * view to onClickPhone, both through debounced listeners. unbind removes both listeners, clears
 * the fragment field and then hands off to the parent, and it may run only once.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class SupportLineFragment_ViewBinding extends CytavexFragment_ViewBinding {
  private SupportLineFragment target;

  private View emailView;

  private View phoneInputTextviewView;

  public SupportLineFragment_ViewBinding(final SupportLineFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string goes into the exception raised when source lacks the id, so the
    // layout must contain both email and phone_input_textview.
    view = Utils.findRequiredView(source, R.id.email, "field 'email' and method 'onClick'");
    target.email = Utils.castView(view, R.id.email, "field 'email'", CytavexTextView.class);
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_input_textview, "method 'onClickPhone'");
    phoneInputTextviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhone();
      }
    });
  }

  @Override
  public void unbind() {
    SupportLineFragment target = this.target;
    // The target is cleared before anything else, so a second unbind finds null here and throws
    // instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;

    emailView.setOnClickListener(null);
    emailView = null;
    phoneInputTextviewView.setOnClickListener(null);
    phoneInputTextviewView = null;

    // The parent unbind runs last, after this class has released its own views.
    super.unbind();
  }
}
