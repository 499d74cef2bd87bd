/*
 * Fragment that shows a month calendar with previous and next buttons and a month label, and opens
 * MoreDayActivity for a tapped day. The label is filled once from the calendar and is then updated
 * by the month-change listener as the buttons call goLastMonth or goNextMonth. The tapped Date
 * reaches MoreDayActivity as milliseconds since the epoch under the "date" extra.
 */
package com.sun.BearRecord.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sun.BearRecord.R;
import com.sun.BearRecord.calendar.CustomCalendarView;

import java.util.Date;

public class DayAgoFragment extends Fragment {
    private CustomCalendarView calendarView;
    private TextView tv_date;
    /**
     * Set in onCreateView and used later by the day-click listener to build the Intent.
     */
    Context context;

    public static DayAgoFragment newInstance() {
        return new DayAgoFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        View view = inflater.inflate(R.layout.fragment_day_ago, container, false);
        calendarView = view.findViewById(R.id.day_ago_calendarView);
        tv_date = view.findViewById(R.id.day_ago_date_tv);
        TextView tv_last = view.findViewById(R.id.day_ago_last_tv);
        TextView tv_next = view.findViewById(R.id.day_ago_next_tv);

        // Sets the starting label, since the change listener only fires on later moves.
        String date = calendarView.getMonth();
        tv_date.setText(date);
        tv_last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarView.goLastMonth();
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarView.goNextMonth();
            }
        });

        calendarView.setOnMonthChangerListener(new CustomCalendarView.OnMonthChangerListener() {
            @Override
            public void onMonthChanger(String lastMonth, String nextMonth) {
                // The label is set from the listener's second argument on every change.
                tv_date.setText(nextMonth);
            }
        });
        calendarView.setOnClickDayListener(new CustomCalendarView.OnClickDayListener() {
            @Override
            public void onCLickDay(Date day) {
                Intent intent=new Intent(context,MoreDayActivity.class);
                // getTime gives a long of milliseconds since the epoch, so the receiver must read
                // "date" as a long.
                intent.putExtra("date",day.getTime());
                startActivity(intent);
            }
        });

        return view;
    }
}
