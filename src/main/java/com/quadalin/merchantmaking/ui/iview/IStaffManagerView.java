/*
 * Each method builds a string map from its arguments and turns it into a UTF-8 JSON body with a
 * new Gson. It then enqueues one call on Api.getInstanceGson(). On status 1 the model goes to a
 * method of successStaffManager; on any other status the server's msg is toasted. AddStaff is the
 * only method that also shows its own toast on success, before handing the model over. The three
 * calls share only the callback field and do not wait on one another.
 */
package com.quadalin.merchantmaking.ui.iview;

import com.google.gson.Gson;
import com.quadalin.merchantmaking.https.Api;
import com.quadalin.merchantmaking.model.AddStaffModel;
import com.quadalin.merchantmaking.model.AgentModel;
import com.quadalin.merchantmaking.model.StaffListModel;
import com.quadalin.merchantmaking.ui.presenter.StaffPresent;
import com.quadalin.merchantmaking.ui.successview.SuccessStaffManager;
import com.quadalin.merchantmaking.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Staff management requests: listing staff, adding a staff member, and fetching a staff code.
 * Successful results go to SuccessStaffManager. An HTTP error status leaves no body, and that
 * reply is dropped.
 */
public class IStaffManagerView implements StaffPresent {

    /**
     * Set once in the constructor and called without a null check in every success branch.
     */
    private SuccessStaffManager successStaffManager;

    public IStaffManagerView(SuccessStaffManager successStaffManager) {
        this.successStaffManager = successStaffManager;
    }

    @Override
    public void getStaffList(String token, String page, String pagesize) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page);
        // The parameter is named pagesize, but it goes out under the key pageSize.
        map.put("pageSize", pagesize);
        MediaType JSONS = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSONS, new Gson().toJson(map));
        // The reply is converted into a StaffListModel, which is passed whole to SuccessStaffList.
        Call<StaffListModel> call = Api.getInstanceGson().StaffList(requestBody);
        call.enqueue(new Callback<StaffListModel>() {
            @Override
            public void onResponse(Call<StaffListModel> calls, Response<StaffListModel> response) {
                StaffListModel model = response.body();
                if (model == null) {
                    return;
                }
                if (model.getStatus()==1){
                    successStaffManager.SuccessStaffList(model);
                }else {
                    ToastUtil.show(model.getMsg());
                }
            }

            @Override
            public void onFailure(Call<StaffListModel> call, Throwable t) {

            }
        });
    }

    @Override
    public void AddStaff(String token, String name, String phone, String account, String password) {
        // All five values go into one JSON object exactly as given. Nothing is checked or changed
        // before sending.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("name", name);
        map.put("phone", phone);
        map.put("account", account);
        map.put("password", password);
        MediaType JSONS = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSONS, new Gson().toJson(map));
        Call<AddStaffModel> call = Api.getInstanceGson().AddStaff(requestBody);
        call.enqueue(new Callback<AddStaffModel>() {
            @Override
            public void onResponse(Call<AddStaffModel> calls, Response<AddStaffModel> response) {
                AddStaffModel model = response.body();
                if (model == null) {
                    return;
                }
                if (model.getStatus()==1){
                    // This fixed message is shown before SuccessAddStaff runs, so it appears even
                    // if that callback then fails.
                    ToastUtil.show("添加成功");
                    successStaffManager.SuccessAddStaff(model);
                }else {
                    ToastUtil.show(model.getMsg());
                }
            }

            // A failed add request shows no toast and does not call SuccessAddStaff.
            @Override
            public void onFailure(Call<AddStaffModel> call, Throwable t) {

            }
        });
    }

    /**
     * Sends token and agent_eid to acquisition_code. A status-1 reply is converted into an
     * AgentModel and delivered to SuccessAgentCode.
     */
    @Override
    public void getStaffCode(String token, String agent_eid) {
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("agent_eid", agent_eid);

        MediaType JSONS = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSONS, new Gson().toJson(map));
        Call<AgentModel> call = Api.getInstanceGson().acquisition_code(requestBody);
        call.enqueue(new Callback<AgentModel>() {
            @Override
            public void onResponse(Call<AgentModel> calls, Response<AgentModel> response) {
                AgentModel model = response.body();
                if (model == null) {
                    return;
                }
                if (model.getStatus()==1){
                    successStaffManager.SuccessAgentCode(model);
                }else {
                    ToastUtil.show(model.getMsg());
                }
            }

            // Network or conversion errors for the code request are dropped here.
            @Override
            public void onFailure(Call<AgentModel> call, Throwable t) {

            }
        });
    }
}
