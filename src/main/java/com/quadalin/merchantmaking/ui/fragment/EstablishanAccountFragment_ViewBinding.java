/*
 * Connects the fragment's annotated fields to its views. The constructor finds each view by id
 * under the given root, checks its type and stores it in the matching field, and unbind reverses
 * that by clearing them. The binding keeps the fragment in target until unbind, which may run only
 * once.
 */
package com.quadalin.merchantmaking.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beiing.leafchart.OutsideLineChart;
import com.quadalin.merchantmaking.R;
import com.quadalin.merchantmaking.chartview.LineChartView;

public class EstablishanAccountFragment_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind clears it, so null means the bindings are already gone.
   */
  private EstablishanAccountFragment target;

  @UiThread
  public EstablishanAccountFragment_ViewBinding(EstablishanAccountFragment target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when a view with the id is absent or of another type,
    // and its error names the quoted field. Every id here must therefore exist in the layout the
    // fragment inflates.
    target.lineChartView = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChartView'", LineChartView.class);
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
    target.outsideLineChart = Utils.findRequiredViewAsType(source, R.id.outside_linechart, "field 'outsideLineChart'", OutsideLineChart.class);
    target.tvAccountnum = Utils.findRequiredViewAsType(source, R.id.tvaccount, "field 'tvAccountnum'", TextView.class);
    target.tvTodayAccountnum = Utils.findRequiredViewAsType(source, R.id.tvTodayAccountnum, "field 'tvTodayAccountnum'", TextView.class);
    target.tvCompareYestoday = Utils.findRequiredViewAsType(source, R.id.tvCompareYestoday, "field 'tvCompareYestoday'", TextView.class);
    target.tvthisMonthAccount = Utils.findRequiredViewAsType(source, R.id.tvthisMonthAccount, "field 'tvthisMonthAccount'", TextView.class);
    target.tvConpareLastMonthAccount = Utils.findRequiredViewAsType(source, R.id.tvConpareLastMonthAccount, "field 'tvConpareLastMonthAccount'", TextView.class);
    target.ivLastDayFlag = Utils.findRequiredViewAsType(source, R.id.ivFlag, "field 'ivLastDayFlag'", ImageView.class);
    target.tvTrendDaily = Utils.findRequiredViewAsType(source, R.id.tvTrendDaily, "field 'tvTrendDaily'", TextView.class);
    target.tvTrendMonthly = Utils.findRequiredViewAsType(source, R.id.tvTrendMonthly, "field 'tvTrendMonthly'", TextView.class);
    target.tvTrendAnnualReport = Utils.findRequiredViewAsType(source, R.id.tvTrendAnnualReport, "field 'tvTrendAnnualReport'", TextView.class);
    target.tvStaffDaily = Utils.findRequiredViewAsType(source, R.id.tvStaffDaily, "field 'tvStaffDaily'", TextView.class);
    target.tvStaffMonthly = Utils.findRequiredViewAsType(source, R.id.tvStaffMonthly, "field 'tvStaffMonthly'", TextView.class);
    target.tvStaffAnnualReport = Utils.findRequiredViewAsType(source, R.id.tvStaffAnnualReport, "field 'tvStaffAnnualReport'", TextView.class);
    target.ivCompareLastMonthFlag = Utils.findRequiredViewAsType(source, R.id.ivCompareLastMonthFlag, "field 'ivCompareLastMonthFlag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EstablishanAccountFragment target = this.target;
    // A second unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the fragment no longer holds any of these views after unbind.
    target.lineChartView = null;
    target.recyview = null;
    target.outsideLineChart = null;
    target.tvAccountnum = null;
    target.tvTodayAccountnum = null;
    target.tvCompareYestoday = null;
    target.tvthisMonthAccount = null;
    target.tvConpareLastMonthAccount = null;
    target.ivLastDayFlag = null;
    target.tvTrendDaily = null;
    target.tvTrendMonthly = null;
    target.tvTrendAnnualReport = null;
    target.tvStaffDaily = null;
    target.tvStaffMonthly = null;
    target.tvStaffAnnualReport = null;
    target.ivCompareLastMonthFlag = null;
  }
}
