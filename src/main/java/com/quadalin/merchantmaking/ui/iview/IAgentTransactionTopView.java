/*
 * All three methods follow one pattern. Each builds a string map and serialises it with Gson into
 * a UTF-8 JSON body, then enqueues an agentTransaction call on Api.getInstanceGson(). Requests are
 * independent and may complete in any order, and each result goes to its own method on
 * success_agentTransaction_top. The trend request differs from the others: it captures its type
 * argument and hands it back with the model. This lets the receiver match overlapping trend
 * replies to the request each one answers.
 */
package com.quadalin.merchantmaking.ui.iview;

import com.google.gson.Gson;
import com.quadalin.merchantmaking.https.Api;
import com.quadalin.merchantmaking.model.TransactionRangModel;
import com.quadalin.merchantmaking.model.TransactionTopModel;
import com.quadalin.merchantmaking.model.TransactionTrendModel;
import com.quadalin.merchantmaking.ui.presenter.AgentTransactionTopPresenter;
import com.quadalin.merchantmaking.ui.successview.SuccessAgentTransactionTop;
import com.quadalin.merchantmaking.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Makes the same three requests as the open-account view, but against the agentTransaction_*
 * endpoints, and reports to SuccessAgentTransactionTop. An HTTP error status leaves no body, and
 * that reply is dropped.
 */
public class IAgentTransactionTopView implements AgentTransactionTopPresenter {
    /**
     * Set once by the constructor and used by every success branch without a null check.
     */
    private SuccessAgentTransactionTop success_agentTransaction_top;


    public IAgentTransactionTopView(SuccessAgentTransactionTop success_agentTransaction_top) {
        this.success_agentTransaction_top = success_agentTransaction_top;
    }

    /**
     * Only the token is sent. The result reaches onResultTopData when status is 1.
     */
    @Override
    public void getAgentTransaction_Top(String token) {


        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        MediaType JSONS = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSONS, new Gson().toJson(map));
        // The reply type is TransactionTopModel, not the AccountModel that the open-account view
        // uses for its top figures.
        Call<TransactionTopModel> call = Api.getInstanceGson().agentTransaction_Top(requestBody);
        call.enqueue(new Callback<TransactionTopModel>() {
            @Override
            public void onResponse(Call<TransactionTopModel> calls, Response<TransactionTopModel> response) {
                TransactionTopModel model  = response.body();
                if (model == null) {
                    return;
                }
                if (model.getStatus()==1){

                    success_agentTransaction_top.onResultTopData(model);
                }else {

                    ToastUtil.show(model.getMsg());
                }
            }

            // Errors before a usable reply stop here, and onResultTopData is not called.
            @Override
            public void onFailure(Call<TransactionTopModel> call, Throwable t) {

            }
        });
    }

    /**
     * type is final so the anonymous callback can capture it. It goes out under the key time_type
     * and comes back unchanged in onResultTrend.
     */
    @Override
    public void getAgentTransaction_analysis(String token, final String type) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("time_type", type);
        MediaType JSONS = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSONS, new Gson().toJson(map));
        // Uses the same JSON body shape as the open-account trend request, but a different
        // endpoint.
        Call<TransactionTrendModel> call = Api.getInstanceGson().agentTransaction_analysis(requestBody);
        call.enqueue(new Callback<TransactionTrendModel>() {
            @Override
            public void onResponse(Call<TransactionTrendModel> calls, Response<TransactionTrendModel> response) {
                TransactionTrendModel model  = response.body();
                if (model == null) {
                    return;
                }
                if (model.getStatus()==1){
                    // Passing type back tells the caller which request this reply answers. If type
                    // "1" and then type "2" are requested and "2" replies first, onResultTrend
                    // still receives "2" with that model.
                    success_agentTransaction_top.onResultTrend(model,type);

                }else {
                    ToastUtil.show(model.getMsg());
                }
            }

            // A failed trend request reports nothing, not even its type.
            @Override
            public void onFailure(Call<TransactionTrendModel> call, Throwable t) {

            }
        });
    }

    /**
     * Sends the same keys as the open-account ranking, including pageSize with a capital S, and
     * returns the same TransactionRangModel.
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
        Call<TransactionRangModel> call = Api.getInstanceGson().agentTransaction_rank(requestBody);
        call.enqueue(new Callback<TransactionRangModel>() {
            @Override
            public void onResponse(Call<TransactionRangModel> calls, Response<TransactionRangModel> response) {
                TransactionRangModel model  = response.body();
                if (model == null) {
                    return;
                }
                // Status 1 goes to onResultRangData. Any other status only shows the server's msg.
                if (model.getStatus()==1){
                    success_agentTransaction_top.onResultRangData(model);

                }else {
                    ToastUtil.show(model.getMsg());
                }
            }

            // Network or conversion errors are dropped here.
            @Override
            public void onFailure(Call<TransactionRangModel> call, Throwable t) {

            }
        });
    }
}
