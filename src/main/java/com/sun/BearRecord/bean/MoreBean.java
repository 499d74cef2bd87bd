/*
 * Immutable pair of a drawable resource id and a label; MoreAdapter shows the id in an ImageView
 * and the label in a TextView.
 */
package com.sun.BearRecord.bean;

// "更多"列表的一项：图标资源和名字
public class MoreBean {
    private final int iconRes;
    private final String name;

    public MoreBean(int iconRes, String name) {
        this.iconRes = iconRes;
        this.name = name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }
}
