/*
 * Checks the home screen's two sample line charts and its switch between the
 * transaction-statistics and account-statistics sub-tabs, then the totals, comparisons, trend
 * charts and rankings those sub-tabs show. Before each test, openHome seeds Backend with two
 * staff, seven merchants and nine orders dated relative to TODAY, starts it, logs in and builds
 * HomeActivity; stopBackend shuts Backend down afterwards. The screens load their figures over
 * HTTP, so each test polls with Backend.waitUntil until the expected view state appears before
 * asserting. Expected figures are worked out from the seeded rows, with month boundaries handled
 * by thisMonth. The native graphics mode makes Canvas draw real pixels, which pixels() then counts
 * by colour.
 */
package com.quadalin.merchantmaking.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beiing.leafchart.OutsideLineChart;
import com.beiing.leafchart.bean.AxisValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quadalin.merchantmaking.Backend;
import com.quadalin.merchantmaking.R;
import com.quadalin.merchantmaking.model.TransactionRangModel;
import com.quadalin.merchantmaking.ui.activity.HomeActivity;
import com.quadalin.merchantmaking.ui.fragment.EstablishanAccountFragment;
import com.quadalin.merchantmaking.ui.fragment.TransactionStatisticsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;
import java.util.Locale;

/**
 * The home tab's sample charts and sub-tabs, transaction statistics and account-opening
 * statistics, computed by the stand-in from data written here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTabTest {
    /**
     * Every day offset and month check in this class is measured from this one date, read once
     * when the class loads, so seeded rows and expected figures agree with each other.
     */
    private static final LocalDate TODAY = LocalDate.now();
    /**
     * Built in openHome for each test, and built again inside trendsRunFromZeroToTheLargestValue
     * for that test's own data set.
     */
    private HomeActivity home;

    @Before
    public void openHome() throws Exception {
        // Rows added to this object reach the app only once Backend.start(data) runs at the end of
        // the method.
        JsonObject data = Backend.data();
        Backend.add(data, "staff", "id", "1", "name", "张伟", "account", "zw", "password", "1", "phone", "1", "invitation_code", "ZW0001");
        Backend.add(data, "staff", "id", "2", "name", "李娜", "account", "ln", "password", "1", "phone", "2", "invitation_code", "LN0002");
        // Merchants opened: two today (by staff 1), one yesterday (by staff 2), four last month.
        String[][] merchants = {{"m1", "1", "0"}, {"m2", "1", "0"}, {"m3", "2", "1"}, {"m4", "2", "31"},
                {"m5", "2", "31"}, {"m6", "2", "31"}, {"m7", "2", "31"}};
        // Each row holds the merchant id, the creating staff id and the days ago; the marker "31"
        // means exactly one calendar month back rather than 31 days.
        for (String[] m : merchants) {
            // TODAY.minusMonths(1) always lands in the previous calendar month, so the day count
            // between the two dates dates the merchant last month even in short months. For
            // example, mid-month after a 30-day month the count is 30, where a fixed 31 could
            // reach two months back.
            int days = m[2].equals("31") ? (int) (TODAY.toEpochDay() - TODAY.minusMonths(1).toEpochDay()) : Integer.parseInt(m[2]);
            // The merchant code doubles as mid, and the phone is "phone-" plus the id, which is
            // what the ranking rows are checked against later.
            Backend.add(data, "merchants", "mid", m[0], "code", m[0], "phone", "phone-" + m[0], "employee_id", m[1], "create_at", Backend.daysAgo(days));
        }
        // Today: m1 150, m2 60, m4 20, m5 10. Yesterday: m1 120, m5 50. The day before: m2 100.
        // Last month: m3 1000. Thirty-five months ago: m3 10.
        String[][] orders = {{"m1", "150.00", "0"}, {"m2", "60.00", "0"}, {"m4", "20.00", "0"}, {"m5", "10.00", "0"},
                {"m1", "120.00", "1"}, {"m5", "50.00", "1"}, {"m2", "100.00", "2"},
                {"m3", "1000.00", "" + (TODAY.toEpochDay() - TODAY.minusMonths(1).toEpochDay())},
                {"m3", "10.00", "" + (TODAY.toEpochDay() - TODAY.minusMonths(35).toEpochDay())}};
        // Order numbers run o0 to o8 in array order; the third column goes straight to
        // Backend.daysAgo, and the last two rows use calendar-month day counts like the merchants.
        for (int i = 0; i < orders.length; i++) {
            Backend.add(data, "orders", "order_no", "o" + i, "mid", orders[i][0], "amount", orders[i][1],
                    "pay_way", "wechat", "pay_time", Backend.daysAgo(Integer.parseInt(orders[i][2])), "rate", "0.0030");
        }
        // Logging in before the activity is built means the requests HomeActivity makes during
        // setup() already carry an accepted token.
        Backend.start(data);
        Backend.login();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * The sub-tab is whatever fragment currently sits in R.id.fragment_layout; it can be null
     * before one is attached, which is why wait conditions test for null before calling text().
     */
    private Fragment subTab() {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_layout);
    }

    /**
     * Reads a TextView from the current sub-tab's view; it throws if the sub-tab or its view is
     * not there yet, so call it only after a wait has confirmed the fragment.
     */
    private String text(int id) {
        return ((TextView) subTab().getView().findViewById(id)).getText().toString();
    }

    /**
     * Robolectric records which resource a drawable was created from, so flags and medals can be
     * compared with R.mipmap ids instead of pixel content.
     */
    private static int createdFrom(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** Money of the given days-ago orders that fall in this month. */
    private static double thisMonth(double[] amounts, int[] daysAgo) {
        // Example: on most days the offsets 0, 1 and 2 all fall in this month and the sum is 510;
        // on the first of a month only offset 0 does, giving 240.
        double sum = 0;
        for (int i = 0; i < amounts.length; i++) {
            if (YearMonth.from(TODAY.minusDays(daysAgo[i])).equals(YearMonth.now())) {
                sum += amounts[i];
            }
        }
        return sum;
    }

    /**
     * Draws the view into a fresh ARGB bitmap of its laid-out size and counts pixels exactly equal
     * to color, so near shades at anti-aliased edges are not counted; the fixed screen qualifier
     * gives the charts a real size to draw into.
     */
    private static int pixels(View view, int color) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                count += bitmap.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    public void homeTabDrawsTheSampleChartsAndSwitchesSubTabs() {
        View single = home.findViewById(R.id.line_chart);
        View dual = home.findViewById(R.id.double_line_chart);
        int yellow = Color.parseColor("#F5B104");
        int blue = Color.parseColor("#118EEA");
        // The single chart must show only the yellow series and the double chart both colours,
        // each with more than 100 matching pixels so a few stray dots cannot pass.
        assertTrue(pixels(single, yellow) > 100);
        assertEquals(0, pixels(single, blue));
        assertTrue(pixels(dual, yellow) > 100);
        assertTrue(pixels(dual, blue) > 100);

        // The transaction sub-tab is the default, so the test waits for it before clicking the
        // account tab.
        Backend.waitUntil(() -> subTab() instanceof TransactionStatisticsFragment);
        home.findViewById(R.id.rel_khtj).performClick();
        Backend.waitUntil(() -> subTab() instanceof EstablishanAccountFragment);
        // Selecting the account tab makes view2 visible and hides view1.
        assertEquals(View.VISIBLE, home.findViewById(R.id.view2).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.view1).getVisibility());
        home.findViewById(R.id.rel_jxtj).performClick();
        Backend.waitUntil(() -> subTab() instanceof TransactionStatisticsFragment);
    }

    @Test
    public void transactionStatisticsShowTotalsTrendAndRanking() {
        // Waiting for both fields to move off "0" makes sure the top figures and the month
        // comparison have both arrived before any assertion.
        Backend.waitUntil(() -> subTab() != null && !text(R.id.tvTotalMoney).equals("0") && !text(R.id.tvCompareMonthMoney).equals("0"));
        // 240 today + 170 yesterday + 100 the day before + 1000 last month + 10 thirty-five months
        // ago gives 1520.
        assertEquals("￥1520.00", text(R.id.tvTotalMoney));
        assertEquals("￥170.00", text(R.id.tvYesterdayMoney));
        // Yesterday 170 against 100 the day before: up by 70, in red.
        assertEquals("￥70.00", text(R.id.tvCompareDayMoney));
        View top = subTab().getView();
        assertEquals(R.mipmap.iv_up_flag, createdFrom(top.findViewById(R.id.ivdayFlag)));
        assertEquals(home.getColor(R.color.red), ((TextView) top.findViewById(R.id.tvCompareDayMoney)).getCurrentTextColor());
        // This month is below last month's 1000: down, in green.
        double month = thisMonth(new double[]{240, 170, 100}, new int[]{0, 1, 2});
        // Whatever part of the 510 is not in this month was paid one or two days ago, so it
        // belongs to last month. Normally month is 510 and lastMonth 1000, shown as 490; on the
        // first of a month they are 240 and 1270, shown as 1030.
        double lastMonth = 1000 + 510 - month;
        // The text carries the size of the drop without a sign, formatted with Locale.US so the
        // decimal separator is a dot.
        assertEquals(String.format(Locale.US, "￥%.2f", lastMonth - month), text(R.id.tvCompareMonthMoney));
        assertEquals(R.mipmap.iv_down_flag, createdFrom(top.findViewById(R.id.ivMonthFlag)));
        assertEquals(home.getColor(R.color.tvdown), ((TextView) top.findViewById(R.id.tvCompareMonthMoney)).getCurrentTextColor());

        // The total trend runs from the first order's month (35 months ago) but keeps the last 24.
        OutsideLineChart chart = top.findViewById(R.id.outside_linechart);
        // The default trend has 12 points; waiting for that count makes sure the first load has
        // finished before tvTrendTotal is clicked.
        Backend.waitUntil(() -> chart.getChartData() != null && chart.getChartData().getValues().size() == 12);
        top.findViewById(R.id.tvTrendTotal).performClick();
        // Counting from 35 months ago to now gives 36 months, but the chart keeps only the latest
        // 24.
        Backend.waitUntil(() -> chart.getChartData().getValues().size() == 24);
        List<AxisValue> labels = chart.getAxisX().getValues();
        assertEquals(24, labels.size());
        // The last of the 24 labels is the current month as two digits, for example "03".
        assertEquals(String.format(Locale.US, "%02d", TODAY.getMonthValue()), labels.get(23).getLabel());
        top.findViewById(R.id.tvtrenddaily).performClick();
        // The daily trend has 30 points.
        Backend.waitUntil(() -> chart.getChartData().getValues().size() == 30);

        // Today's ranking: medals for the first three, then numbers; before_money decides the flag.
        top.findViewById(R.id.tvTransactionDaily).performClick();
        // Today's ranking holds all seven merchants ordered by today's money: m1 150, m2 60, m4
        // 20, m5 10, then the three with none.
        RecyclerView ranking = top.findViewById(R.id.recyview);
        // Position 6 exists only once seven rows are bound, and a first row reading ￥30.00 shows
        // today's figures have arrived; 30 is m1's 150 today minus 120 yesterday.
        Backend.waitUntil(() -> ranking.findViewHolderForAdapterPosition(6) != null && ((TextView) ranking
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvdumoney)).getText().toString().equals("￥30.00"));
        View first = ranking.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("phone-m1", ((TextView) first.findViewById(R.id.tvbusphone)).getText().toString());
        assertEquals(R.mipmap.first, createdFrom(first.findViewById(R.id.iv_rangking)));
        // m5 took 10 today against 50 yesterday, so its row shows a difference of 40 with the down
        // flag; from fourth place on, a number replaces the medal image.
        View fourth = ranking.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("4", ((TextView) fourth.findViewById(R.id.tv_rangking)).getText().toString());
        assertEquals(View.GONE, fourth.findViewById(R.id.iv_rangking).getVisibility());
        assertEquals("phone-m5", ((TextView) fourth.findViewById(R.id.tvbusphone)).getText().toString());
        assertEquals("￥40.00", ((TextView) fourth.findViewById(R.id.tvdumoney)).getText().toString());
        assertEquals(R.mipmap.iv_down_flag, createdFrom(fourth.findViewById(R.id.tvflag)));
        // No money on either day counts as up.
        View last = ranking.findViewHolderForAdapterPosition(6).itemView;
        assertEquals("￥0.00", ((TextView) last.findViewById(R.id.tvdumoney)).getText().toString());
        assertEquals(R.mipmap.iv_up_flag, createdFrom(last.findViewById(R.id.tvflag)));
    }

    @Test
    public void accountStatisticsShowCountsTrendAndStaffRanking() {
        home.findViewById(R.id.rel_khtj).performClick();
        Backend.waitUntil(() -> subTab() instanceof EstablishanAccountFragment && !text(R.id.tvaccount).equals("0")
                && !text(R.id.tvConpareLastMonthAccount).equals("0"));
        View top = subTab().getView();
        // Seven merchants in all, two of them created today.
        assertEquals("7", text(R.id.tvaccount));
        assertEquals("2", text(R.id.tvTodayAccountnum));
        // Two today against one yesterday: up by one.
        assertEquals("1", text(R.id.tvCompareYestoday));
        assertEquals(R.mipmap.iv_up_flag, createdFrom(top.findViewById(R.id.ivFlag)));
        // The month-boundary rule used for money applies here too: usually today's 2 and
        // yesterday's 1 give 3 this month, but on the first of a month only 2.
        int month = (int) thisMonth(new double[]{2, 1}, new int[]{0, 1});
        assertEquals("" + month, text(R.id.tvthisMonthAccount));
        // Last month holds the four month-old merchants plus any of the three that fall outside
        // this month. That is usually 4 against 3, a difference of 1, and on the first of a month
        // 5 against 2, a difference of 3; either way this month is lower, hence the down flag.
        assertEquals("" + (4 + 3 - month - month), text(R.id.tvConpareLastMonthAccount));
        assertEquals(R.mipmap.iv_down_flag, createdFrom(top.findViewById(R.id.ivCompareLastMonthFlag)));

        OutsideLineChart chart = top.findViewById(R.id.outside_linechart);
        Backend.waitUntil(() -> chart.getChartData() != null);
        List<com.beiing.leafchart.bean.PointValue> points = chart.getChartData().getValues();
        assertEquals(12, points.size());
        // The twelfth and newest point is this month's count, labelled as a double such as "3.0".
        assertEquals("" + (double) month, points.get(11).getLabel());

        RecyclerView ranking = top.findViewById(R.id.recyview);
        // The list has two rows, one for each staff member.
        Backend.waitUntil(() -> ranking.findViewHolderForAdapterPosition(1) != null);
        View first = ranking.findViewHolderForAdapterPosition(0).itemView;
        // Staff 1, who opened both of today's merchants, comes first by default, with the
        // lineTotal view hidden.
        assertEquals("张伟", ((TextView) first.findViewById(R.id.tvbusphone)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.lineTotal).getVisibility());
        top.findViewById(R.id.tvStaffAnnualReport).performClick();
        // The annual view counts staff 2's five merchants (m3 and the four from last month), which
        // puts staff 2 first with a total of 5.
        Backend.waitUntil(() -> ((TextView) ranking.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvtotalmoney)).getText().toString().equals("5"));
        assertEquals("李娜", ((TextView) ranking.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvbusphone)).getText().toString());

        // A ranking row with a previous amount shows the difference as money.
        ((EstablishanAccountFragment) subTab()).onResultRangData(new Gson().fromJson("{\"status\":1,\"data\":[{\"name\":\"张伟\","
                + "\"count\":\"2\",\"money\":\"120.35\",\"before_money\":\"100\"}]}", TransactionRangModel.class));
        // The row is rebound from the model passed in just above, with no request to Backend;
        // 120.35 minus before_money 100 gives 20.35.
        Backend.waitUntil(() -> ranking.findViewHolderForAdapterPosition(0) != null);
        assertEquals("￥20.35", ((TextView) ranking.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvdumoney)).getText().toString());
    }

    @Test
    public void statisticsSubTabsStayOpenOnHttpErrors() throws Exception {
        // From here on Backend answers requests with HTTP errors.
        Backend.failWithHttpError();
        home.findViewById(R.id.rel_khtj).performClick();
        // Opening the account tab sends its three requests, for the top figures, the trend and the
        // ranking; the test waits until each one has failed.
        Backend.waitForHttpErrors("agent/index/account-top", "agent/index/account-trend-analysis", "agent/index/account-rank");
        home.findViewById(R.id.rel_jxtj).performClick();
        Backend.waitForHttpErrors("agent/index/transaction-top", "agent/index/trend-analysis", "agent/index/transaction-rank");
        // After all six failures the transaction tab is shown again and nothing has crashed.
        assertTrue(subTab() instanceof TransactionStatisticsFragment);
    }

    @Test
    public void trendsRunFromZeroToTheLargestValue() throws Exception {
        // Both months of the total trends have data: 100 and one merchant last month, 110 and two this month.
        JsonObject data = Backend.data();
        // Exact day count back to the same date last month, as in openHome, so t1 and its order
        // land in the previous calendar month.
        int lastMonth = (int) (TODAY.toEpochDay() - TODAY.minusMonths(1).toEpochDay());
        // Columns are merchant id, days ago, and order amount or null; t3 adds a second merchant
        // this month without adding money.
        String[][] merchants = {{"t1", "" + lastMonth, "100.00"}, {"t2", "0", "110.00"}, {"t3", "0", null}};
        for (String[] m : merchants) {
            // An empty employee_id leaves these merchants without a staff member.
            Backend.add(data, "merchants", "mid", m[0], "code", m[0], "phone", m[0], "employee_id", "", "create_at", Backend.daysAgo(Integer.parseInt(m[1])));
            if (m[2] != null) {
                Backend.add(data, "orders", "order_no", m[0], "mid", m[0], "amount", m[2], "pay_way", "wechat",
                        "pay_time", Backend.daysAgo(Integer.parseInt(m[1])), "rate", "0.0030");
            }
        }
        Backend.start(data);
        Backend.login();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        Backend.waitUntil(() -> subTab() instanceof TransactionStatisticsFragment);
        OutsideLineChart money = subTab().getView().findViewById(R.id.outside_linechart);
        Backend.waitUntil(() -> money.getChartData() != null && money.getChartData().getValues().size() == 12);
        subTab().getView().findViewById(R.id.tvTrendTotal).performClick();
        // With the only older order from last month, the total trend has just two points.
        Backend.waitUntil(() -> money.getChartData() != null && money.getChartData().getValues().size() == 2);
        // Y values are scaled by the largest value: 100/110 ≈ 0.909 for last month and 110/110 = 1
        // for this month.
        assertEquals(100 / 110f, money.getChartData().getValues().get(0).getY(), 1e-4);
        assertEquals(1f, money.getChartData().getValues().get(1).getY(), 1e-4);
        // The eleventh Y-axis label is the largest value, 110.
        assertEquals("110", money.getAxisY().getValues().get(10).getLabel());

        home.findViewById(R.id.rel_khtj).performClick();
        Backend.waitUntil(() -> subTab() instanceof EstablishanAccountFragment);
        OutsideLineChart accounts = subTab().getView().findViewById(R.id.outside_linechart);
        Backend.waitUntil(() -> accounts.getChartData() != null && accounts.getChartData().getValues().size() == 12);
        subTab().getView().findViewById(R.id.tvTrendAnnualReport).performClick();
        Backend.waitUntil(() -> accounts.getChartData() != null && accounts.getChartData().getValues().size() == 2);
        // One merchant last month against two this month gives 1/2 = 0.5 and 2/2 = 1.
        assertEquals(0.5f, accounts.getChartData().getValues().get(0).getY(), 1e-4);
        assertEquals(1f, accounts.getChartData().getValues().get(1).getY(), 1e-4);
        // With a largest count of 2, the Y axis has three values.
        assertEquals(3, accounts.getAxisY().getValues().size());
    }
}
