/*
 * Checks, under Robolectric, HomeActivity's transactions tab (the JxFragment view) and
 * TransactionDetailsActivity against order data served by the Backend test helper. Before each
 * test, startBackend seeds three merchants and their orders, starts the helper and logs in. After
 * each test, stopBackend stops it, so every test begins from the same data. Tests either open the
 * tab by clicking stock_jx or start the details screen with the extras a merchant row sends. They
 * then wait for the asynchronous loads before asserting figures, colours, rows, started intents
 * and paging.
 */
package com.quadalin.merchantmaking.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quadalin.merchantmaking.Backend;
import com.quadalin.merchantmaking.R;
import com.quadalin.merchantmaking.ui.activity.HomeActivity;
import com.quadalin.merchantmaking.ui.activity.TransactionDetailsActivity;
import com.quadalin.merchantmaking.ui.fragment.JxFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * The transactions tab's period summary and per-merchant list, and one merchant's transaction
 * details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TransactionsTest {
    /**
     * The ISO yyyy-MM-dd text of the current date, read once when the class loads. The screens
     * must show it and send it as the time extra.
     */
    private static final String TODAY = LocalDate.now().toString();

    /**
     * The data set is complete before Backend.start receives it, and login comes only after start.
     */
    @Before
    public void startBackend() throws Exception {
        JsonObject data = Backend.data();
        for (String mid : new String[]{"j1", "j2", "j3"}) {
            // Each merchant's code equals its mid, and its phone is phone- plus the mid, which the
            // first merchant row shows.
            Backend.add(data, "merchants", "mid", mid, "code", mid, "phone", "phone-" + mid, "employee_id", "", "create_at", Backend.daysAgo(400));
        }
        // Today: j1 WeChat 100 and Alipay 50, j2 WeChat 30, j3 twelve WeChat orders of 1. Yesterday: j1 200.
        order(data, "a1", "j1", "100.00", "wechat", 0, "0.0030");
        order(data, "a2", "j1", "50.00", "alipay", 0, "0.0060");
        order(data, "a3", "j2", "30.00", "wechat", 0, "0.0100");
        order(data, "a4", "j1", "200.00", "wechat", 1, "0.0030");
        // i runs from 10 to 21, so j3 gets twelve orders, b10 to b21. That is two more than the
        // ten its details list shows before loading more.
        for (int i = 10; i < 22; i++) {
            order(data, "b" + i, "j3", "1.00", "wechat", 0, "0.0030");
        }
        Backend.start(data);
        Backend.login();
    }

    /**
     * pay_time swaps the 12:00:00 in daysAgo's text for seconds taken from the order number after
     * its first letter. So a1 gets 12:00:01 and b21 gets 12:00:21, and no two orders share a time.
     * That tail must be numeric or parseInt throws.
     */
    private static void order(JsonObject data, String no, String mid, String amount, String way, int daysAgo, String rate) {
        Backend.add(data, "orders", "order_no", no, "mid", mid, "amount", amount, "pay_way", way,
                "pay_time", Backend.daysAgo(daysAgo).replace("12:00:00", String.format("12:00:%02d", Integer.parseInt(no.substring(1)))), "rate", rate);
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Holds the same extras a merchant row click is asserted to send (mid, today as time, type 1),
     * so the details tests open the screen as the tab would.
     */
    private static Intent details(String mid) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra("mid", mid);
        intent.putExtra("time", TODAY);
        intent.putExtra("type", 1);
        return intent;
    }

    @Test
    public void transactionsTabShowsTodaysSummaryAndMerchants() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.stock_jx).performClick();
        // Running the queued main-thread work lets the tab switch finish, so fragmentView can find
        // JxFragment's view.
        shadowOf(Looper.getMainLooper()).idle();
        View tab = Backend.fragmentView(home, JxFragment.class);
        tab.findViewById(R.id.tvDaily).performClick();
        assertEquals(TODAY, text(tab, R.id.tvtime));
        // Figures arrive asynchronously, so the asserts below wait for today's total: 100 + 50 +
        // 30 + 12 × 1.00 = 192.00.
        Backend.waitUntil(() -> text(tab, R.id.totalOrderMoney).equals("192.00"));
        // 192 against yesterday's 200 is down; 15 orders against 1 and 0.90 profit against 0.60 are up.
        assertEquals("8.00", text(tab, R.id.beforeOrderMoney));
        assertEquals(home.getColor(R.color.tvdown), ((TextView) tab.findViewById(R.id.beforeOrderMoney)).getCurrentTextColor());
        assertEquals("14.00", text(tab, R.id.beforeOrderCount));
        assertEquals(home.getColor(R.color.red), ((TextView) tab.findViewById(R.id.beforeOrderCount)).getCurrentTextColor());
        assertEquals("0.90", text(tab, R.id.totalProfitMoney));
        // 0.90 − 0.60 = 0.30. a1, a2 and a3 earn 0.30 each (100 × 0.0030, 50 × 0.0060, 30 ×
        // 0.0100), which alone make the 0.90, so j3's twelve 0.003 shares do not appear in it.
        assertEquals("0.30", text(tab, R.id.beforeProfitMoney));
        // WeChat is 100 + 30 + 12 = 142.00 over 1 + 1 + 12 = 14 orders, and Alipay is a2 alone.
        assertEquals("142.00", text(tab, R.id.totalOrderWxMoney));
        assertEquals("50.00", text(tab, R.id.totalOrderAliMoney));
        assertEquals("14", text(tab, R.id.totalOrderWxCount));
        assertEquals("1", text(tab, R.id.totalOrderAliCount));

        RecyclerView list = tab.findViewById(R.id.recyview);
        // Waiting for a bound holder at position 0, not only the count, ensures the row's views
        // exist before they are read.
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(0) != null);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // Row 0 is j1: 100 + 50 = 150.00 over two orders, with 0.30 + 0.30 = 0.60 profit.
        assertEquals("phone-j1", text(first, R.id.tv_store_type));
        assertEquals("交易账单:￥150.00", text(first, R.id.tvzhangdan));
        assertEquals("交易笔数:2", text(first, R.id.totalOrderCount));
        assertEquals("￥0.60", text(first, R.id.tv_store_num));
        first.performClick();
        // The row click must start the details screen with exactly the extras details() builds.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("j1", intent.getStringExtra("mid"));
        assertEquals(TODAY, intent.getStringExtra("time"));
        assertEquals(1, intent.getIntExtra("type", 0));
    }

    @Test
    public void transactionScreensStayOpenOnHttpErrors() throws Exception {
        // This is armed before the activity is built, so the tab's first requests meet HTTP
        // errors. It is armed again before the details screen opens.
        Backend.failWithHttpError();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.stock_jx).performClick();
        Backend.waitForHttpErrors("agent/transaction/index", "agent/transaction/merchant-list");
        Backend.failWithHttpError();
        TransactionDetailsActivity details = Robolectric.buildActivity(TransactionDetailsActivity.class, details("j1")).setup().get();
        Backend.waitForHttpErrors("agent/transaction/index", "agent/transaction/merchant-order-list");
        // Neither screen may finish because of those errors.
        assertFalse(home.isFinishing() || details.isFinishing());
    }

    @Test
    public void detailsShowOnlyThatMerchantsFiguresAndOrders() {
        TransactionDetailsActivity details = Robolectric.buildActivity(TransactionDetailsActivity.class, details("j1")).setup().get();
        View root = details.getWindow().getDecorView();
        // j1's today is a1 + a2 = 150.00, and its yesterday of 200.00 gives the 50.00 difference.
        Backend.waitUntil(() -> text(root, R.id.totalOrderMoney).equals("150.00"));
        assertEquals("50.00", text(root, R.id.beforeOrderMoney));
        assertEquals("2", text(root, R.id.totalOrderCount));
        assertEquals("0.60", text(root, R.id.totalProfitMoney));

        RecyclerView orders = details.findViewById(R.id.recyview);
        Backend.waitUntil(() -> orders.getAdapter().getItemCount() == 2 && orders.findViewHolderForAdapterPosition(1) != null);
        // Position 0 is a2, whose pay_time of 12:00:02 is later than a1's 12:00:01.
        View alipay = orders.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("a2", text(alipay, R.id.tvOrderNum));
        assertEquals("￥50.00", text(alipay, R.id.tvMondy));
        // The rate shows as a percentage: 0.0060 × 100 = 0.60%.
        assertEquals("0.60%", text(alipay, R.id.tvReturnProfit));
        assertEquals(Color.parseColor("#118EEA"), ((TextView) alipay.findViewById(R.id.tvPayWay)).getCurrentTextColor());
        View wechat = orders.findViewHolderForAdapterPosition(1).itemView;
        // a1's profit is 100.00 × 0.0030 = 0.30, and each pay way has its own text colour.
        assertEquals("￥0.30", text(wechat, R.id.tvProfit));
        assertEquals(Color.parseColor("#63B900"), ((TextView) wechat.findViewById(R.id.tvPayWay)).getCurrentTextColor());
    }

    @Test
    public void detailsLoadMoreAppendsTheNextPageAndStopsOnAnEmptyOne() throws Exception {
        TransactionDetailsActivity details = Robolectric.buildActivity(TransactionDetailsActivity.class, details("j3")).setup().get();
        RecyclerView orders = details.findViewById(R.id.recyview);
        View refresh = details.findViewById(R.id.refreshLayout);
        // j3 has twelve orders, but the first page holds only ten.
        Backend.waitUntil(() -> orders.getAdapter().getItemCount() == 10);
        // A load-more that can't reach the server leaves the list and its page as they were.
        Backend.goOffline();
        // Here pull with false acts as load-more and pull with true as a refresh.
        Backend.pull(refresh, false);
        Backend.waitUntil(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        Backend.goOnline();
        Backend.pull(refresh, false);
        // Back online, one load-more appends j3's last two orders: 10 + 2 = 12.
        Backend.waitUntil(() -> orders.getAdapter().getItemCount() == 12);
        // Two more load-mores add nothing, and the refresh then reloads only the first page, so
        // the count returns to 10.
        Backend.pull(refresh, false);
        Backend.pull(refresh, false);
        Backend.pull(refresh, true);
        Backend.waitUntil(() -> orders.getAdapter().getItemCount() == 10);

        ((CommonTitleBar) details.findViewById(R.id.titlebar)).getLeftImageButton().performClick();
        // The title bar's left button closes the screen.
        assertTrue(details.isFinishing());
    }
}
