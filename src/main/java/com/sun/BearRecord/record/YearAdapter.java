/*
 * Grid adapter over YearBean cells. Each cell is either coloured from its bear with the count
 * printed, or grey and blank. The list is kept by reference, and recycled views are rewritten on
 * every call.
 */
package com.sun.BearRecord.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sun.BearRecord.R;
import com.sun.BearRecord.bean.YearBean;
import com.sun.BearRecord.tool.ColorUtils;

import java.util.List;

// 年视图：12 x 31 格，有打卡的日子显示熊的颜色和次数
public class YearAdapter extends BaseAdapter {
    private Context context;
    private List<YearBean> mData;

    public YearAdapter(Context context, List<YearBean> mData) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_year, parent, false);
        }
        YearBean yearBean = mData.get(position);
        View bgLy = convertView.findViewById(R.id.item_year_bg_ly);
        TextView countTv = convertView.findViewById(R.id.item_year_count_tv);
        // Only a positive count is drawn; zero or a negative value falls through to the empty
        // style.
        if (yearBean.getDone() > 0) {
            // The colour comes from the bear name, so cells with check-ins of different bears show
            // different colours.
            bgLy.setBackgroundColor(ColorUtils.getColorHexFromBearName(yearBean.getBear()));
            countTv.setText(String.valueOf(yearBean.getDone()));
        } else {
            // Resetting both the background and the text is needed because convertView may come
            // from a cell that had a count.
            bgLy.setBackgroundResource(R.color.gray_f5f5f5);
            countTv.setText("");
        }
        return convertView;
    }
}
