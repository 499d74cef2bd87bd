/*
 * Fills the small per-day grid inside each record row. Each entry is a map holding a "bear" name
 * and a "count" string. The count picks the picture and decides whether a number is shown, and
 * views are recycled through a ViewHolder kept in the view's tag.
 */
package com.sun.BearRecord.record;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.BearRecord.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class RecordDayAdapter extends BaseAdapter {
    private Context context;
    private List<Map<String, String>> dataList;

    public RecordDayAdapter(Context c, List<Map<String, String>> mlist) {
        context = c;
        dataList = mlist;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    /**
     * Holds the day icon and the count label; the icon is made non-clickable once, when the holder
     * is created.
     */
    public class ViewHolder {
        ImageView iconIv;
        TextView countTv;

        public ViewHolder(View v) {
            iconIv = v.findViewById(R.id.item_record_day_icon_iv);
            iconIv.setClickable(false);
            countTv = v.findViewById(R.id.item_record_day_count_tv);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_record_day, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        Map<String, String> map = dataList.get(position);
        String bearName = map.get("bear");
        String fileName = bearName + ".png";
        String countStr = map.get("count");
        // The count must be a decimal string; a missing or non-numeric value throws
        // NumberFormatException here.
        int count = Integer.parseInt(countStr);
        // With at least one done, the bear's own asset is shown, so bear name b loads b.png; with
        // zero, the done_00.png asset is used. Both paths fall back to the done_00 drawable when
        // the asset cannot be opened.
        if (count > 0) {
            try {
                InputStream ims = context.getAssets().open(fileName);
                Drawable d = Drawable.createFromStream(ims, null);
                ims.close();
                viewHolder.iconIv.setImageDrawable(d);
            } catch (IOException e) {
                viewHolder.iconIv.setImageResource(R.drawable.done_00);
            }
        } else {
            try {
                InputStream ims = context.getAssets().open("done_00.png");
                Drawable d = Drawable.createFromStream(ims, null);
                ims.close();
                viewHolder.iconIv.setImageDrawable(d);
            } catch (IOException e) {
                viewHolder.iconIv.setImageResource(R.drawable.done_00);
            }
        }

        // A number appears only when the count is above one: count 3 shows "3", count 1 shows just
        // the bear icon, and count 0 shows done_00 with no label. The label is cleared explicitly
        // because a recycled view may still hold an earlier number.
        if (count > 1) {
            viewHolder.countTv.setText(count + "");
        } else {
            viewHolder.countTv.setText("");
        }

        convertView.setClickable(false);

        return convertView;
    }
}
