/*
 * Gson matches these fields to JSON keys by name. The two totals stay strings, and a missing data
 * object makes getData return null.
 */
package com.quadalin.merchantmaking.model;

/**
 * Merchants and stores opened in the chosen period.
 */
public class MerchantTopNumModel {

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
        /**
         * Both counts need parsing by any caller that compares or adds them.
         */
        private String totalMerchantCount;
        private String totalStoreCount;

        public String getTotalMerchantCount() {
            return totalMerchantCount;
        }

        public String getTotalStoreCount() {
            return totalStoreCount;
        }
    }
}
