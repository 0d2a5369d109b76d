/* Stand-in for the TDialog library (not served by any registry): click callback for the views
 * registered with TDialog.Builder.addOnClickListener. */
package com.timmy.tdialog.listener;

import android.view.View;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

public interface OnViewClickListener {
    void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog);
}
