/*
 * Gson fills these private fields from a JSON answer by field name, so renaming a field stops that
 * key from being read. Keys absent from the answer leave their fields null, or 0 for status.
 */
package com.quadalin.merchantmaking.model;

/**
 * Merchants opened: total, today, yesterday, this month and last month.
 */
public class AccountModel {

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
         * Every count arrives as a string, so callers must parse it before doing arithmetic.
         */
        private String totalCount;
        private String todayCount;
        private String yesterdayCount;
        private String thisMonthCount;
        private String lastMonthCount;

        public String getTotalCount() {
            return totalCount;
        }

        public String getTodayCount() {
            return todayCount;
        }

        public String getYesterdayCount() {
            return yesterdayCount;
        }

        public String getThisMonthCount() {
            return thisMonthCount;
        }

        public String getLastMonthCount() {
            return lastMonthCount;
        }
    }
}
