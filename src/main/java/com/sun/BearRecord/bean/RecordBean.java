/*
 * Mutable holder for one home-grid cell. It pairs a record item's id, name and image names with
 * the number of times it was checked in that day. The show flag is only stored here; nothing in
 * this class reads it.
 */
package com.sun.BearRecord.bean;

// 首页格子：记录项及其当天的打卡次数
public class RecordBean {
    private int objectId;
    private String name;
    private String iconName;
    private String imageName;
    /**
     * Count of the day's check-ins for this item; 0 means none yet.
     */
    private int done;
    private boolean show;

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public int getDone() {
        return done;
    }

    public void setDone(int done) {
        this.done = done;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
