/*
 * Binds the four text views of one StoreList_Adatpter.MyHolder row and clears them again under
 * ButterKnife's Unbinder contract. Some ids differ from the field names, such as tv_store_num for
 * tvStoreNum, so both the constructor and unbind must be kept in step with the holder.
 */
package com.quadalin.merchantmaking.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.merchantmaking.R;

public class StoreList_Adatpter$MyHolder_ViewBinding implements Unbinder {
    private StoreList_Adatpter.MyHolder target;

    @UiThread
    public StoreList_Adatpter$MyHolder_ViewBinding(StoreList_Adatpter.MyHolder target, View source) {
        this.target = target;

        target.tvStoreType = Utils.findRequiredViewAsType(source, R.id.tv_store_type, "field 'tvStoreType'", TextView.class);
        target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tvRegisterTime, "field 'tvRegisterTime'", TextView.class);
        target.tvStoreNum = Utils.findRequiredViewAsType(source, R.id.tv_store_num, "field 'tvStoreNum'", TextView.class);
        target.tvStoreShu = Utils.findRequiredViewAsType(source, R.id.tv_store_shu, "field 'tvStoreShu'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target and then nulling it before the fields are cleared makes a second unbind
        // throw instead of silently doing nothing.
        StoreList_Adatpter.MyHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvStoreType = null;
        target.tvRegisterTime = null;
        target.tvStoreNum = null;
        target.tvStoreShu = null;
    }
}
