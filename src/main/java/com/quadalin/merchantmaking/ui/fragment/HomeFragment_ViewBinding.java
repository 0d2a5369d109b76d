/*
 * Fills the home tab's eight view fields from the fragment's view and sets them back to null on
 * unbind. There is only a constructor that takes a source view, so the fragment's own inflated
 * view must be passed in.
 */
package com.quadalin.merchantmaking.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.merchantmaking.R;
import com.quadalin.merchantmaking.chartview.DoubleLineChartView;
import com.quadalin.merchantmaking.chartview.LineChartView;

/**
 * Binds the home tab's two charts and its two sub-tabs with their titles and indicators.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Field names differ from the ids, for example line_chart binds to lineChartView and rel_jxtj
    // to reljx. A layout change must keep these ids and view types, or binding throws.
    target.lineChartView = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChartView'", LineChartView.class);
    target.doubleLineChartView = Utils.findRequiredViewAsType(source, R.id.double_line_chart, "field 'doubleLineChartView'", DoubleLineChartView.class);
    target.reljx = Utils.findRequiredViewAsType(source, R.id.rel_jxtj, "field 'reljx'", RelativeLayout.class);
    target.relkhtj = Utils.findRequiredViewAsType(source, R.id.rel_khtj, "field 'relkhtj'", RelativeLayout.class);
    target.tvjx = Utils.findRequiredViewAsType(source, R.id.tvjxtj, "field 'tvjx'", TextView.class);
    target.tvkhtj = Utils.findRequiredViewAsType(source, R.id.tvkhtj, "field 'tvkhtj'", TextView.class);
    // view1 and view2 are typed as plain View, so a view of any type with these ids binds.
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", View.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail above.
    this.target = null;

    target.lineChartView = null;
    target.doubleLineChartView = null;
    target.reljx = null;
    target.relkhtj = null;
    target.tvjx = null;
    target.tvkhtj = null;
    target.view1 = null;
    target.view2 = null;
  }
}
