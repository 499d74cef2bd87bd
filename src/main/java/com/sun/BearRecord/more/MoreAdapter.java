/*
 * List adapter for the More page. It takes a list of MoreBean and binds each one's icon resource
 * and label into an item_more row. The list is kept by reference, and rows are reused through
 * convertView.
 */
package com.sun.BearRecord.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.BearRecord.R;
import com.sun.BearRecord.bean.MoreBean;

import java.util.List;

// "更多"页的列表：图标和名字
public class MoreAdapter extends BaseAdapter {
    private Context context;
    private List<MoreBean> mData;

    public MoreAdapter(Context context, List<MoreBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when there is no recycled row; both views are rewritten below, so reuse
        // shows no stale data.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_more, parent, false);
        }
        // Positions map directly to list indexes, matching getItem and getItemId.
        MoreBean moreBean = mData.get(position);
        ((ImageView) convertView.findViewById(R.id.item_more_icon_iv)).setImageResource(moreBean.getIconRes());
        ((TextView) convertView.findViewById(R.id.item_more_name_tv)).setText(moreBean.getName());
        return convertView;
    }
}
