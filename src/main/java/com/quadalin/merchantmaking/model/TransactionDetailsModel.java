/*
 * Gson matches each field to the JSON key of the same name, so underscored names such as order_no
 * and pay_way_chn must not be renamed.
 */
package com.quadalin.merchantmaking.model;

import java.util.List;

/**
 * One page of a merchant's orders.
 */
public class TransactionDetailsModel {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String order_no;
        /**
         * amount, rate and profit are strings, so any arithmetic on them needs parsing first, and
         * a missing key leaves null.
         */
        private String amount;
        private String pay_way_chn;
        private String pay_time;
        private String rate;
        private String profit;

        public String getOrder_no() {
            return order_no;
        }

        public String getAmount() {
            return amount;
        }

        public String getPay_way_chn() {
            return pay_way_chn;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getRate() {
            return rate;
        }

        public String getProfit() {
            return profit;
        }
    }
}
