/*
 * Holds one grid cell's views and caches each findViewById result by id in a SparseArray, so
 * repeated binds of the same holder search the item layout only once per view; setText is built on
 * that lookup.
 */
package com.sun.BearRecord.detailCalendar;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class DetailViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> mViews;
    private View mRootView;

    public DetailViewHolder(View itemView) {
        super(itemView);
        mRootView = itemView;
        mViews = new SparseArray<>();
    }

    //获取item控件，带缓存
    public <T extends View> T findViewById(int viewId) {
        // A search that finds nothing stores null, which reads back as a miss, so that id is
        // searched again next time.
        View view = mViews.get(viewId);
        if (view == null) {
            //缓存中没有，则需要从父布局中去查找控件，并加入进缓存中
            view = itemView.findViewById(viewId);
            mViews.put(viewId,view);
        }
        // Unchecked cast: a wrong T fails with ClassCastException where the caller uses the
        // result.
        return (T)view;
    }

    /**
     * 获取当前条目的视图对象
     */
    public View getRootView() {
        return mRootView;
    }

    /**
     * 设置文本
     * @param viewId 目标TextView
     * @param text 目标文本
     * @return 当前DetailViewHolder，为了可以链式调用
     */
    public DetailViewHolder setText(int viewId, String text) {
        //如果给定文本和视图ID有效
        if (!TextUtils.isEmpty(text) && viewId != 0) {
            //获取视图对象
            View view = findViewById(viewId);
            //如果是TextView及其子类
            if (view instanceof TextView) {
                //类型转换，并设置文本
                TextView textView = (TextView) view;
                // Empty or null text and id 0 are skipped, which leaves the view's previous text
                // in place.
                textView.setText(text);
            }
        }
        return this;
    }
}
