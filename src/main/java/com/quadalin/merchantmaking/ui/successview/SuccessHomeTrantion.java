/*
 * Receives two results through void methods: a home transaction model for the top data and a
 * transaction merchant list.
 */
package com.quadalin.merchantmaking.ui.successview;

import com.quadalin.merchantmaking.model.HomeTransactionModel;
import com.quadalin.merchantmaking.model.TransactionMerchantListModel;

public interface SuccessHomeTrantion {
    void SuccessResultTop(HomeTransactionModel top);
    void SuccessResultList(TransactionMerchantListModel merchantList);
}
