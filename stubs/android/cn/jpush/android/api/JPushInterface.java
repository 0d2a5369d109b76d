/* Stand-in for the JPush SDK (not served by any registry): no network; init() creates a random
 * registration id once per install and keeps it in its own SharedPreferences file. */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.security.SecureRandom;

public final class JPushInterface {
    private static final String PREFS = "jpush_standin";
    private static final String KEY_ID = "registration_id";
    private static volatile boolean debugMode;

    private JPushInterface() {
    }

    /** When on, init() logs the registration id. */
    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    /** Creates the registration id (16 random hex digits) the first time it runs on this install. */
    public static synchronized void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.getString(KEY_ID, "").isEmpty()) return;
        byte[] bytes = new byte[8];
        new SecureRandom().nextBytes(bytes);
        StringBuilder id = new StringBuilder();
        for (byte b : bytes) id.append(String.format("%02x", b & 0xff));
        prefs.edit().putString(KEY_ID, id.toString()).commit();
        if (debugMode) Log.d("JPushInterface", "registration id " + id);
    }

    /** The id made by init(), or "" if init() never ran on this install. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_ID, "");
    }

    private static SharedPreferences prefs(Context context) {
        Context app = context.getApplicationContext();
        return (app != null ? app : context).getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
