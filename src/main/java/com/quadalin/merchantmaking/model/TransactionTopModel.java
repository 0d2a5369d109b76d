/*
 * Gson fills status, msg and the money totals by field name. Every total is a string, so callers
 * parse it before comparing periods, such as yesterday against the day before.
 */
package com.quadalin.merchantmaking.model;

/**
 * Money totals of the index page.
 */
public class TransactionTopModel {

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
         * A key missing from the answer leaves its total null, so a reader of any of these totals
         * can get null.
         */
        private String totalMoney;
        private String yesterdayMoney;
        private String beforeYesterdayMoney;
        private String thisMonthMoney;
        private String lastMonthMoney;

        public String getTotalMoney() {
            return totalMoney;
        }

        public String getYesterdayMoney() {
            return yesterdayMoney;
        }

        public String getBeforeYesterdayMoney() {
            return beforeYesterdayMoney;
        }

        public String getThisMonthMoney() {
            return thisMonthMoney;
        }

        public String getLastMonthMoney() {
            return lastMonthMoney;
        }
    }
}
