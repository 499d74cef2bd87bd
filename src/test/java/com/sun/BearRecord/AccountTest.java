/*
 * Robolectric tests of the account features: WeChat sign-in through the login dialog, the
 * user-info screen, manual cloud upload and download, and the automatic backup alarm. Each test
 * starts its own CloudServer and points the app's cloud base preference at it, so login and backup
 * requests go to that server. WeChat's side is played by Screens.wechatAnswers. Results are
 * checked through preferences, UserTool and the AlarmManager shadow.
 */
package com.sun.BearRecord;

import static com.sun.BearRecord.Screens.addType;
import static com.sun.BearRecord.Screens.await;
import static com.sun.BearRecord.Screens.dialog;
import static com.sun.BearRecord.Screens.idle;
import static com.sun.BearRecord.Screens.nextStarted;
import static com.sun.BearRecord.Screens.start;
import static com.sun.BearRecord.Screens.startNext;
import static com.sun.BearRecord.Screens.tap;
import static com.sun.BearRecord.Screens.tapItem;
import static com.sun.BearRecord.Screens.wechatAnswers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sun.BearRecord.base.MainActivity;
import com.sun.BearRecord.db.DBManager;
import com.sun.BearRecord.more.CloudActivity;
import com.sun.BearRecord.more.UserInfoActivity;
import com.sun.BearRecord.more.WebActivity;
import com.sun.BearRecord.tool.PreferencesUtils;
import com.sun.BearRecord.user.UserTool;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import bearcloud.CloudServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicReference;


@RunWith(BearRunner.class)
public class AccountTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private CloudServer cloud;

    @Before
    public void pointAtTheCloudReplacement() throws Exception {
        cloud = new CloudServer(0);
        PreferencesUtils.putString(app, PreferencesUtils.CLOUD_BASE, cloud.base());
        // Privacy consent is stored as given before each test.
        PreferencesUtils.putBoolean(app, PreferencesUtils.AGREE_PRIVACY, true);
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    /**
     * An empty accessToken means signed out throughout these tests.
     */
    private String token() {
        return PreferencesUtils.getString(app, "accessToken", "");
    }

    /**
     * The fallback matches the placeholder the cloud screen shows before any backup, so equality
     * with it means no backup time was stored.
     */
    private String backupTime() {
        return PreferencesUtils.getString(app, "backup_time", "无");
    }

    /**
     * Plays a granted WeChat login with the given code and requires that it left a token behind.
     */
    private void signIn(String code) throws Exception {
        wechatAnswers(BaseResp.ErrCode.ERR_OK, code);
        assertFalse(token().isEmpty());
    }

    private PendingIntent scheduledBackup() {
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Returns the next alarm's PendingIntent, or null when none is set; this is how the tests
        // tell whether a backup is scheduled.
        return shadowOf(alarms).peekNextScheduledAlarm() == null ? null : shadowOf(alarms).peekNextScheduledAlarm().operation;
    }

    @Test
    public void loginThroughTheDialogAndWeChatSignsIn() throws Exception {
        ActivityController<MainActivity> controller = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.menu_more);
        idle();
        ListView more = main.findViewById(R.id.more_lv);
        TextView login = more.getChildAt(0).findViewById(R.id.more_top_login_tv);
        assertEquals("微信登录", login.getText());
        tap(login);
        Dialog dialog = dialog();
        // Tapping the WeChat option before ticking the policy box keeps the dialog open and shows
        // the tip.
        tap(dialog, R.id.login_dialog_wechat_tv);
        assertEquals("请选择", ((TextView) dialog.findViewById(R.id.login_dialog_tip)).getText());
        assertTrue(dialog.isShowing());
        TextView links = dialog.findViewById(R.id.login_dialog_privacy_tv);
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        // The first clickable span opens the user agreement and the second opens the privacy
        // policy, each in a WebActivity.
        spans[0].onClick(links);
        assertEquals("file:///android_asset/bear_user.html", startNext(WebActivity.class).getIntent().getStringExtra("url"));
        spans[1].onClick(links);
        assertEquals("file:///android_asset/bear_privacy.html", startNext(WebActivity.class).getIntent().getStringExtra("url"));
        // Once the policy icon is ticked, the same WeChat tap closes the dialog and starts the
        // login.
        tap(dialog, R.id.login_policy_Iv);
        tap(dialog, R.id.login_dialog_wechat_tv);
        assertFalse(dialog.isShowing());

        signIn("wechat-code-1");
        assertFalse(new UserTool(app).getOpenid().isEmpty());
        // The pause and resume cycle lets the screen refresh the top item's text after sign-in.
        controller.pause().resume();
        assertEquals("个人信息", login.getText());
        // With a user signed in, the list's third item opens the cloud screen.
        tapItem(more, 2);
        assertEquals(CloudActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void cancelledOrFailedLoginStoresNothing() throws Exception {
        // A user cancel is refused without contacting the cloud. With the server stopped, a
        // granted login fails in the HTTP call. Neither may store a token, an openid or a backup
        // alarm.
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        cloud.stop();
        wechatAnswers(BaseResp.ErrCode.ERR_OK, "wechat-code-2");
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertTrue(token().isEmpty());
        assertTrue(new UserTool(app).getOpenid().isEmpty());
        assertNull(scheduledBackup());
    }

    @Test
    public void userInfoCopiesIdSignsOutAndDeletesTheAccount() throws Exception {
        signIn("wechat-code-3");
        String openid = new UserTool(app).getOpenid();
        UserInfoActivity info = start(UserInfoActivity.class, null);
        assertEquals(new UserTool(app).getUsername(), ((TextView) info.findViewById(R.id.user_info_name_tv)).getText());
        TextView id = info.findViewById(R.id.user_info_wechat_id_tv);
        assertEquals(openid, id.getText());
        id.performLongClick();
        assertEquals(openid, ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        assertEquals(R.drawable.avatar_placeholder, shadowOf(((android.widget.ImageView) info.findViewById(R.id.user_info_avatar_iv)).getDrawable()).getCreatedFromResId());
        // Signing out finishes the screen and clears the token.
        tap(info.findViewById(R.id.user_info_logout_tv));
        assertTrue(info.isFinishing());
        assertTrue(token().isEmpty());

        signIn("wechat-code-3");
        // One type and one upload give the cloud a backup, so deleting the account has something
        // to remove; the awaited count of 1 is that one type.
        addType("跑步", "done_02", false);
        tap(start(CloudActivity.class, null).findViewById(R.id.cloud_upload_Tv));
        await(() -> PreferencesUtils.getInt(app, "last_local_backup_count", 0) == 1);
        info = start(UserInfoActivity.class, null);
        // loading is assigned only once, so the lambda below can capture it.
        Dialog loading;
        // A loopback socket with a backlog of 1 never accepts, so the delete request hangs and the
        // loading dialog must still show after 300 ms. Once the block closes the socket, the test
        // waits for the dialog to close.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            PreferencesUtils.putString(app, PreferencesUtils.CLOUD_BASE, "http://127.0.0.1:" + silent.getLocalPort());
            tap(info.findViewById(R.id.user_info_delete_tv));
            tap(dialog(), R.id.dialog_btn_sure);
            loading = ShadowDialog.getLatestDialog();
            Thread.sleep(300);
            idle();
            assertTrue(loading.isShowing());
        }
        await(() -> !loading.isShowing());
        // Pointed back at the real server, the delete succeeds: the screen finishes, the token is
        // cleared, and a fresh sign-in returns no dbUrl.
        PreferencesUtils.putString(app, PreferencesUtils.CLOUD_BASE, cloud.base());
        tap(info.findViewById(R.id.user_info_delete_tv));
        tap(dialog(), R.id.dialog_btn_sure);
        UserInfoActivity deleting = info;
        await(deleting::isFinishing);
        assertTrue(token().isEmpty());
        signIn("wechat-code-3");
        assertTrue(new UserTool(app).getDbUrl().isEmpty());
    }

    @Test
    public void tokenWithoutOpenidSignsOut() {
        PreferencesUtils.putString(app, "accessToken", "token");
        MainActivity main = start(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.menu_more);
        idle();
        ListView more = main.findViewById(R.id.more_lv);
        tap(more.getChildAt(0).findViewById(R.id.more_top_login_tv));
        assertEquals("登录资料不完整，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(token().isEmpty());
    }

    @Test
    public void uploadThenDownloadRestoresTheDatabase() throws Exception {
        signIn("wechat-code-4");
        addType("跑步", "done_02", false);
        CloudActivity cloudScreen = start(CloudActivity.class, null);
        assertEquals("上次备份数据:无", ((TextView) cloudScreen.findViewById(R.id.cloud_time_tv)).getText());
        // A second cloud screen starts an upload and is destroyed at once. The upload then tapped
        // on the live screen must show a new loading dialog of its own.
        ActivityController<CloudActivity> closed = Robolectric.buildActivity(CloudActivity.class).setup();
        tap(closed.get().findViewById(R.id.cloud_upload_Tv));
        Dialog closedLoading = ShadowDialog.getLatestDialog();
        closed.pause().stop().destroy();
        tap(cloudScreen.findViewById(R.id.cloud_upload_Tv));
        assertNotSame(closedLoading, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The count of 1 is the single type. A successful upload also stores a backup time and a
        // dbUrl under the server's base.
        await(() -> PreferencesUtils.getInt(app, "last_local_backup_count", 0) == 1);
        assertFalse(backupTime().equals("无"));
        assertTrue(new UserTool(app).getDbUrl().startsWith(cloud.base()));

        // The type is deleted locally, and the download must bring it back; a rise in
        // data_changed_version marks the restore as applied.
        DBManager.deleteTypeById(DBManager.getAllTypeList().get(0).getTypeId());
        tap(cloudScreen.findViewById(R.id.cloud_download_Tv));
        await(() -> PreferencesUtils.getLong(app, "data_changed_version", 0) > 0);
        assertEquals("跑步", DBManager.getAllTypeList().get(0).getName());

        // The suffixed base makes the upload fail: the failure toast appears and the loading
        // dialog is closed.
        PreferencesUtils.putString(app, PreferencesUtils.CLOUD_BASE, cloud.base() + "/download/none");
        tap(cloudScreen.findViewById(R.id.cloud_upload_Tv));
        await(() -> "上传云端失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A dbUrl pointing at the login path returns something that is not a backup. The download
        // reports an error, and the local type survives.
        new UserTool(app).updateDbUrl(cloud.base() + "/loginbearuser");
        tap(cloudScreen.findViewById(R.id.cloud_download_Tv));
        await(() -> "下载数据异常，未完成恢复".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("跑步", DBManager.getAllTypeList().get(0).getName());
    }

    @Test
    public void uploadAsksFirstAndANewDeviceIsOfferedTheRestore() throws Exception {
        signIn("wechat-code-5");
        CloudActivity cloudScreen = start(CloudActivity.class, null);
        tap(cloudScreen.findViewById(R.id.cloud_upload_Tv));
        Dialog ask = dialog();
        assertEquals("确认上传", ((TextView) ask.findViewById(R.id.dialog_cloud_title)).getText());
        tap(ask, R.id.dialog_cloud_btn_sure);
        await(() -> !backupTime().equals("无"));

        // Clearing the token and user info mimics a new device. Signing in again with the same
        // code must flag a restore, because the cloud now holds a backup.
        PreferencesUtils.putString(app, "accessToken", "");
        new UserTool(app).clearUserInfo();
        signIn("wechat-code-5");
        assertTrue(PreferencesUtils.getBoolean(app, "cloud_restore_pending", false));
        start(CloudActivity.class, null);
        // Opening the cloud screen while the restore is pending offers it in a dialog.
        assertEquals("检测到云端备份", ((TextView) dialog().findViewById(R.id.dialog_cloud_title)).getText());

        // With no dbUrl, the download refuses and shows the maintenance toast.
        new UserTool(app).updateDbUrl("");
        cloudScreen = start(CloudActivity.class, null);
        tap(cloudScreen.findViewById(R.id.cloud_download_Tv));
        assertEquals("服务器维护中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void autoBackupSwitchSchedulesAndCancels() throws Exception {
        signIn("wechat-code-6");
        // Sign-in scheduled the backup because autoCloud defaults to true. The switch turns it off
        // and cancels the alarm, and a second tap reschedules it.
        assertTrue(scheduledBackup() != null);
        CloudActivity cloudScreen = start(CloudActivity.class, null);
        tap(cloudScreen.findViewById(R.id.cloud_markIv));
        assertFalse(PreferencesUtils.getBoolean(app, "autoCloud", true));
        assertNull(scheduledBackup());
        tap(cloudScreen.findViewById(R.id.cloud_markIv));
        assertTrue(scheduledBackup() != null);
    }

    @Test
    public void automaticBackupUploadsUnlessAGuardStopsIt() throws Exception {
        signIn("wechat-code-7");
        app.onCreate();
        // The alarm's PendingIntent is fired by hand; each guarded case below must leave the
        // backup time unset.
        PendingIntent alarm = scheduledBackup();
        // With no types there is nothing to back up.
        alarm.send();
        idle();
        assertEquals("无", backupTime());

        for (int i = 0; i < 4; i++) {
            addType("类型" + i, "done_02", false);
        }
        // A pending restore blocks the upload even with four types.
        PreferencesUtils.putBoolean(app, "cloud_restore_pending", true);
        alarm.send();
        idle();
        assertEquals("无", backupTime());

        PreferencesUtils.putBoolean(app, "cloud_restore_pending", false);
        // Against a previous count of 9, four types are refused. Against 8 the upload runs and
        // stores the new count of 4.
        PreferencesUtils.putInt(app, "last_local_backup_count", 9);
        alarm.send();
        idle();
        assertEquals("无", backupTime());

        PreferencesUtils.putInt(app, "last_local_backup_count", 8);
        alarm.send();
        await(() -> PreferencesUtils.getInt(app, "last_local_backup_count", 0) == 4);
        assertFalse(backupTime().equals("无"));
        // No log line may contain a type's name.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("类型0")));

        AtomicReference<Throwable> crash = new AtomicReference<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Uncaught exceptions on other threads are recorded instead of crashing, and the loop
        // waits up to 100 × 10 ms = 1 s for one; a failing automatic upload must raise none.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash.set(e));
        try {
            PreferencesUtils.putString(app, PreferencesUtils.CLOUD_BASE, cloud.base() + "/download/none");
            alarm.send();
            idle();
            for (int i = 0; i < 100 && crash.get() == null; i++) {
                Thread.sleep(10);
            }
            assertNull(crash.get());
        } finally {
            // The previous handler is restored so later tests are unaffected.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
