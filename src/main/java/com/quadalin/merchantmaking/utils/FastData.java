/*
 * Each getter reads one string key from the same private preferences file, and each setter writes
 * one. Reads default to the empty string, so a key never set and a key set to "" look the same.
 * Writes go through apply, which changes the in-memory value at once and saves to disk in the
 * background.
 */
package com.quadalin.merchantmaking.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.quadalin.merchantmaking.MyApp;

/**
 * The saved login data (token, account, password, profile) and the push registration id, in one
 * SharedPreferences file.
 */
public class FastData {
    private static final String FILE_NAME = "fast_data";

    /**
     * The preferences file of the running application (created on first use).
     */
    public static SharedPreferences getInstance() {
        // The file is looked up on every call through the application instance, so MyApp must
        // exist before FastData is used.
        return MyApp.getInstanse().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static String get(String key) {
        return getInstance().getString(key, "");
    }

    private static void put(String key, String value) {
        getInstance().edit().putString(key, value).apply();
    }

    public static String getToken() { return get("token"); }

    public static void setToken(String token) { put("token", token); }

    public static String getName() { return get("name"); }

    public static void setName(String name) { put("name", name); }

    public static String getPwd() { return get("pwd"); }

    public static void setPwd(String pwd) { put("pwd", pwd); }

    public static String getNickName() { return get("nickName"); }

    public static void setNickName(String nickName) { put("nickName", nickName); }

    public static String getStaffNum() { return get("staffNum"); }

    public static void setStaffNum(String staffNum) { put("staffNum", staffNum); }

    public static String getStaffavatar() { return get("staffavatar"); }

    public static void setStaffavatar(String staffavatar) { put("staffavatar", staffavatar); }

    public static String getRegisterID() { return get("registerID"); }

    public static void setRegisterID(String registerID) { put("registerID", registerID); }
}
