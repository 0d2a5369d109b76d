/*
 * Launch screen that opens LoginActivity and closes itself half a second after initDatas posts
 * message 100.
 */
package com.quadalin.merchantmaking.ui.activity;

import android.os.Handler;
import android.os.Message;

import com.quadalin.merchantmaking.R;
import com.quadalin.merchantmaking.base.BaseActivity;
import com.quadalin.merchantmaking.utils.ActivityUtils;

public class AppLunchActivity extends BaseActivity {
    /**
     * Any message reaching this handler triggers the switch, because what is never checked.
     * Removing pending 100 messages afterwards stops a second post from opening Login again.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ActivityUtils.startActivity(AppLunchActivity.this, LoginActivity.class);
            AppLunchActivity.this.finish();
            handler.removeMessages(100);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_lunch;
    }

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {
        handler.sendEmptyMessageDelayed(100, 500);
    }

    @Override
    public void configViews() {
    }


}
