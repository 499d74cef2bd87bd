/*
 * Groups one day's check-ins under a date label. The list is stored and returned as the same
 * reference, not a copy, so changes made through the getter or the caller's list are shared.
 */
package com.sun.BearRecord.bean;

import java.util.ArrayList;

// 某一天的打卡分组，time 为 "年-月-日"
public class DoneHeaderBean {
    private String time;
    private ArrayList<DoneBean> doneModels;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public ArrayList<DoneBean> getDoneModels() {
        return doneModels;
    }

    public void setDoneModels(ArrayList<DoneBean> doneModels) {
        this.doneModels = doneModels;
    }
}
