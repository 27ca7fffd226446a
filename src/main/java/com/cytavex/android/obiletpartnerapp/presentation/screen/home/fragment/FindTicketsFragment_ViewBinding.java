/*
 * Fills FindTicketsFragment's view fields from the inflated layout and wires its three clickable
 * views to onFuture, onPassed and onBtnClick, and unbind undoes all of it. The constructor looks
 * up each required id, casts the view to the field's type, and keeps the three clickable views so
 * their listeners can be removed later. Clicks go through DebouncingOnClickListener, which
 * suppresses rapid repeat clicks. unbind nulls the fragment fields and detaches the listeners
 * before calling the base unbind, and only one call is allowed.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexImageView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexRecyclerView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;

public class FindTicketsFragment_ViewBinding extends CytavexFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private FindTicketsFragment target;

  private View itemFutureTicketsLayoutView;
  private View itemPassedTicketsLayoutView;
  private View layoutFindTicketsWithPnrView;

  public FindTicketsFragment_ViewBinding(final FindTicketsFragment target, View source) {
    // The base binding is set up before this class binds its own fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string only
    // serves that error message.
    view = Utils.findRequiredView(source, R.id.item_future_tickets_layout, "field 'itemFutureTicketsContainer' and method 'onFuture'");
    target.itemFutureTicketsContainer = Utils.castView(view, R.id.item_future_tickets_layout, "field 'itemFutureTicketsContainer'", LinearLayout.class);
    // Kept so unbind can detach the listener.
    itemFutureTicketsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFuture();
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step for views that have no click
    // handler.
    target.imgFuture = Utils.findRequiredViewAsType(source, R.id.item_future_tickets_opened, "field 'imgFuture'", CytavexImageView.class);
    view = Utils.findRequiredView(source, R.id.item_passed_tickets_layout, "field 'itemPassedTicketsContainer' and method 'onPassed'");
    target.itemPassedTicketsContainer = Utils.castView(view, R.id.item_passed_tickets_layout, "field 'itemPassedTicketsContainer'", LinearLayout.class);
    itemPassedTicketsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPassed();
      }
    });
    target.imgPassed = Utils.findRequiredViewAsType(source, R.id.item_passed_tickets_opened, "field 'imgPassed'", CytavexImageView.class);
    target.passedRecycler = Utils.findRequiredViewAsType(source, R.id.ticket_passed_recyclerview, "field 'passedRecycler'", CytavexRecyclerView.class);
    target.futureRecycler = Utils.findRequiredViewAsType(source, R.id.ticket_future_recyclerview, "field 'futureRecycler'", CytavexRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_find_tickets_with_pnr, "field 'layoutFindTicketsWithPnr' and method 'onBtnClick'");
    target.layoutFindTicketsWithPnr = Utils.castView(view, R.id.layout_find_tickets_with_pnr, "field 'layoutFindTicketsWithPnr'", CytavexTextView.class);
    layoutFindTicketsWithPnrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    FindTicketsFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFutureTicketsContainer = null;
    target.imgFuture = null;
    target.itemPassedTicketsContainer = null;
    target.imgPassed = null;
    target.passedRecycler = null;
    target.futureRecycler = null;
    target.layoutFindTicketsWithPnr = null;

    // Detaching the listeners drops the fragment reference that each anonymous listener captured.
    itemFutureTicketsLayoutView.setOnClickListener(null);
    itemFutureTicketsLayoutView = null;
    itemPassedTicketsLayoutView.setOnClickListener(null);
    itemPassedTicketsLayoutView = null;
    layoutFindTicketsWithPnrView.setOnClickListener(null);
    layoutFindTicketsWithPnrView = null;

    // The base bindings are released last, after this class's own.
    super.unbind();
  }
}
