/* Stand-in for the LeafChart library (not served by any registry): one axis label slot. */
package com.beiing.leafchart.bean;

public class AxisValue {
    private String label = "";

    public AxisValue setLabel(String label) {
        this.label = label;
        return this;
    }

    public String getLabel() {
        return label;
    }
}
