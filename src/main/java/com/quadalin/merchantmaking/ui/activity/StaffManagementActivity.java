/*
 * Shows the logged-in agent's staff as a paged list, and on request shows a QR code for one
 * member's link. initDatas wires the adapter and refresh layout, creates the presenter and asks
 * for page 1. SuccessStaffList then appends each page to alldata and hands the whole list back to
 * the adapter. Pull-down clears alldata and restarts at page 1, and pull-up asks for the next
 * page. Tapping a row asks the presenter for that member's code, which SuccessAgentCode shows in a
 * dialog.
 */
package com.quadalin.merchantmaking.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quadalin.merchantmaking.R;
import com.quadalin.merchantmaking.adapter.StaffManagementAdatpter;
import com.quadalin.merchantmaking.base.BaseActivity;
import com.quadalin.merchantmaking.model.AddStaffModel;
import com.quadalin.merchantmaking.model.AgentModel;
import com.quadalin.merchantmaking.model.StaffListModel;
import com.quadalin.merchantmaking.ui.iview.IStaffManagerView;
import com.quadalin.merchantmaking.ui.presenter.StaffPresent;
import com.quadalin.merchantmaking.ui.successview.SuccessStaffManager;
import com.quadalin.merchantmaking.utils.ActivityUtils;
import com.quadalin.merchantmaking.utils.FastData;
import com.quadalin.merchantmaking.utils.initfreshUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.timmy.tdialog.TDialog;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The agent's staff, 10 per page. A row's code image shows that member's acquisition link as a QR
 * code; the add control opens AddStaffActivity, and coming back refreshes the list.
 */
public class StaffManagementActivity extends BaseActivity implements SuccessStaffManager, OnRefreshLoadMoreListener {
    /**
     * Side length in pixels of the QR image, used both to encode and to size the pixel buffer, so
     * 400 gives 160000 pixels.
     */
    private static final int QR_SIZE = 400;

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.tvAddStaff)
    TextView tvAddStaff;
    @BindView(R.id.recyview)
    RecyclerView recyview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private StaffManagementAdatpter adatpter;
    private StaffPresent present;
    /**
     * Page last requested: it starts at 1, onRefresh resets it and onLoadMore raises it before
     * each request.
     */
    private int pagenum = 1;
    /**
     * Every row received since the last refresh, in page order; the adapter's row positions index
     * into this list.
     */
    private List<StaffListModel.DataBean> alldata = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_management;
    }

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initDatas() {
        adatpter = new StaffManagementAdatpter(this);
        recyview.setAdapter(adatpter);
        recyview.setLayoutManager(new LinearLayoutManager(this));
        initfreshUtils.initfresh(refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        present = new IStaffManagerView(this);
        present.getStaffList(FastData.getToken(), pagenum + "", "10");
    }

    @Override
    public void configViews() {
        titlebar.getLeftImageButton().setOnClickListener(view -> finish());
        tvAddStaff.setOnClickListener(view -> ActivityUtils.startActivity(this, AddStaffActivity.class));
        // The clicked position is looked up in alldata, which the adapter shows in full, so the id
        // belongs to the tapped row.
        adatpter.setOnLookItemClickListener(position -> present.getStaffCode(FastData.getToken(), alldata.get(position).getId()));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // autoRefresh leads to onRefresh, which clears the list and reloads page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void SuccessStaffList(StaffListModel model) {
        List<StaffListModel.DataBean> data = model.getData();
        // A non-empty page is appended; an empty one, such as page 3 for 15 members, turns off
        // further pull-up loading. Either way the adapter is given the full list again.
        if (data.size() > 0) {
            alldata.addAll(data);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adatpter.setData(alldata);
        adatpter.notifyDataSetChanged();
    }

    @Override
    public void SuccessAddStaff(AddStaffModel model) {

    }

    @Override
    public void SuccessAgentCode(AgentModel model) {
        String url = model.getData().getUrl();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_qrcode_view, null);
        ((ImageView) view.findViewById(R.id.ivQrCode)).setImageBitmap(createQrCode(url));
        ((TextView) view.findViewById(R.id.tvQrUrl)).setText(url);
        // The dialog is 0.8 of the screen width and centred; tvclose is the only view registered
        // for clicks, and tapping it dismisses the dialog.
        new TDialog.Builder(getSupportFragmentManager())
                .setScreenWidthAspect(this, 0.8f)
                .setGravity(Gravity.CENTER)
                .setDialogView(view)
                .addOnClickListener(R.id.tvclose)
                .setOnViewClickListener((viewHolder, clicked, tDialog) -> tDialog.dismiss())
                .create().show();
    }

    /**
     * Encodes the URL into a QR_SIZE by QR_SIZE matrix and copies it into an ARGB bitmap, black
     * where a module is set and white elsewhere.
     */
    private Bitmap createQrCode(String url) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        int[] pixels = new int[QR_SIZE * QR_SIZE];
        for (int y = 0; y < QR_SIZE; y++) {
            for (int x = 0; x < QR_SIZE; x++) {
                // Row-major index: pixel (x, y) goes to y * 400 + x, so (3, 2) lands at 803;
                // matrix.get takes x first.
                pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The list is emptied and the page reset before the request, so the answer for page 1
        // rebuilds alldata from nothing; finishRefresh ends the pull animation at once.
        alldata.clear();
        pagenum = 1;
        refreshLayout.finishRefresh();
        present.getStaffList(FastData.getToken(), pagenum + "", "10");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request, so the first pull-up after page 1 asks for page
        // 2.
        pagenum++;
        refreshLayout.finishLoadMore();
        present.getStaffList(FastData.getToken(), pagenum + "", "10");
    }
}
