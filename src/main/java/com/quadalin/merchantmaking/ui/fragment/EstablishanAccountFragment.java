/*
 * Shows an account-opening dashboard with summary counts and day and month comparisons, a trend
 * line chart, and a staff ranking list. initDatas gives the presenter this fragment, fires the
 * summary, trend and ranking requests, and sets up the ranking RecyclerView. Results come back
 * through the SuccessOpenCcountTop methods. onResultTrendData stores the series maximum in maxy,
 * which getAxisValuesY and getFoldLine then read, so maxy must be set before the chart is drawn.
 * The tab handlers in configViews restyle their three-tab group and request the trend or ranking
 * again with a different period code.
 */
package com.quadalin.merchantmaking.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.beiing.leafchart.OutsideLineChart;
import com.beiing.leafchart.bean.Axis;
import com.beiing.leafchart.bean.AxisValue;
import com.beiing.leafchart.bean.Line;
import com.beiing.leafchart.bean.PointValue;
import com.quadalin.merchantmaking.R;
import com.quadalin.merchantmaking.adapter.StaffRangkingAdatpter;
import com.quadalin.merchantmaking.base.BaseFragment;
import com.quadalin.merchantmaking.chartview.LineChartView;
import com.quadalin.merchantmaking.model.AccountModel;
import com.quadalin.merchantmaking.model.TransactionRangModel;
import com.quadalin.merchantmaking.model.TransactionTrendModel;
import com.quadalin.merchantmaking.ui.iview.IAgentTransactionOpenccountView;
import com.quadalin.merchantmaking.ui.presenter.OpenccountPresenter;
import com.quadalin.merchantmaking.ui.successview.SuccessOpenCcountTop;
import com.quadalin.merchantmaking.utils.FastData;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建开户 首页
 */

public class EstablishanAccountFragment extends BaseFragment implements SuccessOpenCcountTop {
    @BindView(R.id.line_chart)
    LineChartView lineChartView;//折线图
    @BindView(R.id.recyview)
    RecyclerView recyview;//开户员工排名：

    @BindView(R.id.outside_linechart)
    OutsideLineChart outsideLineChart;//最近的交易量

    @BindView(R.id.tvaccount)
    TextView tvAccountnum;
    @BindView(R.id.tvTodayAccountnum)
    TextView tvTodayAccountnum;
    @BindView(R.id.tvCompareYestoday)
    TextView tvCompareYestoday;
    @BindView(R.id.tvthisMonthAccount)
    TextView tvthisMonthAccount;
    @BindView(R.id.tvConpareLastMonthAccount)
    TextView tvConpareLastMonthAccount;
    @BindView(R.id.ivFlag)
    ImageView ivLastDayFlag;
    @BindView(R.id.ivCompareLastMonthFlag)
    ImageView ivCompareLastMonthFlag;

    @BindView(R.id.tvTrendDaily)
    TextView tvTrendDaily;//交易量趋势控制

    @BindView(R.id.tvTrendMonthly)
    TextView tvTrendMonthly;

    @BindView(R.id.tvTrendAnnualReport)
    TextView tvTrendAnnualReport;

    @BindView(R.id.tvStaffDaily)
    TextView tvStaffDaily;//开户员工排名控制

    @BindView(R.id.tvStaffMonthly)
    TextView tvStaffMonthly;

    @BindView(R.id.tvStaffAnnualReport)
    TextView tvStaffAnnualReport;


    /**
     * Largest value of the latest trend series. It stays null until the first onResultTrendData
     * call, and getFoldLine may raise it from 0 to 1.0, so Y labels built earlier in the same pass
     * still see 0.
     */
    private Double maxy;


    private OpenccountPresenter presenter;
    private StaffRangkingAdatpter adatpter;

    /**
     * The arguments are an empty Bundle, so nothing reaches the fragment through them.
     */
    public static EstablishanAccountFragment newInstance() {
        EstablishanAccountFragment fragment = new EstablishanAccountFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_establishan_account;
    }

    @Override
    public void attachView() {
    }

    @Override
    public void initDatas() {
        // The presenter is built with this fragment, whose SuccessOpenCcountTop methods take the
        // results of the three requests below.
        presenter = new IAgentTransactionOpenccountView(this);

        presenter.getAgentTransaction_Top(FastData.getToken());
        // Trend and ranking start with period code "2", the same code the tvTrendMonthly and
        // tvStaffMonthly handlers send, so the first load matches those tabs' requests.
        presenter.getAgentTransaction_analysis(FastData.getToken(), "2");
        // The last two arguments, "1" and "10", are sent unchanged by every ranking request in
        // this class.
        presenter.getAgentTransaction_rank(FastData.getToken(), "2", "1", "10");
        adatpter = new StaffRangkingAdatpter(getActivity());
        recyview.setAdapter(adatpter);
        // With vertical scrolling turned off, the ranking list does not scroll by itself.
        recyview.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() { //禁止recyclerview的垂直滚动
                return false;
            }
        });

        lineChartViewDataLeft();
    }

    private void lineChartViewDataLeft() {
    }

    /**
     * Draws the trend chart. maxy must already be set, because both axis and line building read
     * it; onResultTrendData sets it just before calling this.
     */
    private void initLineChart(List<String> xAxisData, List<Double> seriesData) {
        //坐标设置
        Axis axisX = new Axis(getAxisValuesX(xAxisData));
        // A fully transparent axis color hides the X axis line itself, while setHasLines(true)
        // still draws its grid lines.
        axisX.setAxisColor(Color.parseColor("#00000000"))
                .setTextColor(Color.DKGRAY)
                .setHasLines(true);

        Axis axisY = new Axis(getAxisValuesY(seriesData));
        axisY.setAxisColor(Color.parseColor("#f5b104"))
                .setTextColor(Color.DKGRAY)
                .setHasLines(false).setShowText(true);

        outsideLineChart.setAxisX(axisX);
        outsideLineChart.setAxisY(axisY);
        outsideLineChart.setChartData(getFoldLine(seriesData));
        outsideLineChart.showWithAnimation(1000);
    }


    /**
     * Builds one X value per category but labels only every fourth one and the last, leaving the
     * rest blank so labels do not crowd. For ten categories, indexes 0, 4, 8 and 9 get text. A
     * label longer than five characters drops its first five, so "12345678" shows as "678".
     */
    private List<AxisValue> getAxisValuesX(List<String> xAxisData) {
        List<AxisValue> mAxisValues = new ArrayList<>();//设置x轴坐标

        for (int i = 0; i < xAxisData.size(); i++) {
            String valuex;
            if (xAxisData.get(i).length() > 5) {
                valuex = xAxisData.get(i).substring(5);
            } else {
                valuex = xAxisData.get(i);
            }
            AxisValue axisValue = new AxisValue();
            if (i % 4 == 0) {
                axisValue.setLabel(valuex);
            } else if (i == xAxisData.size() - 1) {
                axisValue.setLabel(valuex);
            } else {
                axisValue.setLabel("");
            }
            mAxisValues.add(axisValue);
        }
        return mAxisValues;
    }

    /**
     * Below 10, labels are whole numbers from 0 while i < maxy + 1, so maxy 3.0 gives 0 to 3 and
     * maxy 3.5 gives 0 to 4. From 10 up there are always eleven evenly spaced labels, truncated to
     * int: maxy 25 gives 0, 2, 5, 7, 10, 12, 15, 17, 20, 22, 25. A maxy of 0 yields the single
     * label 0.
     */
    private List<AxisValue> getAxisValuesY(List<Double> seriesData) {
        List<AxisValue> mAxisValues = new ArrayList<>();//设置y轴坐标
        if (maxy < 10) {
            for (int i = 0; i < maxy + 1; i++) {
                AxisValue axisValue = new AxisValue();
                axisValue.setLabel(String.valueOf(i));
                mAxisValues.add(axisValue);
            }

        } else {
            for (int i = 0; i < 11; i++) {
                AxisValue axisValue = new AxisValue();
                int value = (int) (i * (maxy / 10));
                axisValue.setLabel(String.valueOf(value));
                mAxisValues.add(axisValue);
            }
        }
        return mAxisValues;
    }

    //传入Y轴数据显示
    private Line getFoldLine(List<Double> seriesData) {
        List<PointValue> pointValues = new ArrayList<>();

        // When every value is 0 the max is 0, so dividing by it would give NaN or Infinity Y
        // values. Using 1.0 keeps them finite.
        if (maxy == 0) {
            maxy = 1.0;
        }
        // X is index divided by series size, so points sit in [0, 1). Y is value divided by maxy,
        // so the largest point reaches 1. For [2, 8, 5] the points are (0, 0.25), (0.333, 1) and
        // (0.667, 0.625).
        PointValue pointValue = new PointValue();
        pointValue.setX(0);
        pointValue.setLabel(String.valueOf(seriesData.get(0)));
        pointValue.setY((float) (seriesData.get(0) / maxy));
        pointValues.add(pointValue);
        // i runs from 2 to size and the loop reads index i - 1, so together with the point above,
        // each element is used once, at X = index / size.
        for (int i = 2; i < seriesData.size() + 1; i++) {
            PointValue pValue = new PointValue();
            pValue.setX(((float) (i - 1)) / seriesData.size());
            pValue.setLabel(String.valueOf(seriesData.get(i - 1)));
            pValue.setY((float) (seriesData.get(i - 1) / maxy));
            pointValues.add(pValue);
        }


        Line line = new Line(pointValues);
        line.setLineColor(Color.parseColor("#f5b104"))//折线颜色
                .setLineWidth(1.5f)//线宽
                .setPointColor(Color.RED)//折点颜色
                .setPointRadius(2)//折点半径
                .setHasPoints(true)//是否显示折点
                .setFill(true)//折线下面是否填充
                .setFillColor(Color.parseColor("#f5b104"))//折线下面填充色，支持半透明色（不想填充直接关闭setFill即可）
                .setHasLabels(false)//数据点不显示标签
                .setLabelColor(Color.parseColor("#f5b104"));//数据标签的字体颜色

        return line;
    }

    @Override
    public void configViews() {
        // Each trend tab highlights itself, clears the other two, requests the trend again with
        // its own period code and scrolls the chart back to its origin. The chart is redrawn only
        // when onResultTrendData fires.
        tvTrendDaily.setOnClickListener(view -> {
            setControlBg(tvTrendDaily, true);
            setControlBg(tvTrendMonthly, false);
            setControlBg(tvTrendAnnualReport, false);
            presenter.getAgentTransaction_analysis(FastData.getToken(), "1");
            outsideLineChart.smoothScrollTo(0,0);

        });
        tvTrendMonthly.setOnClickListener(view -> {
            setControlBg(tvTrendDaily, false);
            setControlBg(tvTrendMonthly, true);
            setControlBg(tvTrendAnnualReport, false);
            presenter.getAgentTransaction_analysis(FastData.getToken(), "2");
            outsideLineChart.smoothScrollTo(0,0);

        });
        tvTrendAnnualReport.setOnClickListener(view -> {
            setControlBg(tvTrendDaily, false);
            setControlBg(tvTrendMonthly, false);
            setControlBg(tvTrendAnnualReport, true);
            presenter.getAgentTransaction_analysis(FastData.getToken(), "3");
            outsideLineChart.smoothScrollTo(0,0);

        });
        // Staff tabs work the same way for the ranking list, whose contents are replaced in
        // onResultRangData.
        tvStaffDaily.setOnClickListener(view -> {
            setControlBg(tvStaffDaily, true);
            setControlBg(tvStaffMonthly, false);
            setControlBg(tvStaffAnnualReport, false);
            presenter.getAgentTransaction_rank(FastData.getToken(), "1", "1", "10");

        });
        tvStaffMonthly.setOnClickListener(view -> {
            setControlBg(tvStaffDaily, false);
            setControlBg(tvStaffMonthly, true);
            setControlBg(tvStaffAnnualReport, false);
            presenter.getAgentTransaction_rank(FastData.getToken(), "2", "1", "10");

        });
        tvStaffAnnualReport.setOnClickListener(view -> {
            setControlBg(tvStaffDaily, false);
            setControlBg(tvStaffMonthly, false);
            setControlBg(tvStaffAnnualReport, true);
            presenter.getAgentTransaction_rank(FastData.getToken(), "3", "1", "10");

        });
    }

    /**
     * Both states set the text color and the background, so a tab never keeps part of its previous
     * look.
     */
    private void setControlBg(TextView tvcontrol, boolean ischoose) {
        if (ischoose) {
            tvcontrol.setTextColor(getResources().getColor(R.color.tv_trendtrue));
            tvcontrol.setBackgroundResource(R.drawable.tv_shape_true);
        } else {
            tvcontrol.setTextColor(getResources().getColor(R.color.tv_trendfalse));
            tvcontrol.setBackgroundResource(R.drawable.tv_shape_false);
        }
    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onResultTopData(AccountModel model) {
        tvAccountnum.setText(model.getData().getTotalCount());
        tvTodayAccountnum.setText(model.getData().getTodayCount());
        tvthisMonthAccount.setText(model.getData().getThisMonthCount());

        // Counts arrive as strings and are parsed with Double.parseDouble, so a non-numeric or
        // null count throws. The shown difference is always non-negative and truncated to an int,
        // and the arrow and color carry the direction. Today 12 and yesterday 15 shows 3 with the
        // down flag. Equal counts show 0 with the up flag.
        if (Double.parseDouble(model.getData().getTodayCount()) >= Double.parseDouble(model.getData().getYesterdayCount())) {
            tvCompareYestoday.setText(""+((int)(Double.parseDouble(model.getData().getTodayCount()) - Double.parseDouble(model.getData().getYesterdayCount()))));
            ivLastDayFlag.setImageResource(R.mipmap.iv_up_flag);
            tvCompareYestoday.setTextColor(getResources().getColor(R.color.red));
        } else {
            tvCompareYestoday.setText(""+(int)(Double.parseDouble(model.getData().getYesterdayCount()) - Double.parseDouble(model.getData().getTodayCount())));
            ivLastDayFlag.setImageResource(R.mipmap.iv_down_flag);
            tvCompareYestoday.setTextColor(getResources().getColor(R.color.tvdown));
        }

        // The month comparison follows the same rule, using this month's and last month's counts.
        if (Double.parseDouble(model.getData().getThisMonthCount()) >= Double.parseDouble(model.getData().getLastMonthCount())) {
            tvConpareLastMonthAccount.setText(""+(int)(Double.parseDouble(model.getData().getThisMonthCount()) - Double.parseDouble(model.getData().getLastMonthCount())));
            ivCompareLastMonthFlag.setImageResource(R.mipmap.iv_up_flag);
            tvConpareLastMonthAccount.setTextColor(getResources().getColor(R.color.red));
        } else {
            tvConpareLastMonthAccount.setText(""+(int)(Double.parseDouble(model.getData().getLastMonthCount()) - Double.parseDouble(model.getData().getThisMonthCount())));
            ivCompareLastMonthFlag.setImageResource(R.mipmap.iv_down_flag);
            tvConpareLastMonthAccount.setTextColor(getResources().getColor(R.color.tvdown));

        }
    }

    @Override
    public void onResultRangData(TransactionRangModel rangModel) {
        List<TransactionRangModel.DataBean> data = rangModel.getData();
        // The whole ranking list is replaced and every row redrawn; nothing is merged with earlier
        // data.
        adatpter.setData(data);
        adatpter.notifyDataSetChanged();
    }

    @Override
    public void onResultTrendData(TransactionTrendModel trendData) {
        List<String> xAxisData = trendData.getData().getEChartsData().getXAxisData();
        List<Double> seriesData = trendData.getData().getEChartsData().getSeriesData();
        // maxy is the largest value, since the Y labels and points run from 0. For [2, 8, 5],
        // maxy = 8. An empty series throws at get(0).
        Double max = seriesData.get(0);
        for (int i = 0; i < seriesData.size(); i++) {
            if (max < seriesData.get(i)) {
                max = seriesData.get(i);
            }
        }
        maxy = max;

        initLineChart(xAxisData, seriesData);
    }
}
