/*
 * Reads only status and msg from a JSON answer; Gson matches them by field name.
 */
package com.quadalin.merchantmaking.model;

public class AddStaffModel {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
