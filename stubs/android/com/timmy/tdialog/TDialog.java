/* Stand-in for the TDialog library (not served by any registry): a support DialogFragment that
 * shows a given view, sized to a share of the screen width, with gravity, dim amount, outside-touch
 * cancel and click callbacks for registered view ids. If the fragment is recreated by the system
 * (no view to show any more) it removes itself. */
package com.timmy.tdialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

public class TDialog extends DialogFragment {
    private static final String TAG = "TDialog";

    private FragmentManager fragmentManager;
    private View dialogView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int gravity = Gravity.CENTER;
    private float dimAmount = 0.2f;
    private boolean cancelableOutside = true;
    private int[] clickIds = new int[0];
    private OnViewClickListener onViewClickListener;

    public TDialog() {
    }

    /** Shows the dialog through the builder's FragmentManager (state loss allowed); runs the transaction now when it can. */
    public TDialog show() {
        fragmentManager.beginTransaction().add(this, TAG).commitAllowingStateLoss();
        try {
            fragmentManager.executePendingTransactions();
        } catch (IllegalStateException busy) {
            // called from inside a fragment transaction: the commit above runs later
        }
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        if (dialogView == null) {       // recreated by the system: nothing left to show
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (dialogView == null) return null;
        if (dialogView.getParent() instanceof ViewGroup) {
            ((ViewGroup) dialogView.getParent()).removeView(dialogView);
        }
        BindViewHolder holder = new BindViewHolder(dialogView, this);
        for (int id : clickIds) {
            View target = dialogView.findViewById(id);
            if (target != null) {
                target.setOnClickListener(v -> {
                    if (onViewClickListener != null) onViewClickListener.onViewClick(holder, v, this);
                });
            }
        }
        return dialogView;
    }

    @Override
    public void onStart() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancelableOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                if (dialogView != null && dialogView.getBackground() != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = width;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.gravity = gravity;
                params.dimAmount = dimAmount;
                window.setAttributes(params);
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        super.onStart();
    }

    public static class Builder {
        private final TDialog dialog = new TDialog();

        public Builder(FragmentManager fragmentManager) {
            dialog.fragmentManager = fragmentManager;
        }

        /** Window width = aspect x the screen width of this context. */
        public Builder setScreenWidthAspect(Context context, float aspect) {
            dialog.width = Math.round(context.getResources().getDisplayMetrics().widthPixels * aspect);
            return this;
        }

        /** Whether touching outside the dialog closes it (default true). */
        public Builder setCancelableOutside(boolean cancelableOutside) {
            dialog.cancelableOutside = cancelableOutside;
            return this;
        }

        /** Window gravity, e.g. Gravity.CENTER (the default) or Gravity.BOTTOM. */
        public Builder setGravity(int gravity) {
            dialog.gravity = gravity;
            return this;
        }

        /** Dim behind the dialog, 0 (none) .. 1 (black); default 0.2. */
        public Builder setDimAmount(float dimAmount) {
            dialog.dimAmount = dimAmount;
            return this;
        }

        /** The view to show; it is detached from any previous parent when shown. */
        public Builder setDialogView(View view) {
            dialog.dialogView = view;
            return this;
        }

        /** Ids inside the dialog view whose clicks go to the OnViewClickListener. */
        public Builder addOnClickListener(int... ids) {
            int[] all = new int[dialog.clickIds.length + ids.length];
            System.arraycopy(dialog.clickIds, 0, all, 0, dialog.clickIds.length);
            System.arraycopy(ids, 0, all, dialog.clickIds.length, ids.length);
            dialog.clickIds = all;
            return this;
        }

        public Builder setOnViewClickListener(OnViewClickListener listener) {
            dialog.onViewClickListener = listener;
            return this;
        }

        public TDialog create() {
            return dialog;
        }
    }
}
