/*
 * Backs the list of tracked items, where each row shows an item's name and icon above a small grid
 * of recent days. For each row drawn, getView asks DateFormatUtils for the last week's dates and
 * queries DBManager for the item's done count on each date. It packs the bear name and that count
 * into maps that RecordDayAdapter reads under the keys "bear" and "count". The item list is kept
 * by reference, so the owner can edit it in place and call notifyDataSetChanged.
 */
package com.sun.BearRecord.record;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.BearRecord.R;
import com.sun.BearRecord.bean.TypeBean;
import com.sun.BearRecord.db.DBManager;
import com.sun.BearRecord.tool.ColorUtils;
import com.sun.BearRecord.tool.DateFormatUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordAdapter extends BaseAdapter {
    Context context;
    /**
     * This is the same list object the constructor received, not a copy, so changes the caller
     * makes appear on the next redraw.
     */
    List<TypeBean> mData;

    public RecordAdapter(Context context, List<TypeBean> typeBeans){
        this.context = context;
        this.mData = typeBeans;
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

    /**
     * Caches the row's three child views in the row's tag, so a recycled row skips the
     * findViewById lookups.
     */
    class ViewHolder {
        GridView gridView;
        ImageView iconIv;
        TextView nameTv;

        public ViewHolder(View view) {
            gridView = view.findViewById(R.id.item_record_gv);
            iconIv = view.findViewById(R.id.item_record_icon_iv);
            nameTv = view.findViewById(R.id.item_record_name_tv);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_record, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        TypeBean typeBean = mData.get(position);
        viewHolder.nameTv.setText(typeBean.getName());

        try {
            // The icon is an asset named after the item's icon name, so icon name x loads x.png.
            // If the asset cannot be opened, the done_00 drawable is shown instead.
            String fileName = typeBean.getIconName() + ".png";
            InputStream ims = context.getAssets().open(fileName);
            Drawable d = Drawable.createFromStream(ims, null);
            ims.close();
            viewHolder.iconIv.setImageDrawable(d);
        } catch (IOException e) {
            viewHolder.iconIv.setImageResource(R.drawable.done_00);
        }

        ColorUtils.getColorHexFromBearName(typeBean.getBearName());

        List<Date> weekDays = DateFormatUtils.getLastWeekDates();
        // Builds one map per date, in the order the dates came back. Both values are strings
        // because RecordDayAdapter parses the count back with Integer.parseInt.
        List<Map<String,String>> dayArr = new ArrayList<>();
        for (int i= 0;i<weekDays.size();i++){
            Date date = weekDays.get(i);

            Map<String,String> mapModel = new HashMap<>();
            mapModel.put("bear",typeBean.getBearName());

            int year = DateFormatUtils.getYearFromDate(date);
            int month = DateFormatUtils.getMonthFromDate(date)+1;
            int day = DateFormatUtils.getDayFromDate(date);

            Log.d("dayArr",year+" "+month+" "+day);
            // Runs one database query per date for every row drawn, so scrolling reruns these
            // queries.
            int count = DBManager.getDayCountDoneWithTypeId(typeBean.getTypeId(),year,month,day);
            mapModel.put("count",String.valueOf(count));
            dayArr.add(mapModel);
        }

        Log.d("dayArr",dayArr.toString());

        // A new day adapter is built on every getView call, replacing whatever a recycled row's
        // grid held.
        RecordDayAdapter adapter = new RecordDayAdapter(context,dayArr);

        viewHolder.gridView.setAdapter(adapter);
        // Click, pressed and enabled state are all turned off, so the inner grid does not act as
        // its own clickable control.
        viewHolder.gridView.setClickable(false);
        viewHolder.gridView.setPressed(false);
        viewHolder.gridView.setEnabled(false);
        return convertView;
    }
}
