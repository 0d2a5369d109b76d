/*
 * Binds seven widgets from a fragment's layout to its fields and clears them again. The
 * constructor looks up each id in the root view and fails on a missing or wrongly typed widget,
 * and unbind may be called only once.
 */
package com.quadalin.merchantmaking.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.merchantmaking.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Three of the bound views are LinearLayout containers, so the layout must declare those ids
    // on LinearLayout elements or the type check fails.
    target.line_jsrecored = Utils.findRequiredViewAsType(source, R.id.line_jsrecored, "field 'line_jsrecored'", LinearLayout.class);
    target.linestaffmanagement = Utils.findRequiredViewAsType(source, R.id.linestaffmanagement, "field 'linestaffmanagement'", LinearLayout.class);
    target.lineUnlogin = Utils.findRequiredViewAsType(source, R.id.lineUnlogin, "field 'lineUnlogin'", LinearLayout.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.ivhead = Utils.findRequiredViewAsType(source, R.id.ivhead, "field 'ivhead'", ImageView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.tvnum = Utils.findRequiredViewAsType(source, R.id.tvnum, "field 'tvnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A null target means unbind already ran; throwing rather than returning makes a double
    // release visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line_jsrecored = null;
    target.linestaffmanagement = null;
    target.lineUnlogin = null;
    target.titlebar = null;
    target.ivhead = null;
    target.tvname = null;
    target.tvnum = null;
  }
}
