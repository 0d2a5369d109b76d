/*
 * Login screen: it prefills the account and password stored in FastData and shows a clear button
 * for the account field. On login it checks that account, then password, are non-empty before
 * posting them as a JSON object. On status 1 it stores the token, the credentials and the staff
 * name, number and avatar from the response, opens HomeActivity and closes itself. Any other
 * status shows the server message, and failures show a generic network toast.
 */
package com.quadalin.merchantmaking.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.quadalin.merchantmaking.R;
import com.quadalin.merchantmaking.base.BaseActivity;
import com.quadalin.merchantmaking.https.Api;
import com.quadalin.merchantmaking.model.LoginModel;
import com.quadalin.merchantmaking.utils.ActivityUtils;
import com.quadalin.merchantmaking.utils.FastData;
import com.quadalin.merchantmaking.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    @BindView(R.id.edpwd)
    EditText edpwd;
    @BindView(R.id.btn_login)
    Button btn_login;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {
        // The password is filled only when a stored account name exists; an empty stored name
        // leaves both fields blank.
        if (!TextUtils.isEmpty(FastData.getName())) {
            ed_name.setText(FastData.getName());
            edpwd.setText(FastData.getPwd());
        }
    }

    @Override
    public void configViews() {

        // Clears only the account field, not the password, and hides itself until the watcher sees
        // text again.
        iv_del.setOnClickListener(view -> {
            ed_name.setText("");
            iv_del.setVisibility(View.GONE);
        });
        ed_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The watcher only shows the button; deleting text by typing leaves it visible
                // even when the field is empty.
                if (editable.length() > 0) {
                    iv_del.setVisibility(View.VISIBLE);
                }
            }
        });
        btn_login.setOnClickListener(view -> {
            // Trimmed values are both sent and later stored, so leading or trailing spaces never
            // reach the server or FastData.
            String str_name = this.ed_name.getText().toString().trim();
            String str_pwd = this.edpwd.getText().toString().trim();
            if (!TextUtils.isEmpty(str_name)) {
                if (!TextUtils.isEmpty(str_pwd)) {
                    Map<String, String> map = new HashMap<>();
                    map.put("account", str_name);
                    map.put("password", str_pwd);
                    MediaType JSONS = MediaType.parse("application/json; charset=utf-8");
                    RequestBody requestBody = RequestBody.create(JSONS, new Gson().toJson(map));
                    Api.getInstanceGson().Login(requestBody).enqueue(new Callback<LoginModel>() {
                        @Override
                        public void onResponse(Call<LoginModel> calls, Response<LoginModel> response) {
                            LoginModel loginModel = response.body();
                            // An HTTP error status leaves no body: it counts as a failed request.
                            if (loginModel == null) {
                                // Routing through onFailure gives a null-body reply the same
                                // network error toast as a failed connection.
                                onFailure(calls, new HttpException(response));
                                return;
                            }
                            if (loginModel.getStatus() == 1) {
                                // These writes happen before HomeActivity starts, so the token is
                                // already stored when the home screen later reads it. getData() is
                                // called three times with no null check, so a status 1 reply needs
                                // a data object.
                                FastData.setToken(loginModel.getToken());
                                FastData.setName(str_name);
                                FastData.setPwd(str_pwd);
                                FastData.setNickName(loginModel.getData().getName());
                                FastData.setStaffNum(loginModel.getData().getNumber());
                                FastData.setStaffavatar(loginModel.getData().getAvatar());
                                ActivityUtils.startActivity(LoginActivity.this, HomeActivity.class);
                                ToastUtil.show("登陆成功");
                                LoginActivity.this.finish();
                            } else {
                                // The login button stays usable, so the user can correct the input
                                // and retry.
                                ToastUtil.show(loginModel.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<LoginModel> call, Throwable t) {
                            ToastUtil.show("网络请求失败");
                        }
                    });
                } else ToastUtil.show("请输入密码");
            } else ToastUtil.show("请输入账号");
        });
    }
}
