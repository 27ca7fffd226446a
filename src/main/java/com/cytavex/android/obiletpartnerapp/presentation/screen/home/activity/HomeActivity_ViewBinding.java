/*
 * The constructor lets the base binding bind its views before it looks up the two home views.
 * unbind clears these two fields and then calls the base unbind, so teardown runs in the reverse
 * order of construction.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity_ViewBinding;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexBottomNavigationView;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexViewPager;

/**
 * Binds the bottom navigation and the page pager on top of the base activity binding.
 */
public class HomeActivity_ViewBinding extends CytavexActivity_ViewBinding {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // The one-argument form searches the window's whole decor view, so the ids may sit anywhere in
    // the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if either id is missing or the view has another type, so the layout must contain
    // both.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.home_navigationView, "field 'navigationView'", CytavexBottomNavigationView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.home_viewPager, "field 'viewPager'", CytavexViewPager.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
    target.viewPager = null;

    // The base fields are cleared only after this class's own fields.
    super.unbind();
  }
}
