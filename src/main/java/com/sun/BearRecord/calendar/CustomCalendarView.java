/*
 * Month grid whose single piece of state is mMonth. loadMonth rebuilds mDatas from mMonth and
 * refreshes the adapter. changeMonth is the only path that moves mMonth: it is reached from the
 * arrow methods and from swipes detected in dispatchTouchEvent, and it tells the month listener
 * the old and new "yyyy-MM" labels. A cell tap maps the adapter position back into mDatas and
 * passes that cell's Date to the click listener.
 */
package com.sun.BearRecord.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.BearRecord.R;
import com.sun.BearRecord.detailCalendar.DetailCalendarBean;
import com.sun.BearRecord.detailCalendar.DetailRecycerAdapter;
import com.sun.BearRecord.detailCalendar.DetailViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Month calendar of the home pages: rows start on Sunday, days of the neighbouring months fill
 * the first and last row without their number; the arrows (goLastMonth/goNextMonth) or a
 * horizontal swipe change the month, and a tap on a cell reports its date.
 */
public class CustomCalendarView extends FrameLayout {
    /**
     * Default-locale formatter, used only by getMonth to make the "yyyy-MM" labels.
     */
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
    /**
     * The same list instance the adapter holds, so loadMonth clears and refills it in place and
     * then must call notifyDataSetChanged.
     */
    private final ArrayList<DetailCalendarBean> mDatas = new ArrayList<>();
    // 当前显示月份的 1 号
    private final Calendar mMonth = Calendar.getInstance();
    private final DetailRecycerAdapter<DetailCalendarBean> mAdapter;
    /**
     * Platform touch slop in pixels; a horizontal swipe has to travel further than this to change
     * the month.
     */
    private final float flipDistance;
    private float downX;
    private float downY;
    private OnMonthChangerListener monthListener;
    private OnClickDayListener clickListener;

    public CustomCalendarView(Context context) {
        this(context, null);
    }

    public CustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        flipDistance = ViewConfiguration.get(context).getScaledTouchSlop();
        View view = LayoutInflater.from(context).inflate(R.layout.view_calendar, this);
        RecyclerView listView = view.findViewById(R.id.list_date);
        // Cells from neighbouring months are set INVISIBLE rather than GONE, so they keep their
        // grid slot and each row stays aligned to Sunday..Saturday.
        mAdapter = new DetailRecycerAdapter<DetailCalendarBean>(context, mDatas, R.layout.item_scheduling_day) {
            @Override
            public void onBindViewHolder(DetailViewHolder holder, DetailCalendarBean itemVO, int position) {
                TextView tvDay = holder.findViewById(R.id.tv_day);
                tvDay.setText(itemVO.getDay());
                tvDay.setVisibility(itemVO.getDayType() == 0 ? VISIBLE : INVISIBLE);
            }
        };
        mAdapter.setOnItemClickListener(new DetailRecycerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object itemVO, int position) {
                if (clickListener != null) {
                    // Reports the tapped cell's Date, including cells from neighbouring months,
                    // whose number is hidden but which remain clickable.
                    clickListener.onCLickDay(mDatas.get(position).getDate());
                }
            }
        });
        // Seven columns make one week per row, matching loadMonth, which always starts on a Sunday
        // and stops before a Sunday.
        listView.setLayoutManager(new GridLayoutManager(context, 7));
        listView.setAdapter(mAdapter);
        // Pinning mMonth to the 1st keeps later month steps exact: Calendar.add clamps the day, so
        // Jan 31 plus one month would give Feb 28 and skew every later month. loadMonth also
        // treats mMonth as the first day of the month.
        mMonth.set(Calendar.DAY_OF_MONTH, 1);
        loadMonth();
    }

    // 从本月 1 号所在周的周日起，排到月末所在周的周六
    private void loadMonth() {
        mDatas.clear();
        Calendar end = (Calendar) mMonth.clone();
        end.add(Calendar.MONTH, 1);
        Calendar calendar = (Calendar) mMonth.clone();
        // SUNDAY is 1, so this moves back to the week's Sunday. If the 1st is a Wednesday (4), it
        // adds 1 - 4 = -3 days; if the 1st is a Sunday, it adds 0.
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        // Runs until the first Sunday on or after the next month's 1st. Example: a 31-day month
        // starting Wednesday gives 3 leading cells, 31 days, and next month's Saturday 1st as one
        // trailing cell, for 35 cells in 5 rows. A month ending on Saturday gets no trailing
        // cells.
        while (calendar.before(end) || calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            DetailCalendarBean bean = new DetailCalendarBean();
            bean.setDate(calendar.getTime());
            bean.setDay(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
            // Every cell is cloned from mMonth and keeps its time of day, so before() compares
            // whole days. Earlier days get type 1, days from end onward get type 2, and days of
            // the month keep the default 0.
            if (calendar.before(mMonth)) {
                bean.setDayType(1);
            } else if (!calendar.before(end)) {
                bean.setDayType(2);
            }
            mDatas.add(bean);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records the touch-down point, and stops ancestors from intercepting the rest of the
        // gesture so horizontal swipes reach this view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // A positive dx means the finger moved right, which goes to the previous month. The
            // swipe must be more horizontal than vertical and longer than the slop. Example:
            // dx=40, dy=10, slop=16 gives goLastMonth; dx=-40 gives goNextMonth.
            float dx = ev.getX() - downX;
            float dy = Math.abs(ev.getY() - downY);
            if (dx > dy && dx > flipDistance) {
                goLastMonth();
            } else if (-dx > dy && -dx > flipDistance) {
                goNextMonth();
            }
        }
        // Every event is still passed on, so the grid keeps receiving its own touches and cell
        // clicks.
        return super.dispatchTouchEvent(ev);
    }

    // "yyyy-MM"
    public String getMonth() {
        return simpleDateFormat.format(mMonth.getTime());
    }

    public void goLastMonth() {
        changeMonth(-1);
    }

    public void goNextMonth() {
        changeMonth(1);
    }

    private void changeMonth(int amount) {
        // The old label is read before mMonth moves, so the listener receives both months.
        String lastMonth = getMonth();
        // Calendar rolls the year as needed, so December plus one gives January of the next year.
        mMonth.add(Calendar.MONTH, amount);
        loadMonth();
        if (monthListener != null) {
            monthListener.onMonthChanger(lastMonth, getMonth());
        }
    }

    public interface OnMonthChangerListener {
        void onMonthChanger(String lastMonth, String nextMonth);
    }

    public void setOnMonthChangerListener(OnMonthChangerListener listener) {
        this.monthListener = listener;
    }

    public interface OnClickDayListener {
        void onCLickDay(Date day);
    }

    public void setOnClickDayListener(OnClickDayListener listener) {
        this.clickListener = listener;
    }
}
