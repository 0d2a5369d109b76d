package com.quadalin.merchantmaking.ui.presenter;

/**
 * Every parameter is a string, including the dates and status filters.
 */
public interface AgentMerchantPresenter {
    void getAgentMerchantTop(String agentId,String startDate,String endDate);
    void getAgentMerchantMerchant_list(String agentId,String paymentStatus,String reviewStatus);
    /**
     * Same filters as the merchant list, narrowed further by merchantId.
     */
    void getAgentMerchantStore_list(String agentId,String merchantId,String paymentStatus,String reviewStatus);
}
