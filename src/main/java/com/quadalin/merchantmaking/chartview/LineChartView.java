/*
 * Holds the labels and value series set by setSeries and draws them in onDraw: a grid line per Y
 * label, X labels spaced evenly, then each series as a path with a dot at each point. The value
 * range comes from parsing the first and last Y labels back into numbers, so the labels that
 * getFundWeekYdata builds also serve as the scale.
 */
package com.quadalin.merchantmaking.chartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A line chart: Y labels from the top (largest) down to the bottom (smallest), X labels along the
 * bottom, and one line per series with a point for each X label.
 */
public class LineChartView extends View {
    /**
     * Five labels give four equal steps between max and min.
     */
    private static final int Y_LABEL_COUNT = 5;
    private static final int[] LINE_COLORS = {Color.parseColor("#F5B104"), Color.parseColor("#118EEA")};

    private String[] xLabels = new String[0];
    private String[] yLabels = new String[0];
    private final List<float[]> series = new ArrayList<>();

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(10 * density);
        gridPaint.setColor(Color.parseColor("#E0E0E0"));
        gridPaint.setStrokeWidth(1);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
    }

    /**
     * Y labels from max down to min in equal steps, with two decimals.
     */
    public String[] getFundWeekYdata(String max, String min) {
        double top = Double.parseDouble(max);
        double bottom = Double.parseDouble(min);
        String[] labels = new String[Y_LABEL_COUNT];
        for (int i = 0; i < Y_LABEL_COUNT; i++) {
            // For example, max 100 and min 0 give 100.00, 75.00, 50.00, 25.00 and 0.00. Locale.US
            // keeps a dot as the decimal separator, so onDraw can read the labels back with
            // Float.parseFloat. Non-numeric input throws NumberFormatException.
            labels[i] = String.format(Locale.US, "%.2f", top - (top - bottom) * i / (Y_LABEL_COUNT - 1));
        }
        return labels;
    }

    public void setData(String[] xLabels, String[] yLabels, float[] values) {
        setSeries(xLabels, yLabels, values);
    }

    protected void setSeries(String[] xLabels, String[] yLabels, float[]... values) {
        this.xLabels = xLabels;
        this.yLabels = yLabels;
        // The label and value arrays are kept by reference, not copied, and any earlier series are
        // dropped. invalidate then schedules a redraw.
        series.clear();
        for (float[] line : values) {
            series.add(line);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fewer than two Y labels would make rowHeight divide by zero, and without X labels there
        // is nothing to place the points against.
        if (yLabels.length < 2 || xLabels.length == 0) {
            return;
        }
        // The left margin fits the first Y label's text, and bottom leaves one text height for the
        // X labels below the plot.
        float left = textPaint.measureText(yLabels[0]) + 8 * density;
        float top = 8 * density;
        float right = getWidth() - 12 * density;
        float bottom = getHeight() - textPaint.getTextSize() - 8 * density;
        float rowHeight = (bottom - top) / (yLabels.length - 1);
        for (int i = 0; i < yLabels.length; i++) {
            float y = top + i * rowHeight;
            canvas.drawLine(left, y, right, y, gridPaint);
            canvas.drawText(yLabels[i], 2 * density, y + textPaint.getTextSize() / 3, textPaint);
        }
        // With a single X label the column width is zero, and every point sits at the left edge.
        float columnWidth = xLabels.length > 1 ? (right - left) / (xLabels.length - 1) : 0;
        for (int i = 0; i < xLabels.length; i++) {
            float x = left + i * columnWidth - textPaint.measureText(xLabels[i]) / 2;
            canvas.drawText(xLabels[i], x, getHeight() - 4 * density, textPaint);
        }
        float max = Float.parseFloat(yLabels[0]);
        float min = Float.parseFloat(yLabels[yLabels.length - 1]);
        // Equal max and min would divide by zero, so range falls back to 1. For example, with min
        // 0 and max 100, a value of 50 puts its point halfway between bottom and top.
        float range = max == min ? 1 : max - min;
        for (int s = 0; s < series.size(); s++) {
            float[] values = series.get(s);
            // A third series would reuse the first color.
            linePaint.setColor(LINE_COLORS[s % LINE_COLORS.length]);
            Path path = new Path();
            // Points stop at the shorter of the value array and the X labels.
            for (int i = 0; i < values.length && i < xLabels.length; i++) {
                float x = left + i * columnWidth;
                float y = bottom - (values[i] - min) / range * (bottom - top);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                canvas.drawCircle(x, y, 2 * density, linePaint);
            }
            canvas.drawPath(path, linePaint);
        }
    }
}
