/* Stand-in for the LeafChart library (not served by any registry): an axis with its labels and
 * colours; hasLines draws grid lines (in a light grey, independent of the axis colour). */
package com.beiing.leafchart.bean;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class Axis {
    private final List<AxisValue> values;
    private int axisColor = Color.LTGRAY;
    private int textColor = Color.GRAY;
    private boolean hasLines;
    private boolean showText = true;

    public Axis(List<AxisValue> values) {
        this.values = values != null ? values : new ArrayList<>();
    }

    public Axis setAxisColor(int axisColor) {
        this.axisColor = axisColor;
        return this;
    }

    public Axis setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public Axis setHasLines(boolean hasLines) {
        this.hasLines = hasLines;
        return this;
    }

    public Axis setShowText(boolean showText) {
        this.showText = showText;
        return this;
    }

    public List<AxisValue> getValues() {
        return values;
    }

    public int getAxisColor() {
        return axisColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public boolean isHasLines() {
        return hasLines;
    }

    public boolean isShowText() {
        return showText;
    }
}
