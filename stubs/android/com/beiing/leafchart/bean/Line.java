/* Stand-in for the LeafChart library (not served by any registry): a polyline and how to draw
 * it; widths and radii are in dp. */
package com.beiing.leafchart.bean;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class Line {
    private final List<PointValue> values;
    private int lineColor = Color.BLUE;
    private float lineWidth = 1f;
    private int pointColor = Color.BLUE;
    private float pointRadius = 3f;
    private boolean hasPoints = true;
    private boolean fill;
    private int fillColor = Color.BLUE;
    private boolean hasLabels;
    private int labelColor = Color.DKGRAY;

    public Line(List<PointValue> values) {
        this.values = values != null ? values : new ArrayList<>();
    }

    public Line setLineColor(int lineColor) {
        this.lineColor = lineColor;
        return this;
    }

    public Line setLineWidth(float lineWidthDp) {
        this.lineWidth = lineWidthDp;
        return this;
    }

    public Line setPointColor(int pointColor) {
        this.pointColor = pointColor;
        return this;
    }

    public Line setPointRadius(float pointRadiusDp) {
        this.pointRadius = pointRadiusDp;
        return this;
    }

    public Line setHasPoints(boolean hasPoints) {
        this.hasPoints = hasPoints;
        return this;
    }

    public Line setFill(boolean fill) {
        this.fill = fill;
        return this;
    }

    public Line setFillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public Line setHasLabels(boolean hasLabels) {
        this.hasLabels = hasLabels;
        return this;
    }

    public Line setLabelColor(int labelColor) {
        this.labelColor = labelColor;
        return this;
    }

    public List<PointValue> getValues() {
        return values;
    }

    public int getLineColor() {
        return lineColor;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getPointColor() {
        return pointColor;
    }

    public float getPointRadius() {
        return pointRadius;
    }

    public boolean isHasPoints() {
        return hasPoints;
    }

    public boolean isFill() {
        return fill;
    }

    public int getFillColor() {
        return fillColor;
    }

    public boolean isHasLabels() {
        return hasLabels;
    }

    public int getLabelColor() {
        return labelColor;
    }
}
