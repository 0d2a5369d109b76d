/*
 * Declares the app's HTTP endpoints as a Retrofit interface, with each path resolved against the
 * base URL the Retrofit instance is built with. All methods but Logintest take a caller-built
 * OkHttp RequestBody and return a Call, so the caller chooses the body's content type and decides
 * whether to execute or enqueue. The type argument picks the model the response is converted into.
 * Logintest alone is form-encoded, sending loginName as a field, and returns an RxJava Observable,
 * which needs an RxJava call adapter registered on the Retrofit instance.
 */
package com.quadalin.merchantmaking;

import com.quadalin.merchantmaking.model.AccountModel;
import com.quadalin.merchantmaking.model.AddStaffModel;
import com.quadalin.merchantmaking.model.AgentModel;
import com.quadalin.merchantmaking.model.HomeTransactionModel;
import com.quadalin.merchantmaking.model.LoginModel;
import com.quadalin.merchantmaking.model.MerchantListModel;
import com.quadalin.merchantmaking.model.MerchantTopNumModel;
import com.quadalin.merchantmaking.model.StaffListModel;
import com.quadalin.merchantmaking.model.StoreListModel;
import com.quadalin.merchantmaking.model.TransactionDetailsModel;
import com.quadalin.merchantmaking.model.TransactionMerchantListModel;
import com.quadalin.merchantmaking.model.TransactionRangModel;
import com.quadalin.merchantmaking.model.TransactionTopModel;
import com.quadalin.merchantmaking.model.TransactionTrendModel;
import com.quadalin.merchantmaking.model.indexModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Some response models are shared: both trend-analysis calls parse into TransactionTrendModel,
 * both rank lists into TransactionRangModel, and saveRegistrationId reuses
 * TransactionDetailsModel, so a change to one of these models touches every call that names it.
 * Two methods carry the same 交易综合统计 label but hit different paths and return different models.
 */
public interface ApiService {
    //test
    @FormUrlEncoded
    @POST("wap/api/index")
    Observable<indexModel> Logintest(@Field("loginName") String loginname);

    //登陆
    @POST("agent/register/login ")
    Call<LoginModel> Login(@Body RequestBody requestBody);

    //交易综合统计
    @POST("agent/index/transaction-top ")
    Call<TransactionTopModel> agentTransaction_Top(@Body RequestBody requestBody);

    //交易趋势分析
    @POST("agent/index/trend-analysis")
    Call<TransactionTrendModel> agentTransaction_analysis(@Body RequestBody requestBody);

    //交易排名列表
    @POST("agent/index/transaction-rank ")
    Call<TransactionRangModel> agentTransaction_rank(@Body RequestBody requestBody);

    //账户综合统计
    @POST("agent/index/account-top")
    Call<AccountModel> agentOpenAccountTop(@Body RequestBody requestBody);

    //账户趋势分析
    @POST("agent/index/account-trend-analysis ")
    Call<TransactionTrendModel> agentOpenAccountTrend(@Body RequestBody requestBody);

    //账户排名列表
    @POST("agent/index/account-rank")
    Call<TransactionRangModel> agentOpenAccountaccount_rank(@Body RequestBody requestBody);

    //已开通商户数量
    @POST("agent/merchant/merchant-list")
    Call<MerchantListModel> agentMerchantMerchantList(@Body RequestBody requestBody);
    //商户总数/数量
    @POST("agent/merchant/top")
    Call<MerchantTopNumModel> agentMerchantNum(@Body RequestBody requestBody);
    //门店列表
    @POST("agent/merchant/store-list")
    Call<StoreListModel> agentMerchantStoreList(@Body RequestBody requestBody);
    //交易综合统计
    @POST("agent/transaction/index")
    Call<HomeTransactionModel> agentMerchanttransaction(@Body RequestBody requestBody);
    //交易商户列表
    @POST("agent/transaction/merchant-list")
    Call<TransactionMerchantListModel> agentMerchantList(@Body RequestBody requestBody);

    //交易列表
    @POST("agent/transaction/merchant-order-list")
    Call<TransactionDetailsModel> agentMerchanttransactionList(@Body RequestBody requestBody);

    //获取获客链接
    @POST("agent/employee/get-acquisition-qr-code")
    Call<AgentModel> acquisition_code(@Body RequestBody requestBody);

    //添加员工
    @POST("agent/employee/add")
    Call<AddStaffModel> AddStaff(@Body RequestBody requestBody);

    //员工列表
    @POST("agent/employee/list")
    Call<StaffListModel> StaffList(@Body RequestBody requestBody);

    //保存registerID
    @POST("agent/register/save-registration-id")
    Call<TransactionDetailsModel> saveRegistrationId(@Body RequestBody requestBody);
}
