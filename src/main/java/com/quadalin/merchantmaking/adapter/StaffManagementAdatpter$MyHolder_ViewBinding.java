/*
 * Connects a StaffManagementAdatpter.MyHolder to the six views inside one list row and releases
 * them again through ButterKnife's Unbinder contract. The constructor fills every holder field
 * from the row view, and unbind clears the same fields, so the two lists must stay in step. Unbind
 * works only once for each binding object.
 */
package com.quadalin.merchantmaking.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.merchantmaking.R;

public class StaffManagementAdatpter$MyHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets it to null, which is how a second unbind call is detected.
     */
    private StaffManagementAdatpter.MyHolder target;

    @UiThread
    public StaffManagementAdatpter$MyHolder_ViewBinding(StaffManagementAdatpter.MyHolder target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and throws if the view is absent or not of
        // the named class; the quoted text names the field in that error.
        target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tvStaffName, "field 'tvStaffName'", TextView.class);
        target.tvStoreNum = Utils.findRequiredViewAsType(source, R.id.tvStoreNum, "field 'tvStoreNum'", TextView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
        target.tvShareCode = Utils.findRequiredViewAsType(source, R.id.tvShareCode, "field 'tvShareCode'", TextView.class);
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StaffManagementAdatpter.MyHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvStaffName = null;
        target.tvStoreNum = null;
        target.tvTel = null;
        target.tvTotalMoney = null;
        target.tvShareCode = null;
        target.ivCode = null;
    }
}
