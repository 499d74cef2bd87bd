/*
 * Backs up the local database to a cloud endpoint, restores it from there, and has a switch for
 * scheduled automatic backup. Upload turns the database into JSON through DBTool, checks it
 * against guard rules kept in preferences, then posts it Base64-encoded; the reply's download URL
 * is saved on the user record. Download fetches that URL, decodes it and replaces local data. Both
 * transfers wait one second on the main thread, run the blocking call on a new thread and post
 * results back through runOnUiThread.
 */
package com.sun.BearRecord.more;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.BearRecord.R;
import com.sun.BearRecord.base.AppActions;
import com.sun.BearRecord.backup.BackupScheduler;
import com.sun.BearRecord.db.DBManager;
import com.sun.BearRecord.db.DBTool;
import com.sun.BearRecord.tool.AppTool;
import com.sun.BearRecord.tool.HHToolBar;
import com.sun.BearRecord.tool.LoadingUtils;
import com.sun.BearRecord.tool.PreferencesUtils;
import com.sun.BearRecord.tool.ToastUtils;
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
import org.json.JSONObject;

public class CloudActivity extends AppCompatActivity implements HHToolBar.BackOnClickListener {

    private HHToolBar toolBar;
    Context context;
    TextView uploadTv,downloadTv;
    /**
     * Mirrors the autoCloud preference; the switch image flips it, and the value decides whether
     * BackupScheduler schedules or cancels.
     */
    Boolean autoCloud;
    ImageView markIv;
    TextView timeTv;
    /**
     * Item count of the last successful upload or restore, which getUploadRiskMessage compares
     * against to catch an upload that is less than half that size.
     */
    private static final String KEY_LAST_LOCAL_BACKUP_COUNT = "last_local_backup_count";
    /**
     * True means the cloud may hold data this device has not restored. This class only reads it
     * and resets it to false after a successful upload or restore; while true it shows the restore
     * hint and an upload warning.
     */
    private static final String KEY_CLOUD_RESTORE_PENDING = "cloud_restore_pending";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud);
        AppTool.setStatusTransparent(this);
        context = this;
        // With no stored value the switch starts on.
        autoCloud = PreferencesUtils.getBoolean(this,"autoCloud",true);
        toolBar = findViewById(R.id.cloud_bar);
        toolBar.setBackOnClickListener(this);

        uploadTv = findViewById(R.id.cloud_upload_Tv);
        downloadTv = findViewById(R.id.cloud_download_Tv);
        markIv = findViewById(R.id.cloud_markIv);
        timeTv = findViewById(R.id.cloud_time_tv);

        // Shows the placeholder until an upload succeeds; the upload path then writes backup_time
        // as a full timestamp.
        String cacheTime = PreferencesUtils.getString(context,"backup_time","无");
        timeTv.setText("上次备份数据:" + cacheTime);


        if(autoCloud){
            markIv.setImageResource(R.mipmap.switch_on);
        }
        else {
            markIv.setImageResource(R.mipmap.switch_off);
        }

        uploadTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadDbFileToCloud();
            }
        });

        downloadTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadToDevice();
            }
        });

        markIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new value is saved first and then the scheduled backup is started or
                // cancelled, so the switch image, the stored preference and the scheduler stay in
                // step.
                autoCloud = !autoCloud;
                PreferencesUtils.putBoolean(context,"autoCloud",autoCloud);
                if(autoCloud){
                    markIv.setImageResource(R.mipmap.switch_on);
                    BackupScheduler.scheduleBackup(context);
                }else{
                    markIv.setImageResource(R.mipmap.switch_off);
                    BackupScheduler.cancelBackup(context);
                }
            }
        });

        // Called after the listeners and fields above are set, since its confirm action runs
        // downloadToDevice, which uses them.
        showCloudRestoreHintIfNeeded();
    }

    /**
     * The hint appears only when the pending flag is true and a download URL is stored. With no
     * URL a download would only fail, so the hint is skipped.
     */
    private void showCloudRestoreHintIfNeeded() {
        boolean restorePending = PreferencesUtils.getBoolean(context, KEY_CLOUD_RESTORE_PENDING, false);
        String dbUrl = new UserTool(context).getDbUrl();

        if (!restorePending || dbUrl == null || dbUrl.length() == 0) {
            return;
        }

        showCloudConfirmDialog(
                "检测到云端备份",
                "当前设备可能还没有恢复云端数据。建议先下载云端数据到本地，避免空数据或少量数据覆盖原来的云端备份。",
                "稍后",
                "下载数据",
                this::downloadToDevice
        );
    }

    /**
     * Handles the upload button. The database is turned into JSON once and its items are counted.
     * If the count cannot be parsed, nothing is sent. A risky upload waits on the confirm dialog,
     * whose action captures this same JSON, so the data the user confirmed is the data sent.
     */
    private void uploadDbFileToCloud(){

        //构建请求实体
        String dbJsonData = DBTool.convertDatabaseToJson(context);
        Log.d("CloudActivity","备份数据长度 " + dbJsonData.length());
        final int backupCount;
        try {
            // Parsing the JSON back is the check that the serialised data can be read; a
            // JSONException cancels the upload with a failure toast.
            backupCount = DBTool.getBackupItemCount(dbJsonData);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showToastWithTextAndImage(context, "本地数据异常，已取消上传",getDrawable(R.mipmap.upload_fail));
            return;
        }
        String riskMessage = getUploadRiskMessage(backupCount);
        if (riskMessage != null) {
            showCloudConfirmDialog(
                    "确认上传",
                    riskMessage,
                    "取消",
                    "继续上传",
                    () -> uploadDbFileToCloud(dbJsonData, backupCount)
            );
            return;
        }
        uploadDbFileToCloud(dbJsonData, backupCount);
    }

    /**
     * Two-button dialog shared by the upload warning and the restore hint. Cancel only dismisses
     * it. Confirm dismisses it first and then runs onConfirm on the UI thread.
     */
    private void showCloudConfirmDialog(String title, String message, String cancelText, String confirmText, Runnable onConfirm) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_cloud_confirm, null);
        TextView titleTv = view.findViewById(R.id.dialog_cloud_title);
        TextView contentTv = view.findViewById(R.id.dialog_cloud_content);
        TextView cancelTv = view.findViewById(R.id.dialog_cloud_btn_cancel);
        TextView confirmTv = view.findViewById(R.id.dialog_cloud_btn_sure);

        titleTv.setText(title);
        contentTv.setText(message);
        cancelTv.setText(cancelText);
        confirmTv.setText(confirmText);

        Dialog alert = builder.create();
        alert.show();
        // The custom view is put into the window after show(), replacing the builder's default
        // content.
        alert.getWindow().setContentView(view);

        cancelTv.setOnClickListener(v -> alert.dismiss());
        confirmTv.setOnClickListener(v -> {
            alert.dismiss();
            onConfirm.run();
        });
    }

    /**
     * Returns the first warning that applies, or null to upload without asking. The checks run in
     * order: empty data, then the pending restore, then shrinkage. A stored count of 0 skips the
     * shrink check. Example: last count 40 and now 19 gives 38 < 40, so it warns; now 20 gives 40,
     * which is not less, so no warning.
     */
    private String getUploadRiskMessage(int backupCount) {
        boolean restorePending = PreferencesUtils.getBoolean(context, KEY_CLOUD_RESTORE_PENDING, false);
        int lastBackupCount = PreferencesUtils.getInt(context, KEY_LAST_LOCAL_BACKUP_COUNT, 0);

        if (backupCount == 0) {
            return "当前本地没有数据，上传后可能会覆盖云端原有备份。建议先下载云端数据到本地。";
        }
        if (restorePending) {
            return "检测到云端可能已有备份数据，当前设备还没有完成云端恢复。继续上传可能会用当前本地数据覆盖云端旧备份。";
        }
        if (lastBackupCount > 0 && backupCount * 2 < lastBackupCount) {
            return "当前本地数据量明显少于上次备份，继续上传可能会覆盖更完整的云端备份。";
        }
        return null;
    }

    /**
     * The request is built on the main thread after a one-second delay, and the blocking execute
     * runs on a new thread.
     */
    private void uploadDbFileToCloud(String dbJsonData, int backupCount) {
        LoadingUtils.showLoading(context,"正在上传");
        Handler handler = new Handler();

        // 使用Handler的postDelayed方法，在1000毫秒后执行一次任务
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                OkHttpClient client = new OkHttpClient();
                UserTool userTool = new UserTool(context);
                String client_base64 = dbJsonData;
                byte[] clientBuffer = client_base64.getBytes();
                // The JSON's bytes in the platform default charset are Base64-encoded. The output
                // uses no characters that need escaping inside a JSON string.
                String ClientBase64 = Base64.getEncoder().encodeToString(clientBuffer);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String currentDateString = dateFormat.format(new Date());
                // Sent as text/plain. It carries the openid, the encoded data and today's date as
                // yyyy-MM-dd.
                String RequestJson = "{\"openid\": \"" + userTool.getOpenid() + "\", \"clientBase64\": \"" + ClientBase64 + "\", \"time\": \"" + currentDateString + "\"}";
                RequestBody body = RequestBody.create(RequestJson,MediaType.parse("text/plain"));
                // The base URL comes from the CLOUD_BASE preference, with a built-in default, and
                // the upload path is appended.
                String baseURL = PreferencesUtils.getString(context, PreferencesUtils.CLOUD_BASE, "https://cloud-backup.example") + "/uploadbeardata";
                Request request = new Request.Builder()
                        .url(baseURL)
                        .post(body)
                        .build();
                Call call = client.newCall(request);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // execute() blocks until the reply arrives, which is why it runs on
                            // its own thread.
                            Response response = call.execute();
                            String jsonResponse = response.body().string();
                            Log.d("TAG","上传服务器返回数据 " + jsonResponse);
                            // 使用Gson解析JSON数据
                            Gson gson = new Gson();
                            JsonObject jsonObject = gson.fromJson(jsonResponse, JsonObject.class);
                            // Success is decided by the code field in the JSON body, not by the
                            // HTTP status.
                            int responseCode = jsonObject.get("code").getAsInt();
                            LoadingUtils.hideLoading();
                            if (responseCode == 200) {
                                // 获取dburl属性值
                                String dbUrl = jsonObject.get("downloadURL").getAsString();
                                // 调用更新dburl的方法
                                UserTool userTool = new UserTool(context);
                                // The stored URL is what downloadToDevice and the restore hint
                                // read later.
                                userTool.updateDbUrl(dbUrl);

                                // 获取当前系统日期
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                String currentDateString = dateFormat.format(new Date());
                                PreferencesUtils.putString(context, "backup_time", currentDateString);
                                // Records this upload's count so the next shrink check compares
                                // against it. Clearing the pending flag stops both the restore
                                // hint and the pending-restore warning.
                                PreferencesUtils.putInt(context, KEY_LAST_LOCAL_BACKUP_COUNT, backupCount);
                                PreferencesUtils.putBoolean(context, KEY_CLOUD_RESTORE_PENDING, false);

                                //更新ui
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The time shown includes seconds, unlike the date sent in
                                        // the request.
                                        timeTv.setText("上次备份数据:" + currentDateString);
                                        ToastUtils.showToastWithTextAndImage(context, "上传云端成功",getDrawable(R.mipmap.upload_success));
                                    }
                                });

                            } else {
                                //更新ui
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showToastWithTextAndImage(context, "上传云端失败",getDrawable(R.mipmap.upload_fail));
                                    }
                                });
                            }

                            response.close();

                        } catch (IOException | RuntimeException e) {
                            // A network error, or a reply that is not JSON or lacks code or
                            // downloadURL, fails the upload the same way.
                            e.printStackTrace();
                            LoadingUtils.hideLoading();
                            runOnUiThread(() -> ToastUtils.showToastWithTextAndImage(context, "上传云端失败",getDrawable(R.mipmap.upload_fail)));
                        }
                    }
                }).start();
            }
        }, 1000); // 延迟时间设置为1000毫秒 (1秒)

    }

    /**
     * Reads the download URL before the delay. If it is null or empty, the loading dialog is
     * hidden and nothing is requested.
     */
    private void downloadToDevice(){
        LoadingUtils.showLoading(context,"正在下载");
        Handler handler = new Handler();
        // 使用Handler的postDelayed方法，在1000毫秒后执行一次任务
        UserTool userTool = new UserTool(context);
        String dburl  = userTool.getDbUrl();
        Log.d("Cloudactivity","dburl " + dburl);
        if(dburl == null || dburl.length() == 0){
            LoadingUtils.hideLoading();
            // A missing URL is reported as server maintenance.
            ToastUtils.showToastWithTextAndImage(context, "服务器维护中",getDrawable(R.mipmap.upload_fail));
            return;
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(dburl)
                        .build();
                Call call = client.newCall(request);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Response response = call.execute();
                            String responseData = response.body().string();
                            Log.d("Response","下载数据长度 " + responseData.length());
                            //Base64解码
                            byte[] gen = Base64.getDecoder().decode(responseData);
                            // Decoded with the platform default charset, the same one the upload
                            // used to encode.
                            String decodedData = new String(gen);
                            Log.d("Response解码： ","解码后长度 " + decodedData.length());
                            try {
                                JSONObject jsonData = new JSONObject(decodedData);
                                System.out.println("下载数据键数 " + jsonData.length());
                                // Both counts are taken from the downloaded JSON before local data
                                // is replaced.
                                final int backupCount = DBTool.getBackupItemCount(jsonData.toString());
                                final int backupDoneCount = DBTool.getBackupDoneCount(jsonData.toString());
                                // Local data is replaced first, then initDB runs, then the done
                                // count is read from local data.
                                DBTool.replaceDataFromJson(context,jsonData.toString());
                                DBManager.initDB(context);
                                int localDoneCount = DBTool.getLocalDoneCount(context);
                                // Check after the restore: if the backup holds done records but
                                // the local done count is 0, the restore is treated as failed.
                                // Example: backup 12, local 0 fails. The throw skips the
                                // preference updates, so the pending flag stays set.
                                if (backupDoneCount > 0 && localDoneCount == 0) {
                                    throw new JSONException("云端包含打卡记录，但本地恢复后的打卡记录为 0");
                                }
                                PreferencesUtils.putInt(context, KEY_LAST_LOCAL_BACKUP_COUNT, backupCount);
                                PreferencesUtils.putBoolean(context, KEY_CLOUD_RESTORE_PENDING, false);
                                // A fresh millisecond value under the data-changed key, plus the
                                // ACTION_DATA_CHANGED broadcast, announce the restore to any
                                // receiver.
                                PreferencesUtils.putLong(context, AppActions.KEY_DATA_CHANGED_VERSION, System.currentTimeMillis());
                                sendBroadcast(new Intent(AppActions.ACTION_DATA_CHANGED));

                                //更新ui
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showToastWithTextAndImage(context, "下载数据完成",getDrawable(R.mipmap.down_success));
                                    }
                                });

                            } catch (JSONException e) {
                                e.printStackTrace();
                                //更新ui
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showToastWithTextAndImage(context, "下载数据异常，未完成恢复",getDrawable(R.mipmap.upload_fail));
                                    }
                                });
                            }
                        } catch (IOException | RuntimeException e) {
                            // A network error, a body that is not Base64, or a restore that
                            // throws reports the failure instead of ending the app.
                            e.printStackTrace();
                            runOnUiThread(() -> ToastUtils.showToastWithTextAndImage(context, "下载数据异常，未完成恢复",getDrawable(R.mipmap.upload_fail)));
                        } finally {
                            // Hidden only once the download and restore are over.
                            LoadingUtils.hideLoading();
                        }
                    }
                }).start();
            }
        }, 1000); // 延迟时间设置为1000毫秒 (1秒)

    }

    /**
     * The toolbar's right action does nothing on this screen.
     */
    @Override
    public void onRightClick() {

    }

    @Override
    public void onBackClick() {
        this.finish();
    }

    /**
     * The loading dialog is shared between screens; it is released with this one, so the next
     * screen that shows loading builds its own.
     */
    @Override
    protected void onDestroy() {
        // Hides the loading dialog before the activity is torn down.
        LoadingUtils.hideLoading();
        super.onDestroy();
    }
}
