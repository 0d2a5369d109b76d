/*
 * Screen for adding a staff member: the save button reads and trims four text fields and checks
 * them in the order name, phone, account, password. It shows a prompt for the first empty one and
 * stops there. When all are filled it passes them with the stored token to the presenter, which
 * reports back through SuccessAddStaff; only status 1 gives a success toast and closes the screen.
 */
package com.quadalin.merchantmaking.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.quadalin.merchantmaking.R;
import com.quadalin.merchantmaking.base.BaseActivity;
import com.quadalin.merchantmaking.model.AddStaffModel;
import com.quadalin.merchantmaking.model.AgentModel;
import com.quadalin.merchantmaking.model.StaffListModel;
import com.quadalin.merchantmaking.ui.iview.IStaffManagerView;
import com.quadalin.merchantmaking.ui.presenter.StaffPresent;
import com.quadalin.merchantmaking.ui.successview.SuccessStaffManager;
import com.quadalin.merchantmaking.utils.FastData;
import com.quadalin.merchantmaking.utils.ToastUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AddStaffActivity extends BaseActivity implements SuccessStaffManager {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.edName)
    EditText edName;
    @BindView(R.id.edTel)
    EditText edTel;
    @BindView(R.id.tvAccount)
    EditText edAccount;
    @BindView(R.id.tvPassword)
    EditText edPassword;
    @BindView(R.id.btnSave)
    Button btnSave;
    /**
     * Created in initDatas; the save click uses it, so it must exist before the button is pressed.
     */
    private StaffPresent present;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_staff;
    }

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {
        present = new IStaffManagerView(this);
    }

    @Override
    public void configViews() {
        titlebar.getLeftImageButton().setOnClickListener(view -> {
            AddStaffActivity.this.finish();
        });
        btnSave.setOnClickListener(view -> {
            // trim() makes an all-space entry count as empty for the checks below.
            String strname = edName.getText().toString().trim();
            String strTel = edTel.getText().toString().trim();
            String strAccount = edAccount.getText().toString().trim();
            String strPassword = edPassword.getText().toString().trim();
            if (!TextUtils.isEmpty(strname)) {
                if (!TextUtils.isEmpty(strTel)) {
                    if (!TextUtils.isEmpty(strAccount)) {
                        if (!TextUtils.isEmpty(strPassword)) {
                            // The password is sent as typed after trimming; no length or format
                            // check is made here.
                            present.AddStaff(FastData.getToken(),strname,strTel,strAccount,strPassword);
                        } else {
                            ToastUtil.show("请设置员工登陆密码");
                        }
                    } else {
                        ToastUtil.show("请输入员工账号");
                    }
                } else {
                    ToastUtil.show("请输入手机号");
                }
            } else {
                ToastUtil.show("请输入员工姓名");
            }
        });
    }

    /**
     * Only SuccessAddStaff has a body among the SuccessStaffManager callbacks; the list and agent
     * callbacks do nothing on this screen.
     */
    @Override
    public void SuccessStaffList(StaffListModel model) {

    }

    @Override
    public void SuccessAddStaff(AddStaffModel model) {
        // Any other status leaves the screen open and shows nothing, since there is no else
        // branch.
        if (model.getStatus() == 1) {
            ToastUtil.show("添加成功");
            finish();
        }
    }

    @Override
    public void SuccessAgentCode(AgentModel model) {

    }
}
