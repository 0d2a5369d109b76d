/*
 * Shows a short toast using the application context, so no activity is needed.
 */
package com.quadalin.merchantmaking.utils;

import android.widget.Toast;

import com.quadalin.merchantmaking.MyApp;

public class ToastUtil {
    public static void show(String msg) {
        Toast.makeText(MyApp.getInstanse(), msg, Toast.LENGTH_SHORT).show();
    }
}
