/*
 * Runs the launch path under Robolectric with native graphics on a 360 by 640 dp xhdpi screen. It
 * sets up the splash, advances the main looper by 500 ms and checks the intent the splash started.
 * It then builds the login screen from that intent, prints its visible texts and writes a PNG of
 * its window to target/screens/start.png.
 */
package com.quadalin.merchantmaking.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadalin.merchantmaking.MyApp;
import com.quadalin.merchantmaking.ui.activity.AppLunchActivity;
import com.quadalin.merchantmaking.ui.activity.LoginActivity;
import com.quadalin.merchantmaking.utils.FastData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app starts from its launcher, and the splash hands over to the login screen after 500 ms.
 * Prints the screen shown and saves a picture of it (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @Test
    public void splashHandsOverToLogin() throws Exception {
        assertTrue(MyApp.getInstanse() instanceof MyApp);
        // The application is expected to have saved a push registration id before the test runs.
        assertFalse(FastData.getRegisterID().isEmpty());

        AppLunchActivity splash = Robolectric.buildActivity(AppLunchActivity.class).setup().get();
        // Nothing is started before the looper advances, so the handover is delayed rather than
        // immediate.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building from the recorded intent starts login exactly as the splash asked for it.
        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        View decor = login.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(decor, texts);
        System.out.println("Screen shown: " + login.getClass().getSimpleName() + texts);

        // Uses the decor view's laid-out size; a 360 dp screen at xhdpi, which is 2 px per dp, is
        // 720 px wide.
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        File file = new File("target/screens/start.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture saved: " + file.getAbsolutePath());
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A hidden view and everything under it are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint in brackets, so an empty input box appears as [hint].
            texts.append(" | ").append(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
