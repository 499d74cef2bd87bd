/*
 * Single static helper that makes an activity's status bar transparent and switches its icons to
 * dark.
 */
package com.sun.BearRecord.tool;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

// 界面工具
public class AppTool {

    // 透明状态栏，深色图标
    public static void setStatusTransparent(Activity activity) {
        Window window = activity.getWindow();
        // Translucent-status must be cleared, or the system draws its own tint instead of the
        // colour set below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Required for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Replaces all system UI visibility flags with LIGHT_STATUS_BAR, which gives dark icons on
        // a light background and clears any other flags set before.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
