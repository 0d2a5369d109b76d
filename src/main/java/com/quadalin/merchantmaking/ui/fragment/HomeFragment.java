/*
 * Fills two line charts with fixed sample data and switches a shared container between two child
 * screens from two tabs. `initDatas` first puts the transaction statistics fragment into
 * `fragment_layout`, then loads both charts. Each tab click restyles both tab labels and indicator
 * views, then swaps the container's fragment. All fragment changes go through the activity's
 * fragment manager.
 */
package com.quadalin.merchantmaking.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quadalin.merchantmaking.R;
import com.quadalin.merchantmaking.base.BaseFragment;
import com.quadalin.merchantmaking.chartview.DoubleLineChartView;
import com.quadalin.merchantmaking.chartview.LineChartView;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.line_chart)
    LineChartView lineChartView;
    @BindView(R.id.double_line_chart)
    DoubleLineChartView doubleLineChartView;

    @BindView(R.id.rel_jxtj)
    RelativeLayout reljx;
    @BindView(R.id.rel_khtj)
    RelativeLayout relkhtj;

    @BindView(R.id.tvjxtj)
    TextView tvjx;

    @BindView(R.id.tvkhtj)
    TextView tvkhtj;

    @BindView(R.id.view1)
    View view1;

    @BindView(R.id.view2)
    View view2;

    /**
     * Gives back a new instance whose arguments bundle is set but empty.
     */
    public static HomeFragment getInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_store;
    }

    @Override
    public void attachView() {
    }


    @Override
    protected void lazyLoad() {

    }

    /**
     * The container gets its first fragment before the chart data is set.
     */
    @Override
    public void initDatas() {
        initData();
        lineChartViewDataLeft();
    }

    /**
     * Each chart's labels and values line up by index: the single chart gets 7 dates and 7 values,
     * the double chart 10 dates and two 10-value series. Y-axis labels come from each chart's own
     * helper, given an upper and lower bound such as "5.00" and "1.00".
     */
    private void lineChartViewDataLeft() {
        String[] date = {"1-1", "1-2", "1-3", "1-4", "1-5", "1-6", "1-7"};//X轴的标注
        String[] date2 = {"1-1", "1-2", "1-3", "1-4", "1-5", "1-6", "1-7", "1-8","1-9","1-10"};//X轴的标注
        //Y轴的数据
        String[] money = lineChartView.getFundWeekYdata("5.00", "1.00");
        String[] money2 = doubleLineChartView.getWeekYdata("5.00", "0.00");

        float[] money1 = new float[]{
                1.0f,  1.5f, 2.4f, 2.5f, 3.5f, 4.3f, 4.7f, 4.9f, 4.0f, 5.0f
        };
        float[] money3 = new float[]{
                4.0f,  2.0f, 3.4f, 2.5f, 5.0f, 1.5f, 5.0f
        };
        float[] money4 = new float[]{
                1.0f,  1.3f, 1.4f, 1.5f, 2.0f, 3.0f, 3.2f, 3.6f, 4.5f, 5.0f
        };
        lineChartView.setData(date,money,money3);
        doubleLineChartView.setData(date2,money2,money1,money4);
    }

    private void initData() {
        // Uses `add` rather than `replace`, since the container holds nothing yet at this point.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction().add(R.id.fragment_layout, new TransactionStatisticsFragment()).commit();
    }

    @Override
    public void configViews() {

        // The 16f label and the visible `view1` mark this tab as selected. The other tab drops to
        // 14f and its indicator is hidden.
        reljx.setOnClickListener(view -> {

            tvjx.setTextSize(16f);
            tvkhtj.setTextSize(14f);
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            FragmentManager fm = getActivity().getSupportFragmentManager();
            TransactionStatisticsFragment targetFragment = new TransactionStatisticsFragment();
            // A fresh instance is built on every click, so the replaced fragment's state is not
            // carried over.
            fm.beginTransaction().replace(R.id.fragment_layout, targetFragment).commit();
        });

        // Mirrors the first tab's handler with the sizes and visibilities swapped.
        relkhtj.setOnClickListener(view -> {
            tvjx.setTextSize(14f);
            tvkhtj.setTextSize(16f);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            FragmentManager fm = getActivity().getSupportFragmentManager();
            EstablishanAccountFragment targetFragment = new EstablishanAccountFragment();
            fm.beginTransaction().replace(R.id.fragment_layout, targetFragment).commit();
        });
    }
}
