/*
 * Shows a dialog with a grid of 130 generated names, tb_0 through tb_129, handed to IconAdapter
 * for display. Tapping a cell passes that cell's name to the registered OnEnsureListener and then
 * cancels the dialog. The close icon and the cancel area cancel it without any callback.
 * setDialogSize can stretch the window to the display's full width and pin it to the bottom.
 */
package com.sun.BearRecord.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sun.BearRecord.R;

import java.util.ArrayList;
import java.util.List;

public class SelectIconDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {


    private final int REQUEST_CODE = 1;
    /**
     * Optional: when it is null, a grid tap still closes the dialog but reports nothing.
     */
    OnEnsureListener onEnsureListener;

    public void setOnEnsureListener(OnEnsureListener onEnsureListener) {
        this.onEnsureListener = onEnsureListener;
    }

    public interface OnEnsureListener {
        /**
         * Receives the grid entry's name string, for example tb_7 for the eighth cell.
         */
        void onEnsure(String color);
    }


    public SelectIconDialog(Context context) {
        super(context);
    }

    LinearLayout cancelLayout;
    ImageView closeIv;
    GridView iconLv;
    List<String> mDataList;
    private IconAdapter iconAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_color);
        cancelLayout = findViewById(R.id.dialog_color_cancel_ly);
        cancelLayout.setOnClickListener(this);

        // The list is rebuilt on each onCreate and its order is the grid order, so position N in
        // onItemClick maps to tb_N.
        mDataList = new ArrayList<>();
        for (int i = 0; i < 130; i++) {
            String icoName = "tb_"+ i;
            mDataList.add(icoName);
        }
        closeIv = findViewById(R.id.dialog_close_iv);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        iconLv = findViewById(R.id.dialog_color_gv);
        iconAdapter = new IconAdapter(getContext(), mDataList);
        iconLv.setAdapter(iconAdapter);
        iconLv.setOnItemClickListener(this);

    }

    /**
     * Reads the width from the default display and applies it, with bottom gravity, through a
     * single setAttributes call on the live window, after switching the window background to
     * transparent.
     */
    public void setDialogSize() {
        Window window = getWindow();

        // 设置宽度为屏宽、靠近屏幕底部。
        WindowManager.LayoutParams wlp = window.getAttributes();

        WindowManager m = window.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用

        wlp.width = d.getWidth();
        wlp.gravity = Gravity.BOTTOM;

        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(wlp);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_color_cancel_ly) {
            cancel();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String iconsName = mDataList.get(position);
        if (onEnsureListener != null) {
            onEnsureListener.onEnsure(iconsName);
        }
        cancel();
    }


}
