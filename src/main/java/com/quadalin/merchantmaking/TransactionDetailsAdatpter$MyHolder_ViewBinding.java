/*
 * Binds the transaction-detail row holder's six TextViews: the constructor looks each one up by ID
 * in the row view, and unbind clears them again.
 */
package com.quadalin.merchantmaking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TransactionDetailsAdatpter$MyHolder_ViewBinding implements Unbinder {
  private TransactionDetailsAdatpter.MyHolder target;

  @UiThread
  public TransactionDetailsAdatpter$MyHolder_ViewBinding(TransactionDetailsAdatpter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, naming the field in the
    // message, so layout IDs and the holder's @BindView fields must stay in step.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvMondy = Utils.findRequiredViewAsType(source, R.id.tvMondy, "field 'tvMondy'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tvPayWay, "field 'tvPayWay'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
    target.tvReturnProfit = Utils.findRequiredViewAsType(source, R.id.tvReturnProfit, "field 'tvReturnProfit'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tvProfit, "field 'tvProfit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionDetailsAdatpter.MyHolder target = this.target;
    // Nulling target first makes a second unbind call fail here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvMondy = null;
    target.tvPayWay = null;
    target.tvPayTime = null;
    target.tvReturnProfit = null;
    target.tvProfit = null;
  }
}
