/*
 * Shows an agent's CRM screen: merchant and store totals for a chosen day, month or year, plus a
 * paged list of merchants. initDatas creates the presenter, sends the first totals and list
 * requests, and sets up the refresh layout and adapter. configViews then attaches the click
 * handlers, and because it uses the adapter it relies on initDatas having run first. The shared
 * field type_time decides the date pattern in getTime, the picker's columns and the period sent
 * with each totals request. Results come back through the SuccessAgentCRM callbacks, which fill
 * the counters or add pages to alldata.
 */
package com.quadalin.merchantmaking.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.quadalin.merchantmaking.R;
import com.quadalin.merchantmaking.adapter.StoreList_Adatpter;
import com.quadalin.merchantmaking.base.BaseFragment;
import com.quadalin.merchantmaking.model.MerchantListModel;
import com.quadalin.merchantmaking.model.MerchantTopNumModel;
import com.quadalin.merchantmaking.model.StoreListModel;
import com.quadalin.merchantmaking.ui.activity.MerchantStoreListActivity;
import com.quadalin.merchantmaking.ui.iview.IAgentCRMView;
import com.quadalin.merchantmaking.ui.presenter.AgentMerchantPresenter;
import com.quadalin.merchantmaking.ui.successview.SuccessAgentCRM;
import com.quadalin.merchantmaking.utils.ActivityUtils;
import com.quadalin.merchantmaking.utils.FastData;
import com.quadalin.merchantmaking.utils.initfreshUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CRMFragment extends BaseFragment implements SuccessAgentCRM, OnRefreshLoadMoreListener{

    @BindView(R.id.tvtime)
    TextView tvtime;
    @BindView(R.id.tvDaily)
    TextView tvDaily;
    @BindView(R.id.tvMonthly)
    TextView tvMonthly;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.recyview)
    RecyclerView recyview;
    @BindView(R.id.tvMerchantNum)
    TextView tvMerchantNum;

    private StoreList_Adatpter adatpter;

    /**
     * Period mode: 1 is day, 2 is month, 3 is year. It starts at 2, so the first load, the label
     * and the first request are monthly.
     */
    private int type_time = 2;
    /**
     * Rebuilt on every tap of the time label, so the picker always matches the current type_time.
     */
    private TimePickerView pvTime;
    private Calendar selectedDate;
    private Calendar startDate;
    private Calendar endDate;




    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvStoreNum)
    TextView tvStoreNum;
    private AgentMerchantPresenter merchantPresenter;
    /**
     * One-based page number, sent as a string. onRefresh resets it to 1 and onLoadMore adds one to
     * it.
     */
    private int pagenum = 1;
    /**
     * Holds every page loaded since the last refresh, and the adapter is always given this list.
     */
    private List<MerchantListModel.DataBean> alldata = new ArrayList<>();

    public static CRMFragment getInstance()
    {
        return new CRMFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_crm;
    }

    @Override
    public void attachView() {

    }

    @Override
    public void initDatas() {

        merchantPresenter = new IAgentCRMView(this);
        // Asks for "month" totals because type_time starts at 2, so getTime returns a year-month
        // string here.
        merchantPresenter.getAgentMerchantTop(FastData.getToken(),"month",getTime(new Date()));
        // Loads the first page of merchants, always with a page size of ten.
        merchantPresenter.getAgentMerchantMerchant_list(FastData.getToken(),pagenum+"","10");

        // This must run before the time label can be tapped, because showTimePicker reads selectedDate,
        // startDate and endDate.
        initTimePicker();
        initfreshUtils.initfresh(refreshLayout);
        // The fragment handles both pull-to-refresh and load-more itself, through onRefresh and
        // onLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        //商户
        adatpter = new StoreList_Adatpter(getActivity());
        recyview.setAdapter(adatpter);
        recyview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Shows the current period in the monthly pattern, which matches the first totals request.
        tvtime.setText(getTime(new Date()));
    }



    /**
     * Builds a new picker for the current mode and shows it from the bottom of the screen. The
     * boolean array turns the year, month, day, hour, minute and second columns on or off, so day
     * mode shows year, month and day, month mode shows year and month, and year mode shows only
     * the year. On confirm, the label and the totals request both use getTime on the picked date.
     * The month and year branches also call autoRefresh, which runs onRefresh and reloads the
     * merchant list from page 1.
     */
    private void showTimePicker(TextView tvtime) {


        if (type_time == 1)
        {
            pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    tvtime.setText(getTime(date));
                    merchantPresenter.getAgentMerchantTop(FastData.getToken(),"day",getTime(date));
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setTitleSize(16)//标题文字大小
                    .setTitleText("选择")//标题文字
                    .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(true)//是否循环滚动
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                    .setCancelColor(Color.BLUE)//取消按钮文字颜色
                    .setTitleBgColor(Color.WHITE)//标题背景颜色
                    .setBgColor(Color.WHITE)//滚轮背景颜色
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setLabel("", "", "", "时", "分", "")
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(true)//是否显示为对话框样式
                    .build();

        }else if (type_time == 2)
        {
            pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    tvtime.setText(getTime(date));
                    merchantPresenter.getAgentMerchantTop(FastData.getToken(),"month",getTime(date));
                    refreshLayout.autoRefresh();

                }
            })
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setTitleSize(16)//标题文字大小
                    .setTitleText("选择")//标题文字
                    .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(true)//是否循环滚动
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                    .setCancelColor(Color.BLUE)//取消按钮文字颜色
                    .setTitleBgColor(Color.WHITE)//标题背景颜色
                    .setBgColor(Color.WHITE)//滚轮背景颜色
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setLabel("", "", "", "时", "分", "")
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(true)//是否显示为对话框样式
                    .build();

        }else if (type_time == 3)
        {
            pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    tvtime.setText(getTime(date));
                    refreshLayout.autoRefresh();
                    merchantPresenter.getAgentMerchantTop(FastData.getToken(),"year",getTime(date));
                }
            })
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setTitleSize(16)//标题文字大小
                    .setTitleText("选择")//标题文字
                    .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(true)//是否循环滚动
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                    .setCancelColor(Color.BLUE)//取消按钮文字颜色
                    .setTitleBgColor(Color.WHITE)//标题背景颜色
                    .setBgColor(Color.WHITE)//滚轮背景颜色
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setLabel("", "", "", "时", "分", "")
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(true)//是否显示为对话框样式
                    .build();

        }


        // Pins the dialog's content to the bottom at full width and changes its window animation.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }

        }
        mDialog.show();
    }

    /**
     * The pattern follows type_time, so the label text and the period value sent to the presenter
     * are always the same string. In mode 3, for example, only the four year digits are returned.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = null;

        if (type_time == 1)
        {
            format = new SimpleDateFormat("yyyy-MM-dd");

        }else if (type_time == 2)
        {
            format = new SimpleDateFormat("yyyy-MM");

        }else if (type_time == 3)
        {
            format = new SimpleDateFormat("yyyy");

        }

        return format.format(date);
    }

    /**
     * The picker built here has no options and is replaced in showTimePicker before it is ever shown.
     * This method mainly sets the shared range and the initial date.
     */
    private void initTimePicker() {
        // 时间选择器
        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
            }
        }).build();
        // The picker first opens on the current moment.
        selectedDate = Calendar.getInstance();
        // 时间范围
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        // Calendar months count from zero, so 0 and 11 here mean January and December, and the
        // range covers whole years.
        startDate.set(2013, 0, 1);
        endDate.set(2120, 11, 31);
    }

    @Override
    public void configViews() {
        // Each tab highlights itself, greys the other two, switches the mode, resets the label to
        // now and asks for that period's totals. The merchant list is not reloaded.
        tvDaily.setOnClickListener(view ->
        {
            setControlBg(tvDaily,true);
            setControlBg(tvMonthly,false);
            setControlBg(tvTotal,false);

            // Must be set before getTime is called so that the label and the request use the new
            // pattern.
            type_time=1;
            tvtime.setText(getTime(new Date()));
            merchantPresenter.getAgentMerchantTop(FastData.getToken(),"day",getTime(new Date()));

        });

        tvMonthly.setOnClickListener(view ->
        {
            setControlBg(tvDaily,false);
            setControlBg(tvMonthly,true);
            setControlBg(tvTotal,false);

            type_time=2;
            tvtime.setText(getTime(new Date()));
            merchantPresenter.getAgentMerchantTop(FastData.getToken(),"month",getTime(new Date()));


        });

        tvTotal.setOnClickListener(view ->
        {
            setControlBg(tvDaily,false);
            setControlBg(tvMonthly,false);
            setControlBg(tvTotal,true);

            type_time=3;
            tvtime.setText(getTime(new Date()));
            merchantPresenter.getAgentMerchantTop(FastData.getToken(),"year",getTime(new Date()));

        });

        // Passes the label itself, so the picker's callback writes the chosen period back onto it.
        tvtime.setOnClickListener(view ->
        {
            showTimePicker(tvtime);

        });

        // Opens the store list for the tapped merchant, passing its mid under the key "mid".
        adatpter.setOnItemClickListener(new StoreList_Adatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<MerchantListModel.DataBean> list = adatpter.getList();
                Bundle bundle = new Bundle();
                bundle.putString("mid",list.get(position).getMid());
                ActivityUtils.startActivityForBundleData(getActivity(), MerchantStoreListActivity.class,bundle);

            }
        });

    }


    /**
     * Selected tabs use the highlight color resource, and unselected tabs use a fixed grey.
     */
    private void setControlBg(TextView textView, boolean isChecked) {
        if (isChecked) {
            textView.setTextColor(getResources().getColor(R.color.hometabcorlor));

        } else {
            textView.setTextColor(Color.parseColor("#757575"));
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void ResultMerchantTopNum(MerchantTopNumModel model) {
        // Fills the merchant and store totals for whichever period was last requested.
        tvMerchantNum.setText(model.getData().getTotalMerchantCount());
        tvStoreNum.setText(model.getData().getTotalStoreCount());
    }

    @Override
    public void ResultMerchantStoreList(StoreListModel model) {

    }

    /**
     * A non-empty page is added to alldata. An empty page tells the refresh layout that there is
     * no more data, so load-more stops. In both cases the adapter gets the whole list again and
     * redraws it. For example, two full pages give 20 rows, and a third, empty page leaves the 20
     * rows and shows the no-more-data state.
     */
    @Override
    public void ResultMerchantMerchantList(MerchantListModel model) {
        List<MerchantListModel.DataBean> data = model.getData();
        if ( data.size() > 0)
        {
            alldata.addAll(data);
        }else
        {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adatpter.setData(alldata);
        adatpter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears old rows so that page 1 is not added on top of them. The spinner is closed right
        // away, without waiting for the response.
        alldata.clear();
        pagenum = 1;
        refreshLayout.finishRefresh();
        merchantPresenter.getAgentMerchantMerchant_list(FastData.getToken(),pagenum+"","10");

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page before asking for it, so after the first page the request asks
        // for page "2".
        pagenum ++;
        refreshLayout.finishLoadMore();
        merchantPresenter.getAgentMerchantMerchant_list(FastData.getToken(),pagenum+"","10");

    }
}
