/*
 * Attaches the five text views of one storeJiaoXiAdatpter.MyHolder row and detaches them through
 * ButterKnife's Unbinder contract. Construction assigns every field from the row view, and unbind
 * nulls them after marking the binding cleared.
 */
package com.quadalin.merchantmaking.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.merchantmaking.R;

public class storeJiaoXiAdatpter$MyHolder_ViewBinding implements Unbinder {
    private storeJiaoXiAdatpter.MyHolder target;

    @UiThread
    public storeJiaoXiAdatpter$MyHolder_ViewBinding(storeJiaoXiAdatpter.MyHolder target, View source) {
        this.target = target;

        // A missing view, or one of another class, makes the lookup throw and name the field from
        // the quoted text, so the layout must contain all five ids.
        target.tvStoreType = Utils.findRequiredViewAsType(source, R.id.tv_store_type, "field 'tvStoreType'", TextView.class);
        target.tvzhangdan = Utils.findRequiredViewAsType(source, R.id.tvzhangdan, "field 'tvzhangdan'", TextView.class);
        target.totalOrderCount = Utils.findRequiredViewAsType(source, R.id.totalOrderCount, "field 'totalOrderCount'", TextView.class);
        target.tvStoreNum = Utils.findRequiredViewAsType(source, R.id.tv_store_num, "field 'tvStoreNum'", TextView.class);
        target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tvProfit, "field 'tvProfit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        storeJiaoXiAdatpter.MyHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any further unbind fails the null check above.
        this.target = null;

        target.tvStoreType = null;
        target.tvzhangdan = null;
        target.totalOrderCount = null;
        target.tvStoreNum = null;
        target.tvProfit = null;
    }
}
