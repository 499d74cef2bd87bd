/*
 * Shows one tracked item's detail page: its icon, name and start date, all-time totals, a month
 * calendar, and the chosen month's day count, done count and average. onCreate reads the "typeId"
 * extra and loads the TypeBean before initView, because initView's listeners and its first
 * reloadMonthData call use currentBean. Tapping a calendar day queries that day's count and opens
 * either the first-sign or the sign-again dialog. Those dialogs' buttons insert or delete DoneBean
 * rows, then refresh the calendar and stats. After an insert, the new row id goes to
 * showMarkDialog so a mark text can be saved on that row.
 */
package com.sun.BearRecord.record;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.BearRecord.R;
import com.sun.BearRecord.bean.DoneBean;
import com.sun.BearRecord.bean.TypeBean;
import com.sun.BearRecord.db.DBManager;
import com.sun.BearRecord.detailCalendar.DetailCalendarView;
import com.sun.BearRecord.tool.AppTool;
import com.sun.BearRecord.tool.CalendarSignAgainDialog;
import com.sun.BearRecord.tool.CalendarSignFirstDialog;
import com.sun.BearRecord.tool.ColorUtils;
import com.sun.BearRecord.tool.DateFormatUtils;
import com.sun.BearRecord.tool.HHToolBar;
import com.sun.BearRecord.tool.PreferencesUtils;
import com.sun.BearRecord.tool.SoundHelper;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RecordDetailActivity extends AppCompatActivity implements HHToolBar.BackOnClickListener {
    int typeId;
    TypeBean currentBean;
    HHToolBar toolBar;
    RelativeLayout iconBgLy;
    ImageView iconIv;
    TextView nameTv;
    TextView startTv;
    TextView allDayTv;
    TextView allCountTv;


    Context context;
    RelativeLayout yearLy, markLy;
    private TextView dateTv;
    private TextView lastTv;
    private TextView nextTv;
    DetailCalendarView calendarView;

    ImageView yearIconIv, markIconIv;
    TextView monthDayTv, monthCountTv, monthAverageTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_detail);

        AppTool.setStatusTransparent(this);

        context = this;

        Intent intent = getIntent();
        // Falls back to 0 when the intent carries no "typeId" extra.
        typeId = intent.getIntExtra("typeId", 0);
        currentBean = DBManager.getTypeBeanWithId(typeId);

        // initView must run before initData, because initView finds iconIv, nameTv, startTv and
        // the colour targets that initData writes to.
        initView();
        initData();
    }

    private void initView() {
        toolBar = findViewById(R.id.record_detail_bar);
        toolBar.setBackOnClickListener(this);

        iconBgLy = findViewById(R.id.detail_icon_bg_ly);
        iconIv = findViewById(R.id.detail_icon_iv);
        nameTv = findViewById(R.id.detail_name_tv);

        yearLy = findViewById(R.id.detail_year_ly);
        markLy = findViewById(R.id.detail_mark_ly);


        dateTv = findViewById(R.id.detail_date_tv);
        lastTv = findViewById(R.id.detail_last_tv);
        nextTv = findViewById(R.id.detail_next_tv);
        calendarView = findViewById(R.id.detail_calendarView);
        Log.d("RecordDetailActivity","typeid  "+typeId);
        calendarView.setTypeId(typeId);

        startTv = findViewById(R.id.detail_time_tv);
        allDayTv = findViewById(R.id.detail_all_day_tv);
        allCountTv =findViewById(R.id.detail_all_count_tv);

        yearIconIv = findViewById(R.id.detail_year_icon_iv);
        markIconIv = findViewById(R.id.detail_mark_icon_iv);

        monthDayTv = findViewById(R.id.detail_month_day_tv);
        monthCountTv = findViewById(R.id.detail_month_count_tv);
        monthAverageTv = findViewById(R.id.detail_month_average_tv);

        yearLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, YearDataActivity.class);
                // Passes the item id on under the same "typeId" extra key that this activity
                // reads.
                intent.putExtra("typeId", currentBean.getTypeId());
                RecordDetailActivity.this.startActivity(intent);
            }
        });

        markLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MarkDataActivity.class);
                intent.putExtra("typeId", currentBean.getTypeId());
                RecordDetailActivity.this.startActivity(intent);
            }
        });

        // The stats are first filled here, after all the text views above have been found.
        // reloadMonthData writes to allCountTv, allDayTv and the three month labels, so moving
        // this call earlier would reach unset fields.
        String monthText = calendarView.getMonth();
        dateTv.setText(monthText);
        reloadMonthData(monthText);

        // The arrows only move the calendar; the date label and the stats are updated in the
        // month-change listener below, not here.
        lastTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.goLastMonth();
            }
        });

        nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.goNextMonth();
            }
        });

        calendarView.setOnMonthChangerListener(new DetailCalendarView.OnMonthChangerListener() {
            @Override
            public void onMonthChanger(String month, String nextOrLastMonth) {
                // The second argument, the month moved to, is the one shown and reloaded. It must
                // be in yyyy-MM form for reloadMonthData to parse it.
                dateTv.setText(nextOrLastMonth);
                reloadMonthData(nextOrLastMonth);
            }
        });

        calendarView.setOnClickDayListener(new DetailCalendarView.OnClickDayListener() {
            @Override
            public void onCLickDay(Date date) {
                int year = DateFormatUtils.getYearFromDate(date);
                // The year, month and day built here are the query key and, through the dialogs,
                // the values stored on a new DoneBean, so lookups and inserts share the same month
                // numbering.
                int month = DateFormatUtils.getMonthFromDate(date) + 1;
                int day = DateFormatUtils.getDayFromDate(date);

                int count = DBManager.getDayCountDoneWithTypeId(typeId, year, month, day);
                // A day with no done record opens the first-sign dialog; any count above zero
                // opens the sign-again dialog, which also handles deletion.
                if (count == 0) {
                    showFirstSign(typeId, year, month, day);
                } else {
                    showSignAgain(typeId, year, month, day);
                }
            }
        });
    }

    /**
     * Both handled buttons insert one DoneBean for the tapped day, stamped with the current time,
     * then refresh the stats and the calendar. onSignDialogDeleteClick always opens the mark
     * dialog after inserting, while onSignDialogAgainClick opens it only when currentBean.isShow()
     * is true.
     */
    private void showFirstSign(int typeId,int year,int month,int day) {
        CalendarSignFirstDialog dialog = new CalendarSignFirstDialog(context,typeId,year,month,day);
        dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        dialog.setOnButtonClickListener(new CalendarSignFirstDialog.OnButtonClickListener() {
            @Override
            public void onSignDialogDeleteClick() {
                // The sound to play is read from the "sound" preference, with "wu" used when none
                // is saved.
                String sound_key = PreferencesUtils.getString(context, "sound", "wu");
                SoundHelper.playSound(context,sound_key);
                DoneBean db = new DoneBean();
                db.setName(currentBean.getName());
                db.setTypeId(currentBean.getTypeId());
                db.setBear(currentBean.getBearName());
                db.setYear(year);
                db.setMonth(month);
                db.setDay(day);
                String timeStr = DateFormatUtils.getCurrentTimeStamp();
                db.setTime(timeStr);
                // The returned row id is kept so the mark dialog can load and update this exact
                // record.
                long id = DBManager.insertDoneModel(db);
                reloadMonthData(calendarView.getMonth());
                calendarView.reloadThisMonth();
                showMarkDialog(id);
            }

            @Override
            public void onSignDialogAgainClick() {
                String sound_key = PreferencesUtils.getString(context, "sound", "wu");
                SoundHelper.playSound(context,sound_key);
                DoneBean db = new DoneBean();
                db.setName(currentBean.getName());
                db.setTypeId(currentBean.getTypeId());
                db.setBear(currentBean.getBearName());
                db.setYear(year);
                db.setMonth(month);
                db.setDay(day);
                String timeStr = DateFormatUtils.getCurrentTimeStamp();
                db.setTime(timeStr);
                long id = DBManager.insertDoneModel(db);
                reloadMonthData(calendarView.getMonth());
                calendarView.reloadThisMonth();
                if(currentBean.isShow()){
                    showMarkDialog(id);
                }
            }

            @Override
            public void onSignDialogDetailClick() {

            }
        });
        dialog.show();
    }


    /**
     * Delete passes the type and day to DBManager.deleteRecordTypeId. Again adds another DoneBean
     * for the same day, so a day's count can rise above one.
     */
    private void showSignAgain(int typeId,int year,int month,int day) {
        CalendarSignAgainDialog dialog = new CalendarSignAgainDialog(context,typeId,year,month,day);
        dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        dialog.setOnButtonClickListener(new CalendarSignAgainDialog.OnButtonClickListener() {
            @Override
            public void onSignDialogDeleteClick() {
                // No sound plays and no mark dialog opens on deletion; only the calendar and the
                // stats are refreshed.
                DBManager.deleteRecordTypeId(typeId,year,month,day);
                calendarView.reloadThisMonth();
                reloadMonthData(calendarView.getMonth());
            }

            @Override
            public void onSignDialogAgainClick() {
                String sound_key = PreferencesUtils.getString(context, "sound", "wu");
                SoundHelper.playSound(context,sound_key);
                DoneBean db = new DoneBean();
                db.setName(currentBean.getName());
                db.setTypeId(currentBean.getTypeId());
                db.setBear(currentBean.getBearName());
                db.setYear(year);
                db.setMonth(month);
                db.setDay(day);
                String timeStr = DateFormatUtils.getCurrentTimeStamp();
                db.setTime(timeStr);
                long id = DBManager.insertDoneModel(db);
                calendarView.reloadThisMonth();
                reloadMonthData(calendarView.getMonth());
                if(currentBean.isShow()){
                    showMarkDialog(id);
                }

            }
        });
        dialog.show();
    }

    /**
     * Loads the inserted DoneBean by id, narrowing the long row id to int, and opens MarkDialog.
     * On confirm, the entered mark is copied onto that loaded bean and written back with
     * DBManager.updateDone.
     */
    public void showMarkDialog(long id) {
        DoneBean db = DBManager.getDoneModelWithId((int) id);
        MarkDialog dialog = new MarkDialog(context).initView();
        dialog.showDialog();
        dialog.setOnEnsureListener(new MarkDialog.OnEnsureListener() {
            @Override
            public void onEnsure(String mark) {
                db.setMark(mark);
                DBManager.updateDone(db);
            }
        });
        // The TypeBean is looked up again from the done record's type id and is set after
        // showDialog has been called.
        TypeBean bean = DBManager.getTypeBeanWithId(db.getTypeId());
        dialog.setTypeBean(bean);
    }

    /**
     * Refreshes both the all-time figures and the figures for the given month. monthText must
     * parse as yyyy-MM: a month part of 03 gives Calendar.MONTH 2, which becomes month 3 after
     * adding one.
     */
    private void reloadMonthData(String monthText) {
        int allCount = DBManager.getTotalCountForTypeId(currentBean.getTypeId());
        allCountTv.setText(allCount + "次");
        // The day total shown is the size of the list that getAllDoneDataFromDBWithTypeId returns
        // for this item.
        allDayTv.setText(DBManager.getAllDoneDataFromDBWithTypeId(currentBean.getTypeId()).size() + "天");
        // 定义日期格式
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        // If parsing fails, the stack trace is printed and the month labels keep their earlier
        // text, while the all-time labels above are already updated.
        try {
            // 解析字符串为日期对象
            Date dateObj = format.parse(monthText);
            // 使用 Calendar 获取年和月信息
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateObj);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            System.out.println("Year: " + year);
            System.out.println("Month: " + month);

            int monthCount = DBManager.getMonthCountDoneWithTypeId(currentBean.getTypeId(), year, month);
            monthCountTv.setText(monthCount + "次");
            List headerData = DBManager.getHeaderDoneDataFromDBWithTypeId(currentBean.getTypeId(), year, month);
            monthDayTv.setText(headerData.size() + "天");
            // A month with no done count shows zero per day. Otherwise the average is the done
            // count divided by the size of headerData, formatted by %.2f in the default locale, so
            // 5 over 2 gives 2.50.
            if (monthCount == 0) {
                monthAverageTv.setText("0次/天");
            } else {
                String average = String.format("%.2f", (float) monthCount / (float) headerData.size());
                monthAverageTv.setText(average + "次/天");
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the header with the name and an icon from the assets folder, falling back to the tb_0
     * mipmap. It also sets the bear colour, which tints the year and mark icons too.
     */
    private void initData() {
        nameTv.setText(currentBean.getName());
        try {
            String fileName = currentBean.getIconName() + ".png";
            InputStream ims = context.getAssets().open(fileName);
            Drawable d = Drawable.createFromStream(ims, null);
            ims.close();
            iconIv.setImageDrawable(d);
        } catch (IOException e) {
            iconIv.setImageResource(R.mipmap.tb_0);
        }
        int color = ColorUtils.getColorHexFromBearName(currentBean.getBearName());
        iconBgLy.setBackgroundColor(color);

        // The start date text is built from the bean's year, month and day fields as stored, with
        // no zero padding.
        StringBuilder startSb = new StringBuilder();
        startSb.append("起始日期:");
        startSb.append(currentBean.getYear());
        startSb.append("年");
        startSb.append(currentBean.getMonth());
        startSb.append("月");
        startSb.append(currentBean.getDay());
        startSb.append("日");
        startTv.setText(startSb.toString());

        yearIconIv.setBackgroundColor(color);
        markIconIv.setBackgroundColor(color);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }
}
