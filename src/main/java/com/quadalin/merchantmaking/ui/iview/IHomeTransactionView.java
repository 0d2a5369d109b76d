/*
 * Each method serialises its arguments with Gson into a UTF-8 JSON body and enqueues a call on
 * Api.getInstanceGson(). On status 1 the model goes to trantion; any other status shows getMsg()
 * as a toast. The summary call sends mid along with the time filter. The list call sends page and
 * pageSize instead of mid. The two requests are independent, and their replies can arrive in
 * either order.
 */
package com.quadalin.merchantmaking.ui.iview;

import com.google.gson.Gson;
import com.quadalin.merchantmaking.https.Api;
import com.quadalin.merchantmaking.model.HomeTransactionModel;
import com.quadalin.merchantmaking.model.TransactionMerchantListModel;
import com.quadalin.merchantmaking.ui.presenter.HomeTransactionPresent;
import com.quadalin.merchantmaking.ui.successview.SuccessHomeTrantion;
import com.quadalin.merchantmaking.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requests for the home transaction screen: summary figures and a paged merchant list, both
 * filtered by time_type and time. An HTTP error status leaves no body, and that reply is dropped.
 */
public class IHomeTransactionView implements HomeTransactionPresent {


    /**
     * Public and not final, so it can be reassigned. A callback calls whatever value the field
     * holds when its reply arrives, including replies already in flight.
     */
    public SuccessHomeTrantion trantion;

    public IHomeTransactionView(SuccessHomeTrantion trantion) {
        this.trantion=trantion;
    }

    /**
     * The body carries token, time_type, time and mid; an empty mid asks for all merchants.
     */
    @Override
    public void getTopData(String token, String time_type, String time, String mid) {

        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("time_type", time_type);
        map.put("time",time);
        // mid is put as given. Its only handling is what the server does with it.
        map.put("mid", mid);
        MediaType JSONS = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSONS, new Gson().toJson(map));
        // The summary reply is converted into a HomeTransactionModel and passed to
        // SuccessResultTop when its status is 1.
        Call<HomeTransactionModel> call = Api.getInstanceGson().agentMerchanttransaction(requestBody);
        call.enqueue(new Callback<HomeTransactionModel>() {
            @Override
            public void onResponse(Call<HomeTransactionModel> calls, Response<HomeTransactionModel> response) {
                HomeTransactionModel model  = response.body();
                if (model == null) {
                    return;
                }
                if (model.getStatus()==1){
                    trantion.SuccessResultTop(model);
                }else {
                    ToastUtil.show(model.getMsg());

                }
            }

            // Network and conversion failures end here without telling trantion.
            @Override
            public void onFailure(Call<HomeTransactionModel> call, Throwable t) {

            }
        });


    }

    /**
     * The page size goes out under the key pageSize. page and size are passed through as strings.
     */
    @Override
    public void getMerchant_list(String token, String time_type, String time, String page, String pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("time_type", time_type);
        map.put("time",time);
        map.put("page",page);
        // Paging values are strings, so the caller must work out the next page, for example "2"
        // after "1", before calling again.
        map.put("pageSize",pageSize);

        MediaType JSONS = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSONS, new Gson().toJson(map));
        // This endpoint is named agentMerchantList, and its reply is converted into a
        // TransactionMerchantListModel.
        Call<TransactionMerchantListModel> call = Api.getInstanceGson().agentMerchantList(requestBody);
        call.enqueue(new Callback<TransactionMerchantListModel>() {
            @Override
            public void onResponse(Call<TransactionMerchantListModel> calls, Response<TransactionMerchantListModel> response) {
                TransactionMerchantListModel model  = response.body();
                if (model == null) {
                    return;
                }
                if (model.getStatus()==1){
                    // The whole page model goes to SuccessResultList. Merging it with earlier
                    // pages is left to the receiver.
                    trantion.SuccessResultList(model);
                }else {
                    ToastUtil.show(model.getMsg());

                }
            }

            // A failed list request leaves trantion uncalled.
            @Override
            public void onFailure(Call<TransactionMerchantListModel> call, Throwable t) {

            }
        });

    }
}
