/*
 * Covers the mine tab of HomeActivity and the screens it leads to: settlement records, staff
 * management with its QR-code dialog, and adding staff. Before each test Backend is seeded with
 * two staff, and it is stopped after the test. Most tests log in with Backend.login before
 * building a screen, and one logs in through LoginActivity instead. Tests click through views,
 * wait with Backend.waitUntil for asynchronous results, and check started intents, dialogs, toasts
 * and list rows; fill is the shared way to submit the add-staff form.
 */
package com.quadalin.merchantmaking.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quadalin.merchantmaking.Backend;
import com.quadalin.merchantmaking.R;
import com.quadalin.merchantmaking.ui.activity.AddStaffActivity;
import com.quadalin.merchantmaking.ui.activity.HomeActivity;
import com.quadalin.merchantmaking.ui.activity.LoginActivity;
import com.quadalin.merchantmaking.ui.activity.SettlementrecordActivity;
import com.quadalin.merchantmaking.ui.activity.StaffManagementActivity;
import com.quadalin.merchantmaking.ui.fragment.MineFragment;
import com.quadalin.merchantmaking.utils.FastData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The mine tab, settlement records, staff management and adding staff.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineTest {

    @Before
    public void startBackend() throws Exception {
        JsonObject data = Backend.data();
        // Staff 1 holds the account "zw", later used to test a taken account; staff 2's invitation
        // code is what the QR-code link carries.
        Backend.add(data, "staff", "id", "1", "name", "张伟", "account", "zw", "password", "1", "phone", "13800000001", "invitation_code", "ZW0001");
        Backend.add(data, "staff", "id", "2", "name", "李娜", "account", "ln", "password", "1", "phone", "13800000002", "invitation_code", "LN0002");
        Backend.start(data);
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String startedClass(android.app.Activity activity) {
        // Robolectric hands out each started intent once, so successive calls see the started
        // activities in order; if nothing was started, this throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mineTabShowsTheProfileAndLogsOut() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_name)).setText("agent01");
        ((EditText) login.findViewById(R.id.edpwd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        Backend.waitUntil(login::isFinishing);

        // HomeActivity is built from the intent the login screen started, just as the app would
        // open it.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        HomeActivity home = controller.get();
        // Switching to stock_jx and then stock_mine, with the main looper idled after each, lets
        // the tab changes finish before MineFragment's view is looked up.
        home.findViewById(R.id.stock_jx).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.stock_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View mine = Backend.fragmentView(home, MineFragment.class);
        assertEquals("测试代理", text(mine, R.id.tvname));
        // The label puts a prefix before the staff number A0009 that was saved at login.
        assertEquals("工号:A0009", text(mine, R.id.tvnum));

        mine.findViewById(R.id.line_jsrecored).performClick();
        assertEquals(SettlementrecordActivity.class.getName(), startedClass(home));
        mine.findViewById(R.id.linestaffmanagement).performClick();
        assertEquals(StaffManagementActivity.class.getName(), startedClass(home));

        // Logging out clears the token, starts the login screen and finishes home.
        mine.findViewById(R.id.lineUnlogin).performClick();
        assertEquals("", FastData.getToken());
        assertEquals(LoginActivity.class.getName(), startedClass(home));
        assertTrue(home.isFinishing());
        // Takes the activity through the rest of its lifecycle.
        controller.pause().stop().destroy();
    }

    @Test
    public void settlementConfirmationClosesOnEitherButton() {
        SettlementrecordActivity settlement = Robolectric.buildActivity(SettlementrecordActivity.class).setup().get();
        // The same steps run for both buttons: each pass opens a fresh dialog, which must close on
        // that button.
        for (int button : new int[]{R.id.tvcancel, R.id.tvsure}) {
            settlement.findViewById(R.id.tv_settle).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(button).performClick();
            // Idling lets the dismissal run before isShowing is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void staffListShowsAQrCodeAndAnAddedMember() throws Exception {
        Backend.login();
        ActivityController<StaffManagementActivity> controller = Robolectric.buildActivity(StaffManagementActivity.class).setup();
        StaffManagementActivity staff = controller.get();
        RecyclerView list = staff.findViewById(R.id.recyview);
        // The item count alone does not mean the second row's view exists yet, so the wait also
        // requires it to be bound.
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        // Each row shows the name with the account in brackets, and the invitation code after a
        // label.
        assertEquals("李娜(ln)", text(second, R.id.tvStaffName));
        assertEquals("邀请码 LN0002", text(second, R.id.tvShareCode));

        // The row's code image shows that member's acquisition link as a QR code.
        second.findViewById(R.id.ivCode).performClick();
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The expected link ends in staff 2's invitation code.
        String link = "https://agent.test/register?invitation_code=LN0002";
        assertEquals(link, text(dialog.getWindow().getDecorView(), R.id.tvQrUrl));
        // The bitmap's ARGB pixels are copied out, wrapped in ZXing's luminance source, binarized
        // and read back as a QR code, so the test checks what the image encodes rather than how it
        // looks.
        Bitmap qr = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.ivQrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals(link, new QRCodeReader().decode(binary).getText());
        dialog.findViewById(R.id.tvclose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        staff.findViewById(R.id.tvAddStaff).performClick();
        Intent intent = shadowOf(staff).getNextStartedActivity();
        assertEquals(AddStaffActivity.class.getName(), intent.getComponent().getClassName());
        // Pausing and stopping the staff screen mirrors it going into the background while
        // AddStaffActivity is in front.
        controller.pause().stop();
        AddStaffActivity add = Robolectric.buildActivity(AddStaffActivity.class, intent).setup().get();
        fill(add, "王芳", "13800000003", "wf", "secret");
        // The add screen finishes once the server accepts the new member.
        Backend.waitUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // The staff screen is brought back through restart, start and resume; the wait then
        // expects the new member as a third row at the end.
        controller.restart().start().resume();
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null);
        assertEquals("王芳(wf)", text(list.findViewHolderForAdapterPosition(2).itemView, R.id.tvStaffName));
    }

    @Test
    public void staffScreensStayOpenOnHttpErrors() throws Exception {
        Backend.login();
        StaffManagementActivity staff = Robolectric.buildActivity(StaffManagementActivity.class).setup().get();
        RecyclerView list = staff.findViewById(R.id.recyview);
        Backend.waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        // Failures start only after the list has loaded, so each of the three actions that follow
        // meets an HTTP error.
        Backend.failWithHttpError();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivCode).performClick();
        // The pull on refreshLayout requests the list again, and that is the second expected
        // failure.
        Backend.pull(staff.findViewById(R.id.refreshLayout), true);
        AddStaffActivity add = Robolectric.buildActivity(AddStaffActivity.class).setup().get();
        fill(add, "王芳", "13800000003", "wf", "secret");
        Backend.waitForHttpErrors("agent/employee/get-acquisition-qr-code", "agent/employee/list", "agent/employee/add");
        // No dialog appears because the QR-code request failed.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(add.isFinishing());
    }

    /**
     * Sets the four form fields and presses save; a caller that leaves a field empty expects its
     * toast straight away.
     */
    private static void fill(AddStaffActivity add, String name, String phone, String account, String password) {
        ((EditText) add.findViewById(R.id.edName)).setText(name);
        ((EditText) add.findViewById(R.id.edTel)).setText(phone);
        ((EditText) add.findViewById(R.id.tvAccount)).setText(account);
        ((EditText) add.findViewById(R.id.tvPassword)).setText(password);
        add.findViewById(R.id.btnSave).performClick();
    }

    @Test
    public void addStaffRefusesEmptyFieldsAndATakenAccount() throws Exception {
        Backend.login();
        AddStaffActivity add = Robolectric.buildActivity(AddStaffActivity.class).setup().get();
        // Each call leaves one field empty, in the order name, phone, account, password, and each
        // message appears at once, before any request.
        fill(add, "", "1", "a", "p");
        assertEquals("请输入员工姓名", ShadowToast.getTextOfLatestToast());
        fill(add, "n", "", "a", "p");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        fill(add, "n", "1", "", "p");
        assertEquals("请输入员工账号", ShadowToast.getTextOfLatestToast());
        fill(add, "n", "1", "a", "");
        assertEquals("请设置员工登陆密码", ShadowToast.getTextOfLatestToast());

        // "zw" already belongs to staff 1, so the server refuses it and the screen stays open.
        fill(add, "n", "1", "zw", "p");
        Backend.waitUntil(() -> "该账号已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
    }
}
