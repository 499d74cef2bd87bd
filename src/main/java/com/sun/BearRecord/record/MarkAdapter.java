/*
 * Feeds an ExpandableListView from two parallel lists: each DoneHeaderBean is a group row showing
 * its time, and mData at the same index holds that group's DoneBean rows, each shown with its
 * mark, an HH:mm time and a bear icon from assets. The lists are kept by reference, so the owner
 * refills them in place and calls notifyDataSetChanged.
 */
package com.sun.BearRecord.record;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.BearRecord.R;
import com.sun.BearRecord.bean.DoneBean;
import com.sun.BearRecord.bean.DoneHeaderBean;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MarkAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private List<DoneHeaderBean> mHeaderData;
    private List<List<DoneBean>> mData;

    /**
     * The lists are stored, not copied; changes the caller makes to them show up after
     * notifyDataSetChanged.
     */
    public MarkAdapter(Context context, List<DoneHeaderBean> headerData, List<List<DoneBean>> data) {
        mContext = context;
        mHeaderData = headerData;
        mData = data;
    }

    @Override
    public int getGroupCount() {
        return mHeaderData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Requires mData to have an entry for every header index, or this throws
        // IndexOutOfBoundsException.
        return mData.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mHeaderData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mData.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so the list does not rely on ids to
        // keep state across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // Recycled rows keep their holder in the view tag, so findViewById runs only when a row is
        // first inflated.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.group_item_layout, null);

            holder = new GroupViewHolder();
            holder.textView = convertView.findViewById(R.id.group_text_view);

            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        DoneHeaderBean bean = mHeaderData.get(groupPosition);
        holder.textView.setText(bean.getTime());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.child_item_layout, null);

            holder = new ChildViewHolder();
            holder.imageView = convertView.findViewById(R.id.child_image_view);
            holder.textView1 = convertView.findViewById(R.id.child_text_view1);
            holder.textView2 = convertView.findViewById(R.id.child_text_view2);

            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        DoneBean bean = mData.get(groupPosition).get(childPosition);

        String mark = bean.getMark();
        Log.d("MarkAdapter","mark----  " + mark + "       ------ mark");
        // A null or empty mark both fall back to the "◉" symbol, so every row shows some text.
        if(mark != null){
            if(!mark.isEmpty()){
                holder.textView1.setText(bean.getMark());
            }
            else{
                holder.textView1.setText("◉");
            }
        }
        else{
            holder.textView1.setText("◉");
        }

        // The stored time is a string of epoch milliseconds; a non-numeric value throws
        // NumberFormatException here. Example: "3600000" formats to "01:00" when the device zone
        // is UTC.
        long time = Long.parseLong(bean.getTime());
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String formattedTime = dateFormat.format(new Date(time));  // 格式化时间
        holder.textView2.setText(formattedTime);


        try {
            // The icon is an asset named after the bear value plus ".png"; if no such asset
            // exists, open throws IOException and the done_00 drawable is used instead.
            String iconnamepng = bean.getBear() + ".png";
            InputStream iconnameims = mContext.getAssets().open(iconnamepng);
            Drawable drawable = Drawable.createFromStream(iconnameims, null);
            iconnameims.close();
            holder.imageView.setImageDrawable(drawable);
        } catch (IOException e) {
            holder.imageView.setImageResource(R.drawable.done_00);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children must be selectable for the activity's OnChildClickListener to receive taps.
        return true;
    }

    /**
     * Holders cache each row's views so recycled rows can be rebound without looking them up
     * again.
     */
    private static class GroupViewHolder {
        TextView textView;
    }

    private static class ChildViewHolder {
        ImageView imageView;
        TextView textView1;
        TextView textView2;
    }
}
