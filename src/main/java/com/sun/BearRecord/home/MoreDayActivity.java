/*
 * Shows each type from DBManager as a grid cell for one chosen day. A cell lets the user mark the
 * type done, add another completion, delete that day's completions or open its detail page. The
 * day comes from the intent's date extra in milliseconds. loadData rebuilds mData each time the
 * activity starts and pairs each type with its done count for that day. mData is shared with
 * HomeRecordAdapter, so loadData refills it in place and then notifies the adapter, and each
 * insert or delete goes through DBManager and is followed by loadData.
 */
package com.sun.BearRecord.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.BearRecord.R;
import com.sun.BearRecord.bean.DoneBean;
import com.sun.BearRecord.bean.RecordBean;
import com.sun.BearRecord.bean.TypeBean;
import com.sun.BearRecord.db.DBManager;
import com.sun.BearRecord.record.RecordDetailActivity;
import com.sun.BearRecord.tool.AppTool;
import com.sun.BearRecord.tool.DateFormatUtils;
import com.sun.BearRecord.tool.HHToolBar;
import com.sun.BearRecord.tool.PreferencesUtils;
import com.sun.BearRecord.tool.SignPickerDialog;
import com.sun.BearRecord.tool.SoundHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MoreDayActivity extends AppCompatActivity implements HHToolBar.BackOnClickListener {

    HHToolBar toolBar;
    TextView dayTV;
    private GridView gridView;

    Context context;
    Date date;

    List<RecordBean> mData;

    HomeRecordAdapter homeRecordAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_day);
        AppTool.setStatusTransparent(this);

        context = this;
        mData = new ArrayList<>();

        Intent intent = getIntent();
        // A missing extra gives 0, so the page then shows the date at zero milliseconds.
        long dateTime = intent.getLongExtra("date", 0);
        date = new Date(dateTime);

        toolBar = findViewById(R.id.more_day_bar);
        toolBar.setBackOnClickListener(this);
        toolBar.setRightOnClickListener(this);

        dayTV = findViewById(R.id.more_day_title);
        gridView = findViewById(R.id.more_day_grid_view);

        // The month is the helper's value plus one. The same year, month and day triple is derived
        // here, in loadData and in both click paths, so inserts, deletes and counts all address
        // the same day.
        int month = DateFormatUtils.getMonthFromDate(date) + 1;
        int day = DateFormatUtils.getDayFromDate(date);
        dayTV.setText(month+"月"+day+"日");

        homeRecordAdapter = new HomeRecordAdapter(context, mData);
        gridView.setAdapter(homeRecordAdapter);

        // gridview点击事件
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mData directly, which matches the grid because the adapter
                // shares that list.
                RecordBean recordBean = mData.get(position);
                int year = DateFormatUtils.getYearFromDate(date);
                int month = DateFormatUtils.getMonthFromDate(date) + 1;
                int day = DateFormatUtils.getDayFromDate(date);
                // A cell with no completion that day is marked done at once, playing the sound
                // stored in preferences under key sound with wu as the fallback; a cell already
                // done opens SignPickerDialog instead.
                if(recordBean.getDone() == 0){
                    String soundString = PreferencesUtils.getString(context, "sound", "wu");
                    SoundHelper.playSound(context, soundString);
                    // The completion is stored under the type id, with the bear name as its bear,
                    // the selected day, and the current timestamp as its time.
                    DoneBean doneBean = new DoneBean();
                    doneBean.setName(recordBean.getName());
                    doneBean.setTypeId(recordBean.getObjectId());
                    doneBean.setBear(recordBean.getImageName());
                    doneBean.setYear(year);
                    doneBean.setMonth(month);
                    doneBean.setDay(day);
                    doneBean.setTime(DateFormatUtils.getCurrentTimeStamp());
                    DBManager.insertDoneModel(doneBean);
                    loadData();
                }else{
                    // The dialog is given the type id and the selected day. Of its three
                    // callbacks, delete and again reload the grid, while detail opens
                    // RecordDetailActivity with the type id under typeId.
                    SignPickerDialog signPickerDialog = new SignPickerDialog(context, recordBean.getObjectId(), year, month, day);
                    signPickerDialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
                    signPickerDialog.setOnButtonClickListener(new SignPickerDialog.OnButtonClickListener() {
                        @Override
                        public void onSignDialogDetailClick() {
                            Intent intent = new Intent(context, RecordDetailActivity.class);
                            intent.putExtra("typeId", recordBean.getObjectId());
                            startActivity(intent);
                        }

                        @Override
                        public void onSignDialogDeleteClick() {
                            // Deletes by type id and this day's year, month and day, then reloads
                            // so the cell shows the new count.
                            DBManager.deleteRecordTypeId(recordBean.getObjectId(), year, month, day);
                            loadData();
                        }

                        @Override
                        public void onSignDialogAgainClick() {
                            String soundString = PreferencesUtils.getString(context, "sound", "wu");
                            SoundHelper.playSound(context, soundString);
                            // Adds one more completion for the same day, recomputing the date
                            // parts from date, so a cell at 1 moves to 2 and its count text
                            // becomes visible.
                            DoneBean doneBean = new DoneBean();
                            doneBean.setName(recordBean.getName());
                            doneBean.setTypeId(recordBean.getObjectId());
                            doneBean.setBear(recordBean.getImageName());
                            int year = DateFormatUtils.getYearFromDate(date);
                            int month = DateFormatUtils.getMonthFromDate(date) + 1;
                            int day = DateFormatUtils.getDayFromDate(date);
                            doneBean.setYear(year);
                            doneBean.setMonth(month);
                            doneBean.setDay(day);
                            doneBean.setTime(DateFormatUtils.getCurrentTimeStamp());
                            DBManager.insertDoneModel(doneBean);
                            loadData();
                        }
                    });
                    signPickerDialog.show();
                }
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloading in onStart refreshes the counts after returning from another activity, such as
        // the detail page.
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    void loadData(){
        mData.clear();
        List<TypeBean> typeList = DBManager.getAllTypeList();
        for(int i=0;i<typeList.size();i++){
            TypeBean typeBean = typeList.get(i);
            RecordBean recordBean = new RecordBean();
            recordBean.setObjectId(typeBean.getTypeId());
            recordBean.setName(typeBean.getName());
            recordBean.setIconName(typeBean.getIconName());
            recordBean.setImageName(typeBean.getBearName());
            // Every cell starts at 0 and takes the day's count only when it is positive, so a
            // count of 0 or below shows as not done.
            recordBean.setDone(0);
            recordBean.setShow(typeBean.isShow());
            int year = DateFormatUtils.getYearFromDate(date);
            int month = DateFormatUtils.getMonthFromDate(date) + 1;
            int day = DateFormatUtils.getDayFromDate(date);
            int count = DBManager.getDayCountDoneWithTypeId(typeBean.getTypeId(), year, month, day);
            if(count > 0){
                recordBean.setDone(count);
            }
            mData.add(recordBean);
        }

        homeRecordAdapter.notifyDataSetChanged();
        if(mData.size() == 0){
            // One empty layout is added to the grid's parent; the copy from an earlier empty
            // reload is replaced, so the hints never stack.
            ViewGroup parent = (ViewGroup) gridView.getParent();
            parent.removeView(gridView.getEmptyView());
            View emptyView = getLayoutInflater().inflate(R.layout.layout_empty, parent, false);
            parent.addView(emptyView);
            TextView tvHint = emptyView.findViewById(R.id.empty_tv);
            tvHint.setText("点击右上角加号添加项目");
            gridView.setEmptyView(emptyView);
        }else{
            // With items present, the empty hint is detached from the grid.
            gridView.setEmptyView(null);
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
