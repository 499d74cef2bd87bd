/*
 * Data for one cell of the month grid. CustomCalendarView sets date, day (day of month as text)
 * and dayType, and doesn't set done or weekOfDay.
 */
package com.sun.BearRecord.detailCalendar;

import java.util.Date;

// 月历的一格。dayType：0 本月，1 上月补位，2 下月补位
public class DetailCalendarBean {
    private Date date;
    private String day;
    private int done;
    /**
     * Defaults to 0, so a bean counts as a current-month day until a caller marks it 1 (previous
     * month) or 2 (next month).
     */
    private int dayType;
    private String weekOfDay;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getDone() {
        return done;
    }

    public void setDone(int done) {
        this.done = done;
    }

    public int getDayType() {
        return dayType;
    }

    public void setDayType(int dayType) {
        this.dayType = dayType;
    }

    public String getWeekOfDay() {
        return weekOfDay;
    }

    public void setWeekOfDay(String weekOfDay) {
        this.weekOfDay = weekOfDay;
    }
}
