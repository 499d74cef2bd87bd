/*
 * Grid adapter that shows one colour swatch per map in the list it is given. The cell at selectPos
 * loads the "selected" asset and every other cell loads the "unselected" one. Images are read from
 * assets by adding ".png" to the stored base name, and a missing asset falls back to the done_00
 * drawable. selectPos is public, so a caller may set it directly and refresh the grid, or call
 * setSelectedItem, which refreshes itself.
 */
package com.sun.BearRecord.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sun.BearRecord.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class AddColorAdapter extends BaseAdapter {
    /**
     * Starts at 0, so the first cell is drawn as selected before any tap.
     */
    public int selectPos = 0;
    private Context context;
    /**
     * Held by reference from the constructor, so later changes the caller makes to the list show
     * after a refresh.
     */
    private List<Map<String, String>> dataList;
    private String[] unselectedImages;
    private String[] selectedImages;


    public AddColorAdapter(Context mContext, List<Map<String, String>> mList) {
        context = mContext;
        dataList = mList;
    }

    public void setSelectedItem(int position) {
        selectPos = position;
        // 重新绘制
        this.notifyDataSetChanged();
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The row is inflated only when no recycled view exists. Its holder rides in the view's
        // tag so findViewById runs once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_color, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Drawable drawable;
        String un_select = dataList.get(position).get("unselected");
        String sel = dataList.get(position).get("selected");

        String unSelectedIcon = un_select + ".png";
        String selectedIcon = sel + ".png";

        // With AddActivity's list and selectPos 2, cell 2 loads "done_03sel.png" and cell 0 loads
        // "done_01.png".
        if (position == selectPos) {
            try {
                InputStream ims = context.getAssets().open(selectedIcon);
                drawable = Drawable.createFromStream(ims, null);
                ims.close();
                viewHolder.iconIv.setImageDrawable(drawable);
            } catch (IOException e) {
                // Used when the asset cannot be opened, so a missing file still shows a swatch
                // instead of a stale image from a recycled row.
                viewHolder.iconIv.setImageResource(R.drawable.done_00);
            }
        } else {
            try {
                InputStream ims = context.getAssets().open(unSelectedIcon);
                drawable = Drawable.createFromStream(ims, null);
                ims.close();
                viewHolder.iconIv.setImageDrawable(drawable);
            } catch (IOException e) {
                viewHolder.iconIv.setImageResource(R.drawable.done_00);
            }
        }
        return convertView;
    }


    public class ViewHolder {
        ImageView iconIv;

        public ViewHolder(View view) {
            iconIv = view.findViewById(R.id.item_color_iv);
        }
    }
}
