/* Stand-in for the LeafChart library (not served by any registry): one data point; x and y are
 * fractions 0..1 of the plot area (y = 0 at the bottom). */
package com.beiing.leafchart.bean;

public class PointValue {
    private float x;
    private float y;
    private String label = "";

    public PointValue setX(float x) {
        this.x = x;
        return this;
    }

    public PointValue setY(float y) {
        this.y = y;
        return this;
    }

    public PointValue setLabel(String label) {
        this.label = label;
        return this;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public String getLabel() {
        return label;
    }
}
