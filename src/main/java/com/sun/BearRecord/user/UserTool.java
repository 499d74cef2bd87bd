/*
 * Reads and writes the logged-in user's fields as separate string keys in PreferencesUtils' shared
 * file. Every getter returns "" when its key is absent. Clearing writes empty strings for all four
 * fields.
 */
package com.sun.BearRecord.user;

import android.content.Context;

import com.sun.BearRecord.tool.PreferencesUtils;

// 登录用户的资料：openid、昵称、头像和云端备份地址，保存在 SharedPreferences
public class UserTool {
    private final Context context;

    public UserTool(Context context) {
        this.context = context;
    }

    public String getOpenid() {
        return PreferencesUtils.getString(context, "openid", "");
    }

    public String getUsername() {
        return PreferencesUtils.getString(context, "username", "");
    }

    public String getAvatar() {
        return PreferencesUtils.getString(context, "avatar", "");
    }

    public String getDbUrl() {
        return PreferencesUtils.getString(context, "dbUrl", "");
    }

    public void updateDbUrl(String dbUrl) {
        PreferencesUtils.putString(context, "dbUrl", dbUrl);
    }

    // 清空用户资料
    public void clearUserInfo() {
        // Writes "" rather than removing keys, so after clearing each getter returns "", the same
        // as before anything was saved.
        saveUserInfo("", "", "", "");
    }

    /**
     * The four keys are written with four separate apply calls; each updates the in-memory values
     * right away.
     */
    public void saveUserInfo(String openid, String username, String avatar, String dbUrl) {
        PreferencesUtils.putString(context, "openid", openid);
        PreferencesUtils.putString(context, "username", username);
        PreferencesUtils.putString(context, "avatar", avatar);
        // Goes through updateDbUrl, so both paths write the dbUrl key the same way.
        updateDbUrl(dbUrl);
    }
}
