/*
 * Connects CRMFragment's annotated view fields to views found by id in the inflated layout, and
 * sets them back to null on unbind.
 */
package com.quadalin.merchantmaking.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.merchantmaking.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the fragment from construction until unbind, and this field also marks whether the
 * bindings are still active.
 */
public class CRMFragment_ViewBinding implements Unbinder {
  private CRMFragment target;

  @UiThread
  public CRMFragment_ViewBinding(CRMFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and have the given type. The quoted field name
    // appears in the error thrown when it does not.
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    target.tvDaily = Utils.findRequiredViewAsType(source, R.id.tvDaily, "field 'tvDaily'", TextView.class);
    target.tvMonthly = Utils.findRequiredViewAsType(source, R.id.tvMonthly, "field 'tvMonthly'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
    target.tvMerchantNum = Utils.findRequiredViewAsType(source, R.id.tvMerchantNum, "field 'tvMerchantNum'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvStoreNum = Utils.findRequiredViewAsType(source, R.id.tvStoreNum, "field 'tvStoreNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CRMFragment target = this.target;
    // The target is cleared before the fields, so calling unbind a second time throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvtime = null;
    target.tvDaily = null;
    target.tvMonthly = null;
    target.tvTotal = null;
    target.recyview = null;
    target.tvMerchantNum = null;
    target.refreshLayout = null;
    target.tvStoreNum = null;
  }
}
