/*
 * Binds the ranking row holder's eight views, covering the medal image, rank number, phone and
 * amount texts, change amount, trend flag and the lineTotal container; unbind nulls each one.
 */
package com.quadalin.merchantmaking.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.merchantmaking.R;

public class Rangking_Adatpter$MyHolder_ViewBinding implements Unbinder {
  private Rangking_Adatpter.MyHolder target;

  @UiThread
  public Rangking_Adatpter$MyHolder_ViewBinding(Rangking_Adatpter.MyHolder target, View source) {
    this.target = target;

    // Layout IDs iv_rangking and tv_rangking differ from the field names, so renames on either
    // side must update the @BindView annotations too.
    target.ivrangking = Utils.findRequiredViewAsType(source, R.id.iv_rangking, "field 'ivrangking'", ImageView.class);
    target.tvrangking = Utils.findRequiredViewAsType(source, R.id.tv_rangking, "field 'tvrangking'", TextView.class);
    target.tvbusphone = Utils.findRequiredViewAsType(source, R.id.tvbusphone, "field 'tvbusphone'", TextView.class);
    target.tvtotalmoney = Utils.findRequiredViewAsType(source, R.id.tvtotalmoney, "field 'tvtotalmoney'", TextView.class);
    target.tvcompare = Utils.findRequiredViewAsType(source, R.id.tvcompare, "field 'tvcompare'", TextView.class);
    target.tvdumoney = Utils.findRequiredViewAsType(source, R.id.tvdumoney, "field 'tvdumoney'", TextView.class);
    // tvflag is looked up as an ImageView, so the element with this ID must be an image view or
    // the lookup throws.
    target.tvflag = Utils.findRequiredViewAsType(source, R.id.tvflag, "field 'tvflag'", ImageView.class);
    target.lineTotal = Utils.findRequiredViewAsType(source, R.id.lineTotal, "field 'lineTotal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Rangking_Adatpter.MyHolder target = this.target;
    // A second unbind call throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivrangking = null;
    target.tvrangking = null;
    target.tvbusphone = null;
    target.tvtotalmoney = null;
    target.tvcompare = null;
    target.tvdumoney = null;
    target.tvflag = null;
    target.lineTotal = null;
  }
}
