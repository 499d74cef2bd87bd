/*
 * Checks the record screens against check-ins written straight into the database: the Record tab's
 * list of types, the per-type detail page with its figures, month paging and calendar cells, the
 * year grid, and the notes list with its edit screen. checkIn stores one check-in on a given day
 * and returns its row id, and of builds the intent from which these screens read their typeId.
 * Most tests open RecordDetailActivity directly with that intent and follow its taps into the next
 * screens through Screens.startNext.
 */
package com.sun.BearRecord;

import static com.sun.BearRecord.Screens.addType;
import static com.sun.BearRecord.Screens.dialog;
import static com.sun.BearRecord.Screens.idle;
import static com.sun.BearRecord.Screens.start;
import static com.sun.BearRecord.Screens.startNext;
import static com.sun.BearRecord.Screens.tap;
import static com.sun.BearRecord.Screens.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.BearRecord.base.MainActivity;
import com.sun.BearRecord.bean.DoneBean;
import com.sun.BearRecord.db.DBManager;
import com.sun.BearRecord.record.MarkDataActivity;
import com.sun.BearRecord.record.MarkEditActivity;
import com.sun.BearRecord.record.RecordDetailActivity;
import com.sun.BearRecord.record.YearDataActivity;
import com.sun.BearRecord.tool.CalendarSignAgainDialog;
import com.sun.BearRecord.tool.CalendarSignFirstDialog;
import com.sun.BearRecord.tool.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(BearRunner.class)
public class RecordTest {

    /**
     * Copies the calendar's year, one-based month, day and time in milliseconds into the row, so a
     * check-in can be placed on any day, not just today; name and bear are fixed.
     */
    private static long checkIn(int typeId, Calendar day, String mark) {
        DoneBean done = new DoneBean();
        done.setTypeId(typeId);
        done.setName("跑步");
        done.setBear("done_02");
        done.setYear(day.get(Calendar.YEAR));
        done.setMonth(day.get(Calendar.MONTH) + 1);
        done.setDay(day.get(Calendar.DAY_OF_MONTH));
        done.setTime(String.valueOf(day.getTimeInMillis()));
        done.setMark(mark);
        return DBManager.insertDoneModel(done);
    }

    /**
     * Screens that show one type read it from the "typeId" extra.
     */
    private static Intent of(Class<?> screen, int typeId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("typeId", typeId);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void recordTabListsTypesWithTwoWeeksAndOpensDetail() {
        // Skips the privacy screen that MainActivity shows until agreement is stored.
        PreferencesUtils.putBoolean(RuntimeEnvironment.getApplication(), PreferencesUtils.AGREE_PRIVACY, true);
        // Keeps the controller, not only the activity, so the screen can be paused and resumed
        // later.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.menu_record);
        idle();
        ListView list = main.findViewById(R.id.record_frag_listView);
        // With no types stored, the record list is hidden.
        assertFalse(list.isShown());
        addType("跑步", "done_02", false);
        int read = addType("读书", "done_03", false);
        checkIn(read, Calendar.getInstance(), "");
        // The types were added after the screen was built; a pause and resume makes the tab load
        // them.
        screen.pause().resume();
        assertTrue(list.isShown());
        // Both types are listed in the order they were added, so row 1 is the second one.
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("读书", ((TextView) row.findViewById(R.id.item_record_name_tv)).getText());
        // Each row's grid holds 14 cells, two weeks of days.
        assertEquals(14, ((GridView) row.findViewById(R.id.item_record_gv)).getAdapter().getCount());
        tapItem(list, 1);
        assertEquals(read, startNext(RecordDetailActivity.class).getIntent().getIntExtra("typeId", 0));
    }

    @Test
    public void detailShowsFiguresPagesMonthsAndSignsDays() {
        int run = addType("跑步", "done_02", false);
        Calendar today = Calendar.getInstance();
        checkIn(run, today, "");
        // Two check-ins on the same day count as two check-ins but one day.
        checkIn(run, today, "");
        RecordDetailActivity detail = start(RecordDetailActivity.class, of(RecordDetailActivity.class, run));
        assertEquals("跑步", text(detail, R.id.detail_name_tv));
        assertEquals("2次", text(detail, R.id.detail_all_count_tv));
        assertEquals("1天", text(detail, R.id.detail_all_day_tv));
        assertEquals("2次", text(detail, R.id.detail_month_count_tv));
        // The test must pass on any date, so the average is the count over the days with
        // check-ins: 2 ÷ 1 = 2.00, shown to two places.
        assertEquals("2.00次/天", text(detail, R.id.detail_month_average_tv));
        SimpleDateFormat month = new SimpleDateFormat("yyyy-MM");
        assertEquals(month.format(today.getTime()), text(detail, R.id.detail_date_tv));

        // Paging back shows the previous month, which has no check-ins; paging forward returns to
        // the current month's yyyy-MM label.
        tap(detail.findViewById(R.id.detail_last_tv));
        assertEquals("0次", text(detail, R.id.detail_month_count_tv));
        tap(detail.findViewById(R.id.detail_next_tv));
        assertEquals(month.format(today.getTime()), text(detail, R.id.detail_date_tv));

        RecyclerView days = detail.findViewById(R.id.list_date);
        idle();
        Calendar first = (Calendar) today.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Calendar.SUNDAY is 1, so lead counts the cells before day 1 in a week row starting on
        // Sunday; a month starting on Wednesday gives 4 - 1 = 3.
        int lead = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // Day d sits at position lead + d - 1: with lead 3, the 10th is at position 12.
        View todayCell = days.findViewHolderForAdapterPosition(lead + today.get(Calendar.DAY_OF_MONTH) - 1).itemView;
        assertEquals(View.VISIBLE, todayCell.findViewById(R.id.detail_bear_iv).getVisibility());
        // Tapping a day that already has check-ins opens the sign-again dialog.
        tap(todayCell);
        Dialog again = dialog();
        assertTrue(again instanceof CalendarSignAgainDialog);
        tap(again, R.id.sign_again_delete_tv);
        // Deleting from that dialog removes both of today's check-ins, not just one.
        assertEquals(0, Screens.todayCount(run));
        assertFigures(detail, "0次", "0天", "0次", "0天");

        // With no check-ins left, the same cell now opens the first-sign dialog.
        tap(days.findViewHolderForAdapterPosition(lead + today.get(Calendar.DAY_OF_MONTH) - 1).itemView);
        Dialog firstSign = dialog();
        assertTrue(firstSign instanceof CalendarSignFirstDialog);
        // Signing from it adds a single check-in, and all four figures follow.
        tap(firstSign, R.id.sign_first_again_tv);
        assertEquals(1, Screens.todayCount(run));
        assertFigures(detail, "1次", "1天", "1次", "1天");
    }

    /**
     * Checks the figures in a fixed order: this month's count and days, then the all-time count
     * and days.
     */
    private static void assertFigures(RecordDetailActivity detail, String monthCount, String monthDays, String allCount, String allDays) {
        assertEquals(monthCount, text(detail, R.id.detail_month_count_tv));
        assertEquals(monthDays, text(detail, R.id.detail_month_day_tv));
        assertEquals(allCount, text(detail, R.id.detail_all_count_tv));
        assertEquals(allDays, text(detail, R.id.detail_all_day_tv));
    }

    @Test
    public void fillerDaysOfTheNeighbouringMonthsShowTheirCheckIns() {
        int run = addType("跑步", "done_02", false);
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        RecordDetailActivity detail = start(RecordDetailActivity.class, of(RecordDetailActivity.class, run));
        Calendar after = (Calendar) first.clone();
        after.add(Calendar.MONTH, 1);
        Calendar last = (Calendar) after.clone();
        last.add(Calendar.DAY_OF_MONTH, -1);
        // A month with filler days on both sides, and at least two after it.
        while (first.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY || last.get(Calendar.DAY_OF_WEEK) > Calendar.THURSDAY) {
            // The loop goes on while day 1 is a Sunday, which leaves no filler before it, or the
            // last day is a Friday or Saturday, which leaves fewer than two filler cells after it;
            // each tap pages the detail page forward so the shown month matches first, after and
            // last.
            tap(detail.findViewById(R.id.detail_next_tv));
            first.add(Calendar.MONTH, 1);
            after.add(Calendar.MONTH, 1);
            last = (Calendar) after.clone();
            last.add(Calendar.DAY_OF_MONTH, -1);
        }
        // before is the previous month's last day, the cell just ahead of day 1.
        Calendar before = (Calendar) first.clone();
        before.add(Calendar.DAY_OF_MONTH, -1);
        checkIn(run, before, "");
        // after is the next month's first day, the first filler cell after the month.
        checkIn(run, after, "");
        // The check-in goes on day 2, so day 1 stays empty and can serve as a cell without a
        // check-in.
        Calendar second = (Calendar) first.clone();
        second.add(Calendar.DAY_OF_MONTH, 1);
        checkIn(run, second, "");
        ((com.sun.BearRecord.detailCalendar.DetailCalendarView) detail.findViewById(R.id.detail_calendarView)).reloadThisMonth();
        RecyclerView days = detail.findViewById(R.id.list_date);
        idle();
        int lead = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // Position lead - 1 is the previous month's last day, which shows its check-in although it
        // belongs to another month.
        View filler = days.findViewHolderForAdapterPosition(lead - 1).itemView;
        assertEquals(View.VISIBLE, filler.findViewById(R.id.detail_bear_iv).getVisibility());
        assertEquals(View.INVISIBLE, days.findViewHolderForAdapterPosition(lead).itemView.findViewById(R.id.detail_bear_iv).getVisibility());
        // lead plus the month's length is the cell after the last day: with lead 3 and a 30-day
        // month, position 33, the next month's first day.
        int trail = lead + last.get(Calendar.DAY_OF_MONTH);
        assertEquals(View.VISIBLE, days.findViewHolderForAdapterPosition(trail).itemView.findViewById(R.id.detail_bear_iv).getVisibility());
        // The next filler cell, the next month's second day, has no check-in; the loop above made
        // sure that cell exists.
        assertEquals(View.INVISIBLE, days.findViewHolderForAdapterPosition(trail + 1).itemView.findViewById(R.id.detail_bear_iv).getVisibility());
    }

    @Test
    public void yearViewStartsOnThisYearAndPagesYears() {
        int run = addType("跑步", "done_02", false);
        Calendar today = Calendar.getInstance();
        checkIn(run, today, "");
        checkIn(run, today, "");
        RecordDetailActivity detail = start(RecordDetailActivity.class, of(RecordDetailActivity.class, run));
        tap(detail.findViewById(R.id.detail_year_ly));
        YearDataActivity year = startNext(YearDataActivity.class);
        assertEquals(String.valueOf(today.get(Calendar.YEAR)), text(year, R.id.year_current_year_tv));
        assertEquals("2次", text(year, R.id.year_data_year_count_tv));
        assertEquals("1天", text(year, R.id.year_data_year_day_tv));
        GridView grid = year.findViewById(R.id.year_gv);
        // The year grid gives every month 31 cells, 12 × 31 = 372, whatever the month's real
        // length.
        assertEquals(372, grid.getAdapter().getCount());
        // Month index times 31 plus day minus 1: March 5 gives 2 × 31 + 4 = 66.
        int cell = today.get(Calendar.MONTH) * 31 + today.get(Calendar.DAY_OF_MONTH) - 1;
        assertEquals("2", ((TextView) grid.getAdapter().getView(cell, null, grid).findViewById(R.id.item_year_count_tv)).getText());
        // Cell 0 or 1, whichever is not today's, shows an empty string rather than 0.
        assertEquals("", ((TextView) grid.getAdapter().getView(cell == 0 ? 1 : 0, null, grid).findViewById(R.id.item_year_count_tv)).getText());

        tap(year.findViewById(R.id.year_last_iv));
        assertEquals(String.valueOf(today.get(Calendar.YEAR) - 1), text(year, R.id.year_current_year_tv));
        assertEquals("0次", text(year, R.id.year_data_year_count_tv));
    }

    @Test
    public void notesAreListedByDayEditedAndDeleted() {
        int run = addType("跑步", "done_02", false);
        Calendar today = Calendar.getInstance();
        checkIn(run, today, "五公里");
        // The second check-in has an empty note; its row id is kept to compare with the edit
        // screen's extra.
        long second = checkIn(run, today, "");
        RecordDetailActivity detail = start(RecordDetailActivity.class, of(RecordDetailActivity.class, run));
        tap(detail.findViewById(R.id.detail_mark_ly));
        MarkDataActivity marks = startNext(MarkDataActivity.class);
        ExpandableListView list = marks.findViewById(R.id.mark_elv);
        // Both of today's check-ins form one day group with two children, including the one with
        // an empty note.
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));

        View child = list.getExpandableListAdapter().getChildView(0, 1, false, null, list);
        // performItemClick takes a flat list position, so the packed group-and-child position is
        // converted first.
        list.performItemClick(child, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1)) , 0);
        MarkEditActivity edit = startNext(MarkEditActivity.class);
        // Child 1 is the second check-in; the extra is an int while insertDoneModel returned a
        // long.
        assertEquals(second, edit.getIntent().getIntExtra("doneId", 0));
        ((EditText) edit.findViewById(R.id.mark_edit_et)).setText("十公里");
        tap(edit.findViewById(R.id.rightIv));
        assertEquals("十公里", DBManager.getDoneModelWithId((int) second).getMark());

        edit = start(MarkEditActivity.class, new Intent().putExtra("doneId", (int) second));
        tap(edit.findViewById(R.id.mark_edit_delete_tv));
        assertTrue(edit.isFinishing());
        // Deleting from the edit screen removes that check-in itself, leaving one of today's two.
        assertEquals(1, Screens.todayCount(run));
    }
}
