/*
 * Wires the bus search layout into SearchBusFragment: five view fields and six tap handlers, among
 * them a call button with no field. The constructor runs against the inflated layout after the
 * base binding has done its own part. unbind must be called exactly once. It nulls the fields,
 * detaches every listener it set and then clears the base binding.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexButton;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexImageView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexPickerView;

public class SearchBusFragment_ViewBinding extends CytavexFragment_ViewBinding {
  private SearchBusFragment target;

  /**
   * Each view with a tap handler is held here so unbind can remove its listener even after the
   * matching fragment field is nulled.
   */
  private View view7f0a008c;

  private View view7f0a004a;

  private View view7f0a0081;

  private View view7f0a01ef;

  private View view7f0a0234;

  private View view7f0a0061;

  /**
   * Every lookup throws if its id is missing from the layout or has the wrong type, so the layout
   * must hold all six views.
   */
  public SearchBusFragment_ViewBinding(SearchBusFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup gives both the picker field and its click handler, which is why the error text
    // names both.
    view = Utils.findRequiredView(source, R.id.departure_pickerView, "field 'departurePickerView' and method 'clickFromWhere'");
    target.departurePickerView = Utils.castView(view, R.id.departure_pickerView, "field 'departurePickerView'", CytavexPickerView.class);
    view7f0a008c = view;
    // Debouncing listeners drop taps in quick succession, so a double tap opens one dialog rather
    // than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFromWhere();
      }
    });
    view = Utils.findRequiredView(source, R.id.arrival_pickerView, "field 'arrivalPickerView' and method 'clickToWhere'");
    target.arrivalPickerView = Utils.castView(view, R.id.arrival_pickerView, "field 'arrivalPickerView'", CytavexPickerView.class);
    view7f0a004a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToWhere();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_pickerView, "field 'datePickerView' and method 'clickDepartureDate'");
    target.datePickerView = Utils.castView(view, R.id.date_pickerView, "field 'datePickerView'", CytavexPickerView.class);
    view7f0a0081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDepartureDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_bus_button, "field 'searchBusButton' and method 'clickSearchButton'");
    target.searchBusButton = Utils.castView(view, R.id.search_bus_button, "field 'searchBusButton'", CytavexButton.class);
    view7f0a01ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearchButton();
      }
    });
    // The swap view is stored in the field named swap and sends taps to clickSwap.
    view = Utils.findRequiredView(source, R.id.swap_imageView, "field 'swap' and method 'clickSwap'");
    target.swap = Utils.castView(view, R.id.swap_imageView, "field 'swap'", CytavexImageView.class);
    view7f0a0234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSwap();
      }
    });
    // The call view is only bound to a method, so no fragment field is set for it, but it is still
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.call_center_imageView, "method 'onClickCall'");
    view7f0a0061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCall();
      }
    });
  }

  @Override
  public void unbind() {
    SearchBusFragment target = this.target;
    // A second unbind fails here instead of clearing bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departurePickerView = null;
    target.arrivalPickerView = null;
    target.datePickerView = null;
    target.searchBusButton = null;
    target.swap = null;

    // Removing each listener breaks the path from the views back to the fragment through the
    // anonymous listeners.
    view7f0a008c.setOnClickListener(null);
    view7f0a008c = null;
    view7f0a004a.setOnClickListener(null);
    view7f0a004a = null;
    view7f0a0081.setOnClickListener(null);
    view7f0a0081 = null;
    view7f0a01ef.setOnClickListener(null);
    view7f0a01ef = null;
    view7f0a0234.setOnClickListener(null);
    view7f0a0234 = null;
    view7f0a0061.setOnClickListener(null);
    view7f0a0061 = null;

    // The base binding is cleared last, after this subclass's own fields and listeners.
    super.unbind();
  }
}
