/*
 * Receives an account model as top data plus the trend and rank models the agent transaction
 * receiver also takes, but with no type string.
 */
package com.quadalin.merchantmaking.ui.successview;

import com.quadalin.merchantmaking.model.AccountModel;
import com.quadalin.merchantmaking.model.TransactionRangModel;
import com.quadalin.merchantmaking.model.TransactionTrendModel;

public interface SuccessOpenCcountTop {
    void onResultTopData(AccountModel topData);
    void onResultTrendData(TransactionTrendModel trendData);
    void onResultRangData(TransactionRangModel rangData);
}
