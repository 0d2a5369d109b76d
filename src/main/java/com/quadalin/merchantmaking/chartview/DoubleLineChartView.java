/*
 * Passes two value arrays to the base chart's setSeries, which draws the first in the first line
 * color and the second in the second. getWeekYdata forwards to the base class's label builder.
 */
package com.quadalin.merchantmaking.chartview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The line chart with two series drawn over the same axes.
 */
public class DoubleLineChartView extends LineChartView {

    public DoubleLineChartView(Context context) {
        super(context);
    }

    public DoubleLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String[] getWeekYdata(String max, String min) {
        return getFundWeekYdata(max, min);
    }

    public void setData(String[] xLabels, String[] yLabels, float[] first, float[] second) {
        setSeries(xLabels, yLabels, first, second);
    }
}
