/*
 * Fills the store list screen's three view fields from its layout and sets them back to null on
 * unbind. The one-argument constructor searches the activity's whole window, and unbind may run
 * only once.
 */
package com.quadalin.merchantmaking.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.merchantmaking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binds the store list, its title bar and its refresh layout.
 */
public class MerchantStoreListActivity_ViewBinding implements Unbinder {
  private MerchantStoreListActivity target;

  @UiThread
  public MerchantStoreListActivity_ViewBinding(MerchantStoreListActivity target) {
    // Lookup starts at the window's decor view, so the activity must already have its content
    // layout set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantStoreListActivity_ViewBinding(MerchantStoreListActivity target, View source) {
    this.target = target;

    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantStoreListActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyview = null;
    target.titlebar = null;
    target.refreshLayout = null;
  }
}
