/*
 * Date-picker dialog built from dialog_time. Both buttons close it, and only Ensure with a
 * listener set reports a date. The month is converted to 1-based, and "今天" replaces the "M月d日"
 * text when the chosen date is today.
 */
package com.sun.BearRecord.tool;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;

import androidx.annotation.NonNull;

import com.sun.BearRecord.R;

import java.util.Calendar;

/**
 * Date picker dialog. "Ensure" hands back the date text ("今天" or "M月d日"), the year, the
 * 1-based month and the day.
 */
public class SelectTimeDialog extends Dialog implements View.OnClickListener {
    private DatePicker datePicker;
    private OnEnsureListener mListener;

    public interface OnEnsureListener {
        void onEnsure(String time, int year, int month, int day);
    }

    // 监听在点击时读取，可在 show() 之后设置
    public void setOnEnsureListener(OnEnsureListener listener) {
        mListener = listener;
    }

    public SelectTimeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the window feature can't be requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_time);
        datePicker = findViewById(R.id.dialog_time_dp);
        findViewById(R.id.dialog_time_btn_cancel).setOnClickListener(this);
        findViewById(R.id.dialog_time_btn_ensure).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel, and Ensure with no listener, skip straight to dismiss.
        if (v.getId() == R.id.dialog_time_btn_ensure && mListener != null) {
            int year = datePicker.getYear();
            // DatePicker months run from 0, so 0 (January) becomes 1 here and in the label.
            int month = datePicker.getMonth() + 1;
            int day = datePicker.getDayOfMonth();
            Calendar today = Calendar.getInstance();
            String time = month + "月" + day + "日";
            // Calendar's month is also 0-based, hence the +1. Example: choosing today's date turns
            // "6月3日" into "今天"; the same day in another year keeps "6月3日".
            if (year == today.get(Calendar.YEAR) && month == today.get(Calendar.MONTH) + 1
                    && day == today.get(Calendar.DAY_OF_MONTH)) {
                time = "今天";
            }
            mListener.onEnsure(time, year, month, day);
        }
        // Runs for either button, so the dialog always closes after a tap.
        dismiss();
    }
}
