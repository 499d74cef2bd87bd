/*
 * Covers creating, editing, reordering, hiding and deleting record types through AddActivity,
 * ManageActivity, EditActivity and HideActivity, checking each step against DBManager. Types are
 * seeded with Screens.addType, and the helpers here add a bare check-in for today, build a fresh
 * row view for a position, list hidden types and hide a type directly in the database. The manage
 * test drives the list's drag listener with hand-built DragEvents, read and filled through
 * reflection.
 */
package com.sun.BearRecord;

import static com.sun.BearRecord.Screens.addType;
import static com.sun.BearRecord.Screens.dialog;
import static com.sun.BearRecord.Screens.hintsShown;
import static com.sun.BearRecord.Screens.nextStarted;
import static com.sun.BearRecord.Screens.start;
import static com.sun.BearRecord.Screens.startNext;
import static com.sun.BearRecord.Screens.tap;
import static com.sun.BearRecord.Screens.tapItem;
import static com.sun.BearRecord.Screens.todayCount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.DragEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.BearRecord.bean.DoneBean;
import com.sun.BearRecord.bean.TypeBean;
import com.sun.BearRecord.db.DBManager;
import com.sun.BearRecord.home.AddActivity;
import com.sun.BearRecord.home.EditActivity;
import com.sun.BearRecord.home.ManageActivity;
import com.sun.BearRecord.more.HideActivity;
import com.sun.BearRecord.tool.SelectTimeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(BearRunner.class)
public class TypeTest {

    /**
     * Builds a new row from the adapter, so its buttons can be tapped without relying on the
     * list's laid-out children.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Only the type, today's date and the time are set; it lets a type delete be shown to remove
     * the type's check-ins.
     */
    private static void checkIn(int typeId) {
        DoneBean done = new DoneBean();
        done.setTypeId(typeId);
        java.util.Calendar c = java.util.Calendar.getInstance();
        done.setYear(c.get(java.util.Calendar.YEAR));
        done.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        done.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        done.setTime(String.valueOf(System.currentTimeMillis()));
        DBManager.insertDoneModel(done);
    }

    private static List<TypeBean> hidden() {
        return DBManager.getAllHideTypeList();
    }

    /**
     * Hides by setting the hide flag to 1 and saving, with no screen involved.
     */
    private static void hide(int typeId) {
        TypeBean type = DBManager.getTypeBeanWithId(typeId);
        type.setHide(1);
        DBManager.updateType(type);
    }

    @Test
    public void addRefusesAnEmptyNameThenStoresTheChoicesLast() {
        addType("跑步", "done_02", false);
        AddActivity add = start(AddActivity.class, null);
        // Saving with an empty name shows a toast and stores nothing: the count stays at the one
        // seeded type.
        tap(add.findViewById(R.id.rightIv));
        assertEquals("请输入记录的名字", ShadowToast.getTextOfLatestToast());
        assertEquals(1, DBManager.getAllTypeList().size());

        ((EditText) add.findViewById(R.id.add_name_et)).setText("喝水");
        tap(add.findViewById(R.id.add_icon_iv));
        Dialog icons = dialog();
        // The icon picker offers 130 icons; position 7 is saved as the icon name tb_7.
        assertEquals(130, ((android.widget.GridView) icons.findViewById(R.id.dialog_color_gv)).getAdapter().getCount());
        tapItem(icons.findViewById(R.id.dialog_color_gv), 7);
        // Grid position 3 stores the bear done_04; the bear number is one above the position.
        tapItem(add.findViewById(R.id.add_grid_view), 3);
        tap(add.findViewById(R.id.add_time_tv));
        SelectTimeDialog time = (SelectTimeDialog) dialog();
        ((DatePicker) time.findViewById(R.id.dialog_time_dp)).updateDate(2025, 0, 5);
        tap(time, R.id.dialog_time_btn_ensure);
        assertEquals("1月5日", ((TextView) add.findViewById(R.id.add_time_tv)).getText());
        // Turns on the mark option, stored as show = true.
        tap(add.findViewById(R.id.add_markIv));
        tap(add.findViewById(R.id.rightIv));

        assertTrue(add.isFinishing());
        List<TypeBean> all = DBManager.getAllTypeList();
        // Index 1, because the new type sorts after the seeded one, as the sort id check below
        // confirms.
        TypeBean water = all.get(1);
        assertEquals("喝水", water.getName());
        assertEquals("tb_7", water.getIconName());
        assertEquals("done_04", water.getBearName());
        assertEquals(2025, water.getYear());
        assertEquals(1, water.getMonth());
        assertEquals(5, water.getDay());
        assertTrue(water.isShow());
        assertTrue(water.getSortId() > all.get(0).getSortId());
    }

    @Test
    public void manageOpensEditHidesDeletesReordersAndAdds() {
        // An empty manage screen, resumed once more, shows exactly one empty-list hint.
        ActivityController<ManageActivity> empty = Robolectric.buildActivity(ManageActivity.class).setup();
        empty.pause().resume();
        assertEquals(1, hintsShown(empty.get().findViewById(R.id.manage_listView)));

        int a = addType("跑步", "done_02", false);
        int b = addType("读书", "done_03", false);
        int c = addType("早睡", "done_04", false);
        ManageActivity manage = start(ManageActivity.class, null);
        ListView list = manage.findViewById(R.id.manage_listView);

        tap(row(list, 0).findViewById(R.id.item_manage_content_ly));
        // The row's content area opens EditActivity with the type id under "type_id".
        assertEquals(a, startNext(EditActivity.class).getIntent().getIntExtra("type_id", 0));

        // Reads the drag listener the list registered from View's private listener holder.
        View.OnDragListener drag = ReflectionHelpers.getField(ReflectionHelpers.getField(list, "mListenerInfo"), "mOnDragListener");
        // DragEvent has no public constructor, so its fields are set by reflection; the start
        // event carries row 0 as its local state.
        DragEvent started = ReflectionHelpers.callConstructor(DragEvent.class);
        ReflectionHelpers.setField(started, "mAction", DragEvent.ACTION_DRAG_STARTED);
        ReflectionHelpers.setField(started, "mLocalState", list.getChildAt(0));
        drag.onDrag(list, started);
        View target = list.getChildAt(2);
        DragEvent drop = ReflectionHelpers.callConstructor(DragEvent.class);
        ReflectionHelpers.setField(drop, "mAction", DragEvent.ACTION_DROP);
        // The drop point is one pixel inside row 2's top-left corner, so it lands on that row.
        ReflectionHelpers.setField(drop, "mX", (float) target.getLeft() + 1);
        ReflectionHelpers.setField(drop, "mY", (float) target.getTop() + 1);
        drag.onDrag(list, drop);
        List<TypeBean> order = DBManager.getAllTypeList();
        // Row 0 moved to the end: a, b, c became b, c, a, and the new order is saved.
        assertEquals(b, order.get(0).getTypeId());
        assertEquals(c, order.get(1).getTypeId());
        assertEquals(a, order.get(2).getTypeId());

        // Hiding row 0, now b, after confirming makes it the first hidden type.
        tap(row(list, 0).findViewById(R.id.tv_hide));
        tap(dialog(), R.id.dialog_hide_btn_sure);
        assertEquals(b, hidden().get(0).getTypeId());
        // b is no longer listed, so row 0 is c, and deleting it leaves only a.
        tap(row(list, 0).findViewById(R.id.tv_delete));
        tap(dialog(), R.id.dialog_btn_sure);
        assertEquals(1, DBManager.getAllTypeList().size());
        assertEquals(a, DBManager.getAllTypeList().get(0).getTypeId());

        tap(manage.findViewById(R.id.rightIv));
        assertEquals(AddActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void editShowsSavesRefusesEmptyDeletesAndHides() {
        int run = addType("跑步", "done_02", true);
        checkIn(run);
        // The same intent opens the edit screen three times below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).putExtra("type_id", run);
        EditActivity edit = start(EditActivity.class, intent);
        EditText name = edit.findViewById(R.id.edit_name_et);
        assertEquals("跑步", name.getText().toString());
        name.setText("");
        // An emptied name is refused with the same toast as on the add screen.
        tap(edit.findViewById(R.id.rightIv));
        assertEquals("请输入记录的名字", ShadowToast.getTextOfLatestToast());
        name.setText("慢跑");
        // Grid position 5 stores done_06.
        tapItem(edit.findViewById(R.id.edit_grid_view), 5);
        tap(edit.findViewById(R.id.rightIv));
        assertTrue(edit.isFinishing());
        TypeBean saved = DBManager.getTypeBeanWithId(run);
        assertEquals("慢跑", saved.getName());
        assertEquals("done_06", saved.getBearName());

        edit = start(EditActivity.class, intent);
        tap(edit.findViewById(R.id.edit_hide_tv));
        tap(dialog(), R.id.dialog_hide_btn_sure);
        assertEquals(run, hidden().get(0).getTypeId());

        edit = start(EditActivity.class, intent);
        // Deleting after confirmation closes the screen and removes the type from both the visible
        // and the hidden lists.
        tap(edit.findViewById(R.id.edit_delete_tv));
        tap(dialog(), R.id.dialog_btn_sure);
        assertTrue(edit.isFinishing());
        assertEquals(0, hidden().size() + DBManager.getAllTypeList().size());
        // The check-in added at the start went with its type.
        assertEquals(0, todayCount(run));
    }

    @Test
    public void hiddenTypesAreRestoredOrDeleted() {
        int a = addType("跑步", "done_02", false);
        int b = addType("读书", "done_03", false);
        int c = addType("早睡", "done_04", false);
        hide(a);
        hide(b);
        hide(c);
        // Built with the controller so the screen can be resumed at the end.
        ActivityController<HideActivity> screen = Robolectric.buildActivity(HideActivity.class).setup();
        ListView list = screen.get().findViewById(R.id.hide_listView);
        assertEquals(3, list.getAdapter().getCount());

        // Tapping a hidden row asks to restore it; confirming brings back a.
        tapItem(list, 0);
        tap(dialog(), R.id.dialog_active_btn_sure);
        assertEquals(a, DBManager.getAllTypeList().get(0).getTypeId());
        TextView restore = row(list, 0).findViewById(R.id.tv_hide);
        assertEquals("恢复", restore.getText());
        // The restore button needs no confirmation and brings the visible count to 2.
        tap(restore);
        assertEquals(2, DBManager.getAllTypeList().size());
        // Deleting the remaining hidden row after confirming empties the hidden list and leaves
        // the visible types alone.
        tap(row(list, 0).findViewById(R.id.tv_delete));
        tap(dialog(), R.id.dialog_btn_sure);
        assertEquals(0, hidden().size());
        assertEquals(2, DBManager.getAllTypeList().size());
        // After a resume, the empty hidden list shows one hint.
        screen.pause().resume();
        assertEquals(1, hintsShown(list));
    }
}
