package com.sun.BearRecord;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.BearRecord.tool.PreferencesUtils;
import com.sun.BearRecord.user.UserTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app the way Android does: Robolectric creates the application that the manifest
 * names, then the launcher activity resolved from the manifest; prints the texts on screen,
 * and those of an activity that it opens on top. Run with: mvn -q test -Dtest=Launch
 * (-Dbear.cloud=http://127.0.0.1:8765 points the app's cloud setting at the replacement in stubs/).
 */
@RunWith(BearRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        String cloud = System.getProperty("bear.cloud");
        if (cloud != null) {
            PreferencesUtils.putString(app, PreferencesUtils.CLOUD_BASE, cloud);
            System.out.println("cloud: " + PreferencesUtils.getString(app, PreferencesUtils.CLOUD_BASE, ""));
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("application: " + app.getClass().getName());
        show(launch);
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        if (next != null) {
            show(next);
        }
        if (cloud != null) {
            // WeChat's part, played here: it answers the login, and the app asks the cloud for the user.
            Screens.wechatAnswers(0, "launch");
            UserTool user = new UserTool(app);
            System.out.println("signed in through " + cloud + ": " + user.getUsername() + " (" + user.getOpenid() + ")");
        }
    }

    @SuppressWarnings("unchecked")
    private static void show(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        System.out.println("== " + type.getName());
        print(controller.get().getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
