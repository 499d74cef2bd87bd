/*
 * Runs at process start: it keeps the application context in a static field, sets up the database
 * and the WxLogin helper, then schedules the daily backup alarm when automatic cloud backup is on
 * (the default) and an access token exists.
 */
package com.sun.BearRecord.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.sun.BearRecord.backup.BackupScheduler;
import com.sun.BearRecord.db.DBManager;
import com.sun.BearRecord.tool.PreferencesUtils;
import com.sun.BearRecord.wxapi.WxLogin;

import java.util.ArrayList;
import java.util.List;

public class UniteApp extends Application {
    private static final String TAG = "UniteApp";
    //获取context 上下文
    private static Context appContext;
    private List<Activity> activities=new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // getAppContext() returns this static value, which stays null until onCreate has run.
        appContext=getApplicationContext();

        DBManager.initDB(this.getApplicationContext());
        WxLogin.initWx(this);
        // 开启自动备份且已登录时调度备份任务
        boolean autoCloud = PreferencesUtils.getBoolean(this, "autoCloud", true);
        String accessToken = PreferencesUtils.getString(this, "accessToken", "");
        // scheduleBackup checks the token again and cancels the alarm when the token is empty.
        if (autoCloud && accessToken.length() > 0) {
            BackupScheduler.scheduleBackup(this);
        }
    }
    /**
     * 获取Context 上下文
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * 关闭并退出应用
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        for (Activity ac:activities){
            ac.finish();
        }
        System.exit(0);
    }

}
