/*
 * Shows one record type's check-ins for a whole year; the type comes from the "typeId" intent
 * extra. onCreate looks up the TypeBean, fills the header and binds an empty list to the grid
 * adapter. onResume then calls loadData, which refills that same list for currentYear and updates
 * the yearly totals. The previous and next arrows move currentYear by one and call loadData again,
 * so currentYear and the shared list are the state that every reload reads and rewrites.
 */
package com.sun.BearRecord.record;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.BearRecord.R;
import com.sun.BearRecord.bean.TypeBean;
import com.sun.BearRecord.bean.YearBean;
import com.sun.BearRecord.db.DBManager;
import com.sun.BearRecord.tool.AppTool;
import com.sun.BearRecord.tool.HHToolBar;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//每种记录的年报，列举里每一天的签到情况
//时间是可以选择的
//一次性加载一年的数据
public class YearDataActivity extends AppCompatActivity implements HHToolBar.BackOnClickListener, View.OnClickListener{

    //工具栏
    HHToolBar toolBar;
    //列举所有数据的GridView
    GridView gridView;
    ImageView iconIv;
    TextView nameTv;


    TextView yearTv;
    ImageView lastIv;
    ImageView nextIv;
    //本年打卡天数
    TextView yearDayTv;
    //本年总打卡次数
    TextView yearCountTv;
    /**
     * The adapter holds this same list instance, so loadData clears and refills it in place and
     * then notifies the adapter, rather than replacing it.
     */
    YearAdapter yearAdapter;
    List<YearBean> list;
    Context context;
    /**
     * A missing extra yields 0, which is looked up as-is.
     */
    int typeId;
    TypeBean typeBean;

    /**
     * Starts at the device's current calendar year and is the only input that changes between
     * reloads.
     */
    int currentYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_year_data);

        AppTool.setStatusTransparent(this);
        context=this;
        typeId=getIntent().getIntExtra("typeId",0);
        typeBean= DBManager.getTypeBeanWithId(typeId);
        currentYear=Calendar.getInstance().get(Calendar.YEAR);

        list=new ArrayList<>();

        toolBar = findViewById(R.id.year_data_bar);

        toolBar.setBackOnClickListener(this);
        toolBar.setRightOnClickListener(this);

        iconIv = findViewById(R.id.year_data_icon_iv);
        nameTv = findViewById(R.id.year_data_name_tv);

        yearTv = findViewById(R.id.year_current_year_tv);
        yearTv.setText(currentYear+"");
        lastIv = findViewById(R.id.year_last_iv);
        nextIv = findViewById(R.id.year_next_iv);
        lastIv.setOnClickListener(this);
        nextIv.setOnClickListener(this);
        yearDayTv = findViewById(R.id.year_data_year_day_tv);
        yearCountTv = findViewById(R.id.year_data_year_count_tv);
        gridView = findViewById(R.id.year_gv);
        // The grid is bound while the list is still empty; it gets its cells when onResume runs
        // loadData.
        yearAdapter = new YearAdapter(context, list);
        gridView.setAdapter(yearAdapter);

        nameTv.setText(typeBean.getName());
        try{
            // The icon is an asset named "<iconName>.png"; if it cannot be opened, the bundled
            // done_00 drawable is shown instead.
            String name = typeBean.getIconName()+".png";
            InputStream ims = context.getAssets().open(name);
            Drawable drawable = Drawable.createFromStream(ims, null);
            ims.close();
            iconIv.setImageDrawable(drawable);
        } catch (IOException e) {
            iconIv.setImageResource(R.drawable.done_00);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the counts each time the activity
        // returns to the foreground.
        loadData();
    }

    private void loadData(){
        /*计算本年的打卡次数，还有本年的打卡天数*/
        int count = DBManager.getYearCountDoneWithTypeId(typeBean.getTypeId(), currentYear);
        yearCountTv.setText(count+"次");

        // Clearing first keeps repeated loads (every resume or year change) from appending a
        // second year of cells.
        list.clear();

        // Every month gets 31 slots whatever its length, so the list always holds 12 × 31 = 372
        // cells and the grid layout stays fixed. The DB is queried with 1-based month and day
        // (a+1, b+1), but the bean stores them 0-based. For example, a=1, b=27 queries month 2,
        // day 28 and stores month 1, day 27.
        for (int a=0;a<12;a++) {
            for (int b=0;b<31;b++) {
                int countInDay = DBManager.getDayCountDoneWithTypeId(typeId, currentYear, a + 1, b + 1);
                YearBean yearBean = new YearBean();
                yearBean.setDone(countInDay);
                yearBean.setYear(currentYear);
                yearBean.setMonth(a);
                yearBean.setDay(b);
                yearBean.setBear(typeBean.getBearName());
                list.add(yearBean);
            }
        }
        yearAdapter.notifyDataSetChanged();

        // The day count shown is the size of the returned list, not a sum of the per-day counts.
        List doneData = DBManager.getHeaderDoneDataFromDBWithTypeIdAndYear(typeBean.getTypeId(), currentYear);
        yearDayTv.setText(doneData.size()+"天");
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * The toolbar's right button is wired to this activity but does nothing here.
     */
    @Override
    public void onRightClick() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.year_last_iv:
                // The year label is updated before the reload, so it matches the data that
                // loadData fetches.
                currentYear--;
                yearTv.setText(currentYear+"");
                loadData();
                break;
            case R.id.year_next_iv:
                currentYear++;
                yearTv.setText(currentYear+"");
                loadData();
                break;
            default:
                break;
        }
    }
}
