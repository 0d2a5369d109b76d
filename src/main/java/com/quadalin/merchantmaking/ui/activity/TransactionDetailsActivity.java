/*
 * Shows one merchant's transaction totals for a day, month or year, each compared with a "before"
 * figure, above a paged list of transactions. initDatas reads the type, time and mid extras, asks
 * the presenter for the summary, wires the list and refresh layout, then loads page 1 through
 * getDateList. SuccessResultTop fills the header views from a HomeTransactionModel. getDateList
 * posts a JSON body with Retrofit and appends each page to alldata. Pull-to-refresh and load-more
 * share pagenum and alldata with getDateList, and its failure handler rolls the page number back.
 */
package com.quadalin.merchantmaking.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.quadalin.merchantmaking.R;
import com.quadalin.merchantmaking.TransactionDetailsAdatpter;
import com.quadalin.merchantmaking.base.BaseActivity;
import com.quadalin.merchantmaking.https.Api;
import com.quadalin.merchantmaking.model.HomeTransactionModel;
import com.quadalin.merchantmaking.model.TransactionDetailsModel;
import com.quadalin.merchantmaking.model.TransactionMerchantListModel;
import com.quadalin.merchantmaking.ui.iview.IHomeTransactionView;
import com.quadalin.merchantmaking.ui.presenter.HomeTransactionPresent;
import com.quadalin.merchantmaking.ui.successview.SuccessHomeTrantion;
import com.quadalin.merchantmaking.utils.FastData;
import com.quadalin.merchantmaking.utils.ToastUtil;
import com.quadalin.merchantmaking.utils.getValidDoubleNum;
import com.quadalin.merchantmaking.utils.initfreshUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Implements SuccessHomeTrantion, whose SuccessResultTop fills the header, and handles both the
 * refresh and the load-more gestures itself.
 */
public class TransactionDetailsActivity extends BaseActivity implements SuccessHomeTrantion, OnRefreshLoadMoreListener {
    @BindView(R.id.recyview)
    RecyclerView recyview;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.totalOrderMoney)
    TextView totalOrderMoney;
    @BindView(R.id.beforeOrderMoney)
    TextView beforeOrderMoney;
    @BindView(R.id.totalOrderWxMoney)
    TextView totalOrderWxMoney;
    @BindView(R.id.totalOrderAliMoney)
    TextView totalOrderAliMoney;
    @BindView(R.id.totalOrderCount)
    TextView totalOrderCount;
    @BindView(R.id.beforeOrderCount)
    TextView beforeOrderCount;
    @BindView(R.id.totalProfitMoney)
    TextView totalProfitMoney;
    @BindView(R.id.beforeProfitMoney)
    TextView beforeProfitMoney;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private HomeTransactionPresent present;
    /**
     * Time granularity sent with both requests: "day", "month" or "year", or empty when the type
     * extra is not 1, 2 or 3.
     */
    private String request_type = "";
    private TransactionDetailsAdatpter adatpter;
    /**
     * Rows from every page received since the last refresh; each successful non-empty page is
     * appended, and onRefresh empties it.
     */
    private List<TransactionDetailsModel.DataBean> alldata = new ArrayList<>();
    /**
     * One-based number of the page to request next; load-more raises it before requesting, refresh
     * resets it to 1, and a failed request lowers it again when it is above 1.
     */
    private int pagenum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction_details;
    }

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {
        present = new IHomeTransactionView(this);
        // The intent extra "type" picks the granularity; a missing extra reads as 0 and leaves
        // request_type empty.
        if (getIntent().getIntExtra("type", 0) == 1) {
            request_type = "day";
        } else if (getIntent().getIntExtra("type", 0) == 2) {
            request_type = "month";
        } else if (getIntent().getIntExtra("type", 0) == 3) {
            request_type = "year";
        }
        // The summary request uses the same token, granularity, time and mid as the list request,
        // so the header and the list describe the same period.
        present.getTopData(FastData.getToken(), request_type, getIntent().getStringExtra("time"), getIntent().getStringExtra("mid"));
        adatpter = new TransactionDetailsAdatpter(this);
        recyview.setAdapter(adatpter);
        recyview.setLayoutManager(new LinearLayoutManager(this) {
            // The list itself does not scroll vertically.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        initfreshUtils.initfresh(refreshLayout);
        // Both gestures are routed to onRefresh and onLoadMore below.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The first page is loaded here while pagenum is still 1.
        getDateList();

    }

    /**
     * Fetches page pagenum of the transaction list and appends it to alldata; Retrofit's enqueue
     * runs the call in the background and reports later through onResponse or onFailure.
     */
    private void getDateList() {
        Map<String, String> map = new HashMap<>();
        map.put("token", FastData.getToken());
        map.put("time_type", request_type);
        map.put("time", getIntent().getStringExtra("time"));
        map.put("mid", getIntent().getStringExtra("mid"));
        // Page and size are sent as strings; for example, after two load-mores the body carries
        // "page":"3" with "pageSize":"10".
        map.put("page", pagenum + "");
        map.put("pageSize", "10");
        // The map is serialized by Gson into one JSON object and sent as the raw request body, not
        // as form fields.
        MediaType JSONS = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.
                create(JSONS, new Gson().toJson(map));

        Api.getInstanceGson().agentMerchanttransactionList(requestBody).enqueue(new retrofit2.Callback<TransactionDetailsModel>() {
            @Override
            public void onResponse(Call<TransactionDetailsModel> calls, Response<TransactionDetailsModel> response) {
                TransactionDetailsModel model = response.body();
                // Retrofit gives a null body for unsuccessful HTTP responses. That is a failed
                // request, so the list stays as it was.
                if (model == null) {
                    onFailure(calls, new HttpException(response));
                    return;
                }
                // Status 1 marks success; any other status shows the server's msg and leaves the
                // list untouched.
                if (model.getStatus() == 1) {
                    List<TransactionDetailsModel.DataBean> data = model.getData();
                    // An empty page means the end was reached, so the footer switches to its
                    // no-more-data state and stops offering further loads.
                    if (data.size() > 0) {
                        alldata.addAll(data);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // The adapter is handed the whole accumulated list each time and redrawn in
                    // full.
                    adatpter.setData(alldata);
                    adatpter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(model.getMsg());
                }

            }

            @Override
            public void onFailure(Call<TransactionDetailsModel> call, Throwable t) {
                // The page that failed is asked for again by the next load-more.
                if (pagenum > 1) {
                    pagenum--;
                }
                ToastUtil.show("网络请求失败");
            }
        });
    }

    @Override
    public void configViews() {
        // The title bar's left button closes the activity.
        titlebar.getLeftImageButton().setOnClickListener(view -> {
            finish();

        });
    }

    /**
     * Fills three header groups: money, order count and profit. Each group shows the current total
     * and, beside it, the gap to the matching "before" value with an up or down flag. All values
     * arrive as strings and are compared as doubles after Double.parseDouble.
     */
    @Override
    public void SuccessResultTop(HomeTransactionModel model) {
        HomeTransactionModel.DataBean data = model.getData();
        totalOrderMoney.setText(data.getTotalOrderMoney());
        // Equal values count as up. Example: total "120.5" and before "100" give 20.5 with the up
        // flag in red, while total "80" and before "100" give 20 with the down flag in the tvdown
        // colour.
        if (Double.parseDouble(data.getTotalOrderMoney()) >= Double.parseDouble(data.getBeforeOrderMoney())) {
            beforeOrderMoney.setText(getValidDoubleNum.getValidData(Double.parseDouble(data.getTotalOrderMoney()) - Double.parseDouble(data.getBeforeOrderMoney())));
            beforeOrderMoney.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.iv_up_flag, null), null, null, null);
            beforeOrderMoney.setTextColor(getResources().getColor(R.color.red));
        } else {

            // The subtraction is reversed here so the shown gap is never negative; only the icon
            // and the colour carry the direction.
            beforeOrderMoney.setText(getValidDoubleNum.getValidData(Double.parseDouble(data.getBeforeOrderMoney()) - Double.parseDouble(data.getTotalOrderMoney())));
            beforeOrderMoney.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.iv_down_flag, null), null, null, null);
            beforeOrderMoney.setTextColor(getResources().getColor(R.color.tvdown));
        }
        totalOrderWxMoney.setText(data.getTotalOrderWxMoney());
        totalOrderAliMoney.setText(data.getTotalOrderAliMoney());
        totalOrderCount.setText(data.getTotalOrderCount());
        // Order counts follow the same rule and are also parsed as doubles.
        if (Double.parseDouble(data.getTotalOrderCount()) >= Double.parseDouble(data.getBeforeOrderCount())) {
            beforeOrderCount.setText(getValidDoubleNum.getValidData(Double.parseDouble(data.getTotalOrderCount()) - Double.parseDouble(data.getBeforeOrderCount())));
            beforeOrderCount.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.iv_up_flag, null), null, null, null);
            beforeOrderCount.setTextColor(getResources().getColor(R.color.red));
        } else {
            beforeOrderCount.setText(getValidDoubleNum.getValidData(Double.parseDouble(data.getBeforeOrderCount()) - Double.parseDouble(data.getTotalOrderCount())));
            beforeOrderCount.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.iv_down_flag, null), null, null, null);
            beforeOrderCount.setTextColor(getResources().getColor(R.color.tvdown));
        }
        totalProfitMoney.setText(data.getTotalProfitMoney());
        // Profit follows the same rule.
        if (Double.parseDouble(data.getTotalProfitMoney()) >= Double.parseDouble(data.getBeforeProfitMoney())) {
            beforeProfitMoney.setText(getValidDoubleNum.getValidData(Double.parseDouble(data.getTotalProfitMoney()) - Double.parseDouble(data.getBeforeProfitMoney())));
            beforeProfitMoney.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.iv_up_flag, null), null, null, null);
            beforeProfitMoney.setTextColor(getResources().getColor(R.color.red));
        } else {
            beforeProfitMoney.setText(getValidDoubleNum.getValidData(Double.parseDouble(data.getBeforeProfitMoney()) - Double.parseDouble(data.getTotalProfitMoney())));
            beforeProfitMoney.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.iv_down_flag, null), null, null, null);
            beforeProfitMoney.setTextColor(getResources().getColor(R.color.tvdown));
        }
    }

    @Override
    public void SuccessResultList(TransactionMerchantListModel model) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts at page 1 and drops all rows, so the reloaded first page is not
        // appended after the old ones.
        pagenum = 1;
        alldata.clear();
        // The spinner is closed at once, before the new page arrives.
        refreshLayout.finishRefresh();
        getDateList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number advances before the request is made; onFailure undoes this if the
        // request fails.
        pagenum++;
        refreshLayout.finishLoadMore();
        getDateList();
    }
}
