/*
 * Gson fills the fields by name. getData returns null when the answer has no data object, and
 * getUrl returns null when it has no url key.
 */
package com.quadalin.merchantmaking.model;

/**
 * A staff member's acquisition link.
 */
public class AgentModel {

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
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
