/*
 * Shows one month as a seven-column grid of day cells, and each cell whose count from DBManager is
 * above zero gets a bear image. initData builds the month's days with their counts. processDay
 * then adds trailing days of the previous month and leading days of the next, so the grid runs
 * from a Sunday to a Saturday, and the result replaces mDatas in place. Swipes, reloadThisMonth,
 * goNextMonth and goLastMonth all rebuild from mCurrentMonthCalendar, the first day of the shown
 * month. setTypeId has to run before cells are bound, because binding reads typeBean.
 */
package com.sun.BearRecord.detailCalendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.BearRecord.R;
import com.sun.BearRecord.bean.TypeBean;
import com.sun.BearRecord.db.DBManager;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DetailCalendarView extends FrameLayout {
    private RecyclerView listView;

    /**
     * Formats the shown month as year-dash-month, both for getMonth and for the old and new values
     * passed to OnMonthChangerListener.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
    /**
     * First day of the displayed month, never a padding cell; every month change and reload starts
     * from its date.
     */
    private DetailCalendarBean mCurrentMonthCalendar;

    private OnMonthChangerListener listener;

    private OnClickDayListener clickListener;
    /**
     * Minimum horizontal travel, in pixels, for a swipe to change month; init sets it from the
     * system touch slop.
     */
    protected float FLIP_DISTANCE;//移动距离

    /**
     * Where the last ACTION_DOWN landed; compared with the ACTION_UP position to detect a swipe.
     */
    private float downX;
    private float downY;
    /**
     * Type whose done counts are queried; it stays 0 until setTypeId, so the grid built in init
     * queries type 0.
     */
    private int typeId;
    private TypeBean typeBean;

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        Log.d("DetailCalendarView ", "typeId"+typeId);
        // typeBean supplies the bear image name used when cells are bound, so it is loaded before
        // the reload that rebinds them.
        typeBean = DBManager.getTypeBeanWithId(typeId);
        Log.d("DetailCalendarView ",typeBean.getTypeId()+typeBean.getName());
        // Rebuilds the shown month so that every cell's count is queried again for the new type.
        reloadThisMonth();
    }

    public int getTypeId() {
        return typeId;
    }

    private DetailRecycerAdapter mAdapter;
    /**
     * Backing list for the grid and for click lookups by position; it is only cleared and
     * refilled, never reassigned, since the adapter and the click handler were both given this
     * object.
     */
    private ArrayList<DetailCalendarBean> mDatas = new ArrayList<>();


    public DetailCalendarView(Context context) {
        super(context);
        init(context, null);
    }

    public DetailCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DetailCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        FLIP_DISTANCE = ViewConfiguration.get(context).getScaledTouchSlop();
        View view = LayoutInflater.from(context).inflate(R.layout.view_calendar, this);
        listView = view.findViewById(R.id.list_date);

        initAdapter();
        // Builds the current month before the adapter is attached; typeId is still 0 at this
        // point.
        initData(null);
        // Seven columns, one per weekday from Sunday to Saturday, matching the padding added by
        // processDay.
        listView.setLayoutManager(new GridLayoutManager(context, 7));
        listView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new DetailRecycerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object itemVO, int position) {
                // The position indexes mDatas directly, so a click on a padding cell reports a
                // date from the neighbouring month.
                DetailCalendarBean item = mDatas.get(position);
                Date date = item.getDate();
                Log.d("Custom", date.toString());
                if (clickListener != null) {
                    clickListener.onCLickDay(date);
                }
            }
        });
    }

    /**
     * Detects horizontal swipes at the container level. On ACTION_UP, a horizontal move larger
     * than both the vertical move and FLIP_DISTANCE goes to the previous month when moving right
     * and to the next month when moving left. For example, a finger moving 120 pixels left and 30
     * down calls goNextMonth. The event is still passed to super, so children such as the grid
     * keep receiving it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float x = ev.getX();
                float y = ev.getY();
                float dy = Math.abs(downY - y);
                //右滑
                if ((x - downX) > dy && (x - downX) > FLIP_DISTANCE) {
                    goLastMonth();
                }
                //左
                if ((downX - x) > dy && (downX - x) > FLIP_DISTANCE) {
                    goNextMonth();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void initAdapter() {
        mAdapter = new DetailRecycerAdapter<DetailCalendarBean>(getContext(), mDatas, R.layout.item_detail_day) {
            @Override
            public void onBindViewHolder(DetailViewHolder holder, DetailCalendarBean itemVO, int position) {
                Log.d("     bean.getDone()", "position " + position + "  " + mDatas.get(position).getDone() + "\n");
                TextView tv_day = holder.findViewById(R.id.tv_detail_day);
                ImageView iv_bear = holder.findViewById(R.id.detail_bear_iv);
                try {
                    // Opens the bear name plus ".png" from assets on every bind; a file that
                    // cannot be opened lands in the catch and shows tab_1sel instead.
                    String imgFileName = typeBean.getBearName()+".png";
                    InputStream ims = DetailCalendarView.this.getContext().getAssets().open(imgFileName);
                    Drawable drawable = Drawable.createFromStream(ims, null);
                    ims.close();
                    iv_bear.setImageDrawable(drawable);
                } catch (IOException e) {
                    iv_bear.setImageResource(R.drawable.tab_1sel);
                }

                Log.d("   itemVO.getDone()", "position " + position + "  " + itemVO.getDone() + "\n");
                // A count above zero shows the bear and turns the number white; zero or less hides
                // the image but keeps its space.
                if (itemVO.getDone() > 0) {
                    iv_bear.setVisibility(VISIBLE);
                    tv_day.setTextColor(Color.WHITE);
                } else {
                    iv_bear.setVisibility(INVISIBLE);
                    tv_day.setTextColor(Color.BLACK);
                }
                tv_day.setText(itemVO.getDay());
                // Day types 1 and 2 mark padding from the previous and next month, so their
                // numbers are hidden; their bear image still follows the done count above.
                if (itemVO.getDayType() == 1) {
                    tv_day.setVisibility(INVISIBLE);
                } else if (itemVO.getDayType() == 2) {
                    tv_day.setVisibility(INVISIBLE);
                } else {
                    tv_day.setVisibility(View.VISIBLE);
                }

            }
        };
    }


    /**
     * Appends every day of the month of currentBean, or of today when it is null, to mDatas with
     * its done count. It then replaces mDatas with the padded grid and refreshes the adapter.
     * Callers must clear mDatas first, because the days are appended.
     */
    private void initData(DetailCalendarBean currentBean) {
        Calendar calendar = Calendar.getInstance();
        //中间显示的
        if (currentBean != null) {
            Date date = currentBean.getDate();
            calendar.setTime(date);
        }
        // Read before moving to day 1, which stays in the same month, so it is that month's
        // length, for example 29 for a leap-year February.
        int maxDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < maxDayOfMonth; i++) {
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            DetailCalendarBean detailBean = new DetailCalendarBean();
            detailBean.setDay(String.valueOf(day));
            detailBean.setDate(calendar.getTime());
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so 1 is added before the query.
            int month = calendar.get(Calendar.MONTH)+1;
            Log.d(" typeId year month day","typeId "+ typeId+" "+year+" "+month+" "+day);
            int dayCountDone = DBManager.getDayCountDoneWithTypeId(typeId,year,month,day);
            Log.d(" typeId","dayCountDoneWithTypeId "+ dayCountDone);
            detailBean.setDone(dayCountDone);
            mDatas.add(detailBean);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        Log.d("mDatas --  ",mDatas.toString());

        // Set before padding is added, so it holds day 1 of the shown month rather than a day from
        // the previous month.
        mCurrentMonthCalendar = mDatas.get(0);//设置当前显示的月份
        for (int i = 0; i < mDatas.size(); i++) {
            Log.d("detailBean.getDone() -- ", "position " + i + "  " + mDatas.get(i).getDone() + "\n");
        }
        // processDay reads mDatas, so the padded list has to be built before the clear.
        ArrayList<DetailCalendarBean> list = processDay(mDatas);
        mDatas.clear();
        mDatas.addAll(list);
        for (int i = 0; i < mDatas.size(); i++) {

            Log.d("detailBean.getDone() == ", "position " + i + "  " + mDatas.get(i).getDone() + "\n");

        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Reports the shown month in yyyy-MM form.
     */
    public String getMonth() {
        return simpleDateFormat.format(mCurrentMonthCalendar.getDate());
    }


    //刷新当前页面
    public void reloadThisMonth() {
        // Re-queries all counts for the same month, for instance after typeId changes; no
        // month-change callback fires.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mCurrentMonthCalendar.getDate());
        DetailCalendarBean nextDetailBean = new DetailCalendarBean();
        nextDetailBean.setDate(calendar.getTime());
        mDatas.clear();
        initData(nextDetailBean);
    }

    //滑动到下一个月
    public void goNextMonth() {
        String lastMouth = simpleDateFormat.format(mCurrentMonthCalendar.getDate());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mCurrentMonthCalendar.getDate());
        // The stored date is always day 1, so adding a month cannot overflow into the month after.
        calendar.add(Calendar.MONTH, 1);
        //下一个月
        DetailCalendarBean nextDetailBean = new DetailCalendarBean();
        nextDetailBean.setDate(calendar.getTime());
        mDatas.clear();
        initData(nextDetailBean);
        String nextMonth = simpleDateFormat.format(nextDetailBean.getDate());
        if (listener != null) {
            // The listener gets the old and new month in yyyy-MM form, after the grid has already
            // been rebuilt.
            listener.onMonthChanger(lastMouth, nextMonth);
        }
    }

    //滑动到上一个月
    public void goLastMonth() {
        String lastMouth = simpleDateFormat.format(mCurrentMonthCalendar.getDate());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mCurrentMonthCalendar.getDate());
        // Stepping back from day 1 lands on the first day of the previous month, with January
        // wrapping to December of the year before.
        calendar.add(Calendar.MONTH, -1);
        //上一个月
        DetailCalendarBean lastDetailBean = new DetailCalendarBean();
        lastDetailBean.setDate(calendar.getTime());
        mDatas.clear();
        initData(lastDetailBean);
        String nextMonth = simpleDateFormat.format(lastDetailBean.getDate());
        if (listener != null) {
            listener.onMonthChanger(lastMouth, nextMonth);
        }
    }

    //在当前传入月前后补上 上一个月末尾几天 和 下一个月开头几天


    private ArrayList<DetailCalendarBean> processDay(ArrayList<DetailCalendarBean> monthDays) {
        //复制一份数据
        ArrayList<DetailCalendarBean> copyDays = new ArrayList<>(monthDays.size());
        // Each month day is copied into a new bean with the same fields, so the returned list
        // holds none of the objects from monthDays.
        for (DetailCalendarBean itemBean : monthDays) {
            DetailCalendarBean detailBean = new DetailCalendarBean();
            detailBean.setDayType(itemBean.getDayType());
            detailBean.setWeekOfDay(itemBean.getWeekOfDay());
            detailBean.setDay(itemBean.getDay());
            detailBean.setDate(itemBean.getDate());
            detailBean.setDone(itemBean.getDone());
            copyDays.add(detailBean);
        }

        ArrayList<DetailCalendarBean> processDays = new ArrayList<>();
        // Both padding lists are computed from the first day of the month; each is empty when no
        // padding is needed on that side.
        ArrayList<DetailCalendarBean> lastMonth = getLastMonth(monthDays.get(0));
        ArrayList<DetailCalendarBean> nextMonth = getNextMonth(monthDays.get(0));
        // Previous-month days, then month days, then next-month days gives the grid's
        // left-to-right, top-to-bottom order.
        if (lastMonth != null && lastMonth.size() > 0) {
            processDays.addAll(lastMonth);
        }
        if (monthDays != null) {
            processDays.addAll(copyDays);
        }
        if (nextMonth != null && nextMonth.size() > 0) {
            processDays.addAll(nextMonth);
        }
        return processDays;
    }


    //上一个月
    private ArrayList<DetailCalendarBean> getLastMonth(DetailCalendarBean currentBean) {
        Calendar calendar = Calendar.getInstance();
        //中间显示的
        Date date = currentBean.getDate();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a month starting on Wednesday
        // (4) needs 3 leading days, and a Sunday start needs none.
        int weekOfMonth = calendar.get(Calendar.DAY_OF_WEEK);
        if (weekOfMonth != Calendar.SUNDAY) {
            //上个月往前数的天数 也就是这个月1号 的星期几的减1
            int dayNum = weekOfMonth - 1;
            ArrayList<DetailCalendarBean> data = new ArrayList<>();
            for (int i = 0; i < dayNum; i++) {
                DetailCalendarBean detailBean = new DetailCalendarBean();
                detailBean.setDayType(1);
                detailBean.setWeekOfDay(getWeekString(i));
                // Stepping back one day per pass and inserting at index 0 keeps the leading days
                // in ascending order, e.g. 29, 30, 31 of a 31-day month before a Wednesday start.
                calendar.add(Calendar.DAY_OF_MONTH, -1);//每次在这一天的基础上往前数
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                detailBean.setDay(String.valueOf(day));
                detailBean.setDate(calendar.getTime());
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH)+1;
                // Padding days are queried as well, with their own month and year, so a January
                // grid queries December of the previous year.
                int dayCountDone = DBManager.getDayCountDoneWithTypeId(typeId,year,month,day);
                Log.d("TAG", "上个月 dayCountDoneWithTypeId "+ dayCountDone);
                detailBean.setDone(dayCountDone);
                data.add(0, detailBean);
            }
            return data;
        }
        return new ArrayList<>();
    }

    //下一个月
    private ArrayList<DetailCalendarBean> getNextMonth(DetailCalendarBean currentBean) {
        Calendar calendar = Calendar.getInstance();
        //中间显示的
        Date date = currentBean.getDate();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, 1);
        // With the lenient Calendar, day 0 of the following month is the last day of the shown
        // month.
        calendar.set(Calendar.DAY_OF_MONTH, 0);//当前月的最后一天
        int weekOfMonth = calendar.get(Calendar.DAY_OF_WEEK);
        if (weekOfMonth != Calendar.SATURDAY) {
            // Trailing days fill the last row up to Saturday: a month ending on Thursday (5) gets
            // 2 days, Friday and Saturday.
            int dayNum = 7 - weekOfMonth;
            ArrayList<DetailCalendarBean> data = new ArrayList<>();
            for (int i = 1; i <= dayNum; i++) {
                DetailCalendarBean detailBean = new DetailCalendarBean();
                detailBean.setDayType(2);
                detailBean.setWeekOfDay(getWeekString(i));
                // Each pass steps one day forward from the last day, so the trailing days read 1,
                // 2 and so on of the next month, in order.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                detailBean.setDay(String.valueOf(day));
                detailBean.setDate(calendar.getTime());
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH)+1;
                int dayCountDone = DBManager.getDayCountDoneWithTypeId(typeId,year,month,day);
                detailBean.setDone(dayCountDone);
                data.add(detailBean);
            }
            return data;
        }
        return new ArrayList<>();
    }

    public interface OnMonthChangerListener {


        /**
         * Called after a swipe, goNextMonth or goLastMonth, with the month just left and the month
         * now shown, both in yyyy-MM form.
         */
        void onMonthChanger(String lastMonth, String nextMonth);
    }

    public void setOnMonthChangerListener(OnMonthChangerListener listener) {
        this.listener = listener;
    }

    public interface OnClickDayListener {

        /**
         * Receives the Date of the tapped cell, which for padding cells lies in the neighbouring
         * month.
         */
        void onCLickDay(Date date);
    }

    public void setOnClickDayListener(OnClickDayListener listener) {
        this.clickListener = listener;
    }

    /**
     * Maps 1 to 7 to weekday names starting from Sunday, matching Calendar's DAY_OF_WEEK
     * numbering; any other value yields the fallback string.
     */
    private String getWeekString(int i) {
        switch (i) {
            case 1:
                return "星期日";
            case 2:
                return "星期一";
            case 3:
                return "星期二";
            case 4:
                return "星期三";
            case 5:
                return "星期四";
            case 6:
                return "星期五";
            case 7:
                return "星期六";
            default:
                return "超出范围";
        }
    }
}
