/*
 * Main screen with four bottom tabs, each showing its own fragment in one container, plus a
 * delayed device registration call and a press-back-twice-to-exit rule. initDatas queues
 * registration for two seconds later and selects the home tab. Tab clicks go through selected,
 * which marks the chosen tab and calls initFragment. Fragments are created on first use, kept
 * afterwards, and switched by hiding all and showing one, so each keeps its state between tabs.
 */
package com.quadalin.merchantmaking.ui.activity;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindViews;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quadalin.merchantmaking.R;
import com.quadalin.merchantmaking.base.BaseActivity;
import com.quadalin.merchantmaking.https.Api;
import com.quadalin.merchantmaking.model.TransactionDetailsModel;
import com.quadalin.merchantmaking.ui.fragment.CRMFragment;
import com.quadalin.merchantmaking.ui.fragment.HomeFragment;
import com.quadalin.merchantmaking.ui.fragment.JxFragment;
import com.quadalin.merchantmaking.ui.fragment.MineFragment;
import com.quadalin.merchantmaking.utils.FastData;
import com.quadalin.merchantmaking.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class HomeActivity extends BaseActivity {

    /**
     * Holds the four tab layouts in the listed order; selected compares each one's id with the
     * clicked id.
     */
    @BindViews({R.id.stock_home,
            R.id.stock_wealth,
            R.id.stock_jx,
            R.id.stock_mine})
    List<LinearLayout> linetabs;

    /**
     * Each stays null until its tab is first opened, then is reused for the life of the activity.
     */
    private HomeFragment homefragment;
    private CRMFragment crmfragment;
    private JxFragment jxfragment;
    private MineFragment minefragment;

    //绑定设备
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                // Sends the token, registration type "2", the ID from FastData.getRegisterID() and
                // Build.BRAND as JSON. The request goes out once, two seconds after initDatas.
                Map<String,String>map=new HashMap();
                map.put("token", FastData.getToken());
                map.put("registration_type","2");
                map.put("registration_id",FastData.getRegisterID());
                map.put("phone_model", Build.BRAND);
                MediaType JSONS = MediaType.parse("application/json; charset=utf-8");
                RequestBody requestBody = RequestBody.create(JSONS, new Gson().toJson(map));
                Api.getInstanceGson().saveRegistrationId(requestBody).enqueue(new retrofit2.Callback<TransactionDetailsModel>() {
                    @Override
                    public void onResponse(Call<TransactionDetailsModel> calls, Response<TransactionDetailsModel> response) {
                        TransactionDetailsModel model = response.body();
                        // Retrofit gives a null body for unsuccessful HTTP responses.
                        if (model == null) {
                            return;
                        }
                        // A status other than 1 shows the server message; on success nothing is
                        // shown.
                        if (!(model.getStatus() ==1)){
                            ToastUtil.show(model.getMsg());

                        }
                    }

                    // Network failures are ignored, so registration is not retried.
                    @Override
                    public void onFailure(Call<TransactionDetailsModel> call, Throwable t) {
                    }
                });
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {
        handler.sendEmptyMessageDelayed(100, 2000);
        selected(R.id.stock_home);
    }

    @Override
    public void configViews() {
    }

    @OnClick({R.id.stock_home, R.id.stock_wealth, R.id.stock_jx, R.id.stock_mine})
    public void onItemClick(View v) {
        // All four cases call selected with the same id; a view id not in the list does nothing.
        switch (v.getId()) {
            case R.id.stock_home:
                selected(v.getId());
                break;
            case R.id.stock_wealth:
                selected(v.getId());
                break;
            case R.id.stock_jx:
                selected(v.getId());
                break;
            case R.id.stock_mine:
                selected(v.getId());
                break;
        }
    }

    /**
     * Only the matching tab calls initFragment; if no tab matches, every tab is deselected and the
     * shown fragment stays as it was.
     */
    private void selected(int tabid) {
        for (LinearLayout linetabid : linetabs) {
            if (linetabid.getId() == tabid) {
                linetabid.setSelected(true);
                initFragment(tabid);
            } else {
                linetabid.setSelected(false);
            }
        }
    }

    private void initFragment(int tabid) {
        // Hiding every existing fragment first, then showing one, leaves only the chosen one
        // visible; without the hide step the previous tab's fragment would stay on screen under
        // the new one.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        switch (tabid) {
            case R.id.stock_home:
                if (homefragment == null) {
                    homefragment = HomeFragment.getInstance();
                    transaction.add(R.id.fragment_container, homefragment);
                }
                transaction.show(homefragment);
                break;
            case R.id.stock_wealth:
                if (crmfragment == null) {
                    crmfragment = CRMFragment.getInstance();
                    transaction.add(R.id.fragment_container, crmfragment);
                }
                transaction.show(crmfragment);
                break;
            case R.id.stock_jx:
                if (jxfragment == null) {
                    jxfragment = JxFragment.getInstance();
                    transaction.add(R.id.fragment_container, jxfragment);
                }
                transaction.show(jxfragment);
                break;
            case R.id.stock_mine:
                if (minefragment == null) {
                    minefragment = MineFragment.getInstance();
                    transaction.add(R.id.fragment_container, minefragment);
                }
                transaction.show(minefragment);
                break;
        }
        // commitAllowingStateLoss lets the switch run even after the activity's state has been
        // saved, at the cost of losing it if the activity is restored.
        transaction.commitAllowingStateLoss();
    }


    private void hideFragments(FragmentTransaction transaction) {
        if (homefragment != null) {
            transaction.hide(homefragment);
        }
        if (crmfragment != null) {
            transaction.hide(crmfragment);
        }
        if (jxfragment != null) {
            transaction.hide(jxfragment);
        }
        if (minefragment != null) {
            transaction.hide(minefragment);
        }
    }

    /**
     * Time of the last back press that showed the exit toast. It is 0 at start, so the first press
     * always shows the toast.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at time t shows the toast and records t. A second press at t+1500
            // ms exits, while one at t+2500 ms shows the toast again and records the new time.
            if (System.currentTimeMillis() - firstTime > 2000) {
                Toast.makeText(HomeActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = System.currentTimeMillis();
            } else {
                finish();
                // System.exit ends the whole process after finish, not just this activity.
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
