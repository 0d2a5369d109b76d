package com.quadalin.merchantmaking.ui.presenter;

/**
 * Declares the same three methods and parameters as OpenccountPresenter.
 */
public interface AgentTransactionTopPresenter {
    /**
     * The date is passed as a string, not a date type.
     */
    void getAgentTransaction_Top(String date);
    void getAgentTransaction_analysis(String startDate,String endDate);
    void getAgentTransaction_rank(String type,String time,String day,String rank);
}
