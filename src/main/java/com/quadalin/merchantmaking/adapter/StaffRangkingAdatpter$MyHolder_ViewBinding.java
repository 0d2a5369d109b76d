/*
 * Connects a StaffRangkingAdatpter.MyHolder to the nine views of one ranking row and releases them
 * again through ButterKnife's Unbinder contract. The constructor assigns every holder field from
 * the row view, and unbind nulls the same fields after clearing target. Adding a field therefore
 * means changing both places.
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

public class StaffRangkingAdatpter$MyHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; a second unbind finds null and
     * throws.
     */
    private StaffRangkingAdatpter.MyHolder target;

    @UiThread
    public StaffRangkingAdatpter$MyHolder_ViewBinding(StaffRangkingAdatpter.MyHolder target, View source) {
        this.target = target;

        // Some ids differ from the field names, as iv_rangking feeds ivrangking; the lookup throws
        // if a view is missing or is of another class.
        target.ivrangking = Utils.findRequiredViewAsType(source, R.id.iv_rangking, "field 'ivrangking'", ImageView.class);
        target.tvrangking = Utils.findRequiredViewAsType(source, R.id.tv_rangking, "field 'tvrangking'", TextView.class);
        target.tvstate = Utils.findRequiredViewAsType(source, R.id.tvstate, "field 'tvstate'", TextView.class);
        target.tvbusphone = Utils.findRequiredViewAsType(source, R.id.tvbusphone, "field 'tvbusphone'", TextView.class);
        target.tvtotalmoney = Utils.findRequiredViewAsType(source, R.id.tvtotalmoney, "field 'tvtotalmoney'", TextView.class);
        target.tvcompare = Utils.findRequiredViewAsType(source, R.id.tvcompare, "field 'tvcompare'", TextView.class);
        target.tvdumoney = Utils.findRequiredViewAsType(source, R.id.tvdumoney, "field 'tvdumoney'", TextView.class);
        // tvflag is looked up as an ImageView, so the layout must hold an image view under that
        // id.
        target.tvflag = Utils.findRequiredViewAsType(source, R.id.tvflag, "field 'tvflag'", ImageView.class);
        target.lineTotal = Utils.findRequiredViewAsType(source, R.id.lineTotal, "field 'lineTotal'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffRangkingAdatpter.MyHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivrangking = null;
        target.tvrangking = null;
        target.tvstate = null;
        target.tvbusphone = null;
        target.tvtotalmoney = null;
        target.tvcompare = null;
        target.tvdumoney = null;
        target.tvflag = null;
        target.lineTotal = null;
    }
}
