/*
 * Receives WeChat's answer to a login request, exchanges a granted login's code with the cloud
 * over HTTP, and stores the returned profile and token. WeChat's intent reaches onResp through the
 * shared WxLogin.api, so WxLogin.initWx must have run first. login posts asynchronously, and
 * OkHttp runs its callbacks off the main thread. finishLogin moves each outcome back onto the UI
 * thread, shows a success or failure toast there and finishes the activity.
 */
package com.sun.BearRecord.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.BearRecord.R;
import com.sun.BearRecord.backup.BackupScheduler;
import com.sun.BearRecord.tool.PreferencesUtils;
import com.sun.BearRecord.tool.ToastUtils;
import com.sun.BearRecord.user.UserTool;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * WeChat answers a login by starting this activity; the SDK hands its answer to onResp. A granted
 * login's code is exchanged with the cloud for the user's token and profile.
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        WxLogin.api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest WeChat answer when the running
        // activity is reused instead of recreated.
        setIntent(intent);
        WxLogin.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only a SendAuth response with ERR_OK goes on to the cloud. A cancel, a denial or any
        // other response type takes the failure path.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            login(((SendAuth.Resp) baseResp).code);
        } else {
            finishLogin(null);
        }
    }

    // 用微信返回的 code 向云端换取登录信息
    private void login(String code) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json"));
        // The cloud base comes from preferences, so changing that preference redirects the login.
        // The fixed default is used only while the preference is unset.
        String url = PreferencesUtils.getString(this, PreferencesUtils.CLOUD_BASE, "https://cloud-env.example") + "/loginbearuser";
        new OkHttpClient().newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A network error stores nothing; finishLogin(null) only shows the failure toast.
                finishLogin(null);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                JsonObject object = null;
                try {
                    // A body that is not valid JSON leaves object null, and finishLogin treats
                    // that as a failed login.
                    object = new Gson().fromJson(response.body().string(), JsonObject.class);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
                response.close();
                finishLogin(object);
            }
        });
    }

    // 保存登录信息（云端已有备份时标记待恢复）并开启自动备份；失败时不保存任何内容
    private void finishLogin(JsonObject user) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Success needs a code field of 200. Only then are the dbUrl, openid, nickname,
                // headimgurl and accessToken fields read and stored.
                if (user != null && user.get("code").getAsInt() == 200) {
                    String dbUrl = user.get("dbUrl").getAsString();
                    new UserTool(WXEntryActivity.this).saveUserInfo(user.get("openid").getAsString(),
                            user.get("nickname").getAsString(), user.get("headimgurl").getAsString(), dbUrl);
                    PreferencesUtils.putString(WXEntryActivity.this, "accessToken", user.get("accessToken").getAsString());
                    // An empty dbUrl leaves the restore flag untouched.
                    if (dbUrl.length() > 0) {
                        PreferencesUtils.putBoolean(WXEntryActivity.this, "cloud_restore_pending", true);
                    }
                    // autoCloud defaults to true, so a first login schedules backups unless the
                    // switch was turned off earlier.
                    if (PreferencesUtils.getBoolean(WXEntryActivity.this, "autoCloud", true)) {
                        BackupScheduler.scheduleBackup(WXEntryActivity.this);
                    }
                    ToastUtils.showToastWithText(WXEntryActivity.this, "登录成功");
                } else {
                    ToastUtils.showToastWithText(WXEntryActivity.this, "登录失败");
                }
                finish();
            }
        });
    }
}
