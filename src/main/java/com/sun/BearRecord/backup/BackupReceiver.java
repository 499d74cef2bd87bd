/*
 * On each broadcast, serialises the local database to JSON, decides whether an upload is allowed,
 * and posts the data to the cloud service on a background thread. Two preference entries carry
 * state between runs: a restore-pending flag that blocks uploads while set, and the item count of
 * the last successful upload, used to refuse a backup that shrank sharply. Only a server reply
 * with code 200 updates the stored backup time and count and clears the pending flag, so a failed
 * upload leaves both guards as they were.
 */
package com.sun.BearRecord.backup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.BearRecord.db.DBTool;
import com.sun.BearRecord.tool.PreferencesUtils;
import com.sun.BearRecord.user.UserTool;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;

public class BackupReceiver extends BroadcastReceiver {

    private static final String KEY_CLOUD_RESTORE_PENDING = "cloud_restore_pending";
    /**
     * Zero means no successful upload has been recorded yet, which turns the shrink check below
     * off.
     */
    private static final String KEY_LAST_LOCAL_BACKUP_COUNT = "last_local_backup_count";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The database is read on the thread that delivers the broadcast; only the network call is
        // moved off it.
        String backupData = DBTool.convertDatabaseToJson(context);
        Log.d("CloudActivity", "自动备份数据长度 " + backupData.length());

        int localItemCount;
        try {
            // If the JSON cannot be counted, the run ends before any upload and nothing is stored.
            localItemCount = DBTool.getBackupItemCount(backupData);
        } catch (JSONException e) {
            Log.e("BackupReceiver", "自动备份数据格式异常，已跳过", e);
            return;
        }

        boolean restorePending = PreferencesUtils.getBoolean(context, KEY_CLOUD_RESTORE_PENDING, false);
        int lastLocalBackupCount = PreferencesUtils.getInt(context, KEY_LAST_LOCAL_BACKUP_COUNT, 0);

        // Uploading an empty database would replace the cloud copy with nothing, so an empty
        // result is never sent.
        if (localItemCount == 0) {
            Log.w("BackupReceiver", "本地数据为空，跳过自动备份，避免覆盖云端数据");
            return;
        }

        if (restorePending) {
            Log.w("BackupReceiver", "云端数据待恢复，跳过自动备份，避免新设备覆盖旧备份");
            return;
        }

        // The upload is refused when the count fell below half of the last one: last 100 and now
        // 49 gives 98 < 100 and skips, while now 50 gives 100, which is not less, and uploads.
        if (lastLocalBackupCount > 0 && localItemCount * 2 < lastLocalBackupCount) {
            Log.w("BackupReceiver", "本地数据量明显少于上次备份，跳过自动备份。当前:" + localItemCount + " 上次:" + lastLocalBackupCount);
            return;
        }

        OkHttpClient client = new OkHttpClient();
        UserTool userTool = new UserTool(context);
        // Base64 text has no quotes or backslashes, so it can be placed inside the hand-built JSON
        // string below without escaping.
        byte[] sourceData = backupData.getBytes();
        String base64Data = Base64.getEncoder().encodeToString(sourceData);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentDate = dateFormat.format(new Date());

        RequestBody requestBody = RequestBody.create(
                "{\"openid\": \"" + userTool.getOpenid() + "\", \"clientBase64\": \"" + base64Data + "\", \"time\": \"" + currentDate + "\"}",
                MediaType.parse("text/plain"));

        // The base address comes from preferences, with a built-in fallback, and the upload path
        // is appended to it.
        Request getTokenRequest = new Request.Builder()
                .url(PreferencesUtils.getString(context, PreferencesUtils.CLOUD_BASE, "https://backup-service.example") + "/uploadbeardata")
                .post(requestBody)
                .build();

        Call call = client.newCall(getTokenRequest);
        // execute() blocks until the reply arrives, and Android forbids network calls on the main
        // thread, so the call runs on its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Response response = null;
                try {
                    response = call.execute();
                    String string = response.body().string();
                    Log.d("TAG", "上传服务器返回数据 " + string);
                    Gson gson = new Gson();
                    JsonObject jsonObject = gson.fromJson(string, JsonObject.class);
                    int getCode = jsonObject.get("code").getAsInt();
                    if (getCode == 200) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        String format = simpleDateFormat.format(new Date());
                        PreferencesUtils.putString(context, "backup_time", format);
                        // This count becomes the baseline for the next run's shrink check.
                        PreferencesUtils.putInt(context, KEY_LAST_LOCAL_BACKUP_COUNT, localItemCount);
                        PreferencesUtils.putBoolean(context, KEY_CLOUD_RESTORE_PENDING, false);
                    }
                    response.close();
                } catch (IOException | RuntimeException e) {
                    // A reply that is not JSON or has no code ends this run like a network error.
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
