/*
 * Receives a staff list, the result of adding a staff member, and an agent model, each through its
 * own void method.
 */
package com.quadalin.merchantmaking.ui.successview;

import com.quadalin.merchantmaking.model.AddStaffModel;
import com.quadalin.merchantmaking.model.AgentModel;
import com.quadalin.merchantmaking.model.StaffListModel;

public interface SuccessStaffManager {
    void  SuccessStaffList(StaffListModel staffList);
    void  SuccessAddStaff(AddStaffModel result);
    void  SuccessAgentCode(AgentModel agent);
}
