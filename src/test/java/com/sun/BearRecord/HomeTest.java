/*
 * Robolectric tests of the home screen's pager: the day pages for the past week, the month
 * calendar page, and check-ins with notes. They also cover the sign picker's again, delete and
 * detail actions, the banner choice and the web page screen. Types are added through
 * Screens.addType. Results are checked in the database through DBManager and in the intents each
 * screen starts.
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
import static com.sun.BearRecord.Screens.todayCount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sun.BearRecord.base.MainActivity;
import com.sun.BearRecord.bean.DoneBean;
import com.sun.BearRecord.bean.TypeBean;
import com.sun.BearRecord.calendar.CustomCalendarView;
import com.sun.BearRecord.db.DBManager;
import com.sun.BearRecord.home.BannerSettingsActivity;
import com.sun.BearRecord.home.MoreDayActivity;
import com.sun.BearRecord.home.ViewPagerAdapter;
import com.sun.BearRecord.more.WebActivity;
import com.sun.BearRecord.record.RecordDetailActivity;
import com.sun.BearRecord.tool.PreferencesUtils;
import com.sun.BearRecord.tool.SignPickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

@RunWith(BearRunner.class)
public class HomeTest {
    /**
     * main and pager are set by the first page call and reused for the rest of the test.
     */
    private MainActivity main;
    private ViewPager2 pager;

    @Before
    public void agreed() {
        PreferencesUtils.putBoolean(RuntimeEnvironment.getApplication(), PreferencesUtils.AGREE_PRIVACY, true);
    }

    /**
     * Shows the page at position without animation and returns the view of the fragment that the
     * adapter's createFragment gives for it. Position 7 is today, lower positions go back in time,
     * and 0 is the month calendar.
     */
    private View page(int position) {
        if (main == null) {
            main = start(MainActivity.class, null);
            pager = main.findViewById(R.id.home_viewPager);
        }
        pager.setCurrentItem(position, false);
        // idle lets the pager lay out the new page before its views are read.
        idle();
        Fragment fragment = ((ViewPagerAdapter) pager.getAdapter()).createFragment(position);
        return fragment.getView();
    }

    @Test
    public void dayPagesShowTheDaysAndTheVisibleTypes() {
        View today = page(7);
        assertEquals("TODAY", ((TextView) today.findViewById(R.id.day_title)).getText());
        assertTrue(today.findViewById(R.id.empty_tv).isShown());

        addType("跑步", "done_02", false);
        // The second type is hidden in the database. The broadcast makes the day page reload, so
        // only the visible type stays in the grid.
        int hidden = addType("早睡", "done_03", false);
        TypeBean bean = DBManager.getTypeBeanWithId(hidden);
        bean.setHide(1);
        DBManager.updateType(bean);
        main.sendBroadcast(new Intent("com.sun.BearRecord.ACTION_DATA_CHANGED"));
        idle();
        GridView grid = today.findViewById(R.id.day_content_grid_view);
        assertEquals(1, grid.getAdapter().getCount());
        assertFalse(today.findViewById(R.id.empty_tv).isShown());

        // Page 6 is yesterday, and page 1 shows the date six days back (7 − 1 = 6) as MM-dd.
        assertEquals("昨天", ((TextView) page(6).findViewById(R.id.day_title)).getText());
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -6);
        assertEquals(new SimpleDateFormat("MM-dd").format(day.getTime()), ((TextView) page(1).findViewById(R.id.day_title)).getText());
        // The calendar page's header shows the current month as yyyy-MM.
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new java.util.Date()),
                ((TextView) page(0).findViewById(R.id.day_ago_date_tv)).getText());
    }

    @Test
    public void checkInNoteAgainDeleteAndDetail() {
        int run = addType("跑步", "done_02", false);
        // The second type is added with true, and its check-in opens a note dialog whose text is
        // stored as the record's mark.
        int read = addType("读书", "done_05", true);
        GridView grid = page(7).findViewById(R.id.day_content_grid_view);

        // Grid positions follow insertion order here: 0 is the running type and 1 the reading
        // type.
        tapItem(grid, 0);
        assertEquals(1, todayCount(run));
        tapItem(grid, 1);
        Dialog note = dialog();
        ((EditText) note.findViewById(R.id.dialog_mark_edit_et)).setText("二十页");
        tap(note, R.id.dialog_mark_done_iv);
        List<DoneBean> done = DBManager.getAllDoneDataFromDBWithTypeId(read).get(0).getDoneModels();
        assertEquals("二十页", done.get(0).getMark());

        // Tapping a type already checked in today opens the SignPickerDialog with today's count,
        // instead of adding another record.
        tapItem(grid, 0);
        Dialog picker = dialog();
        assertTrue(picker instanceof SignPickerDialog);
        assertEquals("今日已打卡1次", ((TextView) picker.findViewById(R.id.sign_countTv)).getText());
        tap(picker, R.id.sign_again_tv);
        assertEquals(2, todayCount(run));
        tapItem(grid, 0);
        // Delete removes today's check-ins for the type, so the count drops from 2 to 0.
        tap(dialog(), R.id.sign_delete_tv);
        assertEquals(0, todayCount(run));
        tapItem(grid, 1);
        tap(dialog(), R.id.sign_detail_iv);
        Intent detail = nextStarted();
        assertEquals(RecordDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(read, detail.getIntExtra("typeId", 0));
    }

    @Test
    public void monthCalendarPagesSwipesAndOpensADay() {
        int run = addType("跑步", "done_02", false);
        View calendarPage = page(0);
        TextView month = calendarPage.findViewById(R.id.day_ago_date_tv);
        Calendar now = Calendar.getInstance();
        String thisMonth = new SimpleDateFormat("yyyy-MM").format(now.getTime());
        CustomCalendarView calendar = calendarPage.findViewById(R.id.day_ago_calendarView);
        int[] at = new int[2];
        calendar.getLocationInWindow(at);
        float y = at[1] + calendar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = main.getWindow().getDecorView();
        // Touch-down lands 10 px inside the calendar's right edge at mid-height. Ten moves of 20
        // px each and an up event 210 px inside the edge drag 200 px to the left.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + calendar.getWidth() - 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, at[0] + calendar.getWidth() - 10 - i * 20, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, at[0] + calendar.getWidth() - 210, y, 0));
        // Idling the main looper for a second lets the page change finish.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Calendar next = Calendar.getInstance();
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, 1);
        // The swipe shows next month while the pager stays on page 0, so the calendar kept the
        // gesture; the last-month button goes back.
        assertEquals(new SimpleDateFormat("yyyy-MM").format(next.getTime()), month.getText());
        assertEquals(0, pager.getCurrentItem());
        tap(calendarPage.findViewById(R.id.day_ago_last_tv));
        assertEquals(thisMonth, month.getText());

        RecyclerView days = calendar.findViewById(R.id.list_date);
        idle();
        int first = 0;
        // Leading cells hide their day text. The first visible cell is day 1, so first + 1 is day
        // 2, the day the counts below query.
        while (((TextView) days.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.tv_day)).getVisibility() != View.VISIBLE) {
            first++;
        }
        tap(days.findViewHolderForAdapterPosition(first + 1).itemView);
        MoreDayActivity moreDay = startNext(MoreDayActivity.class);
        GridView grid = moreDay.findViewById(R.id.more_day_grid_view);
        // Check-ins made in MoreDayActivity are recorded on the chosen day and counted with
        // getDayCountDoneWithTypeId for day 2 of this month.
        tapItem(grid, 0);
        int year = now.get(Calendar.YEAR), monthValue = now.get(Calendar.MONTH) + 1;
        assertEquals(1, DBManager.getDayCountDoneWithTypeId(run, year, monthValue, 2));
        // As on the day pages, tapping a checked-in type opens the picker.
        tapItem(grid, 0);
        tap(dialog(), R.id.sign_again_tv);
        assertEquals(2, DBManager.getDayCountDoneWithTypeId(run, year, monthValue, 2));
        tapItem(grid, 0);
        tap(dialog(), R.id.sign_detail_iv);
        assertEquals(run, nextStarted().getIntExtra("typeId", 0));
        tapItem(grid, 0);
        tap(dialog(), R.id.sign_delete_tv);
        assertEquals(0, DBManager.getDayCountDoneWithTypeId(run, year, monthValue, 2));
    }

    @Test
    public void bannerChoiceIsStoredAndShown() {
        page(7);
        tap(main.findViewById(R.id.home_banner_iv));
        BannerSettingsActivity settings = startNext(BannerSettingsActivity.class);
        // Grid item 5 is stored as banner_05, and a newly started MainActivity shows the banner_05
        // mipmap; the stored value defaults to auto.
        tapItem(settings.findViewById(R.id.banner_grid), 5);
        tap(settings.findViewById(R.id.banner_confirm));
        assertTrue(settings.isFinishing());
        assertEquals("banner_05", PreferencesUtils.getString(main, "banner_mode", "auto"));
        MainActivity again = start(MainActivity.class, null);
        android.widget.ImageView banner = again.findViewById(R.id.home_banner_iv);
        assertEquals(R.mipmap.banner_05, shadowOf(banner.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void webPageShowsItsUrlUnderItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        intent.putExtra("url", "file:///android_asset/bear_user.html");
        intent.putExtra("title", "用户协议");
        WebActivity web = start(WebActivity.class, intent);
        // The url extra is loaded in the WebView and the title extra is shown in the bar; the back
        // button finishes the screen.
        assertEquals("file:///android_asset/bear_user.html", shadowOf((android.webkit.WebView) web.findViewById(R.id.setting_webView)).getLastLoadedUrl());
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.titleTextView)).getText());
        tap(web.findViewById(R.id.backButton));
        assertTrue(web.isFinishing());
    }
}
