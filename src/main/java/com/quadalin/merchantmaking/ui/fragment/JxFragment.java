/*
 * Shows a merchant's transaction summary and a paged list of merchants for a chosen day, month or
 * year. The field type_time selects the period, and it controls the date format from getTime, the
 * period keyword sent to the presenter, and which picker is built. Period tabs and the picker
 * reset paging, request the summary with getTopData and request the list with getMerchant_list;
 * results come back through SuccessResultTop and SuccessResultList. Pages build up in alldata,
 * pagenum tracks the page to request, and the text of tvtime is reused as the date parameter for
 * refresh and load-more. Item clicks read alldata by position and open a detail screen.
 */
package com.quadalin.merchantmaking.ui.fragment;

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
import com.quadalin.merchantmaking.adapter.storeJiaoXiAdatpter;
import com.quadalin.merchantmaking.base.BaseFragment;
import com.quadalin.merchantmaking.model.HomeTransactionModel;
import com.quadalin.merchantmaking.model.TransactionMerchantListModel;
import com.quadalin.merchantmaking.ui.activity.TransactionDetailsActivity;
import com.quadalin.merchantmaking.ui.iview.IHomeTransactionView;
import com.quadalin.merchantmaking.ui.presenter.HomeTransactionPresent;
import com.quadalin.merchantmaking.ui.successview.SuccessHomeTrantion;
import com.quadalin.merchantmaking.utils.ActivityUtils;
import com.quadalin.merchantmaking.utils.FastData;
import com.quadalin.merchantmaking.utils.getValidDoubleNum;
import com.quadalin.merchantmaking.utils.initfreshUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves both as the presenter's result receiver and as the listener for pull-to-refresh and
 * load-more, which initDatas registers.
 */
public class JxFragment extends BaseFragment implements SuccessHomeTrantion,OnRefreshLoadMoreListener {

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
    @BindView(R.id.totalOrderWxCount)
    TextView totalOrderWxCount;
    @BindView(R.id.totalOrderAliCount)
    TextView totalOrderAliCount;
    @BindView(R.id.totalProfitMoney)
    TextView totalProfitMoney;
    @BindView(R.id.beforeProfitMoney)
    TextView beforeProfitMoney;
    @BindView(R.id.totalProfitAliMoney)
    TextView totalProfitAliMoney;
    @BindView(R.id.totalProfitWxMoney)
    TextView totalProfitWxMoney;
    @BindView(R.id.tvDaily)
    TextView tvDaily;
    @BindView(R.id.tvMonthly)
    TextView tvMonthly;
    @BindView(R.id.TvAnnualReport)
    TextView TvAnnualReport;
    @BindView(R.id.tvtime)
    TextView tvtime;
    @BindView(R.id.recyview)
    RecyclerView recyclerView;
    /**
     * Created in initDatas, and every data request goes through it. configViews also uses the
     * adapter created in initDatas, so initDatas has to run before configViews.
     */
    private HomeTransactionPresent present;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Period keyword for list requests made by onRefresh and onLoadMore; both methods recompute it
     * from type_time before each request.
     */
    private String request_time ="month";
    /**
     * Page number of the list request, starting at 1. Each change of period or date resets it to 1
     * and clears alldata, and onLoadMore increments it. The page size is fixed at 10 in every
     * request.
     */
    private int pagenum = 1;
    private storeJiaoXiAdatpter adapter;
    //1:日交易，2:月交易，3：年交易
    private int type_time = 2;
    /**
     * Holds every page received so far, in arrival order. The adapter is handed this list, and
     * item clicks index into it by adapter position.
     */
    private List<TransactionMerchantListModel.DataBean> alldata = new ArrayList<>();



    /**
     * Factory that returns a new instance with an empty arguments Bundle attached.
     */
    public static JxFragment getInstance() {
        JxFragment sf = new JxFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_wealth;
    }

    @Override
    public void attachView() {

    }

    /**
     * Initial load for the default monthly period: shows the current month in tvtime, then
     * requests the summary and page 1 of the list.
     */
    @Override
    public void initDatas() {
        initfreshUtils.initfresh(refreshLayout);
        // This fragment is passed in so results can reach its SuccessHomeTrantion overrides,
        // SuccessResultTop and SuccessResultList.
        present = new IHomeTransactionView(this);



        // type_time starts at 2, so getTime uses the yyyy-MM pattern here.
        tvtime.setText(getTime(new Date()));


        // The literal "month" matches the initial type_time of 2; the last argument is passed
        // empty in every request in this class.
        present.getTopData(FastData.getToken(), "month", getTime(new Date()), "");
        present.getMerchant_list(FastData.getToken(), "month", getTime(new Date()), "" + pagenum, "10");

        adapter = new storeJiaoXiAdatpter(getActivity());
        recyclerView.setAdapter(adapter);
        // The layout manager reports that it cannot scroll vertically, so the RecyclerView never
        // scrolls its own content.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Registers this fragment for pull-to-refresh (onRefresh) and for load-more (onLoadMore).
        refreshLayout.setOnRefreshLoadMoreListener(this);

    }

    /**
     * Picks the pattern from type_time: 1 gives yyyy-MM-dd, 2 gives yyyy-MM and 3 gives yyyy. The
     * same string is shown in tvtime and sent as the date parameter, so the display and the
     * request stay identical. A new SimpleDateFormat is built on each call, using the default
     * locale and time zone.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());

        SimpleDateFormat format = null;
        if (type_time == 1) {
            format = new SimpleDateFormat("yyyy-MM-dd");
        } else if (type_time == 2) {
            format = new SimpleDateFormat("yyyy-MM");
        } else if (type_time == 3) {
            format = new SimpleDateFormat("yyyy");
        }
        return format.format(date);
    }


    /**
     * The picker built by the most recent showTimePicker call; each tap on tvtime builds a new
     * one.
     */
    private TimePickerView pvTime;
    private Calendar selectedDate;
    private Calendar startDate;
    private Calendar endDate;

    /**
     * 时间选择器
     */
    private void showTimePicker(TextView tvtime) {

        //时间选择器
        if (type_time == 1) {
            // Day picker: the setType flags enable only the year, month and day wheels. On confirm
            // it resets pagenum and clears alldata before requesting, so the first page for the
            // new date replaces the old list instead of being appended to it.
            pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    pagenum = 1;
                    alldata.clear();
                    // The chosen date has to be written to tvtime, because onRefresh and
                    // onLoadMore read the date back from its text.
                    tvtime.setText(getTime(date));

                    present.getTopData(FastData.getToken(), "day", getTime(date), "");
                    present.getMerchant_list(FastData.getToken(), "day", getTime(date), "" + pagenum, "10");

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
                    .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setLabel("", "", "", "时", "分", "")
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(true)//是否显示为对话框样式
                    .build();
        } else if (type_time == 2) {

            // Month picker: only the first two setType flags are set, so just the year and month
            // wheels show. It follows the same reset-and-request steps as the day picker, with the
            // keyword "month" and a yyyy-MM date.
            pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    tvtime.setText(getTime(date));
                    pagenum = 1;
                    alldata.clear();
                    present.getTopData(FastData.getToken(), "month", getTime(date), "");
                    present.getMerchant_list(FastData.getToken(), "month", getTime(date), "" + pagenum, "10");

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
                    .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setLabel("", "", "", "时", "分", "")
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(true)//是否显示为对话框样式
                    .build();
        } else if (type_time == 3) {
            // Year picker: only the year wheel is enabled, and the date sent is the yyyy form
            // alone.
            pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    tvtime.setText(getTime(date));
                    pagenum = 1;
                    alldata.clear();
                    present.getTopData(FastData.getToken(), "year", getTime(date), "");
                    present.getMerchant_list(FastData.getToken(), "year", getTime(date), "" + pagenum, "10");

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
                    .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setLabel("", "", "", "时", "分", "")
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(true)//是否显示为对话框样式
                    .build();
        }

        // The builder was given isDialog(true), so the picker is hosted in a Dialog; the steps
        // below turn it into a full-width panel at the bottom of the screen.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // The content container spans the full width, wraps its height and sits at the bottom
            // of its frame. Zero side margins let it reach both screen edges.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            // Bottom gravity on the window together with the slide animation style makes the
            // dialog enter from the bottom edge.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        mDialog.show();
    }

    /**
     * Wires up the date label, the three period tabs and list item clicks. Each tab sets type_time
     * first, because getTime and the later refresh both read it. It then shows today's date in the
     * new format, highlights only its own tab, requests the summary, and calls autoRefresh, which
     * triggers onRefresh to reload page 1 of the list.
     */
    @Override
    public void configViews() {


        // The picker that opens depends on the current type_time.
        tvtime.setOnClickListener(view -> {
            showTimePicker(tvtime);
        });

        tvDaily.setOnClickListener(view -> {
            type_time = 1;
            tvtime.setText(getTime(new Date()));
            setControlBg(tvDaily, true);
            setControlBg(tvMonthly, false);
            setControlBg(TvAnnualReport, false);
            present.getTopData(FastData.getToken(), "day", getTime(new Date()), "");
            // The summary is fetched directly, but the list is fetched through the refresh
            // callback, which clears alldata and resets pagenum first.
            refreshLayout.autoRefresh();

        });
        tvMonthly.setOnClickListener(view -> {
            type_time = 2;
            tvtime.setText(getTime(new Date()));

            setControlBg(tvDaily, false);
            setControlBg(tvMonthly, true);
            setControlBg(TvAnnualReport, false);

            present.getTopData(FastData.getToken(), "month", getTime(new Date()), "");
            refreshLayout.autoRefresh();

        });
        TvAnnualReport.setOnClickListener(view -> {
            type_time = 3;
            tvtime.setText(getTime(new Date()));

            setControlBg(tvDaily, false);
            setControlBg(tvMonthly, false);
            setControlBg(TvAnnualReport, true);

            present.getTopData(FastData.getToken(), "year", getTime(new Date()), "");
            refreshLayout.autoRefresh();

        });

        // position indexes alldata, which lines up because SuccessResultList hands the adapter
        // alldata itself. The detail screen receives the merchant id, the text of tvtime and
        // type_time, so it gets the same date string and period code that the list request used.
        adapter.setOnItemClickListener(new storeJiaoXiAdatpter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle flagData = new Bundle();
                flagData.putString("mid", alldata.get(position).getMid());
                flagData.putString("time", tvtime.getText().toString());
                flagData.putInt("type", type_time);//1是日 2是月 3是年
                ActivityUtils.startActivityForBundleData(getActivity(), TransactionDetailsActivity.class, flagData);
            }
        });

    }

    /**
     * Shows the active tab in the hometabcorlor resource and inactive tabs in fixed grey #757575;
     * only the text color changes.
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

    /**
     * Every figure arrives as a string and is parsed with Double.parseDouble, so a non-numeric
     * value throws here. Each comparison shows the absolute difference. Current greater than or
     * equal to previous gets the up icon in red, and anything lower gets the down icon. For
     * example, a total of 80 against a previous 100 passes 20.0 to getValidData and shows the down
     * icon.
     */
    @Override
    public void SuccessResultTop(HomeTransactionModel model) {
        HomeTransactionModel.DataBean data = model.getData();
        // Current totals are shown as the raw strings from the model; only the before* labels show
        // a computed difference.
        totalOrderMoney.setText(data.getTotalOrderMoney());
        if (Double.parseDouble(data.getTotalOrderMoney()) >= Double.parseDouble(data.getBeforeOrderMoney())) {
            String validData = getValidDoubleNum.getValidData(Double.parseDouble(data.getTotalOrderMoney()) - Double.parseDouble(data.getBeforeOrderMoney()));
            beforeOrderMoney.setText(validData);
            beforeOrderMoney.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.iv_up_flag, null), null, null, null);
            beforeOrderMoney.setTextColor(getResources().getColor(R.color.red));
        } else {
            String validData = getValidDoubleNum.getValidData(Double.parseDouble(data.getBeforeOrderMoney()) - Double.parseDouble(data.getTotalOrderMoney()));
            beforeOrderMoney.setText(validData);
            beforeOrderMoney.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.iv_down_flag, null), null, null, null);
            beforeOrderMoney.setTextColor(getResources().getColor(R.color.tvdown));
        }
        totalOrderWxMoney.setText(data.getTotalOrderWxMoney());
        totalOrderAliMoney.setText(data.getTotalOrderAliMoney());
        totalOrderCount.setText(data.getTotalOrderCount());
        totalOrderAliCount.setText(data.getTotalOrderAliCount());
        totalOrderWxCount.setText(data.getTotalOrderWxCount());

        // Counts are also parsed with Double.parseDouble. For example, a count of 7 against a
        // previous 10 goes to getValidData as 3.0 and shows the down icon.
        if (Double.parseDouble(data.getTotalOrderCount()) >= Double.parseDouble(data.getBeforeOrderCount())) {
            String validData = getValidDoubleNum.getValidData(Double.parseDouble(data.getTotalOrderCount()) - Double.parseDouble(data.getBeforeOrderCount()));
            beforeOrderCount.setText(validData);
            beforeOrderCount.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.iv_up_flag, null), null, null, null);
            beforeOrderCount.setTextColor(getResources().getColor(R.color.red));
        } else {
            String validData = getValidDoubleNum.getValidData(Double.parseDouble(data.getBeforeOrderCount()) - Double.parseDouble(data.getTotalOrderCount()));
            beforeOrderCount.setText(validData);
            beforeOrderCount.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.iv_down_flag, null), null, null, null);
            beforeOrderCount.setTextColor(getResources().getColor(R.color.tvdown));
        }

        // The profit total and its Alipay and WeChat parts are shown as received, ahead of the
        // profit comparison below.
        totalProfitMoney.setText(data.getTotalProfitMoney());

        totalProfitAliMoney.setText(data.getTotalProfitAliMoney());
        totalProfitWxMoney.setText(data.getTotalProfitWxMoney());

        if (Double.parseDouble(data.getTotalProfitMoney()) >= Double.parseDouble(data.getBeforeProfitMoney())) {
            String validData = getValidDoubleNum.getValidData(Double.parseDouble(data.getTotalProfitMoney()) - Double.parseDouble(data.getBeforeProfitMoney()));
            beforeProfitMoney.setText(validData);
            beforeProfitMoney.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.iv_up_flag, null), null, null, null);
            beforeProfitMoney.setTextColor(getResources().getColor(R.color.red));
        } else {
            String validData = getValidDoubleNum.getValidData(Double.parseDouble(data.getBeforeProfitMoney()) - Double.parseDouble(data.getTotalProfitMoney()));
            beforeProfitMoney.setText(validData);
            beforeProfitMoney.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.iv_down_flag, null), null, null, null);
            beforeProfitMoney.setTextColor(getResources().getColor(R.color.tvdown));
        }



    }

    /**
     * A non-empty page is appended to alldata. An empty page puts the refresh layout into its
     * no-more-data state, which ends further load-more. Either way the adapter is handed alldata
     * and fully rebound, so an empty first page after a reset leaves the list empty.
     */
    @Override
    public void SuccessResultList(TransactionMerchantListModel model) {
        List<TransactionMerchantListModel.DataBean> data = model.getData();


        if (data.size() > 0) {
            alldata.addAll(data);

        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.setData(alldata);
        adapter.notifyDataSetChanged();

    }

    /**
     * Restarts the list at page 1 for the current period, using the date shown in tvtime. Clearing
     * alldata before the request means the response rebuilds the list from scratch. The refresh
     * indicator is closed right away rather than on response, and only the list is fetched here;
     * summary requests come from the callers that change the period or date.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pagenum=1;
        alldata.clear();
        refreshLayout.finishRefresh();
        // Maps type_time 1, 2 and 3 to the keywords day, month and year, the same ones the pickers
        // and tabs send.
        if (type_time == 1) {
            request_time = "day";
        } else if (type_time == 2) {
            request_time = "month";
        } else if (type_time == 3) {
            request_time = "year";
        }

        present.getMerchant_list(FastData.getToken(), request_time, tvtime.getText().toString(), "" + pagenum, "10");

    }

    /**
     * Increments pagenum before requesting, so the first load-more after a reset asks for page 2.
     * SuccessResultList appends the new page to alldata, and the date and period are read the same
     * way as in onRefresh.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pagenum++;
        // The load-more indicator is closed immediately; the request result arrives later through
        // SuccessResultList.
        refreshLayout.finishLoadMore();
        if (type_time == 1) {
            request_time = "day";
        } else if (type_time == 2) {
            request_time = "month";
        } else if (type_time == 3) {
            request_time = "year";
        }

        present.getMerchant_list(FastData.getToken(), request_time, tvtime.getText().toString(), "" + pagenum, "10");

    }
}
