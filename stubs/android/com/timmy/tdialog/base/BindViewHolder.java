/* Stand-in for the TDialog library (not served by any registry): wraps a TDialog's content view
 * for lookups from click callbacks. */
package com.timmy.tdialog.base;

import android.view.View;

import com.timmy.tdialog.TDialog;

public class BindViewHolder {
    private final View bindView;
    private final TDialog dialog;

    public BindViewHolder(View view, TDialog dialog) {
        this.bindView = view;
        this.dialog = dialog;
    }

    /** The dialog's content view. */
    public View getBindView() {
        return bindView;
    }

    /** The view with this id inside the content view, or null. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) bindView.findViewById(viewId);
    }
}
