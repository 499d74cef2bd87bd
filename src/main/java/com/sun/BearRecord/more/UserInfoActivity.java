/*
 * Shows the signed-in user's name, copyable ID and avatar, and offers two ways out: logging out
 * clears local login state, while account deletion asks for confirmation, posts the stored openid
 * to the cloud endpoint on a background thread, and clears local state only when the reply carries
 * code 200. All reads of user data go through UserTool, and clearLocalLoginState is the single
 * place that wipes the token, the restore flag and the stored user info. A missing openid makes
 * the screen clear itself and close before any view is filled.
 */
package com.sun.BearRecord.more;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;
import com.sun.BearRecord.R;
import com.sun.BearRecord.tool.AppTool;
import com.sun.BearRecord.tool.HHToolBar;
import com.sun.BearRecord.tool.LoadingUtils;
import com.sun.BearRecord.tool.PreferencesUtils;
import com.sun.BearRecord.tool.ToastUtils;
import com.sun.BearRecord.user.UserTool;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UserInfoActivity extends AppCompatActivity implements HHToolBar.BackOnClickListener {

    Context mContext ;
    private HHToolBar toolBar;
    TextView nameTv;
    TextView wechatIdTv ;
    ImageView avatarIv ;
    TextView logoutTv ;
    TextView deleteTv ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        AppTool.setStatusTransparent(this);

        // Kept so the anonymous listeners and the background deletion thread can reach the
        // activity as a Context.
        mContext = this ;

        toolBar = findViewById(R.id.user_info_bar) ;
        toolBar.setBackOnClickListener(this);

        nameTv = findViewById(R.id.user_info_name_tv) ;
        wechatIdTv = findViewById(R.id.user_info_wechat_id_tv) ;
        avatarIv = findViewById(R.id.user_info_avatar_iv) ;

        logoutTv = findViewById(R.id.user_info_logout_tv) ;
        logoutTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Local state is wiped before finishing, so whatever screen resumes next already
                // sees the user as logged out.
                clearLocalLoginState();
                finish();
            }
        });
        deleteTv = findViewById(R.id.user_info_delete_tv) ;
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteUser();
            }
        });

        // Name, avatar and openid are read once here; the screen does not refresh them while open.
        UserTool tools = new UserTool(mContext);
        String name = tools.getUsername();
        String avatar = tools.getAvatar();
        String openid = tools.getOpenid();

        // Without an openid neither the ID field nor account deletion can work, so the partial
        // login is discarded and the screen closes. The early return skips all view setup below.
        if (TextUtils.isEmpty(openid)) {
            clearLocalLoginState();
            ToastUtils.showToastWithText(mContext, "登录资料不完整，请重新登录");
            finish();
            return;
        }

        nameTv.setText(name);
        wechatIdTv.setText(openid) ;
        // Returning true consumes the long press, so no other long-click handling runs after the
        // copy.
        wechatIdTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(openid == null || openid.length() == 0){
                    ToastUtils.showToastWithText(mContext, "暂无微信ID") ;
                    return true ;
                }

                // If the clipboard service is unavailable the copy is silently skipped and no
                // toast is shown.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE) ;
                if(clipboard != null){
                    ClipData clip = ClipData.newPlainText("微信ID", openid) ;
                    clipboard.setPrimaryClip(clip);
                    ToastUtils.showToastWithText(mContext,"微信ID已复制");
                }
                return true;
            }
        });

        // Called last, after the early-exit check, so no image request starts for a screen that is
        // closing.
        loadAvatar(avatar);
    }

    @Override
    public void onBackClick() {
        finish();
    }
    @Override
    public void onRightClick() {
    }

    /**
     * The loading dialog is shared between screens; it is released with this one, so the next
     * screen that shows loading builds its own.
     */
    @Override
    protected void onDestroy() {
        LoadingUtils.hideLoading();
        super.onDestroy();
    }

    private void loadAvatar(String avatarUrl) {
        avatarIv.setImageResource(R.drawable.avatar_placeholder);
        if (TextUtils.isEmpty(avatarUrl) || (!avatarUrl.startsWith("https://") && !avatarUrl.startsWith("http://"))) {
            return;
        }
        try {
            // Picasso loads asynchronously; the error drawable covers failures that happen after
            // this call returns, while the catch below only covers exceptions thrown while
            // building the request.
            Picasso.get().load(avatarUrl).placeholder(R.drawable.avatar_placeholder).error(R.drawable.avatar_placeholder).into(avatarIv);
        } catch (RuntimeException e) {
            Log.w("UserInfoActivity", "加载头像失败", e);
            avatarIv.setImageResource(R.drawable.avatar_placeholder);
        }
    }

    /**
     * Runs on the UI thread from logout and onCreate, and on the worker thread after a successful
     * deletion. It writes only preferences and UserTool state, no views.
     */
    private void clearLocalLoginState() {
        PreferencesUtils.putString(mContext, "accessToken", "");
        PreferencesUtils.putBoolean(mContext, "cloud_restore_pending", false);
        UserTool tool = new UserTool(mContext);
        tool.clearUserInfo();
    }

    /**
     * Builds the confirmation dialog; the server request is made only from the confirm button, so
     * cancelling leaves everything untouched.
     */
    private void deleteUser() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);

        View dialogView = inflater.inflate(R.layout.confirm_dialog, null);
        ((TextView)dialogView.findViewById(R.id.dialog_title)).setText("温馨提示") ;
        ((TextView)dialogView.findViewById(R.id.dialog_content)).setText("确定要注销账户吗，一旦注销云端记录都会彻底删除。") ;

        TextView ensureBtn = dialogView.findViewById(R.id.dialog_btn_sure) ;
        ensureBtn.setText("注销");
        TextView cancelBtn = dialogView.findViewById(R.id.dialog_btn_cancel) ;

        // The dialog is shown before its window content is replaced, because the window's content
        // is set up when the dialog is first shown; setting it earlier would be overwritten.
        Dialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(dialogView);
        // A transparent window background lets the custom layout's own background and shape show
        // instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ensureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // Shown on the UI thread before the request starts and hidden in the worker's
                // finally block, so it disappears on success, failure and exceptions alike.
                LoadingUtils.showLoading(mContext, "Loading...");
                OkHttpClient client = new OkHttpClient();

                // 构建 JSON 请求体
                JsonObject json = new JsonObject();
                // The openid is read again at click time rather than taken from onCreate, so the
                // request uses whatever is stored at that moment.
                json.addProperty("openid", new UserTool(mContext).getOpenid());
                RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json"));

                Call call = client.newCall(new Request.Builder()
                        .url(PreferencesUtils.getString(mContext, PreferencesUtils.CLOUD_BASE, "https://cloud-env.example") + "/deletebearuser")
                        .post(body)  // 使用 post 方法传递请求体
                        .build());


                // call.execute() blocks, and Android does not allow network calls on the main
                // thread, so the request runs on a plain thread and every UI change is posted back
                // with runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Response response = call.execute();
                            String data = response.body().string();
                            Log.d("TAG", "服务器返回数据 " + data);
                            Gson gson = new Gson();
                            JsonObject object = gson.fromJson(data, JsonObject.class);
                            int code = object.get("code").getAsInt();
                            // A "code" of 200 in the JSON reply means the account was deleted:
                            // local state is cleared and the screen closes. Any other code keeps
                            // the login and says the deletion failed.
                            if(code == 200){
                                // Local state is cleared on the worker thread before finish is
                                // posted, so it is already gone when the next screen resumes.
                                clearLocalLoginState();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                });
                            } else{
                                runOnUiThread(() -> ToastUtils.showToastWithText(mContext, "注销失败"));
                            }
                            response.close();
                        } catch (IOException | RuntimeException e) {
                            // A network error, or a reply that is not JSON or has no code.
                            e.printStackTrace();
                            runOnUiThread(() -> ToastUtils.showToastWithText(mContext, "注销失败"));
                        } finally {
                            // Hidden only once the request is over.
                            LoadingUtils.hideLoading();
                        }
                    }
                }).start();

            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling only closes the dialog; no request is built and the loading indicator
                // is never shown.
                dialog.dismiss();
            }
        });

    }
}
