/*
 * Receives the transaction top, trend and rank models through three void methods; only the trend
 * method also takes a type string with its model.
 */
package com.quadalin.merchantmaking.ui.successview;

import com.quadalin.merchantmaking.model.TransactionRangModel;
import com.quadalin.merchantmaking.model.TransactionTopModel;
import com.quadalin.merchantmaking.model.TransactionTrendModel;

public interface SuccessAgentTransactionTop {
    void onResultTopData(TransactionTopModel topData);
    void onResultTrend(TransactionTrendModel Trend,String type);
    void onResultRangData(TransactionRangModel rangData);
}
