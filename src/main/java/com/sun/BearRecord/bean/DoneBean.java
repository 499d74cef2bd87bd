/*
 * Plain data holder for one check-in, with a getter and setter per field and no logic of its own.
 * Values are stored exactly as set, with no range or format checks on the date parts or time.
 */
package com.sun.BearRecord.bean;

// 一次打卡（recordtb 的一行）
public class DoneBean {
    private int doneId;
    private String name;
    private int typeId;
    private String bear;
    private int year;
    private int month;
    private int day;
    private String time;
    /**
     * Starts as an empty string instead of null, so a bean whose note was never set still returns
     * a non-null mark; setMark can still store null.
     */
    private String mark = "";

    public int getDoneId() {
        return doneId;
    }

    public void setDoneId(int doneId) {
        this.doneId = doneId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getBear() {
        return bear;
    }

    public void setBear(String bear) {
        this.bear = bear;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
