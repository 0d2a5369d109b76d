/*
 * Each of the three methods turns its arguments into a string map and serialises it with a new
 * Gson into a UTF-8 JSON body. It then enqueues the matching call on Api.getInstanceGson(). Calls
 * are asynchronous and independent, so replies can arrive in any order. Each result type reaches
 * its own method on the shared successAgentCRM. Transport or conversion errors reach onFailure,
 * which has an empty body, so the caller gets neither a result nor a toast.
 */
package com.quadalin.merchantmaking.ui.iview;

import com.google.gson.Gson;
import com.quadalin.merchantmaking.https.Api;
import com.quadalin.merchantmaking.model.MerchantListModel;
import com.quadalin.merchantmaking.model.MerchantTopNumModel;
import com.quadalin.merchantmaking.model.StoreListModel;
import com.quadalin.merchantmaking.ui.presenter.AgentMerchantPresenter;
import com.quadalin.merchantmaking.ui.successview.SuccessAgentCRM;
import com.quadalin.merchantmaking.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the agent CRM requests as JSON bodies. Results with status 1 go to the SuccessAgentCRM
 * callback; any other status shows the server's msg as a toast. An HTTP error status leaves no
 * body, and that reply is dropped.
 */
public class IAgentCRMView implements AgentMerchantPresenter {

    /**
     * Set once by the constructor and read inside every success branch without a null check. It
     * must be non-null before any status-1 reply arrives.
     */
    SuccessAgentCRM successAgentCRM;

    public IAgentCRMView(SuccessAgentCRM successAgentCRM) {
        this.successAgentCRM = successAgentCRM;
    }

    @Override
    public void getAgentMerchantTop(String token, String time_type, String time) {
        // Keys are the literal field names the endpoint reads. A HashMap gives no fixed key order
        // in the JSON.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("time_type", time_type);
        map.put("time", time);
        // The charset parameter makes OkHttp encode the JSON string as UTF-8, and the whole value
        // becomes the Content-Type header.
        MediaType JSONS = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSONS, new Gson().toJson(map));
        Call<MerchantTopNumModel> call = Api.getInstanceGson().agentMerchantNum(requestBody);
        call.enqueue(new Callback<MerchantTopNumModel>() {
            @Override
            public void onResponse(Call<MerchantTopNumModel> calls, Response<MerchantTopNumModel> response) {
                MerchantTopNumModel model = response.body();
                if (model == null) {
                    return;
                }
                // Only status 1 counts as success. 0, negative or any other code takes the toast
                // branch, and the callback is not reached.
                if (model.getStatus() == 1) {
                    successAgentCRM.ResultMerchantTopNum(model);
                } else {
                    ToastUtil.show(model.getMsg());
                }
            }

            // Reached for network errors and for replies that cannot be converted to the model.
            // With no body here, the caller is not told.
            @Override
            public void onFailure(Call<MerchantTopNumModel> call, Throwable t) {

            }
        });
    }

    /**
     * The paging keys are page and pagesize in lower case. This differs from the pageSize key that
     * the staff and transaction requests send.
     */
    @Override
    public void getAgentMerchantStore_list(String token, String mid,String page,String pagesize) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("mid", mid);
        map.put("page", page);
        map.put("pagesize", pagesize);
        MediaType JSONS = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSONS, new Gson().toJson(map));
        // The endpoint reply is converted into a StoreListModel, which is handed on unchanged when
        // its status is 1.
        Call<StoreListModel> call = Api.getInstanceGson().agentMerchantStoreList(requestBody);
        call.enqueue(new Callback<StoreListModel>() {
            @Override
            public void onResponse(Call<StoreListModel> calls, Response<StoreListModel> response) {
                StoreListModel model = response.body();
                if (model == null) {
                    return;
                }
                if (model.getStatus() == 1) {
                    successAgentCRM.ResultMerchantStoreList(model);
                } else {
                    ToastUtil.show(model.getMsg());
                }
            }

            @Override
            public void onFailure(Call<StoreListModel> call, Throwable t) {

            }
        });
    }

    /**
     * Uses the same paging keys as the store list, but sends no mid.
     */
    @Override
    public void getAgentMerchantMerchant_list(String token, String page, String pagesize) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page);
        map.put("pagesize", pagesize);
        MediaType JSONS = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSONS, new Gson().toJson(map));
        Call<MerchantListModel> call = Api.getInstanceGson().agentMerchantMerchantList(requestBody);
        call.enqueue(new Callback<MerchantListModel>() {
            @Override
            public void onResponse(Call<MerchantListModel> calls, Response<MerchantListModel> response) {
                MerchantListModel model = response.body();
                if (model == null) {
                    return;
                }
                if (model.getStatus() == 1) {
                    // The list model goes on whole. Any paging or appending of pages is left to
                    // ResultMerchantMerchantList.
                    successAgentCRM.ResultMerchantMerchantList(model);
                } else {
                    ToastUtil.show(model.getMsg());
                }
            }

            @Override
            public void onFailure(Call<MerchantListModel> call, Throwable t) {

            }
        });
    }
}
