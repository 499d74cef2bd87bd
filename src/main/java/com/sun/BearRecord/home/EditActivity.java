/*
 * Edits one existing record type, loaded by the int extra type_id from the launching Intent.
 * onCreate copies the type's icon, bear colour, date and show flag into working fields and
 * displays them. The icon dialog, colour grid, date dialog and switch change only those fields.
 * onRightClick writes the fields back into the same TypeBean and saves it with
 * DBManager.updateType, while the delete and hide confirmations write straight to the database.
 * Each save, delete or hide ends the activity with finish().
 */
package com.sun.BearRecord.home;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.BearRecord.R;
import com.sun.BearRecord.bean.TypeBean;
import com.sun.BearRecord.db.DBManager;
import com.sun.BearRecord.tool.AppTool;
import com.sun.BearRecord.tool.HHToolBar;
import com.sun.BearRecord.tool.SelectTimeDialog;
import com.sun.BearRecord.tool.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 日记项编辑界面
public class EditActivity extends AppCompatActivity implements HHToolBar.BackOnClickListener, View.OnClickListener, SelectIconDialog.OnEnsureListener {
    // 选项数据
    TypeBean currentBean;
    // 上下文
    Context mContext;
    // 当前选择的颜色、图标
    String currentColorBear,currentIcon;
    // 颜色选项数据
    List<Map<String, String>> dataList;
    // 点亮时的时间标记
    int currentYear, currentMonth, currentDay;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        mContext = this;
        AppTool.setStatusTransparent(this);

        // 初始化颜色选项
        dataList = new ArrayList<>();
        // Near the end of onCreate this default is overwritten by the type's own bear name, so it
        // only holds until then.
        currentColorBear = "done_01";
        isMark = false;
        // 通过Intent获取待编辑日记项id，获取日记项
        Intent intent = getIntent();
        // Without the extra the id defaults to 0. The bean fetched for that id becomes currentBean
        // for the whole screen.
        int typeId = intent.getIntExtra("type_id", 0);
        currentBean = DBManager.getTypeBeanWithId(typeId);
        // 获取当前日期并更新点亮时的时间标记信息
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1; // 月份从 0 开始，所以加 1
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // 12种颜色的未选中和选中图片
        String[] unselectedImages = {"done_01", "done_02", "done_03", "done_04", "done_05", "done_06", "done_07", "done_08", "done_09", "done_10", "done_11", "done_12" };
        String[] selectedImages = {"done_01sel", "done_02sel", "done_03sel", "done_04sel", "done_05sel", "done_06sel", "done_07sel", "done_08sel", "done_09sel", "done_10sel", "done_11sel", "done_12sel"};
        // Entry i pairs done_NN with done_NNsel for the same colour, so grid position i maps back
        // to unselectedImages[i]. The loop bound of 12 matches the length of both arrays.
        for (int i = 0; i < 12; i++) {
            Map<String, String> dataMap = new HashMap<>();
            dataMap.put("unselected", unselectedImages[i]);
            dataMap.put("selected", selectedImages[i]);
            dataList.add(dataMap);
        }

        // 标题栏
        toolBar = findViewById(R.id.edit_bar);
        // The activity handles both toolbar buttons itself, through onBackClick and onRightClick.
        toolBar.setBackOnClickListener(this);
        toolBar.setRightOnClickListener(this);
        // 初始名称类型时间
        nameEt = findViewById(R.id.edit_name_et);
        iconIv = findViewById(R.id.edit_icon_iv);
        timeTv = findViewById(R.id.edit_time_tv);
        // 初始标记删除隐藏控件
        markIv = findViewById(R.id.edit_markIv);
        deleteTv = findViewById(R.id.edit_delete_tv);
        hideTv = findViewById(R.id.edit_hide_tv);
        // 点击事件
        iconIv.setOnClickListener(this);
        timeTv.setOnClickListener(this);
        markIv.setOnClickListener(this);
        deleteTv.setOnClickListener(this);
        hideTv.setOnClickListener(this);

        // 设置适配器
        gridView = findViewById(R.id.edit_grid_view);
        // The adapter receives the twelve selected/unselected pairs built above.
        addColorAdapter = new AddColorAdapter(mContext, dataList);
        gridView.setAdapter(addColorAdapter);
        // 设置颜色选择按钮的点击事件
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every cell is redrawn, so the previous highlight clears. The stored colour is
                // the unselected name from unselectedImages, not the "sel" variant.
                addColorAdapter.selectPos = position;
                addColorAdapter.notifyDataSetInvalidated();
                // 更新当前选择的颜色
                currentColorBear = unselectedImages[position];
            }
        });
        // indexOf returns -1 when the saved bear name is not one of the twelve, and that -1 is
        // passed to setSelectedItem unchanged. A name of done_05 gives 4.
        int initPosition = Arrays.asList(unselectedImages).indexOf(currentBean.getBearName()); // 获取目标字符串在数组中的位置
        addColorAdapter.setSelectedItem(initPosition);
        // 初始日记项
        nameEt.setText(currentBean.getName());

        // 初始图标
        try {
            // Icons are PNG files in the app's assets, looked up by name, so an icon name of abc
            // reads abc.png. A missing or unreadable file falls back to the done_00 drawable.
            String path = currentBean.getIconName() + ".png";
            InputStream ims = mContext.getAssets().open(path);
            Drawable drawable = Drawable.createFromStream(ims, null);
            ims.close();
            iconIv.setImageDrawable(drawable);
        } catch (IOException e) {
            iconIv.setImageResource(R.drawable.done_00);
        }

        // 初始时间标记
        int dataYear = currentBean.getYear();
        int dataMonth = currentBean.getMonth();
        int dataDay = currentBean.getDay();
        // The stored date is compared field by field with today's, whose month was already shifted
        // to the range 1 to 12. Only an exact match reads 今天; any other date shows month and day,
        // such as 3月5日.
        if (dataYear == year && dataMonth == month && dataDay == day) {
            timeTv.setText("今天");
        } else {
            String date = dataMonth + "月" + dataDay + "日";
            timeTv.setText(date);
        }

        // 初始标记
        if (currentBean.isShow()) {
            // isMark mirrors the type's show flag, and it is the value onRightClick saves.
            markIv.setImageResource(R.mipmap.switch_on);
            isMark = true;
        } else {
            markIv.setImageResource(R.mipmap.switch_off);
            isMark = false;
        }

        // These working copies are what the dialogs change and what onRightClick writes back. A
        // field the user never touches is saved with its stored value.
        currentIcon = currentBean.getIconName();
        currentColorBear = currentBean.getBearName();
        currentYear = currentBean.getYear();
        currentMonth = currentBean.getMonth();
        currentDay = currentBean.getDay();
    }

    // 标题栏返回按钮出发事件
    @Override
    public void onBackClick() {
        // Back discards every edit, because nothing has been written yet.
        finish();
    }

    // 标题栏确认按钮出发事件
    @Override
    public void onRightClick() {
        // 获取输入框中的文本
        String name = nameEt.getText().toString();

        // 检查输入
        if (TextUtils.isEmpty(name)) {
            // An empty name blocks the save and keeps the activity open.
            ToastUtils.showToastWithTextAndImage(mContext, "请输入记录的名字", getDrawable(R.mipmap.no_text));
        } else {
            currentBean.setName(name);
            currentBean.setIconName(currentIcon);
            currentBean.setBearName(currentColorBear);
            currentBean.setYear(currentYear);
            currentBean.setMonth(currentMonth);
            currentBean.setDay(currentDay);
            // Besides the edited fields, every save sets hide to 0, turns the alert off, and
            // resets the alert time to 10:00 and the alert days to 1,2,3,4,5,6,7, whatever they
            // held before.
            currentBean.setHide(0);
            currentBean.setShow(isMark);
            currentBean.setAlert(false);
            currentBean.setAlertTime("10:00");
            currentBean.setAlertDay("1,2,3,4,5,6,7");

            // 更新记录
            DBManager.updateType(currentBean);
            // finish() runs right after updateType, so the screen closes once the update call
            // returns.
            finish();
        }
    }

    // 标记开关
    Boolean isMark;
    // 点击事件
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Each case only changes working fields or opens a dialog. Nothing reaches the database
        // until onRightClick or a confirmed delete or hide.
        switch (v.getId()) {
            // 选择图标点击事件
            case R.id.edit_icon_iv:
                SelectIconDialog selectIconDialog = new SelectIconDialog(this);
                selectIconDialog.show();
                // 设置弹窗大小适配
                selectIconDialog.setDialogSize();
                // 图标选择确认监听
                selectIconDialog.setOnEnsureListener(this);
                break;
            // 选择时间点击事件
            case R.id.edit_time_tv:
                SelectTimeDialog selectTimeDialog = new SelectTimeDialog(mContext);
                // The listener is attached after show(). On confirm, the dialog's text goes to
                // timeTv and its year, month and day replace the working date.
                selectTimeDialog.show();
                // 确认按钮点击
                selectTimeDialog.setOnEnsureListener(new SelectTimeDialog.OnEnsureListener() {
                    @Override
                    public void onEnsure(String time, int year, int month, int day) {
                        timeTv.setText(time);
                        currentYear = year;
                        currentMonth = month;
                        currentDay = day;
                    }
                });
                break;
            // 标记开关
            case R.id.edit_markIv:
                // The switch flips the working flag and its image together. The saved show flag
                // changes only when onRightClick runs.
                isMark = !isMark;
                if (isMark) {
                    markIv.setImageResource(R.mipmap.switch_on);
                } else {
                    markIv.setImageResource(R.mipmap.switch_off);
                }
                break;
            // 移除日记项
            case R.id.edit_delete_tv:
                // Both delete and hide act on the type id loaded in onCreate.
                showDeleteItemDialog(currentBean.getTypeId());
                break;
            // 隐藏日记项
            case R.id.edit_hide_tv:
                showHideItemDialog(currentBean.getTypeId());
                break;
        }
    }

    // 显示删除日记项确认弹窗
    private void showDeleteItemDialog(int id) {
        // 用dialog的方式来弹出删除确认对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 获取自定义布局文件confirm_dialog.xml的视图
        final View confirmDialogView = LayoutInflater.from(this).inflate(R.layout.confirm_dialog, null);

        // 获取确认对话框确认及取消按钮
        TextView confirmDialogSureBtn = confirmDialogView.findViewById(R.id.dialog_btn_sure);
        TextView confirmDialogCancelBtn = confirmDialogView.findViewById(R.id.dialog_btn_cancel);

        // 设置自定义视图
        final Dialog deleteItemDialog = builder.create();
        // The custom layout is installed after show(), replacing the window content the
        // AlertDialog sets up when it is shown. The buttons were looked up in that layout
        // beforehand.
        deleteItemDialog.show();
        deleteItemDialog.getWindow().setContentView(confirmDialogView);
        confirmDialogSureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteItemDialog.dismiss();
                // 删除当前日记项
                DBManager.deleteTypeById(id);
                // Deletion goes straight to the database on confirm and then closes the editor,
                // dropping any unsaved edits.
                finish();
            }
        });
        confirmDialogCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog.
                deleteItemDialog.dismiss();
            }
        });
    }

    // 显示隐藏日记项确认弹窗
    private void showHideItemDialog(int id) {
        // 用dialog的方式来弹出隐藏确认对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 获取自定义布局文件dialog_hide.xml的视图
        final View confirmDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_hide, null);

        // 获取确认对话框确认及取消按钮
        TextView confirmDialogSureBtn = confirmDialogView.findViewById(R.id.dialog_hide_btn_sure);
        TextView confirmDialogCancelBtn = confirmDialogView.findViewById(R.id.dialog_hide_btn_cancel);

        // 设置自定义视图
        final Dialog deleteItemDialog = builder.create();
        deleteItemDialog.show();
        deleteItemDialog.getWindow().setContentView(confirmDialogView);
        confirmDialogSureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteItemDialog.dismiss();
                // 标记为隐藏项目
                currentBean.setHide(1);
                // Hiding saves currentBean with hide set to 1. Edits made on screen are not copied
                // into it first, so only values already on the bean are written.
                DBManager.updateType(currentBean);
                finish();
            }
        });
        confirmDialogCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteItemDialog.dismiss();
            }
        });
    }

    // 确认选择图标
    @Override
    public void onEnsure(String name) {
        // Uses the same asset lookup and done_00 fallback as onCreate. currentIcon is updated
        // before loading, so the new name is still saved even if the image fails to load.
        currentIcon = name;
        try {
            String path = currentIcon + ".png";
            InputStream ims = mContext.getAssets().open(path);
            Drawable drawable = Drawable.createFromStream(ims, null);
            ims.close();
            iconIv.setImageDrawable(drawable);
        } catch (IOException e) {
            iconIv.setImageResource(R.drawable.done_00);
        }
    }

    // 自定义标题栏
    HHToolBar toolBar;

    // 选择颜色适配器
    AddColorAdapter addColorAdapter;
    // 选择颜色Gridview
    GridView gridView ;

    // UI控件
    EditText nameEt;  // 名称输入框
    TextView timeTv;  // 展示当前选择时间
    ImageView iconIv; // 当前选择图标
    TextView  deleteTv, hideTv; // 删除和隐藏记录
    ImageView markIv; // 标记
}
