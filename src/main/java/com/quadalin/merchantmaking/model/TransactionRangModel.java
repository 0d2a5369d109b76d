/*
 * One shape serves both rankings, so each DataBean holds all five fields, and Gson leaves null
 * whichever fields the answer omits.
 */
package com.quadalin.merchantmaking.model;

import java.util.List;

/**
 * A ranking: merchants by money (phone, money, before_money) or staff by merchants opened (name, count).
 */
public class TransactionRangModel {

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
        private String phone;
        private String money;
        /**
         * before_money is matched by its underscored key name. Like money, it is a string that
         * needs parsing before any comparison.
         */
        private String before_money;
        private String name;
        private String count;

        public String getPhone() {
            return phone;
        }

        public String getMoney() {
            return money;
        }

        public String getBefore_money() {
            return before_money;
        }

        public String getName() {
            return name;
        }

        public String getCount() {
            return count;
        }
    }
}
