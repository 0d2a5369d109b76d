package com.quadalin.merchantmaking.ui.presenter;

/**
 * Every parameter is a string, including the period and the paging values.
 */
public interface AgentMerchantPresenter {
    void getAgentMerchantTop(String token,String time_type,String time);
    void getAgentMerchantMerchant_list(String token,String page,String pagesize);
    /**
     * Same paging as the merchant list, for the stores of the merchant mid.
     */
    void getAgentMerchantStore_list(String token,String mid,String page,String pagesize);
}
