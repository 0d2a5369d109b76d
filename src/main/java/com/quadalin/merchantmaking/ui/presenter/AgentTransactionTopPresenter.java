/*
 * Declares three requests keyed by token; the second and third also take time_type, and only the
 * third takes paging values.
 */
package com.quadalin.merchantmaking.ui.presenter;

public interface AgentTransactionTopPresenter {
    void getAgentTransaction_Top(String token);
    void getAgentTransaction_analysis(String token,String time_type);
    void getAgentTransaction_rank(String token,String time_type,String page,String pageSize);
}
