package com.quadalin.merchantmaking.ui.successview;

import com.quadalin.merchantmaking.model.AccountModel;
import com.quadalin.merchantmaking.model.TransactionRangModel;
import com.quadalin.merchantmaking.model.TransactionTrendModel;

/**
 * Same trend and range model types as SuccessAgentTransactionTop; only the top model differs.
 */
public interface SuccessOpenCcountTop {
    void onResultTopDate(AccountModel topDate);
    void onResultTrendDate(TransactionTrendModel trendDate);
    void onResultRangDate(TransactionRangModel rangDate);
}
