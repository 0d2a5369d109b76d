/* Stand-in for the LeafChart library (not served by any registry): a line chart view. Y labels
 * run from the bottom (first value) to the top (last) in a left margin, X labels sit one slot per
 * value along the bottom (slot i at i/n of the width, matching point x = i/n); point x and y are
 * fractions 0..1 of the plot area (y = 0 at the bottom). showWithAnimation reveals the line from
 * left to right; smoothScrollTo animates the view's scroll position. Default height 200dp. */
package com.beiing.leafchart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.beiing.leafchart.bean.Axis;
import com.beiing.leafchart.bean.AxisValue;
import com.beiing.leafchart.bean.Line;
import com.beiing.leafchart.bean.PointValue;

import java.util.List;

public class OutsideLineChart extends View {
    private static final int GRID_COLOR = 0xFFE5E5E5;

    private final float density;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    private Axis axisX;
    private Axis axisY;
    private Line chartData;
    private float phase = 1f;            // share of the plot width the line is revealed to
    private ValueAnimator revealAnimator;
    private ValueAnimator scrollAnimator;

    public OutsideLineChart(Context context) {
        this(context, null);
    }

    public OutsideLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        strokePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public void setAxisX(Axis axisX) {
        this.axisX = axisX;
        invalidate();
    }

    public void setAxisY(Axis axisY) {
        this.axisY = axisY;
        invalidate();
    }

    public void setChartData(Line chartData) {
        this.chartData = chartData;
        invalidate();
    }

    public Axis getAxisX() {
        return axisX;
    }

    public Axis getAxisY() {
        return axisY;
    }

    public Line getChartData() {
        return chartData;
    }

    /** Reveals the line from left to right over durationMs (a ValueAnimator 0..1). */
    public void showWithAnimation(int durationMs) {
        if (revealAnimator != null) revealAnimator.cancel();
        phase = 0f;
        revealAnimator = ValueAnimator.ofFloat(0f, 1f);
        revealAnimator.setDuration(Math.max(0, durationMs));
        revealAnimator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        revealAnimator.start();
    }

    /** Animates the view's scroll position (getScrollX/getScrollY) to x, y over 250ms. */
    public void smoothScrollTo(int x, int y) {
        if (scrollAnimator != null) scrollAnimator.cancel();
        final int fromX = getScrollX(), fromY = getScrollY();
        if (fromX == x && fromY == y) return;
        scrollAnimator = ValueAnimator.ofFloat(0f, 1f);
        scrollAnimator.setDuration(250);
        scrollAnimator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            scrollTo(Math.round(fromX + (x - fromX) * f), Math.round(fromY + (y - fromY) * f));
        });
        scrollAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (revealAnimator != null) revealAnimator.end();
        if (scrollAnimator != null) scrollAnimator.end();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.round(200 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth(), height = getHeight();
        if (width <= 0 || height <= 0) return;
        float pad = 8 * density, gap = 4 * density;
        float textHeight = textPaint.descent() - textPaint.ascent();
        float textMiddle = (textPaint.descent() + textPaint.ascent()) / 2;

        List<AxisValue> yValues = axisY != null ? axisY.getValues() : null;
        List<AxisValue> xValues = axisX != null ? axisX.getValues() : null;
        boolean yText = yValues != null && !yValues.isEmpty() && axisY.isShowText();
        boolean xText = xValues != null && !xValues.isEmpty() && axisX.isShowText();

        float left = pad;
        if (yText) {
            float widest = 0;
            for (AxisValue v : yValues) widest = Math.max(widest, textPaint.measureText(label(v.getLabel())));
            left += widest + gap;
        }
        float right = width - pad;
        float top = pad + textHeight / 2;
        float bottom = height - pad - (xText ? textHeight + gap : 0);
        if (right <= left || bottom <= top) return;

        strokePaint.setStrokeWidth(density);
        if (yValues != null) {
            int n = yValues.size();
            textPaint.setTextAlign(Paint.Align.RIGHT);
            textPaint.setColor(axisY.getTextColor());
            for (int i = 0; i < n; i++) {
                float y = n == 1 ? bottom : bottom - (bottom - top) * i / (n - 1);
                if (axisY.isHasLines()) {
                    strokePaint.setColor(GRID_COLOR);
                    canvas.drawLine(left, y, right, y, strokePaint);
                }
                if (yText) canvas.drawText(label(yValues.get(i).getLabel()), left - gap, y - textMiddle, textPaint);
            }
            strokePaint.setColor(axisY.getAxisColor());
            canvas.drawLine(left, top, left, bottom, strokePaint);
        }
        if (xValues != null) {
            int n = xValues.size();
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(axisX.getTextColor());
            for (int i = 0; i < n; i++) {
                float x = left + (right - left) * i / n;
                if (axisX.isHasLines()) {
                    strokePaint.setColor(GRID_COLOR);
                    canvas.drawLine(x, top, x, bottom, strokePaint);
                }
                if (xText) {
                    String text = label(xValues.get(i).getLabel());
                    float half = textPaint.measureText(text) / 2;
                    float tx = Math.max(half, Math.min(width - half, x));
                    canvas.drawText(text, tx, bottom + gap - textPaint.ascent(), textPaint);
                }
            }
            strokePaint.setColor(axisX.getAxisColor());
            canvas.drawLine(left, bottom, right, bottom, strokePaint);
        }

        List<PointValue> points = chartData != null ? chartData.getValues() : null;
        if (points == null || points.isEmpty() || phase <= 0f) return;
        float plotW = right - left, plotH = bottom - top;
        float radius = chartData.getPointRadius() * density;
        canvas.save();
        canvas.clipRect(0, 0, left + plotW * phase + radius, height);

        path.reset();
        for (int i = 0; i < points.size(); i++) {
            float px = left + points.get(i).getX() * plotW, py = bottom - points.get(i).getY() * plotH;
            if (i == 0) path.moveTo(px, py); else path.lineTo(px, py);
        }
        if (chartData.isFill()) {
            Path area = new Path(path);
            area.lineTo(left + points.get(points.size() - 1).getX() * plotW, bottom);
            area.lineTo(left + points.get(0).getX() * plotW, bottom);
            area.close();
            int fill = chartData.getFillColor();
            fillPaint.setColor(fill);
            fillPaint.setAlpha(Color.alpha(fill) / 3);
            canvas.drawPath(area, fillPaint);
        }
        strokePaint.setColor(chartData.getLineColor());
        strokePaint.setStrokeWidth(chartData.getLineWidth() * density);
        canvas.drawPath(path, strokePaint);

        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(chartData.getLabelColor());
        fillPaint.setColor(chartData.getPointColor());
        for (PointValue p : points) {
            float px = left + p.getX() * plotW, py = bottom - p.getY() * plotH;
            if (chartData.isHasPoints()) canvas.drawCircle(px, py, radius, fillPaint);
            if (chartData.isHasLabels()) canvas.drawText(label(p.getLabel()), px, py - radius - gap, textPaint);
        }
        canvas.restore();
    }

    private static String label(String text) {
        return text != null ? text : "";
    }
}
