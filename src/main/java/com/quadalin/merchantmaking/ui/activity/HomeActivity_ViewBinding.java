/*
 * Binds the same four tab views in two ways. Each view gets a shared click listener, and each is
 * also collected as a LinearLayout, in TAB_IDS order, into the activity's tab list. unbind drops
 * the list, then detaches the listeners and forgets the views.
 */
package com.quadalin.merchantmaking.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadalin.merchantmaking.R;

/**
 * Binds the four bottom tabs into linetabs and sends a click on any of them to onItemClick.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * The order here is the order of linetabs, so index 0 is stock_home.
   */
  private static final int[] TAB_IDS = {R.id.stock_home, R.id.stock_wealth, R.id.stock_jx, R.id.stock_mine};

  private HomeActivity target;

  private View[] tabViews = new View[TAB_IDS.length];

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // One listener serves all four tabs and passes the tapped view on.
    DebouncingOnClickListener onItemClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    };
    LinearLayout[] tabs = new LinearLayout[TAB_IDS.length];
    for (int i = 0; i < TAB_IDS.length; i++) {
      tabViews[i] = Utils.findRequiredView(source, TAB_IDS[i], "method 'onItemClick'");
      tabViews[i].setOnClickListener(onItemClick);
      tabs[i] = Utils.findRequiredViewAsType(source, TAB_IDS[i], "field 'linetabs'", LinearLayout.class);
    }
    target.linetabs = Utils.listOf(tabs);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linetabs = null;

    for (int i = 0; i < tabViews.length; i++) {
      // The listener holds the activity, so removing it from each tab view stops the views from
      // keeping the activity alive.
      tabViews[i].setOnClickListener(null);
      tabViews[i] = null;
    }
  }
}
