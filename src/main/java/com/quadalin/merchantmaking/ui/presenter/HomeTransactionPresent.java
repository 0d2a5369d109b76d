package com.quadalin.merchantmaking.ui.presenter;

public interface HomeTransactionPresent {
    void getTopDate(String times,String startDate,String endDate,String type); //头部数据
    /**
     * The page number is passed as a string, like every other argument.
     */
    void getMerchant_list(String time,String startDate,String endDate,String type,String page);  //list
}
