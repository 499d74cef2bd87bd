/*
 * Schedules or cancels a daily repeating alarm that sends a broadcast to BackupReceiver, and only
 * keeps it scheduled while an access token is stored.
 */
package com.sun.BearRecord.backup;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.sun.BearRecord.tool.PreferencesUtils;

/**
 * 数据备份定时任务调度器
 * 使用AlarmManager实现定时数据备份
 */
public class BackupScheduler {
    
    // 备份请求码
    private static final int REQUEST_CODE_BACKUP = 0;
    
    // 备份间隔(毫秒)
    private static final long BACKUP_INTERVAL_MILLIS = AlarmManager.INTERVAL_DAY;

    // 首次备份延迟(毫秒)
    private static final long FIRST_BACKUP_DELAY_MILLIS = 10 * 60 * 1000L;
    
    /**
     * 启动定时备份任务
     * 
     * @param context 应用上下文
     */
    public static void scheduleBackup(Context context) {
        // With no stored token there is nobody to upload for, so any existing alarm is removed
        // instead.
        if (PreferencesUtils.getString(context, "accessToken", "").length() == 0) {
            cancelBackup(context);
            return;
        }

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }

        PendingIntent pendingIntent = createBackupPendingIntent(context);
        // Dropping the earlier alarm first means repeated calls leave one alarm, whose first run
        // is ten minutes after the latest call.
        alarmManager.cancel(pendingIntent);
        long triggerTime = System.currentTimeMillis() + FIRST_BACKUP_DELAY_MILLIS;
        // RTC_WAKEUP counts from wall-clock time and wakes the device; an inexact repeat lets the
        // system shift runs to save power.
        alarmManager.setInexactRepeating(
                AlarmManager.RTC_WAKEUP,
                triggerTime,
                BACKUP_INTERVAL_MILLIS,
                pendingIntent
        );
    }
    
    /**
     * 取消定时备份任务
     * 
     * @param context 应用上下文
     */
    public static void cancelBackup(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        alarmManager.cancel(createBackupPendingIntent(context));
    }

    /**
     * Both methods build an equal intent with the same request code, so cancel() matches the alarm
     * that scheduleBackup() set; FLAG_IMMUTABLE is required on newer Android versions.
     */
    private static PendingIntent createBackupPendingIntent(Context context) {
        Intent intent = new Intent(context, BackupReceiver.class);
        return PendingIntent.getBroadcast(
                context,
                REQUEST_CODE_BACKUP,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
    }
}
