/*
 * Binds TransactionDetailsActivity's view fields to views in its layout and clears them again,
 * following Butterknife's Unbinder contract. Each field is looked up by its R.id under a source
 * view and cast to the field's type. unbind then sets every field to null, and it can succeed only
 * once per binding.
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

public class TransactionDetailsActivity_ViewBinding implements Unbinder {
  private TransactionDetailsActivity target;

  @UiThread
  public TransactionDetailsActivity_ViewBinding(TransactionDetailsActivity target) {
    // The one-argument form searches the window's decor view, that is the whole activity layout,
    // so it must run after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionDetailsActivity_ViewBinding(TransactionDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException quoting the given description if the
    // id is missing under source or the view is not of the expected class.
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.totalOrderMoney = Utils.findRequiredViewAsType(source, R.id.totalOrderMoney, "field 'totalOrderMoney'", TextView.class);
    target.beforeOrderMoney = Utils.findRequiredViewAsType(source, R.id.beforeOrderMoney, "field 'beforeOrderMoney'", TextView.class);
    target.totalOrderWxMoney = Utils.findRequiredViewAsType(source, R.id.totalOrderWxMoney, "field 'totalOrderWxMoney'", TextView.class);
    target.totalOrderAliMoney = Utils.findRequiredViewAsType(source, R.id.totalOrderAliMoney, "field 'totalOrderAliMoney'", TextView.class);
    target.totalOrderCount = Utils.findRequiredViewAsType(source, R.id.totalOrderCount, "field 'totalOrderCount'", TextView.class);
    target.beforeOrderCount = Utils.findRequiredViewAsType(source, R.id.beforeOrderCount, "field 'beforeOrderCount'", TextView.class);
    target.totalProfitMoney = Utils.findRequiredViewAsType(source, R.id.totalProfitMoney, "field 'totalProfitMoney'", TextView.class);
    target.beforeProfitMoney = Utils.findRequiredViewAsType(source, R.id.beforeProfitMoney, "field 'beforeProfitMoney'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionDetailsActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any later use of them in
    // the activity meets null.
    target.recyview = null;
    target.titlebar = null;
    target.totalOrderMoney = null;
    target.beforeOrderMoney = null;
    target.totalOrderWxMoney = null;
    target.totalOrderAliMoney = null;
    target.totalOrderCount = null;
    target.beforeOrderCount = null;
    target.totalProfitMoney = null;
    target.beforeProfitMoney = null;
    target.refreshLayout = null;
  }
}
