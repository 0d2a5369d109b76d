/*
 * Displays an agent's transaction statistics in three parts: headline totals with day and month
 * comparisons, a trend line chart, and a ranking list. initDatas creates the presenter and sends
 * the three first requests. The results come back through the three SuccessAgentTransactionTop
 * callbacks, which fill the text views, the chart and the adapter. The trend callback stores the
 * series maximum in maxy before building the chart, because both the Y labels and the point
 * heights are scaled by it. The tab listeners in configViews send the requests again with type
 * "1", "2" or "3" and move the highlight to the tapped tab.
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
import com.quadalin.merchantmaking.adapter.Rangking_Adatpter;
import com.quadalin.merchantmaking.base.BaseFragment;
import com.quadalin.merchantmaking.chartview.LineChartView;
import com.quadalin.merchantmaking.model.TransactionRangModel;
import com.quadalin.merchantmaking.model.TransactionTopModel;
import com.quadalin.merchantmaking.model.TransactionTrendModel;
import com.quadalin.merchantmaking.ui.iview.IAgentTransactionTopView;
import com.quadalin.merchantmaking.ui.presenter.AgentTransactionTopPresenter;
import com.quadalin.merchantmaking.ui.successview.SuccessAgentTransactionTop;
import com.quadalin.merchantmaking.utils.FastData;
import com.quadalin.merchantmaking.utils.getValidDoubleNum;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TransactionStatisticsFragment extends BaseFragment implements SuccessAgentTransactionTop {


    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.tvYesterdayMoney)
    TextView tvYesterdayMoney;
    @BindView(R.id.tvthisMonthMoney)
    TextView tvthisMonthMoney;
    @BindView(R.id.tvCompareDayMoney)
    TextView tvCompareDayMoney;
    @BindView(R.id.ivdayFlag)
    ImageView ivdayFlag;
    @BindView(R.id.ivMonthFlag)
    ImageView ivMonthFlag;
    @BindView(R.id.tvCompareMonthMoney)
    TextView tvCompareMonthMoney;
    @BindView(R.id.tvTrendMonthlyReport)
    TextView tvTrendMonthlyReport;
    @BindView(R.id.tvTrendTotal)
    TextView tvTrendTotal;
    @BindView(R.id.tvTransactionDaily)
    TextView tvTransactionDaily;
    @BindView(R.id.tvTransactionMonthlyReport)
    TextView tvTransactionMonthlyReport;
    @BindView(R.id.tvTransactionTotal)
    TextView tvTransactionTotal;
    @BindView(R.id.line_chart)
    LineChartView lineChartView;
    @BindView(R.id.tvyestoday)
    TextView tvyestoday;
    @BindView(R.id.tvmoneth_money)
    TextView tvmonethMoney;
    @BindView(R.id.recyview)
    RecyclerView recyview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private Rangking_Adatpter adatpter;
    private AgentTransactionTopPresenter presenter;
    @BindView(R.id.outside_linechart)
    OutsideLineChart outsideLineChart;
    @BindView(R.id.tvtrenddaily)
    TextView tvtrenddaily;
    /**
     * Largest value of the latest trend series, written by onResultTrend and read by
     * getAxisValuesY and getFoldLine. It stays null until the first trend result arrives, so
     * neither helper may run before then.
     */
    private Double maxy;

    public static TransactionStatisticsFragment newInstance() {
        TransactionStatisticsFragment fragment = new TransactionStatisticsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_transaction_statistics;
    }

    @Override
    public void attachView() {

    }

    @Override
    public void initDatas() {
        // The presenter is given this fragment as its result receiver, so it must exist before any
        // request and before any click listener fires. The first trend and ranking requests both
        // use type "2", and every ranking call in this class passes the same trailing "1", "10".
        presenter = new IAgentTransactionTopView(this);
        presenter.getAgentTransaction_Top(FastData.getToken());//获取顶部交易统计
        presenter.getAgentTransaction_analysis(FastData.getToken(), "2");//交易分析
        presenter.getAgentTransaction_rank(FastData.getToken(), "2", "1", "10");//获取排行

        adatpter = new Rangking_Adatpter(getActivity());//排行榜适配器
        recyview.setAdapter(adatpter);
        // Vertical scrolling is turned off for this list, so the RecyclerView never scrolls its
        // rows by itself.
        recyview.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

    }

    /**
     * Resets the chart's scroll to the start, then sets the X axis (one value per label), the Y
     * axis (eleven labels scaled by maxy) and the line built from the values, and plays a 1000 ms
     * animation. The labels and values must be the same length, since label i and point i describe
     * the same entry.
     */
    private void initLineChart(List<String> liststr,List<Double> doubles,String type) {
        outsideLineChart.smoothScrollTo(0, 0);
        /*  X轴软件内置

         */
        Axis axisX = new Axis(getAxisValuesX(liststr,type));
        // The colour "#00000000" has zero alpha, so the X axis line itself is invisible while its
        // grid lines are still drawn.
        axisX
                .setAxisColor(Color.parseColor("#00000000"))
                .setTextColor(Color.DKGRAY)
                .setHasLines(true);
                /*  Y轴软件内置*/

        Axis axisY = new Axis(getAxisValuesY());
        axisY
                .setAxisColor(Color.parseColor("#f5b104"))
                .setTextColor(Color.DKGRAY)
                .setHasLines(false)
                .setShowText(true);

        outsideLineChart.setAxisX(axisX);
        outsideLineChart.setAxisY(axisY);
        outsideLineChart.setChartData(getFoldLine(doubles,type));
        outsideLineChart.showWithAnimation(1000);

    }

    /**
     * Makes one AxisValue per entry so the label count matches the point count. Any label longer
     * than five characters loses its first five, so "12345678" becomes "678". Only every fourth
     * label and the last one are shown, to avoid crowding. With ten entries, indices 0, 4, 8 and 9
     * get text and the rest get "".
     */
    private List<AxisValue> getAxisValuesX(List<String> liststr,String type) {
        List<AxisValue> axisValues = new ArrayList<>();
        String substring;
        for (int i = 0; i < liststr.size(); i++) {
            if (liststr.get(i).length()>5){
                substring = liststr.get(i).substring(5);
            }else {
                substring = liststr.get(i);
                }
            AxisValue axisXValue = new AxisValue();
            if (i % 4 == 0) {
                axisXValue.setLabel(substring);
            } else if (i == liststr.size() - 1) {
                axisXValue.setLabel(substring);
            } else {
                axisXValue.setLabel("");
            }
            axisValues.add(axisXValue);

        }
        return axisValues;
    }

    /**
     * Builds eleven labels from 0 to maxy in tenths, each cut to an int. For maxy 20 they read 0,
     * 2, 4 … 20. For maxy 25 they read 0, 2, 5, 7, 10, 12, 15, 17, 20, 22, 25, because 2.5, 7.5
     * and the other halves are truncated.
     */
    private List<AxisValue> getAxisValuesY() {
        List<AxisValue> axisValues = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            AxisValue axisYValue = new AxisValue();
            axisYValue.setLabel(String.valueOf((int) (i * (maxy / 10))));
            axisValues.add(axisYValue);
        }
        return axisValues;
    }

    /**
     * Turns the values into points on a 0 to 1 scale. Entry k gets x = k/n and y = value/maxy. For
     * [5, 20, 12] with maxy 20 the points are (0, 0.25), (1/3, 1.0) and (2/3, 0.6). The last x is
     * (n-1)/n rather than 1. The list must not be empty, because get(0) is read unconditionally.
     */
    private Line getFoldLine(List<Double> doubles,String type) {
        // 强行模拟PointValue数据，根据动画坐标绘制点
        List<PointValue> values = new ArrayList<>();
        // An all-zero series gives maxy 0, so it is raised to 1.0 to avoid dividing by zero. The
        // Y labels are already built by this point, so on that draw they all read 0.
        if (maxy==0){
            maxy=1.0;
        }
        // 强行将最左边的X点定为0
        PointValue pointValue = new PointValue();
        pointValue.setX(0f);
        // Each point keeps its raw value as its label text, but labels are hidden in the line
        // style set below.
        pointValue.setLabel(String.valueOf(doubles.get(0)));
        pointValue.setY((float) (doubles.get(0) / maxy));
        values.add(pointValue);

        // i runs from 2 to n and reads index i-1, so this loop adds entries 1 through n-1 after
        // the first point that was added above.
        for (int i = 2; i < doubles.size() + 1; i++) {
            PointValue point = new PointValue();
            point.setX((i - 1) / (float) doubles.size());
            point.setLabel(String.valueOf(  doubles.get(i-1)));
            point.setY((float) (doubles.get(i-1) / maxy));

            values.add(point);
        }

        Line line = new Line(values);
        // The line is drawn with red points and an area fill in the same colour as the line, and
        // its value labels are turned off.
        line
                .setLineColor(Color.parseColor("#f5b104"))
                .setLineWidth(1.5f)
                .setPointColor(Color.RED)
                .setPointRadius(2)
                .setHasPoints(true)
                .setFill(true)
                .setFillColor(Color.parseColor("#f5b104"))
                .setHasLabels(false)
                .setLabelColor(Color.parseColor("#f5b104"));

        return line;
    }


    @Override
    public void configViews() {
        // The three trend tabs each request the analysis with their own type ("1", "2" or "3").
        // Each one highlights itself and resets the other two, using the same drawables and
        // colours as setControlBg but written out inline. The chart changes only when the
        // presenter returns a result to onResultTrend.
        tvtrenddaily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.getAgentTransaction_analysis(FastData.getToken(), "1");
                tvtrenddaily.setBackgroundResource(R.drawable.tv_shape_true);
                tvTrendMonthlyReport.setBackgroundResource(R.drawable.tv_shape_false);
                tvTrendTotal.setBackgroundResource(R.drawable.tv_shape_false);

                tvtrenddaily.setTextColor(getResources().getColor(R.color.tv_trendtrue));
                tvTrendMonthlyReport.setTextColor(getResources().getColor(R.color.tv_trendfalse));
                tvTrendTotal.setTextColor(getResources().getColor(R.color.tv_trendfalse));


            }
        });

        tvTrendMonthlyReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.getAgentTransaction_analysis(FastData.getToken(), "2");
                tvtrenddaily.setBackgroundResource(R.drawable.tv_shape_false);
                tvTrendMonthlyReport.setBackgroundResource(R.drawable.tv_shape_true);
                tvTrendTotal.setBackgroundResource(R.drawable.tv_shape_false);

                tvtrenddaily.setTextColor(getResources().getColor(R.color.tv_trendfalse));
                tvTrendMonthlyReport.setTextColor(getResources().getColor(R.color.tv_trendtrue));
                tvTrendTotal.setTextColor(getResources().getColor(R.color.tv_trendfalse));
            }
        });
        tvTrendTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.getAgentTransaction_analysis(FastData.getToken(), "3");
                tvtrenddaily.setBackgroundResource(R.drawable.tv_shape_false);
                tvTrendMonthlyReport.setBackgroundResource(R.drawable.tv_shape_false);
                tvTrendTotal.setBackgroundResource(R.drawable.tv_shape_true);

                tvtrenddaily.setTextColor(getResources().getColor(R.color.tv_trendfalse));
                tvTrendMonthlyReport.setTextColor(getResources().getColor(R.color.tv_trendfalse));
                tvTrendTotal.setTextColor(getResources().getColor(R.color.tv_trendtrue));
            }
        });
        // The three ranking tabs update their highlight through setControlBg before requesting the
        // ranking with type "1", "2" or "3". The result is delivered to onResultRangData.
        tvTransactionDaily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setControlBg(tvTransactionDaily, true);
                setControlBg(tvTransactionMonthlyReport, false);
                setControlBg(tvTransactionTotal, false);
                presenter.getAgentTransaction_rank(FastData.getToken(), "1", "1", "10");
            }
        });
        tvTransactionMonthlyReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setControlBg(tvTransactionDaily, false);
                setControlBg(tvTransactionMonthlyReport, true);
                setControlBg(tvTransactionTotal, false);
                presenter.getAgentTransaction_rank(FastData.getToken(), "2", "1", "10");
            }
        });
        tvTransactionTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setControlBg(tvTransactionDaily, false);
                setControlBg(tvTransactionMonthlyReport, false);
                setControlBg(tvTransactionTotal, true);
                presenter.getAgentTransaction_rank(FastData.getToken(), "3", "1", "10");
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onResultTopData(TransactionTopModel Transaction) {
        // The three totals are shown with a ¥ prefix exactly as the server strings arrive. The
        // comparisons parse those strings with Double.parseDouble, so a null or non-numeric amount
        // throws here.
        tvTotalMoney.setText("￥" + Transaction.getData().getTotalMoney());
        tvYesterdayMoney.setText("￥" + Transaction.getData().getYesterdayMoney());
        tvthisMonthMoney.setText("￥" + Transaction.getData().getThisMonthMoney());
        // The difference is always shown as a positive amount, and the arrow and colour give the
        // direction. If yesterday is 120 and the day before is 80, it shows ¥40 in red with the up
        // arrow. If the figures are swapped, it shows ¥40 with the down arrow and the tvdown
        // colour. Equal amounts count as up because the test is >=.
        if (Double.parseDouble(Transaction.getData().getYesterdayMoney()) >= Double.parseDouble(Transaction.getData().getBeforeYesterdayMoney())) {
            tvCompareDayMoney.setText("￥" + getValidDoubleNum.getValidData(Double.parseDouble(Transaction.getData().getYesterdayMoney()) - Double.parseDouble(Transaction.getData().getBeforeYesterdayMoney())));
            ivdayFlag.setImageResource(R.mipmap.iv_up_flag);
            tvCompareDayMoney.setTextColor(getResources().getColor(R.color.red));
        } else {
            tvCompareDayMoney.setText("￥" + getValidDoubleNum.getValidData(Double.parseDouble(Transaction.getData().getBeforeYesterdayMoney()) - Double.parseDouble(Transaction.getData().getYesterdayMoney())));
            tvCompareDayMoney.setTextColor(getResources().getColor(R.color.tvdown));
            ivdayFlag.setImageResource(R.mipmap.iv_down_flag);
        }
        // The month comparison uses the same rule: this month against last month, positive
        // difference, and equal amounts counted as up.
        if (Double.parseDouble(Transaction.getData().getThisMonthMoney()) >= Double.parseDouble(Transaction.getData().getLastMonthMoney())) {
            tvCompareMonthMoney.setText("￥" + getValidDoubleNum.getValidData(Double.parseDouble(Transaction.getData().getThisMonthMoney()) - Double.parseDouble(Transaction.getData().getLastMonthMoney())));
            ivMonthFlag.setImageResource(R.mipmap.iv_up_flag);
            tvCompareMonthMoney.setTextColor(getResources().getColor(R.color.red));
        } else {
            tvCompareMonthMoney.setText("￥" + getValidDoubleNum.getValidData(Double.parseDouble(Transaction.getData().getLastMonthMoney()) - Double.parseDouble(Transaction.getData().getThisMonthMoney())));
            ivMonthFlag.setImageResource(R.mipmap.iv_down_flag);
            tvCompareMonthMoney.setTextColor(getResources().getColor(R.color.tvdown));
        }

    }

    @Override
    public void onResultRangData(TransactionRangModel rangModel) {
        // Each result replaces the whole list held by the adapter, and notifyDataSetChanged then
        // redraws every row.
        List<TransactionRangModel.DataBean> data = rangModel.getData();
        adatpter.setData(data);
        adatpter.notifyDataSetChanged();
    }

    @Override
    public void onResultTrend(TransactionTrendModel TransacModel,String type) {
        // The trend series must hold at least one value, since max starts from its first entry
        // and an empty list throws.
        List<String> xAxisData = TransacModel.getData().getEChartsData().getXAxisData();
        List<Double> seriesData = TransacModel.getData().getEChartsData().getSeriesData();
        // Comparing the Double entries unboxes them, so a null entry in the series would throw.
        Double max = seriesData.get(0);
        for (int i = 0; i < seriesData.size(); i++) {
            if (max < seriesData.get(i)) {
                max = seriesData.get(i);
            }
        }
        // maxy is the largest value, since the Y labels and points run from 0. For [5, 20, 12] it
        // is 20. It is taken over the full series, before any trimming below, and must be set
        // before initLineChart runs because both axis and line read it.
        maxy = max;

        // Only the total view (type "3") is trimmed. When it has more than 24 points, it keeps the
        // last 24: with 30 entries, indices 6 through 29 are kept. The daily and monthly views
        // pass their full lists through.
        if (type.equals("3")){
            if (xAxisData.size()>24){
                List<String> newxAxisData=new ArrayList<>();
                List<Double> newxseriesData=new ArrayList<>();
                for (int i=xAxisData.size()-24;i<xAxisData.size();i++){
                    newxAxisData.add(xAxisData.get(i));
                    newxseriesData.add(seriesData.get(i));
                }
                initLineChart(newxAxisData,newxseriesData,type );
            }else {
                initLineChart(xAxisData,seriesData,type );
            }
        }else {
            initLineChart(xAxisData,seriesData,type );
        }



    }

    /**
     * Sets a tab to its selected look (tv_shape_true with the tv_trendtrue text colour) or to its
     * unselected look (tv_shape_false with tv_trendfalse). The ranking listeners call it once for
     * each of their three tabs.
     */
    public void setControlBg(TextView tvbg, boolean ischoose) {
        if (ischoose) {
            tvbg.setBackgroundResource(R.drawable.tv_shape_true);
            tvbg.setTextColor(getResources().getColor(R.color.tv_trendtrue));
        } else {
            tvbg.setBackgroundResource(R.drawable.tv_shape_false);
            tvbg.setTextColor(getResources().getColor(R.color.tv_trendfalse));

        }
    }
}
