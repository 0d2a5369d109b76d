/*
 * Finds the single record TextView in a settlement row and stores it in the holder. unbind nulls
 * the stored target and then that field.
 */
package com.quadalin.merchantmaking.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.merchantmaking.R;

/**
 * Fills the settlement row's text field and clears it on unbind.
 */
public class settlementRecordAdatpter$MyHolder_ViewBinding implements Unbinder {
  private settlementRecordAdatpter.MyHolder target;

  @UiThread
  public settlementRecordAdatpter$MyHolder_ViewBinding(settlementRecordAdatpter.MyHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks tvRecord or the view with that id is not a TextView.
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tvRecord, "field 'tvRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    settlementRecordAdatpter.MyHolder target = this.target;
    // target is cleared before the field, so a second unbind call hits this check and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecord = null;
  }
}
