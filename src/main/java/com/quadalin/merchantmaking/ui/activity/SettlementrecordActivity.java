/*
 * Lists settlement records through a settlement record adapter. Tapping the settle text asks for
 * confirmation in a centered dialog whose two buttons both only close it.
 */
package com.quadalin.merchantmaking.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.quadalin.merchantmaking.R;
import com.quadalin.merchantmaking.adapter.settlementRecordAdatpter;
import com.quadalin.merchantmaking.base.BaseActivity;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

public class SettlementrecordActivity extends BaseActivity {

    @BindView(R.id.recyview)
    RecyclerView recyview;
    @BindView(R.id.tv_settle)
    TextView tvsettle;
    private settlementRecordAdatpter adatpter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settlementrecord;
    }

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {
        adatpter = new settlementRecordAdatpter(this);
        recyview.setAdapter(adatpter);
        // The adapter is created without data, and nothing in this class fills it.
        recyview.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void configViews() {
        // The dialog is built anew on every tap.
        tvsettle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showisDialog();
            }
        });
    }

    /**
     * Builds and shows the confirmation dialog at 80% of screen width with the background dimmed
     * to 0.6. It cannot be closed by touching outside, so the user has to press one of the two
     * buttons.
     */
    private void showisDialog() {
        // Inflated with no parent, so the root layout's own size params are dropped; the dialog's
        // width comes from the builder's screen aspect instead.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_isture_view, null);
        new TDialog.Builder(getSupportFragmentManager())
                .setScreenWidthAspect(this, 0.8f)
                .setCancelableOutside(false)
                .setGravity(Gravity.CENTER)//显示位置
                .setDimAmount(0.6f)
                .setDialogView(inflate)
                .addOnClickListener(R.id.tvcancel, R.id.tvsure)   //根据id添加点击事件
                .setOnViewClickListener(new OnViewClickListener() {
                                            @Override
                                            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                                                // Only the two ids registered with
                                                // addOnClickListener reach this switch, and each
                                                // just dismisses the dialog.
                                                switch (view.getId()) {
                                                    case R.id.tvcancel:
                                                        tDialog.dismiss();
                                                        break;
                                                    case R.id.tvsure:
                                                        tDialog.dismiss();
                                                        break;

                                                }
                                            }
                                        }
                ).create().show();


    }
}
