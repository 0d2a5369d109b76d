/*
 * Exercises LoginActivity and the start of HomeActivity against Backend, which is started fresh
 * from Backend.data() before each test and stopped after it. loginWith fills both fields and
 * clicks the button. Each test then waits for a toast or for the activity to finish, and checks
 * what FastData stored and which activity was started next. Other cases cover refusals sent by the
 * server, HTTP errors, empty fields caught before any request, the delayed device-registration
 * request, and the back-key warning on the home screen.
 */
package com.quadalin.merchantmaking.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.quadalin.merchantmaking.Backend;
import com.quadalin.merchantmaking.R;
import com.quadalin.merchantmaking.ui.activity.HomeActivity;
import com.quadalin.merchantmaking.ui.activity.LoginActivity;
import com.quadalin.merchantmaking.utils.FastData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Logging in against the backend stand-in, the remembered account, and the home screen's device
 * registration.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void startBackend() {
        Backend.start(Backend.data());
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private LoginActivity loginWith(String account, String password) {
        // A fresh LoginActivity is built on every call, so one test can log in more than once; the
        // server's answer arrives later, hence the waits in the callers.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_name)).setText(account);
        ((EditText) login.findViewById(R.id.edpwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void goodLoginSavesTheAgentAndOpensHome() {
        LoginActivity login = loginWith("agent01", "123456");
        // The login screen finishes once the server accepts; waiting for that keeps FastData from
        // being read before the response is handled.
        Backend.waitUntil(login::isFinishing);

        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The server's token is stored along with the typed account and password and the profile
        // fields returned with it.
        assertFalse(FastData.getToken().isEmpty());
        assertEquals("agent01", FastData.getName());
        assertEquals("123456", FastData.getPwd());
        assertEquals("测试代理", FastData.getNickName());
        assertEquals("A0009", FastData.getStaffNum());

        // The next start fills in the remembered account and password; once typed in, the account
        // shows the clear button, which empties it.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText account = again.findViewById(R.id.ed_name);
        assertEquals("agent01", account.getText().toString());
        assertEquals("123456", ((EditText) again.findViewById(R.id.edpwd)).getText().toString());
        View clear = again.findViewById(R.id.iv_del);
        account.append("2");
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", account.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
    }

    @Test
    public void refusedLoginShowsTheServersMessage() {
        LoginActivity login = loginWith("agent01", "wrong");
        // A refusal leaves the activity open, so the only thing to wait for is a toast.
        Backend.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // A refused login stores no token.
        assertEquals("", FastData.getToken());
    }

    @Test
    public void anHttpErrorOnLoginShowsAMessage() throws Exception {
        Backend.failWithHttpError();
        LoginActivity login = loginWith("agent01", "123456");
        Backend.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("网络请求失败", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeSending() {
        LoginActivity login = loginWith("", "123456");
        // The empty-account message is already there without any wait, because the check runs
        // before a request is sent.
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());

        loginWith("agent01", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Letting a second pass shows that no further toast and no activity start follow the two
        // refusals.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void homeSendsTheRegistrationIdAfterTwoSeconds() throws Exception {
        // login returns the token the server issued, and the test uses it to look up the
        // registration id the server received.
        String token = Backend.login();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // At 1.9 s nothing has been sent; the remaining 100 ms brings the delay to two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(Backend.server.registrationId(token));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Backend.waitUntil(() -> Backend.server.registrationId(token) != null);
        // The id sent is the one FastData holds.
        assertEquals(FastData.getRegisterID(), Backend.server.registrationId(token));

        // Back once only warns; the app exits on a second back within two seconds.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // A later registration that gets an HTTP error is passed over.
        Backend.failWithHttpError();
        // A second HomeActivity is built whose registration fails; the test requires only that the
        // error happens without anything being thrown.
        Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Backend.waitForHttpErrors("agent/register/save-registration-id");
    }

    @Test
    public void anUnknownTokenIsRefusedOnScreen() {
        // No login happens here, and the server does not know this token, so HomeActivity's first
        // request is refused.
        FastData.setToken("expired");
        Robolectric.buildActivity(HomeActivity.class).setup();
        Backend.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
