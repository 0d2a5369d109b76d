/*
 * Receives three model results, each through its own void method: merchant top numbers, a merchant
 * list and a store list.
 */
package com.quadalin.merchantmaking.ui.successview;

import com.quadalin.merchantmaking.model.MerchantListModel;
import com.quadalin.merchantmaking.model.MerchantTopNumModel;
import com.quadalin.merchantmaking.model.StoreListModel;

public interface SuccessAgentCRM {
    void ResultMerchantTopNum(MerchantTopNumModel topNum);

    void ResultMerchantMerchantList(MerchantListModel merchantList);

    void ResultMerchantStoreList(StoreListModel storeList);
}
