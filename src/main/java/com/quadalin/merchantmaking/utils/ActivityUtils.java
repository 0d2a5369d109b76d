/*
 * Starts another screen of the app from an activity, either plainly or with a bundle copied into
 * the intent's extras.
 */
package com.quadalin.merchantmaking.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ActivityUtils {
    public static void startActivity(Activity activity, Class<? extends Activity> cls) {
        // The explicit intent names the class, so the target activity must be declared in the
        // manifest.
        activity.startActivity(new Intent(activity, cls));
    }

    /**
     * The bundle's entries arrive as the started screen's intent extras.
     */
    public static void startActivityForBundleData(Activity activity, Class<? extends Activity> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
