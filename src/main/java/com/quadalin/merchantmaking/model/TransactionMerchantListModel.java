/*
 * Gson fills the fields from JSON keys of the same name. data is a list, and it stays null when
 * the key is absent.
 */
package com.quadalin.merchantmaking.model;

import java.util.List;

/**
 * One page of merchants with their money, profit and order count in the period.
 */
public class TransactionMerchantListModel {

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
        private String mid;
        private String phone;
        /**
         * money, profit and count arrive as strings, so sorting or summing them needs parsing
         * first. Comparing the strings themselves would put 9 after 10.
         */
        private String money;
        private String profit;
        private String count;

        public String getMid() {
            return mid;
        }

        public String getPhone() {
            return phone;
        }

        public String getMoney() {
            return money;
        }

        public String getProfit() {
            return profit;
        }

        public String getCount() {
            return count;
        }
    }
}
