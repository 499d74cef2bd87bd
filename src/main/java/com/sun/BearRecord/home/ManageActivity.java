/*
 * Lists the types returned by DBManager. A tap opens an edit page, a hide or delete needs a
 * confirmation dialog, and a long-press drag reorders the rows. mData is shared with
 * ManageAdapter, which reports row actions back through OnItemActionListener. loadData reads all
 * types on every resume and after each confirmed change, and records their sort ids in sortList in
 * list order. A drop rearranges mData, then hands those same sort ids back out by position and
 * writes each type to the database.
 */
package com.sun.BearRecord.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.BearRecord.R;
import com.sun.BearRecord.bean.TypeBean;
import com.sun.BearRecord.db.DBManager;
import com.sun.BearRecord.tool.AppTool;
import com.sun.BearRecord.tool.HHToolBar;

import java.util.ArrayList;
import java.util.List;

public class ManageActivity extends AppCompatActivity implements HHToolBar.BackOnClickListener {

    HHToolBar toolBar;

    List<TypeBean> mData;
    Context mContext;

    private ListView mListView;
    private ManageAdapter manageAdapter;
    private View footerView;

    /**
     * Adapter positions of the dragged row and of the drop target; -1 means none, and both are
     * reset to -1 after every drop.
     */
    private int dragStartPosition = -1;
    private int dragEndPosition = -1;

    /**
     * Sort ids of the loaded types in list order. A drop reassigns them by index, so the set of
     * ids stays the same and only which type holds each one changes.
     */
    List<Integer> sortList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage);
        AppTool.setStatusTransparent(this);

        mContext = this;
        mData = new ArrayList<>();
        toolBar = findViewById(R.id.manage_bar);
        toolBar.setBackOnClickListener(this);
        toolBar.setRightOnClickListener(this);

        mListView = findViewById(R.id.manage_listView);
        footerView = LayoutInflater.from(this).inflate(R.layout.manage_footer_hint, mListView, false);
        // Added as not selectable, so taps on the hint footer never reach the adapter; it is made
        // visible only while the list has rows.
        mListView.addFooterView(footerView, null, false);
        footerView.setVisibility(View.GONE);

        // 适配器及拖拽监听事件
        manageAdapter = new ManageAdapter(this, mData);
        manageAdapter.setOnItemActionListener(new ManageAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(int position) {
                openEditPage(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
                startItemDrag(view, position);
            }

            @Override
            public void onItemHideClick(int position) {
                showHideItemDialog(mData.get(position));
            }

            @Override
            public void onItemDeleteClick(int position) {
                showDeleteItemDialog(mData.get(position).getTypeId());
            }
        });
        mListView.setAdapter(manageAdapter);
        // 拖动监听
        mListView.setOnDragListener(new DragListener());
    }

    private void startItemDrag(View view, int position) {
        // The row view is passed as the drag's local state, which is how DragListener later finds
        // the start position.
        if (position >= 0 && position < mData.size() && view != null) {
            view.startDragAndDrop(ClipData.newPlainText("", ""),
                    new View.DragShadowBuilder(view),
                    view,
                    0);
        }
    }

    private void openEditPage(int position) {
        // A position outside the current data, for example after a reload shrank the list, opens
        // nothing.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        TypeBean typeBean = mData.get(position);
        Intent intent = new Intent(mContext, EditActivity.class);
        intent.putExtra("type_id", typeBean.getTypeId());
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    private void loadData() {
        List<TypeBean> allTypeList = DBManager.getAllTypeList();
        // The list is cleared and refilled instead of replaced because the adapter holds this same
        // list instance.
        mData.clear();
        mData.addAll(allTypeList);
        manageAdapter.notifyDataSetChanged();

        sortList.clear();
        for (int i = 0; i < mData.size(); i++) {
            TypeBean typeBean = mData.get(i);
            sortList.add(typeBean.getSortId());
        }

        if (mData.size() == 0) {
            // One empty layout is added to the list's parent; the copy from an earlier empty
            // reload is replaced, so the hints never stack.
            ViewGroup parent = (ViewGroup) mListView.getParent();
            parent.removeView(mListView.getEmptyView());
            View emptyView = getLayoutInflater().inflate(R.layout.layout_empty, parent, false);
            parent.addView(emptyView);
            TextView tvHint = emptyView.findViewById(R.id.empty_tv);
            tvHint.setText("点击右上角加号添加项目");
            mListView.setEmptyView(emptyView);
            footerView.setVisibility(View.GONE);
        } else {
            // With rows present, the empty view is detached from the list and the hint footer is
            // shown.
            mListView.setEmptyView(null);
            footerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
        Intent intent = new Intent(this, AddActivity.class);
        startActivity(intent);
    }

    private void showDeleteItemDialog(int typeId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.confirm_dialog, null);
        TextView sureBtn = dialogView.findViewById(R.id.dialog_btn_sure);
        TextView cancelBtn = dialogView.findViewById(R.id.dialog_btn_cancel);
        Dialog dialog = builder.create();
        dialog.show();
        // The custom layout replaces the dialog window's content after show(), and the dialog
        // closes through its two buttons.
        dialog.getWindow().setContentView(dialogView);
        sureBtn.setOnClickListener(v -> {
            dialog.dismiss();
            DBManager.deleteTypeById(typeId);
            loadData();
        });
        cancelBtn.setOnClickListener(v -> dialog.dismiss());
    }

    private void showHideItemDialog(TypeBean typeBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_hide, null);
        TextView sureBtn = dialogView.findViewById(R.id.dialog_hide_btn_sure);
        TextView cancelBtn = dialogView.findViewById(R.id.dialog_hide_btn_cancel);
        Dialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(dialogView);
        sureBtn.setOnClickListener(v -> {
            dialog.dismiss();
            // Hiding only sets the flag to 1 and saves the type; the reload then shows whatever
            // DBManager returns for all types.
            typeBean.setHide(1);
            DBManager.updateType(typeBean);
            loadData();
        });
        cancelBtn.setOnClickListener(v -> dialog.dismiss());
    }

    private class DragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            int action = event.getAction();
            if (action == DragEvent.ACTION_DRAG_STARTED) {
                // 记录拖拽开始位置
                dragStartPosition = mListView.getPositionForView((View) event.getLocalState());
            } else if (action == DragEvent.ACTION_DROP) {
                // pointToPosition gives -1 when the drop lands outside any row. A drop on the
                // footer yields mData.size(), which the next step clamps to the last item.
                dragEndPosition = mListView.pointToPosition((int) event.getX(), (int) event.getY());
                if (dragEndPosition >= mData.size()) {
                    dragEndPosition = mData.size() - 1;
                }
                // Example: with types A, B and C holding sort ids 3, 5 and 7, dragging A from 0
                // and dropping at 2 gives B, C, A. The loop below then gives B id 3, C id 5 and A
                // id 7, and saves all three rows.
                if (dragStartPosition != -1 && dragEndPosition != -1 && dragStartPosition < mData.size() && dragEndPosition < mData.size() && dragStartPosition != dragEndPosition) {
                    TypeBean item = mData.remove(dragStartPosition);
                    mData.add(dragEndPosition, item);
                    manageAdapter.notifyDataSetChanged();
                    for (int i = 0; i < mData.size(); i++) {
                        TypeBean typeBean = mData.get(i);
                        typeBean.setSortId(sortList.get(i));
                        DBManager.updateType(typeBean);
                    }
                }
                dragStartPosition = -1;
                dragEndPosition = -1;
            }
            return true;
        }
    }
}
