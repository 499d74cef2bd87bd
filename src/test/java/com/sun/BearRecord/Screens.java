/*
 * Shared helpers for the Robolectric tests: they start activities and follow the intents the app
 * starts, tap views and list rows, fetch the latest dialog, and seed or read the database through
 * DBManager. The helpers that touch the UI end by running the main looper's queue, so work posted
 * by a click or a screen start has run before the caller asserts. await polls a condition while
 * background work finishes, and wechatAnswers builds the OpenSDK auth response that
 * WXEntryActivity then handles.
 */
package com.sun.BearRecord;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.sun.BearRecord.bean.TypeBean;
import com.sun.BearRecord.db.DBManager;
import com.sun.BearRecord.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the tests do as a user does: start screens, tap, read the database. */
final class Screens {
    private Screens() {
    }

    /** Stores a record type as AddActivity does (placed last) and returns its id. */
    static int addType(String name, String bear, boolean mark) {
        TypeBean type = new TypeBean();
        type.setName(name);
        type.setIconName("tb_1");
        type.setBearName(bear);
        Calendar today = Calendar.getInstance();
        type.setYear(today.get(Calendar.YEAR));
        type.setMonth(today.get(Calendar.MONTH) + 1);
        type.setDay(today.get(Calendar.DAY_OF_MONTH));
        // One above the largest sort id so far, so the new type sorts after all existing ones.
        type.setSortId(DBManager.getMaxSortIdFromTypeTb() + 1);
        type.setShow(mark);
        type.setAlertTime("10:00");
        type.setAlertDay("1,2,3,4,5,6,7");
        DBManager.insertTypeToTypeTb(type);
        List<TypeBean> all = DBManager.getAllTypeList();
        // Returns the id of the last entry, which is the new type as long as the list is ordered
        // by sort id.
        return all.get(all.size() - 1).getTypeId();
    }

    static int todayCount(int typeId) {
        Calendar c = Calendar.getInstance();
        // Counts the type's check-ins for today, passing the one-based month that check-in rows
        // store.
        return DBManager.getDayCountDoneWithTypeId(typeId, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    static void idle() {
        // Runs the tasks queued on the main looper that are due now, without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible; idling
        // then runs what it posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the activity that the app last asked to start, checking its class. */
    static <T extends Activity> T startNext(Class<T> type) {
        Intent next = nextStarted();
        // Compares class names so a wrong screen fails naming the class that was really started;
        // the intent, extras included, then builds the screen.
        if (!type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("started " + next.getComponent().getClassName());
        }
        return start(type, next);
    }

    static Intent nextStarted() {
        // Removes a started intent from the application's record and returns it, or null when none
        // is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Counts the empty-list hints that show beside a list. */
    static int hintsShown(View list) {
        // Searches the list's siblings and the views inside each of them, so a hint nested in a
        // sibling layout is counted too.
        ViewGroup parent = (ViewGroup) list.getParent();
        int shown = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View hint = parent.getChildAt(i).findViewById(R.id.empty_tv);
            // isShown also requires every ancestor to be visible.
            if (hint != null && hint.isShown()) {
                shown++;
            }
        }
        return shown;
    }

    static void tap(View view) {
        // performClick runs the listener directly; idling afterwards lets anything it posted, such
        // as a dialog, run.
        view.performClick();
        idle();
    }

    static void tap(Dialog dialog, int viewId) {
        tap(dialog.findViewById(viewId));
    }

    static Dialog dialog() {
        // Idles first because the dialog may be shown from a posted task.
        idle();
        return ShadowDialog.getLatestDialog();
    }

    static void tapItem(AdapterView<?> list, int position) {
        // The row view is built fresh from the adapter, and the position also serves as the item
        // id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds, each advancing the main clock one second and sleeping 10 ms so
        // background threads get time, stopping early once the condition holds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            Thread.sleep(10);
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }

    /** WeChat's part: it answers the auth request by starting WXEntryActivity with the response. */
    static WXEntryActivity wechatAnswers(int errCode, String code) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // Adds the same token under "wx_token_key" to the started intent before the screen is
        // built from it.
        Intent intent = nextStarted().putExtra("wx_token_key", args.token);
        WXEntryActivity entry = start(WXEntryActivity.class, intent);
        // Returns only once the entry screen has finished.
        await(entry::isFinishing);
        return entry;
    }
}
