/*
 * Butter Knife view binding for SettlementrecordActivity: the constructor looks up the list and
 * the settle text by id and stores them in the activity's fields, and unbind clears them again.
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

public class SettlementrecordActivity_ViewBinding implements Unbinder {
  private SettlementrecordActivity target;

  @UiThread
  public SettlementrecordActivity_ViewBinding(SettlementrecordActivity target) {
    // With no view given, lookups search the window's decor view, which holds the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlementrecordActivity_ViewBinding(SettlementrecordActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the description string names the
    // field in that message.
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
    target.tvsettle = Utils.findRequiredViewAsType(source, R.id.tv_settle, "field 'tvsettle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementrecordActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyview = null;
    target.tvsettle = null;
  }
}
