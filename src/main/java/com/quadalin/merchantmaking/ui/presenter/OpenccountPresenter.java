package com.quadalin.merchantmaking.ui.presenter;

/**
 * Declares the same three methods and parameters as AgentTransactionTopPresenter.
 */
public interface OpenccountPresenter {
    void getAgentTransaction_Top(String date);
    void getAgentTransaction_analysis(String startDate,String endDate);
    void getAgentTransaction_rank(String type,String time,String day,String rank);
}
