package com.quadalin.merchantmaking.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen adaptation: records the screen's size and density once at start.
 */
public class ScreenUtil {
    public static int screenWidth;
    public static int screenHeight;
    public static float density;

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
    }
}
