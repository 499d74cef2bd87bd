/*
 * Static date helpers. The "previous day" methods count back from today's LocalDate in the system
 * default time zone; the rest use Calendar. The two month getters differ in base:
 * getMonthOfPreviousDay returns 1–12, while getMonthFromDate returns Calendar.MONTH, which is
 * 0–11.
 */
package com.sun.BearRecord.tool;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateFormatUtils {
    /*获得day_value天前的日期格式(MM-dd)，且不带时分秒*/
    public static String getPreviousDayDateString(int day_value) {
        // A value of 0 gives today and a negative value moves forward. For example, 3 on the 2nd
        // of a month rolls back into the previous month.
        LocalDate previousDay = LocalDate.now().minusDays(day_value);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MM-dd");
        return previousDay.format(formatter);
    }
    /*返回previousDay天前的年份int数值*/
    public static int getYearOfPreviousDay(int previousDay) {
        LocalDate previousDate = LocalDate.now().minusDays(previousDay);
        return previousDate.getYear();
    }

    /*返回previousDay天前的月份int数值*/
    public static int getMonthOfPreviousDay(int previousDay) {
        LocalDate previousDate = LocalDate.now().minusDays(previousDay);
        // Returns a 1-based month, so January is 1.
        return previousDate.getMonthValue();
    }

    /*返回previousDay天前的天数int数值*/
    public static int getDayOfPreviousDay(int previousDay) {
        LocalDate previousDate = LocalDate.now().minusDays(previousDay);
        return previousDate.getDayOfMonth();
    }

    //返回当前时间的毫秒级时间戳
    public static String getCurrentTimeStamp(){
        // Milliseconds since the epoch, as a decimal string.
        return String.valueOf(System.currentTimeMillis());
    }

    //返回近两周(14天)的时间列表List<Date>
    public static List<Date> getLastWeekDates() {
        List<Date> lastWeekDates = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        // Which Sunday this picks depends on the Calendar's first day of week for the default
        // locale. The time of day is not cleared, so every returned Date carries the current clock
        // time.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY); // 设置为本周日
        calendar.add(Calendar.DATE, -7); // 减去一周，得到上周日

        // The loop produces 14 consecutive days starting at the Sunday one week before the chosen
        // one.
        for (int i = 0; i < 14; i++) {
            Date date = calendar.getTime();
            lastWeekDates.add(date);

            calendar.add(Calendar.DATE, 1); // 增加一天
        }

        return lastWeekDates;
    }

    public static int getYearFromDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    public static int getMonthFromDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH is 0-based (January is 0), unlike getMonthOfPreviousDay.
        return calendar.get(Calendar.MONTH);
    }

    public static int getDayFromDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
}
