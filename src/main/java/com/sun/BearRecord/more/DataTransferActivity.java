/*
 * Exports the whole local database to a file the user picks and imports one back, using the system
 * document picker. Export builds the JSON first and holds it in pendingExportJson while the
 * create-document picker is open. Import asks for confirmation before opening the open-document
 * picker. onActivityResult sends each returned URI, by request code, to the writer or the reader.
 * Import accepts plain JSON or Base64 of JSON, rejects a backup with zero items, then replaces
 * local data and announces the change.
 */
package com.sun.BearRecord.more;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.BearRecord.R;
import com.sun.BearRecord.base.AppActions;
import com.sun.BearRecord.db.DBManager;
import com.sun.BearRecord.db.DBTool;
import com.sun.BearRecord.tool.AppTool;
import com.sun.BearRecord.tool.HHToolBar;
import com.sun.BearRecord.tool.PreferencesUtils;
import com.sun.BearRecord.tool.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;

public class DataTransferActivity extends AppCompatActivity implements HHToolBar.BackOnClickListener {

    /**
     * The request codes tell onActivityResult whether a URI is an export target or an import
     * source.
     */
    private static final int REQUEST_EXPORT_FILE = 1001;
    private static final int REQUEST_IMPORT_FILE = 1002;

    private Context context;
    /**
     * JSON captured when Export is clicked and written once the picker returns, so the file holds
     * data as of the click. It is null until exportData runs in this instance.
     */
    private String pendingExportJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_transfer);
        AppTool.setStatusTransparent(this);
        context = this;

        HHToolBar toolBar = findViewById(R.id.data_transfer_bar);
        toolBar.setBackOnClickListener(this);

        TextView exportTv = findViewById(R.id.data_export_tv);
        TextView importTv = findViewById(R.id.data_import_tv);

        exportTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exportData();
            }
        });

        importTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmImport();
            }
        });
    }

    private void exportData() {
        // The data is captured before the picker opens.
        pendingExportJson = DBTool.convertDatabaseToJson(context);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        // Names look like bear_record_backup_ followed by the yyyyMMdd_HHmmss stamp and .json; the
        // user can rename it in the picker.
        String fileName = "bear_record_backup_" + dateFormat.format(new Date()) + ".json";

        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/json");
        intent.putExtra(Intent.EXTRA_TITLE, fileName);
        startActivityForResult(intent, REQUEST_EXPORT_FILE);
    }

    private void confirmImport() {
        showImportConfirmDialog();
    }

    private void showImportConfirmDialog() {
        // Uses the same layout and button ids as the cloud confirm dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_cloud_confirm, null);
        TextView titleTv = view.findViewById(R.id.dialog_cloud_title);
        TextView contentTv = view.findViewById(R.id.dialog_cloud_content);
        TextView cancelTv = view.findViewById(R.id.dialog_cloud_btn_cancel);
        TextView confirmTv = view.findViewById(R.id.dialog_cloud_btn_sure);

        titleTv.setText("导入数据");
        contentTv.setText("导入会先清空当前本地数据，再恢复备份文件中的数据。建议先导出一份当前数据后再继续。");
        cancelTv.setText("取消");
        confirmTv.setText("选择文件");

        Dialog alert = builder.create();
        alert.show();
        alert.getWindow().setContentView(view);

        cancelTv.setOnClickListener(v -> alert.dismiss());
        confirmTv.setOnClickListener(v -> {
            alert.dismiss();
            openImportFilePicker();
        });
    }

    private void openImportFilePicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Any file type can be picked; the content is checked when it is read.
        intent.setType("*/*");
        startActivityForResult(intent, REQUEST_IMPORT_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing URI ends here without a message.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }

        Uri uri = data.getData();
        if (requestCode == REQUEST_EXPORT_FILE) {
            writeExportFile(uri);
        } else if (requestCode == REQUEST_IMPORT_FILE) {
            readImportFile(uri);
        }
    }

    private void writeExportFile(Uri uri) {
        if (pendingExportJson == null) {
            ToastUtils.showToastWithText(context, "没有可导出的数据");
            return;
        }

        // try-with-resources closes the stream. A null stream means the resolver could not open
        // the target.
        try (OutputStream outputStream = getContentResolver().openOutputStream(uri)) {
            if (outputStream == null) {
                ToastUtils.showToastWithText(context, "导出失败");
                return;
            }
            // Written as UTF-8, the charset readText uses to decode.
            outputStream.write(pendingExportJson.getBytes(StandardCharsets.UTF_8));
            outputStream.flush();
            ToastUtils.showToastWithText(context, "导出成功");
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToastWithText(context, "导出失败");
        }
    }

    private void readImportFile(Uri uri) {
        try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
            if (inputStream == null) {
                ToastUtils.showToastWithText(context, "读取文件失败");
                return;
            }

            String jsonData = normalizeBackupText(readText(inputStream));
            // The count is parsed before anything changes. A zero-item backup is rejected before
            // replaceDataFromJson runs, since the dialog tells the user that import clears current
            // data first.
            int backupCount = DBTool.getBackupItemCount(jsonData);
            if (backupCount == 0) {
                ToastUtils.showToastWithText(context, "备份文件为空，已取消导入");
                return;
            }

            DBTool.replaceDataFromJson(context, jsonData);
            DBManager.initDB(context);
            // Announces the change with the same version key and broadcast used after a cloud
            // restore.
            PreferencesUtils.putLong(context, AppActions.KEY_DATA_CHANGED_VERSION, System.currentTimeMillis());
            sendBroadcast(new Intent(AppActions.ACTION_DATA_CHANGED));
            ToastUtils.showToastWithText(context, "导入成功");
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToastWithText(context, "读取文件失败");
        } catch (JSONException | IllegalArgumentException e) {
            e.printStackTrace();
            ToastUtils.showToastWithText(context, "备份文件格式不正确");
        }
    }

    /**
     * The whole stream is collected before decoding, so a multi-byte UTF-8 character split across
     * 4096-byte reads still decodes correctly. Trimming lets normalizeBackupText test the first
     * character.
     */
    private String readText(InputStream inputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int length;
        while ((length = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, length);
        }
        String content = outputStream.toString(StandardCharsets.UTF_8.name());
        return content.trim();
    }

    /**
     * A leading brace means plain JSON, as written by export. Anything else is taken as
     * Base64-encoded JSON, the form the cloud upload sends.
     */
    private String normalizeBackupText(String data) {
        if (data.startsWith("{")) {
            return data;
        }
        byte[] decoded = Base64.decode(data, Base64.DEFAULT);
        // The decoded text is trimmed again so stray whitespace does not affect parsing.
        return new String(decoded, StandardCharsets.UTF_8).trim();
    }

    @Override
    public void onRightClick() {

    }

    /**
     * Back simply closes the screen; any export waiting in pendingExportJson is dropped with it.
     */
    @Override
    public void onBackClick() {
        this.finish();
    }
}
