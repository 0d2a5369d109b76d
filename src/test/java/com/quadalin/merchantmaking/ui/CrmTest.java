/*
 * Before each test, seeds the local server with the agent, twelve merchants and thirteen stores,
 * logs in and opens the CRM tab of the home screen; after each test it stops the server. The tests
 * check the period counts against the seeded dates, and the merchant list's paging and refresh.
 * They also open a merchant's stores and page them to the end, and check that the CRM screens stay
 * open when every request gets HTTP 500.
 */
package com.quadalin.merchantmaking.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quadalin.merchantmaking.Backend;
import com.quadalin.merchantmaking.R;
import com.quadalin.merchantmaking.ui.activity.HomeActivity;
import com.quadalin.merchantmaking.ui.activity.MerchantStoreListActivity;
import com.quadalin.merchantmaking.ui.fragment.CRMFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The CRM tab's counts per period, its paged merchant list, and a merchant's stores.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CrmTest {
    /**
     * Days from the same date last year to today, 365 or 366, so daysAgo of this value falls on
     * today's date one year back.
     */
    private static final int LAST_YEAR_DAYS = (int) (LocalDate.now().toEpochDay() - LocalDate.now().minusYears(1).toEpochDay());
    private HomeActivity home;
    private View crm;

    @Before
    public void openCrmTab() throws Exception {
        JsonObject data = Backend.data();
        // m01 and m12 opened today, m02..m11 a year ago; m01 has twelve stores today, m02 one.
        for (int i = 1; i <= 12; i++) {
            // Formats 1 as m01 and 12 as m12.
            String mid = String.format("m%02d", i);
            String created = Backend.daysAgo(i == 1 || i == 12 ? 0 : LAST_YEAR_DAYS);
            Backend.add(data, "merchants", "mid", mid, "code", "code-" + mid, "phone", "1", "employee_id", "", "create_at", created);
        }
        for (int i = 1; i <= 12; i++) {
            Backend.add(data, "stores", "id", "" + i, "mid", "m01", "name", "m01-store-" + i, "address", "a", "create_at", Backend.daysAgo(0));
        }
        Backend.add(data, "stores", "id", "13", "mid", "m02", "name", "m02-store", "address", "a", "create_at", Backend.daysAgo(LAST_YEAR_DAYS));
        // The server starts before login, so the login request goes to this server's base URL.
        Backend.start(data);
        Backend.login();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Clicking stock_wealth brings up the CRM fragment; idling lets the fragment transaction
        // finish before its view is fetched.
        home.findViewById(R.id.stock_wealth).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        crm = Backend.fragmentView(home, CRMFragment.class);
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private String text(int id) {
        return ((TextView) crm.findViewById(id)).getText().toString();
    }

    private static void collectPickers(View view, List<NumberPicker> pickers) {
        if (view instanceof NumberPicker) {
            pickers.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectPickers(((ViewGroup) view).getChildAt(i), pickers);
            }
        }
    }

    @Test
    public void countsFollowThePeriodAndThePickedYear() {
        // The default period is the current month: m01, m12 and m01's twelve stores were created
        // today, which gives 2 merchants and 12 stores.
        Backend.waitUntil(() -> text(R.id.tvStoreNum).equals("12"));
        assertEquals("2", text(R.id.tvMerchantNum));
        assertEquals(String.format("%tY-%<tm", new java.util.Date()), text(R.id.tvtime));

        crm.findViewById(R.id.tvTotal).performClick();
        // tvTotal switches to counting by year, and tvtime then shows only the year.
        assertEquals("" + LocalDate.now().getYear(), text(R.id.tvtime));
        crm.findViewById(R.id.tvtime).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        List<NumberPicker> wheels = new ArrayList<>();
        collectPickers(picker.getWindow().getDecorView(), wheels);
        assertEquals(1, wheels.size());
        int lastYear = LocalDate.now().getYear() - 1;
        wheels.get(0).setValue(lastYear);
        // Confirming last year leaves the ten merchants m02 to m11 and the single m02 store.
        clickText(picker.getWindow().getDecorView(), "确定");

        assertEquals("" + lastYear, text(R.id.tvtime));
        Backend.waitUntil(() -> text(R.id.tvMerchantNum).equals("10"));
        assertEquals("1", text(R.id.tvStoreNum));
    }

    /**
     * Depth-first search for the first TextView with exactly this text; it returns true once a
     * view was clicked, so the search stops there.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void crmScreensStayOpenOnHttpErrors() throws Exception {
        // The first page must load from the working server before every later request is pointed
        // at the erroring one.
        Backend.waitUntil(() -> ((RecyclerView) crm.findViewById(R.id.recyview)).getAdapter().getItemCount() == 10);
        Backend.failWithHttpError();
        crm.findViewById(R.id.tvTotal).performClick();
        Backend.pull(crm.findViewById(R.id.refreshLayout), true);
        Intent intent = new Intent();
        intent.putExtra("mid", "m01");
        MerchantStoreListActivity stores = Robolectric.buildActivity(MerchantStoreListActivity.class, intent).setup().get();
        // Waits until all three requests were answered with 500, and a moment longer for the app
        // to handle the errors.
        Backend.waitForHttpErrors("agent/merchant/top", "agent/merchant/merchant-list", "agent/merchant/store-list");
        assertFalse(stores.isFinishing());
    }

    @Test
    public void merchantListPagesToTheEndAndOpensAMerchantsStores() {
        RecyclerView list = crm.findViewById(R.id.recyview);
        View refresh = crm.findViewById(R.id.refreshLayout);
        // The first page holds 10 of the 12 merchants. Pulling up loads the other 2, and pulling
        // down goes back to a single page of 10.
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        Backend.pull(refresh, false);
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 12);
        Backend.pull(refresh, true);
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 10);

        // The row has to be laid out before its view holder can be read.
        Backend.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // Row 0 is m01, whose code is shown in tv_store_type.
        assertEquals("code-m01", ((TextView) first.findViewById(R.id.tv_store_type)).getText().toString());
        first.performClick();
        // Clicking a merchant row starts the store screen with the merchant id as the mid extra.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("m01", intent.getStringExtra("mid"));

        MerchantStoreListActivity stores = Robolectric.buildActivity(MerchantStoreListActivity.class, intent).setup().get();
        RecyclerView storeList = stores.findViewById(R.id.recyview);
        View storeRefresh = stores.findViewById(R.id.refreshLayout);
        // m01's twelve stores also arrive ten to a page.
        Backend.waitUntil(() -> storeList.getAdapter().getItemCount() == 10);
        Backend.pull(storeRefresh, false);
        Backend.waitUntil(() -> storeList.getAdapter().getItemCount() == 12);
        // The next page is empty: load-more stops there.
        Backend.pull(storeRefresh, false);
        // Row 11 must be laid out before the next pull, so the list is scrolled to its real end.
        Backend.waitUntil(() -> storeList.findViewHolderForAdapterPosition(11) != null);
        Backend.pull(storeRefresh, false);
        // After the empty page, another pull loads nothing, so the count stays at 12.
        assertEquals(12, storeList.getAdapter().getItemCount());
        assertEquals("m01-store-12", ((TextView) storeList.findViewHolderForAdapterPosition(11).itemView
                .findViewById(R.id.tvStoreName)).getText().toString());

        ((CommonTitleBar) stores.findViewById(R.id.titlebar)).getLeftImageButton().performClick();
        // The title bar's left button finishes the store screen.
        assertTrue(stores.isFinishing());
    }
}
