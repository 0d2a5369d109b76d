/*
 * Shows a paged list of the stores under one merchant, whose id arrives as the "mid" intent extra.
 * initDatas sets up the list, pull-to-refresh and the presenter, then asks for page 1. onRefresh
 * and onLoadMore change pagenum and ask again. The presenter answers through
 * ResultMerchantStoreList, which appends the page to alldata and hands the whole accumulated list
 * to the adapter.
 */
package com.quadalin.merchantmaking.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.quadalin.merchantmaking.R;
import com.quadalin.merchantmaking.adapter.SmallStoreListAdatpter;
import com.quadalin.merchantmaking.base.BaseActivity;
import com.quadalin.merchantmaking.model.MerchantListModel;
import com.quadalin.merchantmaking.model.MerchantTopNumModel;
import com.quadalin.merchantmaking.model.StoreListModel;
import com.quadalin.merchantmaking.ui.iview.IAgentCRMView;
import com.quadalin.merchantmaking.ui.presenter.AgentMerchantPresenter;
import com.quadalin.merchantmaking.ui.successview.SuccessAgentCRM;
import com.quadalin.merchantmaking.utils.FastData;
import com.quadalin.merchantmaking.utils.initfreshUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class MerchantStoreListActivity extends BaseActivity implements SuccessAgentCRM, OnRefreshLoadMoreListener {
    @BindView(R.id.recyview)
    RecyclerView recyview;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private SmallStoreListAdatpter adatpter;
    private AgentMerchantPresenter presenter;
    /**
     * Next page to request, counted from 1. It is reset to 1 on refresh and raised before each
     * load-more request, so after two load-mores it is 3.
     */
    private int pagenum = 1;
    /**
     * Rows from every page fetched since the last refresh; each result is appended here and the
     * full list is given to the adapter.
     */
    private List<StoreListModel.DataBean> alldata = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_store_list;
    }

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {
        adatpter = new SmallStoreListAdatpter(this);
        recyview.setAdapter(adatpter);
        recyview.setLayoutManager(new LinearLayoutManager(this));
        initfreshUtils.initfresh(refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        presenter = new IAgentCRMView(this);
        // First request: page 1 with a page size of 10, both sent as strings together with the
        // stored token and the merchant id.
        presenter.getAgentMerchantStore_list(FastData.getToken(), getIntent().getStringExtra("mid"), pagenum + "", "10");
    }

    @Override
    public void configViews() {
        titlebar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void ResultMerchantTopNum(MerchantTopNumModel model) {

    }

    @Override
    public void ResultMerchantStoreList(StoreListModel model) {
        List<StoreListModel.DataBean> data = model.getData();
        // An empty page means there is nothing past the previous one, so load-more is put into its
        // no-more-data state instead of appending.
        if (data.size() > 0) {
            alldata.addAll(data);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Runs on both branches, so the list redraws even when the page was empty.
        adatpter.setData(alldata);
        adatpter.notifyDataSetChanged();
    }

    @Override
    public void ResultMerchantMerchantList(MerchantListModel model) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing before the request makes the next result start a fresh list, instead of adding
        // page 1 again after the old rows.
        alldata.clear();
        pagenum = 1;
        // The refresh indicator is closed right away, before the request returns, not when the
        // data arrives.
        refreshLayout.finishRefresh();
        presenter.getAgentMerchantStore_list(FastData.getToken(), getIntent().getStringExtra("mid"), pagenum + "", "10");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number goes up first, so the request asks for the page after the last one
        // shown.
        pagenum++;
        refreshLayout.finishLoadMore();
        presenter.getAgentMerchantStore_list(FastData.getToken(), getIntent().getStringExtra("mid"), pagenum + "", "10");
    }
}
