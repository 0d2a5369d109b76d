/*
 * Holds a response made of an integer status, a message and a DataBean payload, with plain getters
 * and setters and no logic or validation. The payload keeps totals, per-channel splits (Wx and
 * Ali), before figures and a start and end time, all as Strings. Any arithmetic or comparison
 * therefore needs the caller to parse them first and to handle null or non-numeric text. Nothing
 * here checks that the channel splits add up to the totals.
 */
package com.quadalin.merchantmaking.model;

public class HomeTransactionModel {

    /**
     * Status code; the int default of 0 stands if it is never set. Nothing in this class gives any
     * value a meaning.
     */
    private int status;
    private String msg;
    /**
     * Null until setData is called, so callers reading payload fields must check it first.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer HomeTransactionModel instance.
     */
    public static class DataBean {

        /**
         * Money and count totals are text, not numbers: a value such as "12.50" is kept exactly as
         * given, and an empty or null field is not turned into zero.
         */
        private String totalOrderMoney;
        private String totalOrderWxMoney;
        private String totalOrderAliMoney;
        private String totalOrderCount;
        private String totalOrderWxCount;
        private String totalOrderAliCount;
        private String totalProfitMoney;
        private String totalProfitWxMoney;
        private String totalProfitAliMoney;
        /**
         * The before group has money, count and profit only, with no Wx or Ali split like the
         * total fields above.
         */
        private String beforeOrderMoney;
        private String beforeOrderCount;
        private String beforeProfitMoney;
        /**
         * Both time fields keep underscores in their names and in their accessor names
         * (getStart_time), so renaming a field means renaming its accessors too. They are Strings
         * with no format enforced.
         */
        private String start_time;
        private String end_time;

        public String getTotalOrderMoney() {
            return totalOrderMoney;
        }

        public void setTotalOrderMoney(String totalOrderMoney) {
            this.totalOrderMoney = totalOrderMoney;
        }

        public String getTotalOrderWxMoney() {
            return totalOrderWxMoney;
        }

        public void setTotalOrderWxMoney(String totalOrderWxMoney) {
            this.totalOrderWxMoney = totalOrderWxMoney;
        }

        public String getTotalOrderAliMoney() {
            return totalOrderAliMoney;
        }

        public void setTotalOrderAliMoney(String totalOrderAliMoney) {
            this.totalOrderAliMoney = totalOrderAliMoney;
        }

        public String getTotalOrderCount() {
            return totalOrderCount;
        }

        public void setTotalOrderCount(String totalOrderCount) {
            this.totalOrderCount = totalOrderCount;
        }

        public String getTotalOrderWxCount() {
            return totalOrderWxCount;
        }

        public void setTotalOrderWxCount(String totalOrderWxCount) {
            this.totalOrderWxCount = totalOrderWxCount;
        }

        public String getTotalOrderAliCount() {
            return totalOrderAliCount;
        }

        public void setTotalOrderAliCount(String totalOrderAliCount) {
            this.totalOrderAliCount = totalOrderAliCount;
        }

        public String getTotalProfitMoney() {
            return totalProfitMoney;
        }

        public void setTotalProfitMoney(String totalProfitMoney) {
            this.totalProfitMoney = totalProfitMoney;
        }

        public String getTotalProfitWxMoney() {
            return totalProfitWxMoney;
        }

        public void setTotalProfitWxMoney(String totalProfitWxMoney) {
            this.totalProfitWxMoney = totalProfitWxMoney;
        }

        public String getTotalProfitAliMoney() {
            return totalProfitAliMoney;
        }

        public void setTotalProfitAliMoney(String totalProfitAliMoney) {
            this.totalProfitAliMoney = totalProfitAliMoney;
        }

        public String getBeforeOrderMoney() {
            return beforeOrderMoney;
        }

        public void setBeforeOrderMoney(String beforeOrderMoney) {
            this.beforeOrderMoney = beforeOrderMoney;
        }

        public String getBeforeOrderCount() {
            return beforeOrderCount;
        }

        public void setBeforeOrderCount(String beforeOrderCount) {
            this.beforeOrderCount = beforeOrderCount;
        }

        public String getBeforeProfitMoney() {
            return beforeProfitMoney;
        }

        public void setBeforeProfitMoney(String beforeProfitMoney) {
            this.beforeProfitMoney = beforeProfitMoney;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }
}
