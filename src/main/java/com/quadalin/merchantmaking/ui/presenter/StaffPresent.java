package com.quadalin.merchantmaking.ui.presenter;

public interface StaffPresent {
    void getStaffList(String token,String page,String pageSize);  //list
    /**
     * Every field of the new staff member is a string, password included.
     */
    void AddStaff(String token,String name,String phone,String account,String password);
    void getStaffCode(String token,String agent_eid);

}
