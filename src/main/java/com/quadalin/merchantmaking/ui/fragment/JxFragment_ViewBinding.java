/*
 * Connects a fragment's view fields to the widgets in its inflated layout and later disconnects
 * them. The constructor finds each of nineteen resource ids inside the given root view, checks the
 * widget's type, and stores it straight into the matching field of the fragment. unbind drops the
 * fragment reference and nulls every field it set, so the views are no longer held through the
 * fragment; it can succeed only once per binding instance.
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
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class JxFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind sets this to null, and a null value is how a
   * repeated unbind is detected.
   */
  private JxFragment target;

  /**
   * Must run on the main thread, with source being a root view that contains every listed id. Each
   * lookup throws an IllegalStateException naming the quoted field if the id is absent or the
   * widget is of another class, so a layout change that drops or retypes any widget fails here.
   */
  @UiThread
  public JxFragment_ViewBinding(JxFragment target, View source) {
    this.target = target;

    // The id recyview differs from the field name; only the id must match the layout, and the
    // quoted string only labels the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyclerView'", RecyclerView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.totalOrderMoney = Utils.findRequiredViewAsType(source, R.id.totalOrderMoney, "field 'totalOrderMoney'", TextView.class);
    target.beforeOrderMoney = Utils.findRequiredViewAsType(source, R.id.beforeOrderMoney, "field 'beforeOrderMoney'", TextView.class);
    target.totalOrderWxMoney = Utils.findRequiredViewAsType(source, R.id.totalOrderWxMoney, "field 'totalOrderWxMoney'", TextView.class);
    target.totalOrderAliMoney = Utils.findRequiredViewAsType(source, R.id.totalOrderAliMoney, "field 'totalOrderAliMoney'", TextView.class);
    target.totalOrderCount = Utils.findRequiredViewAsType(source, R.id.totalOrderCount, "field 'totalOrderCount'", TextView.class);
    target.beforeOrderCount = Utils.findRequiredViewAsType(source, R.id.beforeOrderCount, "field 'beforeOrderCount'", TextView.class);
    target.totalProfitMoney = Utils.findRequiredViewAsType(source, R.id.totalProfitMoney, "field 'totalProfitMoney'", TextView.class);
    target.beforeProfitMoney = Utils.findRequiredViewAsType(source, R.id.beforeProfitMoney, "field 'beforeProfitMoney'", TextView.class);
    target.totalOrderAliCount = Utils.findRequiredViewAsType(source, R.id.totalOrderAliCount, "field 'totalOrderAliCount'", TextView.class);
    target.totalOrderWxCount = Utils.findRequiredViewAsType(source, R.id.totalOrderWxCount, "field 'totalOrderWxCount'", TextView.class);
    target.totalProfitAliMoney = Utils.findRequiredViewAsType(source, R.id.totalProfitAliMoney, "field 'totalProfitAliMoney'", TextView.class);
    target.totalProfitWxMoney = Utils.findRequiredViewAsType(source, R.id.totalProfitWxMoney, "field 'totalProfitWxMoney'", TextView.class);
    target.tvDaily = Utils.findRequiredViewAsType(source, R.id.tvDaily, "field 'tvDaily'", TextView.class);
    target.tvMonthly = Utils.findRequiredViewAsType(source, R.id.tvMonthly, "field 'tvMonthly'", TextView.class);
    target.TvAnnualReport = Utils.findRequiredViewAsType(source, R.id.TvAnnualReport, "field 'TvAnnualReport'", TextView.class);
  }

  /**
   * Overriders must call super per CallSuper; a second call throws instead of doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before clearing this.target still lets the lines below reach the
    // fragment's fields.
    JxFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list mirrors the constructor's assignments, so a field added there must also be cleared
    // here or its view stays referenced.
    target.recyclerView = null;
    target.titlebar = null;
    target.tvtime = null;
    target.refreshLayout = null;
    target.totalOrderMoney = null;
    target.beforeOrderMoney = null;
    target.totalOrderWxMoney = null;
    target.totalOrderAliMoney = null;
    target.totalOrderCount = null;
    target.beforeOrderCount = null;
    target.totalProfitMoney = null;
    target.beforeProfitMoney = null;
    target.totalOrderAliCount = null;
    target.totalOrderWxCount = null;
    target.totalProfitAliMoney = null;
    target.totalProfitWxMoney = null;
    target.tvDaily = null;
    target.tvMonthly = null;
    target.TvAnnualReport = null;
  }
}
