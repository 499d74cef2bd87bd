/*
 * One cell of the year grid. YearAdapter reads only done and bear: a positive done colours the
 * cell from bear and prints the count, and anything else leaves it grey.
 */
package com.sun.BearRecord.bean;

// 年视图的一格：month、day 为从 0 开始的下标
public class YearBean {
    /**
     * Check-in count for this day; 0 or less draws an empty cell.
     */
    private int done;
    private int year;
    private int month;
    private int day;
    private String bear;

    public int getDone() {
        return done;
    }

    public void setDone(int done) {
        this.done = done;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getBear() {
        return bear;
    }

    public void setBear(String bear) {
        this.bear = bear;
    }
}
