/*
 * Gson reads status, msg and a nested data object holding eChartsData. Its two lists are filled
 * from the keys xAxisData and seriesData by field name.
 */
package com.quadalin.merchantmaking.model;

import java.util.List;

/**
 * A trend series: X labels and one number per label.
 */
public class TransactionTrendModel {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private EChartsDataBean eChartsData;

        public EChartsDataBean getEChartsData() {
            return eChartsData;
        }

        public static class EChartsDataBean {
            private List<String> xAxisData;
            /**
             * The elements are boxed Doubles, so a null in the JSON array stays null. The lengths
             * of the two lists are not checked against each other here.
             */
            private List<Double> seriesData;

            public List<String> getXAxisData() {
                return xAxisData;
            }

            public List<Double> getSeriesData() {
                return seriesData;
            }
        }
    }
}
