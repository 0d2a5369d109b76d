/*
 * Each method builds a string map from its arguments and serialises it with a new Gson into a
 * UTF-8 JSON body. It then enqueues one of the agentOpenAccount calls from Api.getInstanceGson().
 * The three requests are independent: none waits on another, and their replies may arrive in any
 * order. The only shared state is success_agentaccount_top, which the constructor sets and every
 * success branch reads. A status other than 1 shows the server's msg instead.
 */
package com.quadalin.merchantmaking.ui.iview;

import com.google.gson.Gson;
import com.quadalin.merchantmaking.https.Api;
import com.quadalin.merchantmaking.model.AccountModel;
import com.quadalin.merchantmaking.model.TransactionRangModel;
import com.quadalin.merchantmaking.model.TransactionTrendModel;
import com.quadalin.merchantmaking.ui.presenter.OpenccountPresenter;
import com.quadalin.merchantmaking.ui.successview.SuccessOpenCcountTop;
import com.quadalin.merchantmaking.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Backs the open-account screens: top figures, trend and ranking. All three results go to one
 * SuccessOpenCcountTop, each through its own method. An HTTP error status leaves no body, and
 * that reply is dropped.
 */
public class IAgentTransactionOpenccountView implements OpenccountPresenter {
    /**
     * Called without a null check in each success branch, so it must be non-null before a status-1
     * reply arrives.
     */
    private  SuccessOpenCcountTop success_agentaccount_top;

    public IAgentTransactionOpenccountView(SuccessOpenCcountTop success_agentaccount_top) {
        this.success_agentaccount_top = success_agentaccount_top;
    }
    /**
     * Sends only the token. A status-1 reply goes to onResultTopData as an AccountModel.
     */
    @Override
    public void getAgentTransaction_Top(String token) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        MediaType JSONS = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSONS, new Gson().toJson(map));
        // This endpoint returns AccountModel. For its top figures, IAgentTransactionTopView gets a
        // TransactionTopModel instead.
        Call<AccountModel> call = Api.getInstanceGson().agentOpenAccountTop(requestBody);
        call.enqueue(new Callback<AccountModel>() {
            @Override
            public void onResponse(Call<AccountModel> calls, Response<AccountModel> response) {
                AccountModel model  = response.body();
                if (model == null) {
                    return;
                }
                // A status other than 1 toasts getMsg(), and onResultTopData is not called for
                // that reply.
                if (model.getStatus()==1){
                    success_agentaccount_top.onResultTopData(model);

                }else {
                    ToastUtil.show(model.getMsg());
                }
            }

            // Network and conversion errors end here with nothing reported.
            @Override
            public void onFailure(Call<AccountModel> call, Throwable t) {

            }
        });

    }

    /**
     * time_type is sent unchanged and is not passed back. onResultTrendData cannot tell from its
     * arguments which time_type a reply answers, unlike onResult in the transaction view.
     */
    @Override
    public void getAgentTransaction_analysis(String token, String time_type) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("time_type", time_type);
        MediaType JSONS = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSONS, new Gson().toJson(map));
        Call<TransactionTrendModel> call = Api.getInstanceGson().agentOpenAccountTrend(requestBody);
        // Retrofit calls back on the main thread, so onResultTrendData may update views directly.
        call.enqueue(new Callback<TransactionTrendModel>() {
            @Override
            public void onResponse(Call<TransactionTrendModel> calls, Response<TransactionTrendModel> response) {
                TransactionTrendModel model  = response.body();
                if (model == null) {
                    return;
                }
                if (model.getStatus()==1){
                    success_agentaccount_top.onResultTrendData(model);

                }else {
                    ToastUtil.show(model.getMsg());
                }
            }

            @Override
            public void onFailure(Call<TransactionTrendModel> call, Throwable t) {

            }
        });
    }

    /**
     * page and pageSize are sent as the strings given, with a capital S on pageSize. For example,
     * asking for the second page of 10 sends "2" and "10".
     */
    @Override
    public void getAgentTransaction_rank(String token, String time_type, String page, String pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("time_type", time_type);
        map.put("page", page);
        map.put("pageSize", pageSize);
        MediaType JSONS = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSONS, new Gson().toJson(map));
        // The ranking reply is converted into a TransactionRangModel, the same type the
        // transaction view's rank call uses.
        Call<TransactionRangModel> call = Api.getInstanceGson().agentOpenAccountaccount_rank(requestBody);
        call.enqueue(new Callback<TransactionRangModel>() {
            @Override
            public void onResponse(Call<TransactionRangModel> calls, Response<TransactionRangModel> response) {
                TransactionRangModel model  = response.body();
                if (model == null) {
                    return;
                }
                if (model.getStatus()==1){
                    // Only this branch passes the ranking on. Any other status goes to the toast.
                    success_agentaccount_top.onResultRangData(model);

                }else {
                    ToastUtil.show(model.getMsg());
                }
            }

            // A failed ranking request leaves the callback uncalled.
            @Override
            public void onFailure(Call<TransactionRangModel> call, Throwable t) {

            }
        });

    }
}
