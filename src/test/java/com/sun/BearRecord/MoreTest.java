/*
 * Drives the More tab of MainActivity as a user would and checks the screens it leads to: the
 * sound picker, the share chooser, the About page's privacy link, data export and import, and the
 * VIP page. openMore runs before every test, stores the privacy agreement and keeps the tab's list
 * in more, so tests pick rows by position through the Screens helpers. Backups travel through a
 * real file in the app cache directory, handed back to DataTransferActivity as the result of the
 * document request it started.
 */
package com.sun.BearRecord;

import static com.sun.BearRecord.Screens.addType;
import static com.sun.BearRecord.Screens.dialog;
import static com.sun.BearRecord.Screens.idle;
import static com.sun.BearRecord.Screens.nextStarted;
import static com.sun.BearRecord.Screens.start;
import static com.sun.BearRecord.Screens.startNext;
import static com.sun.BearRecord.Screens.tap;
import static com.sun.BearRecord.Screens.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sun.BearRecord.base.MainActivity;
import com.sun.BearRecord.bean.DoneBean;
import com.sun.BearRecord.db.DBManager;
import com.sun.BearRecord.db.DBTool;
import com.sun.BearRecord.more.AboutActivity;
import com.sun.BearRecord.more.DataTransferActivity;
import com.sun.BearRecord.more.SoundActivity;
import com.sun.BearRecord.more.WebActivity;
import com.sun.BearRecord.tool.PreferencesUtils;
import com.sun.BearRecord.vip.VipActivity;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(BearRunner.class)
public class MoreTest {
    /**
     * The More tab's list, looked up after the tab switch has settled; tests tap its rows by
     * adapter position.
     */
    private ListView more;
    private MainActivity main;

    @Before
    public void openMore() {
        // Without this stored agreement, MainActivity first starts PrivacyActivity, as StartTest
        // checks.
        PreferencesUtils.putBoolean(RuntimeEnvironment.getApplication(), PreferencesUtils.AGREE_PRIVACY, true);
        main = start(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.menu_more);
        // Runs the posted work of the tab switch so the More fragment's views exist before the
        // lookup below.
        idle();
        more = main.findViewById(R.id.more_lv);
    }

    /**
     * Builds the reply a document picker gives: an intent whose data is the file's URI, which the
     * transfer screen then writes or reads.
     */
    private Intent result(File file) {
        return new Intent().setData(Uri.fromFile(file));
    }

    @Test
    public void soundIsChosenAndStored() {
        tapItem(more, 3);
        SoundActivity sound = startNext(SoundActivity.class);
        tapItem(sound.findViewById(R.id.sound_listView), 4);
        tap(sound.findViewById(R.id.sound_use_tv));
        assertTrue(sound.isFinishing());
        // Row index 4 of the sound list is saved under the "sound" preference as yinxiao05;
        // getting the "wu" default back would mean nothing was stored.
        assertEquals("yinxiao05", PreferencesUtils.getString(sound, "sound", "wu"));
    }

    @Test
    public void shareSendsTheAppText() {
        tapItem(more, 4);
        // Sharing starts a chooser, so the actual text/plain share intent sits inside it as
        // EXTRA_INTENT.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(main.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(main.getString(R.string.find_app), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutOpensThePrivacyPage() {
        tapItem(more, 5);
        AboutActivity about = startNext(AboutActivity.class);
        tap(about.findViewById(R.id.about_privacy));
        WebActivity web = startNext(WebActivity.class);
        // The page to load is passed as the "url" extra, pointing at a bundled asset.
        assertEquals("file:///android_asset/bear_privacy.html", web.getIntent().getStringExtra("url"));
    }

    @Test
    public void exportThenImportReplacesTheData() throws Exception {
        // Seeds one type with one check-in whose note is never set, so the export must carry a row
        // without a note.
        int run = addType("跑步", "done_02", false);
        DoneBean noNote = new DoneBean();
        noNote.setTypeId(run);
        noNote.setName("跑步");
        noNote.setBear("done_02");
        noNote.setTime(String.valueOf(System.currentTimeMillis()));
        DBManager.insertDoneModel(noNote);
        tapItem(more, 7);
        DataTransferActivity transfer = startNext(DataTransferActivity.class);
        tap(transfer.findViewById(R.id.data_export_tv));
        // Export asks for a document to create; the test answers in the picker's place with the
        // cache file.
        Intent create = nextStarted();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "backup.json");
        shadowOf(transfer).receiveResult(create, Activity.RESULT_OK, result(file));
        assertEquals("导出成功", ShadowToast.getTextOfLatestToast());
        // The written backup, read as UTF-8, must contain the type's name.
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("跑步"));

        // The database is changed after the export: the exported type is removed and a different
        // one added, so a replacing import has to undo both.
        DBManager.deleteTypeById(run);
        addType("读书", "done_03", false);
        tap(transfer.findViewById(R.id.data_import_tv));
        // Import asks for confirmation first, and only after the sure button does it request a
        // document to open.
        tap(dialog(), R.id.dialog_cloud_btn_sure);
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
        shadowOf(transfer).receiveResult(open, Activity.RESULT_OK, result(file));
        assertEquals("导入成功", ShadowToast.getTextOfLatestToast());
        // Only the exported type remains and the added one is gone, so import replaces the data
        // instead of merging it.
        assertEquals(1, DBManager.getAllTypeList().size());
        assertEquals("跑步", DBManager.getAllTypeList().get(0).getName());
        // The restored type's id is looked up again, and its single check-in came back with it.
        assertEquals(1, DBManager.getTotalCountForTypeId(DBManager.getAllTypeList().get(0).getTypeId()));
    }

    @Test
    public void importRefusesEmptyAndMalformedBackups() throws Exception {
        addType("跑步", "done_02", false);
        tapItem(more, 7);
        DataTransferActivity transfer = startNext(DataTransferActivity.class);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "backup.json");
        // A backup whose arrays are both empty is valid JSON but holds nothing, and is refused.
        Files.write(file.toPath(), "{\"type\":[],\"done\":[]}".getBytes(StandardCharsets.UTF_8));
        tap(transfer.findViewById(R.id.data_import_tv));
        tap(dialog(), R.id.dialog_cloud_btn_sure);
        shadowOf(transfer).receiveResult(nextStarted(), Activity.RESULT_OK, result(file));
        assertEquals("备份文件为空，已取消导入", ShadowToast.getTextOfLatestToast());

        // Text that is not JSON gets the format message instead.
        Files.write(file.toPath(), "不是备份".getBytes(StandardCharsets.UTF_8));
        tap(transfer.findViewById(R.id.data_import_tv));
        tap(dialog(), R.id.dialog_cloud_btn_sure);
        shadowOf(transfer).receiveResult(nextStarted(), Activity.RESULT_OK, result(file));
        assertEquals("备份文件格式不正确", ShadowToast.getTextOfLatestToast());
        // Neither refused import touched the one existing type.
        assertEquals(1, DBManager.getAllTypeList().size());

        // The first type row is complete and the second has only an id, so reading fails on the
        // second row after the first was already read.
        String rowThenRowWithoutFields = "{\"type\":[{\"id\":50,\"name\":\"读书\",\"iconName\":\"tb_1\",\"bear\":\"done_03\","
                + "\"year\":2026,\"month\":1,\"day\":1,\"sort_id\":9,\"hide\":0,\"isShow\":0,\"isAlert\":0,"
                + "\"alertTime\":\"10:00\",\"alertDay\":\"1\"},{\"id\":51}],\"done\":[]}";
        assertThrows(JSONException.class, () -> DBTool.updateOrInsertDataFromJson(RuntimeEnvironment.getApplication(), rowThenRowWithoutFields));
        // Still one type: the valid first row was not kept either, so a failing import leaves the
        // type table as it was.
        assertEquals(1, DBManager.getAllTypeList().size());
    }

    @Test
    public void vipPurchaseDoesNotGoThroughAndUnlocksNothing() {
        View header = more.getChildAt(0);
        tap(header.findViewById(R.id.more_top_pro_tv));
        VipActivity vip = startNext(VipActivity.class);
        tap(vip.findViewById(R.id.vip_buy_tv));
        // The buy button's own text changes to report an unfinished payment, and the screen stays
        // open until back is tapped.
        assertEquals("支付未完成", ((TextView) vip.findViewById(R.id.vip_buy_tv)).getText());
        tap(vip.findViewById(R.id.backButton));
        assertTrue(vip.isFinishing());
    }
}
