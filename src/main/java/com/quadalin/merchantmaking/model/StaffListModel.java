/*
 * Holds a list of staff records parsed by Gson, with each field filled from the JSON key of the
 * same name, so the underscored names must stay as they are.
 */
package com.quadalin.merchantmaking.model;

import java.util.List;

public class StaffListModel {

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
        private String id;
        private String name;
        private String account;
        private String phone;
        private String invitation_code;
        /**
         * mchn_count and total_money are strings like the other fields, so callers parse them
         * before arithmetic. A missing key leaves null.
         */
        private String mchn_count;
        private String total_money;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAccount() {
            return account;
        }

        public String getPhone() {
            return phone;
        }

        public String getInvitation_code() {
            return invitation_code;
        }

        public String getMchn_count() {
            return mchn_count;
        }

        public String getTotal_money() {
            return total_money;
        }
    }
}
