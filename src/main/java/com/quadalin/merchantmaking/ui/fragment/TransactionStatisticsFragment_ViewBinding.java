/*
 * Wires the views of a TransactionStatisticsFragment layout into the fragment's fields, and later
 * releases them. The constructor looks up nineteen views by id under source, casts each one to its
 * field's type and assigns it on target. unbind nulls the same nineteen fields and forgets target.
 * The two calls must come as a pair: after the constructor, unbind may run only once, because a
 * second call throws.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransactionStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. After unbind it is null, which unbind checks to tell
   * that the bindings are already cleared.
   */
  private TransactionStatisticsFragment target;

  /**
   * Each findRequiredViewAsType call throws if its id is missing under source or the view has a
   * different type. The source view must therefore contain all nineteen ids, and the fragment sees
   * either every field set or an exception.
   */
  @UiThread
  public TransactionStatisticsFragment_ViewBinding(TransactionStatisticsFragment target,
      View source) {
    this.target = target;

    // The quoted text only names the field in the error message of a failed lookup. It has no
    // effect on a successful lookup.
    target.lineChartView = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChartView'", LineChartView.class);
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
    target.outsideLineChart = Utils.findRequiredViewAsType(source, R.id.outside_linechart, "field 'outsideLineChart'", OutsideLineChart.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.tvyestoday = Utils.findRequiredViewAsType(source, R.id.tvyestoday, "field 'tvyestoday'", TextView.class);
    target.tvYesterdayMoney = Utils.findRequiredViewAsType(source, R.id.tvYesterdayMoney, "field 'tvYesterdayMoney'", TextView.class);
    target.tvCompareDayMoney = Utils.findRequiredViewAsType(source, R.id.tvCompareDayMoney, "field 'tvCompareDayMoney'", TextView.class);
    target.ivdayFlag = Utils.findRequiredViewAsType(source, R.id.ivdayFlag, "field 'ivdayFlag'", ImageView.class);
    // Here the layout id tvmoneth_money uses an underscore, unlike the field tvmonethMoney.
    // Renaming either one must keep this pairing.
    target.tvmonethMoney = Utils.findRequiredViewAsType(source, R.id.tvmoneth_money, "field 'tvmonethMoney'", TextView.class);
    target.tvthisMonthMoney = Utils.findRequiredViewAsType(source, R.id.tvthisMonthMoney, "field 'tvthisMonthMoney'", TextView.class);
    target.tvCompareMonthMoney = Utils.findRequiredViewAsType(source, R.id.tvCompareMonthMoney, "field 'tvCompareMonthMoney'", TextView.class);
    target.ivMonthFlag = Utils.findRequiredViewAsType(source, R.id.ivMonthFlag, "field 'ivMonthFlag'", ImageView.class);
    target.tvtrenddaily = Utils.findRequiredViewAsType(source, R.id.tvtrenddaily, "field 'tvtrenddaily'", TextView.class);
    target.tvTrendMonthlyReport = Utils.findRequiredViewAsType(source, R.id.tvTrendMonthlyReport, "field 'tvTrendMonthlyReport'", TextView.class);
    target.tvTrendTotal = Utils.findRequiredViewAsType(source, R.id.tvTrendTotal, "field 'tvTrendTotal'", TextView.class);
    target.tvTransactionDaily = Utils.findRequiredViewAsType(source, R.id.tvTransactionDaily, "field 'tvTransactionDaily'", TextView.class);
    target.tvTransactionMonthlyReport = Utils.findRequiredViewAsType(source, R.id.tvTransactionMonthlyReport, "field 'tvTransactionMonthlyReport'", TextView.class);
    target.tvTransactionTotal = Utils.findRequiredViewAsType(source, R.id.tvTransactionTotal, "field 'tvTransactionTotal'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets this.target be cleared first, so a second call throws, while
    // the fields below can still be reached through the local.
    TransactionStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views of the old layout, so they can
    // be freed with it.
    target.lineChartView = null;
    target.recyview = null;
    target.outsideLineChart = null;
    target.tvTotalMoney = null;
    target.tvyestoday = null;
    target.tvYesterdayMoney = null;
    target.tvCompareDayMoney = null;
    target.ivdayFlag = null;
    target.tvmonethMoney = null;
    target.tvthisMonthMoney = null;
    target.tvCompareMonthMoney = null;
    target.ivMonthFlag = null;
    target.tvtrenddaily = null;
    target.tvTrendMonthlyReport = null;
    target.tvTrendTotal = null;
    target.tvTransactionDaily = null;
    target.tvTransactionMonthlyReport = null;
    target.tvTransactionTotal = null;
    target.refreshLayout = null;
  }
}
