/*
 * Screen that collects a new record's name, icon, bear colour, date and mark flag, then stores
 * them as one TypeBean row. onCreate sets defaults: the first colour, icon "tb_0", today's date
 * and unmarked. It also builds the twelve-entry colour list that it shares with AddColorAdapter.
 * Each input then overwrites one field: a grid tap, the icon dialog's onEnsure, the time dialog
 * callback and the mark toggle. onRightClick reads those fields only at save time, so the last
 * choice of each wins. The back button leaves without saving anything.
 */
package com.sun.BearRecord.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddActivity extends AppCompatActivity implements HHToolBar.BackOnClickListener, View.OnClickListener, SelectIconDialog.OnEnsureListener {

    /**
     * Each entry maps "unselected" and "selected" to the asset base names of one colour. The list
     * is passed to AddColorAdapter by reference, and its index lines up with unselectedImages.
     */
    List<Map<String, String>> dataList;
    AddColorAdapter addColorAdapter;
    Context mContext;
    HHToolBar toolBar;
    ImageView iconIv, markIv;
    EditText nameEt;
    TextView timeTv;
    GridView gridView;

    //记录默认的图标名称
    String currentIcon;//默认的
    /**
     * Asset base name of the chosen bear colour. It is always taken from unselectedImages and is
     * saved as the record's bear name.
     */
    String currentColorBear;
    int currentYear;
    int currentMonth;
    int currentDay;
    /**
     * Boxed Boolean, so it must be set in onCreate before the toggle in onClick unboxes it with
     * !isMark.
     */
    Boolean isMark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add);
        mContext = this;
        AppTool.setStatusTransparent(this);
        dataList = new ArrayList<>();
        // These defaults match grid position 0, since AddColorAdapter.selectPos starts at 0. The
        // first colour therefore shows as selected and is what gets saved if the user never taps
        // the grid.
        currentColorBear = "done_01";
        currentIcon = "tb_0";
        isMark = false;

        //时间
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;//月份是从0-11，所以加一
        currentDay = calendar.get(Calendar.DATE);

        //添加图片地址
        String[] unselectedImages = new String[]{"done_01", "done_02", "done_03", "done_04", "done_05", "done_06", "done_07", "done_08", "done_09", "done_10", "done_11", "done_12"};
        String[] selectedImages = new String[]{"done_01sel", "done_02sel", "done_03sel", "done_04sel", "done_05sel", "done_06sel", "done_07sel", "done_08sel", "done_09sel", "done_10sel", "done_11sel", "done_12sel"};
        // The bound of 12 relies on both arrays holding exactly twelve names. Index i pairs each
        // plain name with its "sel" variant.
        for (int i = 0; i < 12; i++) {
            Map<String,String> map = new HashMap<>();
            map.put("unselected",unselectedImages[i]);
            map.put("selected",selectedImages[i]);
            dataList.add(map);
        }

        toolBar = findViewById(R.id.add_bar);
        toolBar.setBackOnClickListener(this);
        toolBar.setRightOnClickListener(this);
        nameEt = findViewById(R.id.add_name_et);//名字
        iconIv = findViewById(R.id.add_icon_iv);//图标
        timeTv = findViewById(R.id.add_time_tv);//时间
        markIv = findViewById(R.id.add_markIv);//标记关注
        iconIv.setOnClickListener(this);
        timeTv.setOnClickListener(this);
        markIv.setOnClickListener(this);
        gridView = findViewById(R.id.add_grid_view);
        addColorAdapter = new AddColorAdapter(mContext, dataList);
        gridView.setAdapter(addColorAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Setting selectPos and then invalidating redraws the grid so that only the tapped
                // cell loads its "sel" image. The same position indexes unselectedImages, so
                // tapping the third cell stores "done_03".
                addColorAdapter.selectPos = position;
                addColorAdapter.notifyDataSetInvalidated();
                currentColorBear = unselectedImages[position];
            }
        });

    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
        // Only an empty name blocks saving. A name made only of spaces passes TextUtils.isEmpty
        // and is stored as is.
        String name = nameEt.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToastWithTextAndImage(mContext, "请输入记录的名字", getDrawable(R.mipmap.no_text));
            return;
        }
        TypeBean typeBean = new TypeBean();
        typeBean.setName(name);//名字
        typeBean.setIconName(currentIcon);//图标
        typeBean.setBearName(currentColorBear);//小熊
        typeBean.setYear(currentYear);//年
        typeBean.setMonth(currentMonth);//月
        typeBean.setDay(currentDay);//日
        typeBean.setSortId(DBManager.getMaxSortIdFromTypeTb() + 1);//排序位，（最新放最后）获取最大的sort加一
        typeBean.setHide(0);//是否隐藏
        typeBean.setShow(isMark);//是否标记（默认不标记）
        typeBean.setAlert(false);//是否开启通知
        // New records start with alerts off, a time of "10:00" and a day list naming all seven day
        // numbers, all stored as plain text.
        typeBean.setAlertTime("10:00");
        typeBean.setAlertDay("1,2,3,4,5,6,7");
        // The activity closes right after the insert, so the values above are the whole record as
        // first saved.
        DBManager.insertTypeToTypeTb(typeBean);
        finish();
    }

    //时间和图片的点击
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_icon_iv://选择图标
                SelectIconDialog iconDialog = new SelectIconDialog(this);
                iconDialog.show();
                iconDialog.setDialogSize();
                iconDialog.setOnEnsureListener(this);
                break;
            case R.id.add_time_tv://选择时间
                SelectTimeDialog timeDialog = new SelectTimeDialog(mContext);
                timeDialog.show();
                // The callback updates both the visible label and the three date fields, so the
                // saved date always follows the last confirmed pick.
                timeDialog.setOnEnsureListener(new SelectTimeDialog.OnEnsureListener() {
                    @Override
                    public void onEnsure(String timeText, int year, int month, int day) {
                        timeTv.setText(timeText);
                        currentYear = year;
                        currentMonth = month;
                        currentDay = day;
                    }
                });
                break;
            case R.id.add_markIv://是否标记
                // The image swap keeps the switch picture in step with the flag, which is later
                // saved through setShow.
                isMark = !isMark;
                if (isMark) {
                    markIv.setImageResource(R.mipmap.switch_on);
                } else {
                    markIv.setImageResource(R.mipmap.switch_off);
                }
                break;
        }
    }

    @Override
    public void onEnsure(String iconName) {
        // currentIcon changes before the asset load. If "<name>.png" is missing, the chosen name
        // is still saved while the preview falls back to tb_0.
        currentIcon = iconName;
        try {
            String iconPng = iconName + ".png";
            InputStream ims = mContext.getAssets().open(iconPng);
            Drawable drawable = Drawable.createFromStream(ims, null);
            ims.close();
            iconIv.setImageDrawable(drawable);
        } catch (IOException e) {
            iconIv.setImageResource(R.mipmap.tb_0);
        }

    }
}
