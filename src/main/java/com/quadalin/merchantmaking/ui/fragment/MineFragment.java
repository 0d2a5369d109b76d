/*
 * Fills the mine tab from FastData when its data is initialised, and wires three rows: settlement
 * records, staff management and log out. Nothing is requested from the network. The name, number
 * and avatar are whatever the login saved, and FastData returns an empty string for any key that
 * was never set.
 */
package com.quadalin.merchantmaking.ui.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.quadalin.merchantmaking.R;
import com.quadalin.merchantmaking.base.BaseFragment;
import com.quadalin.merchantmaking.ui.activity.LoginActivity;
import com.quadalin.merchantmaking.ui.activity.SettlementrecordActivity;
import com.quadalin.merchantmaking.ui.activity.StaffManagementActivity;
import com.quadalin.merchantmaking.utils.ActivityUtils;
import com.quadalin.merchantmaking.utils.FastData;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * The mine tab: the saved name, staff number and avatar, the way to settlement records and staff
 * management, and log out.
 */
public class MineFragment extends BaseFragment {

    @BindView(R.id.line_jsrecored)
    LinearLayout line_jsrecored;
    @BindView(R.id.linestaffmanagement)
    LinearLayout linestaffmanagement;
    @BindView(R.id.lineUnlogin)
    LinearLayout lineUnlogin;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.ivhead)
    ImageView ivhead;
    @BindView(R.id.tvname)
    TextView tvname;
    @BindView(R.id.tvnum)
    TextView tvnum;

    /**
     * Returns a new fragment on each call, with no arguments attached.
     */
    public static MineFragment getInstance() {
        return new MineFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void attachView() {

    }

    @Override
    public void initDatas() {
        tvname.setText(FastData.getNickName());
        // The staff number follows a fixed label, so a missing number still shows the label on its
        // own.
        tvnum.setText("工号:" + FastData.getStaffNum());
        // The placeholder head image shows while the avatar loads.
        Glide.with(this).load(FastData.getStaffavatar()).placeholder(R.mipmap.iv_head).into(ivhead);
    }

    @Override
    public void configViews() {
        line_jsrecored.setOnClickListener(view -> ActivityUtils.startActivity(getActivity(), SettlementrecordActivity.class));
        linestaffmanagement.setOnClickListener(view -> ActivityUtils.startActivity(getActivity(), StaffManagementActivity.class));
        // Logging out forgets the token, keeps the remembered account and password, and closes the
        // home screen behind the login screen.
        lineUnlogin.setOnClickListener(view -> {
            // Stores an empty token, the same value getToken returns when no token was ever saved.
            FastData.setToken("");
            ActivityUtils.startActivity(getActivity(), LoginActivity.class);
            getActivity().finish();
        });
    }

    @Override
    protected void lazyLoad() {

    }
}
