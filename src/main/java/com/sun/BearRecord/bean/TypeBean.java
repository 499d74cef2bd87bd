/*
 * Mutable holder for one record item. It carries the item's display name, the asset names of its
 * icon and bear, and the date kept in year, month and day. It also holds ordering and visibility
 * values and reminder settings. Setters store values exactly as given. Other code turns bearName
 * into a colour through ColorUtils and loads both names as "<name>.png" from assets, as
 * SignPickerDialog does.
 */
package com.sun.BearRecord.bean;

// 记录项（typetb 的一行）
public class TypeBean {
    private int typeId;
    private String name;
    /**
     * Asset base name; SignPickerDialog appends ".png" and shows done_00 when the file can't be
     * opened.
     */
    private String iconName;
    /**
     * Used both as the asset image name and as the key ColorUtils.getColorHexFromBearName maps to
     * a colour, so one value drives the picture and the background.
     */
    private String bearName;
    private int year;
    private int month;
    private int day;
    private int sortId;
    /**
     * An int kept next to the boolean show; this class stores both without relating one to the
     * other.
     */
    private int hide;
    private boolean show;
    private boolean alert;
    /**
     * alertTime and alertDay are plain text; this class doesn't parse or validate them, so any
     * format is accepted.
     */
    private String alertTime;
    private String alertDay;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getBearName() {
        return bearName;
    }

    public void setBearName(String bearName) {
        this.bearName = bearName;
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

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public int getHide() {
        return hide;
    }

    public void setHide(int hide) {
        this.hide = hide;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isAlert() {
        return alert;
    }

    public void setAlert(boolean alert) {
        this.alert = alert;
    }

    public String getAlertTime() {
        return alertTime;
    }

    public void setAlertTime(String alertTime) {
        this.alertTime = alertTime;
    }

    public String getAlertDay() {
        return alertDay;
    }

    public void setAlertDay(String alertDay) {
        this.alertDay = alertDay;
    }
}
