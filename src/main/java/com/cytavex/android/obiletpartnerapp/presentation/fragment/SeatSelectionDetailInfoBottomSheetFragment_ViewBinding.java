/*
 * Binds the bottom sheet's tab layout and view pager fields and wires the close icon to
 * clickCloseFilter through a debouncing click listener. The constructor looks each view up in
 * source and fails if a required id is missing or has the wrong type. unbind reverses this once by
 * nulling the fields and detaching the listener.
 */
package com.cytavex.android.obiletpartnerapp.presentation.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTabLayout;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexViewPager;

public class SeatSelectionDetailInfoBottomSheetFragment_ViewBinding implements Unbinder {
  private SeatSelectionDetailInfoBottomSheetFragment target;

  /**
   * Kept so that unbind can remove the click listener set on the close icon.
   */
  private View view2131361938;

  public SeatSelectionDetailInfoBottomSheetFragment_ViewBinding(
      final SeatSelectionDetailInfoBottomSheetFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.detail_info_tabLayout, "field 'tabLayout'", CytavexTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.detail_info_viewPager, "field 'viewPager'", CytavexViewPager.class);
    view = Utils.findRequiredView(source, R.id.detail_info_close_imageView, "method 'clickCloseFilter'");
    view2131361938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCloseFilter();
      }
    });
  }

  @Override
  public void unbind() {
    SeatSelectionDetailInfoBottomSheetFragment target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    view2131361938.setOnClickListener(null);
    view2131361938 = null;
  }
}
