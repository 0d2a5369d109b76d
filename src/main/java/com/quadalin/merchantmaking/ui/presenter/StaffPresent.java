package com.quadalin.merchantmaking.ui.presenter;

public interface StaffPresent {
    void getStaffList(String page,String pageSize,String agentStatus);  //list
    /**
     * Every field of the new staff member is a string, role included.
     */
    void AddStaff(String agentId,String loginName,String phone,String agentRole,String createManId);
    void getStaffCode(String agentId,String agentCode);

}
