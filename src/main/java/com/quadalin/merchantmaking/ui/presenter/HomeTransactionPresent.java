/*
 * Declares two void requests sharing token, time_type and time; the first also takes mid, the
 * second takes paging values.
 */
package com.quadalin.merchantmaking.ui.presenter;

public interface HomeTransactionPresent {
    void getTopData(String token,String time_type,String time,String mid); //头部数据
    void getMerchant_list(String token,String time_type,String time,String page,String pageSize);  //list
}
