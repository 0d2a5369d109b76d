/*
 * Fills the staff screen's four view fields from its layout when the activity binds, and sets them
 * back to null on unbind, which may run only once.
 */
package com.quadalin.merchantmaking.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.merchantmaking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binds the staff list screen: title bar, add-staff control, list and refresh layout.
 */
public class StaffManagementActivity_ViewBinding implements Unbinder {
  private StaffManagementActivity target;

  @UiThread
  public StaffManagementActivity_ViewBinding(StaffManagementActivity target) {
    // With no view given, lookup starts at the window's decor view, which needs the activity's
    // content layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffManagementActivity_ViewBinding(StaffManagementActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field when the id is missing or the
    // view has another type.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvAddStaff = Utils.findRequiredViewAsType(source, R.id.tvAddStaff, "field 'tvAddStaff'", TextView.class);
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffManagementActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tvAddStaff = null;
    target.recyview = null;
    target.refreshLayout = null;
  }
}
