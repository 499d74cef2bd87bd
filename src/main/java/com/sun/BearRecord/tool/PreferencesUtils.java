/*
 * Static typed wrappers over one private SharedPreferences file. Each call looks up the file
 * again. Reads return the given default when a key is missing. Writes use apply, so the in-memory
 * value changes at once and is saved to disk in the background.
 */
package com.sun.BearRecord.tool;

import android.content.Context;
import android.content.SharedPreferences;

// SharedPreferences 读写工具
public class PreferencesUtils {
    // 是否已同意隐私协议
    public static final String AGREE_PRIVACY = "agree_privacy";
    // 云端服务地址（如 http://127.0.0.1:8765），未设置时各请求使用各自的默认地址
    public static final String CLOUD_BASE = "cloud_base";
    /**
     * Every key of this class and of UserTool lives in this one file.
     */
    private static final String NAME = "bear_record";

    private static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE limits the file to this app.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        // As with SharedPreferences in general, reading a key that was stored with a different
        // type throws ClassCastException instead of returning the default.
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply returns before the disk write, so a value that must be on disk before the process
        // ends would need commit instead.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }
}
