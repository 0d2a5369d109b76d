/*
 * Gson matches each field to the JSON key of the same name. Any key missing from the answer leaves
 * its getter returning null.
 */
package com.quadalin.merchantmaking.model;

/**
 * Login answer: the token at the top level, the agent's profile in data.
 */
public class LoginModel {

    private int status;
    private String msg;
    private String token;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * All three profile values are strings. A missing avatar key yields null, so code that
         * shows the avatar can receive null.
         */
        private String name;
        private String number;
        private String avatar;

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
