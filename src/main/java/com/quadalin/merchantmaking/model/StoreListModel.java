/*
 * Gson fills status, msg and the store list by field name. The list feeds the store row adapter,
 * which reads name, address and create_at from each entry.
 */
package com.quadalin.merchantmaking.model;

import java.util.List;

/**
 * One page of a merchant's stores.
 */
public class StoreListModel {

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

    /**
     * getData returns null, not an empty list, when the answer has no data key.
     */
    public static class DataBean {
        private String id;
        private String name;
        private String address;
        private String create_at;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getCreate_at() {
            return create_at;
        }
    }
}
