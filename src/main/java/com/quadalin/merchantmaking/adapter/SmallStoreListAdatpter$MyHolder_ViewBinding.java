/*
 * Looks up the three TextViews of one store row inside the row view and assigns them to the
 * holder's fields. unbind later nulls the stored target and then those fields. The holder's
 * constructor reaches this class through ButterKnife.bind, so both run once per row view.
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
 * Fills the store row's three text fields and clears them on unbind.
 */
public class SmallStoreListAdatpter$MyHolder_ViewBinding implements Unbinder {
  private SmallStoreListAdatpter.MyHolder target;

  @UiThread
  public SmallStoreListAdatpter$MyHolder_ViewBinding(SmallStoreListAdatpter.MyHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the row layout or the view
    // there is not a TextView.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tvStoreAddress, "field 'tvStoreAddress'", TextView.class);
    target.tvStoreTime = Utils.findRequiredViewAsType(source, R.id.tvStoreTime, "field 'tvStoreTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallStoreListAdatpter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvStoreAddress = null;
    target.tvStoreTime = null;
  }
}
