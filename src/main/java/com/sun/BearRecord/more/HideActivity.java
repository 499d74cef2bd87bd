/*
 * Shows every hidden record type in a list and lets the user restore or delete each one. Each
 * restore or delete writes through DBManager and then calls loadData, which re-queries the hidden
 * types and refills the shared mData list. Restoring from a row tap goes through a confirmation
 * dialog, while the adapter's hide action restores at once. The first load comes from onResume
 * rather than onCreate, so the list is rebuilt each time the screen comes back to the front.
 */
package com.sun.BearRecord.more;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.BearRecord.R;
import com.sun.BearRecord.bean.TypeBean;
import com.sun.BearRecord.db.DBManager;
import com.sun.BearRecord.home.ManageAdapter;
import com.sun.BearRecord.tool.AppTool;
import com.sun.BearRecord.tool.HHToolBar;

import java.util.ArrayList;
import java.util.List;

public class HideActivity extends AppCompatActivity implements HHToolBar.BackOnClickListener{

    private ListView mListView;
    private ManageAdapter manageAdapter;
    HHToolBar toolBar;
    /**
     * Rows on screen; loadData clears and refills this same object, which is the list given to
     * ManageAdapter, so notifyDataSetChanged alone redraws the list.
     */
    List<TypeBean> mData;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hide);
        AppTool.setStatusTransparent(this);
        mContext = this;

        mData = new ArrayList<>();
        toolBar = findViewById(R.id.hide_bar);
        toolBar.setBackOnClickListener(this);
        // The activity is also registered for the toolbar's right button, but onRightClick does
        // nothing.
        toolBar.setRightOnClickListener(this);

        mListView = findViewById(R.id.hide_listView);
        manageAdapter = new ManageAdapter(this, mData);
        // Relabels the adapter's first action as "恢复" (restore) for this screen.
        manageAdapter.setFirstActionText("恢复");
        manageAdapter.setOnItemActionListener(new ManageAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(int position) {
                // A row tap asks for confirmation before restoring, while onItemHideClick below
                // restores without asking.
                TypeBean typeBean = mData.get(position);
                showActiveItemDialog(typeBean);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }

            @Override
            public void onItemHideClick(int position) {
                TypeBean typeBean = mData.get(position);
                restoreItem(typeBean);
            }

            @Override
            public void onItemDeleteClick(int position) {
                TypeBean typeBean = mData.get(position);
                int typeId = typeBean.getTypeId();
                showDeleteItemDialog(typeId);
            }
        });
        mListView.setAdapter(manageAdapter);
        // A plain ListView item tap leads to the same confirmation dialog as the adapter's own
        // item click.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TypeBean typeBean = mData.get(position);
                showActiveItemDialog(typeBean);
            }
        });
    }

    private void showActiveItemDialog(TypeBean typeBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_active,null);
        TextView sureTv = view.findViewById(R.id.dialog_active_btn_sure);
        TextView cancelTv = view.findViewById(R.id.dialog_active_btn_cancel);

        final Dialog dialog = builder.create();
        // The custom view is placed on the window only after show(), because showing an
        // AlertDialog sets up its own window content, which would replace a view set earlier.
        dialog.show();

        Window  window = dialog.getWindow();
        window.setContentView(view);

        // 确定
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Setting hide to 0 and saving it takes the type out of the hidden set; loadData
                // then re-queries instead of removing the row locally.
                typeBean.setHide(0);
                DBManager.updateType(typeBean);
                loadData();
            }
        });

        // 取消
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    private void restoreItem(TypeBean typeBean){
        typeBean.setHide(0);
        DBManager.updateType(typeBean);
        loadData();
    }

    private void showDeleteItemDialog(final int typeId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogInflater = LayoutInflater.from(this).inflate(R.layout.confirm_dialog,null);
        TextView sureTv = dialogInflater.findViewById(R.id.dialog_btn_sure);
        TextView cancelTv = dialogInflater.findViewById(R.id.dialog_btn_cancel);

        final Dialog dialog = builder.create();
        dialog.show();

        Window  window = dialog.getWindow();
        window.setContentView(dialogInflater);

        // 确定
        sureTv.setOnClickListener(v -> {
            dialog.dismiss();
            // Deletion is by type id, and the list is reloaded from the database afterwards.
            DBManager.deleteTypeById(typeId);
            loadData();
        });

        // 取消
        cancelTv.setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also gives the first display, since onResume follows onCreate, and it picks up
        // changes made on other screens while this one was paused.
        loadData();
    }

    /**
     * Rebuilds mData from the hidden-type query and switches between showing the rows and showing
     * an empty hint.
     */
    private void loadData() {
        List<TypeBean> typeBeanList = DBManager.getAllHideTypeList();
        mData.clear();
        mData.addAll(typeBeanList);
        manageAdapter.notifyDataSetChanged();
        if (mData.size() == 0) {
            // One empty layout is added to the list's parent; the copy from an earlier empty
            // reload is replaced, so the hints never stack.
            ViewGroup parent = (ViewGroup) mListView.getParent();
            parent.removeView(mListView.getEmptyView());
            View emptyLayout = getLayoutInflater().inflate(R.layout.layout_empty, parent, false);
            parent.addView(emptyLayout);
            mListView.setEmptyView(emptyLayout);
        }else {
            // When rows exist, the list no longer has an empty view linked to it.
            mListView.setEmptyView(null);
        }
    }


    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
    }
}
