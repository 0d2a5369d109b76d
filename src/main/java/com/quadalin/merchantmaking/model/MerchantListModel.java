/*
 * Holds a list of merchants parsed from JSON by Gson, with status and msg beside it. Each DataBean
 * field is matched to the JSON key of the same name, including the underscored ones.
 */
package com.quadalin.merchantmaking.model;

import java.util.List;

public class MerchantListModel {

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
        private String code;
        private String create_at;
        /**
         * store_count arrives as a string and must be parsed before it is used as a number.
         */
        private String store_count;
        private String employee_name;

        public String getMid() {
            return mid;
        }

        public String getCode() {
            return code;
        }

        public String getCreate_at() {
            return create_at;
        }

        public String getStore_count() {
            return store_count;
        }

        public String getEmployee_name() {
            return employee_name;
        }
    }
}
