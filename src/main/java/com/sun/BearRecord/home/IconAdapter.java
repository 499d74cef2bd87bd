/*
 * Grid adapter over a list of asset base names. For each cell it reuses or inflates item_icon and
 * decodes "<name>.png" from assets on every getView call. If the asset can't be opened, the cell
 * shows done_00 instead. Item ids are simply positions.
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

// 选择图标的网格：每格显示 assets 中的 "<name>.png"
public class IconAdapter extends BaseAdapter {
    private Context context;
    private List<String> mDataList;

    public IconAdapter(Context context, List<String> mDataList) {
        this.context = context;
        this.mDataList = mDataList;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused, and the image is always reset below, so an old icon never
        // lingers.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_icon, parent, false);
        }
        ImageView iconIv = convertView.findViewById(R.id.item_icon_iv);
        try {
            InputStream ims = context.getAssets().open(mDataList.get(position) + ".png");
            Drawable drawable = Drawable.createFromStream(ims, null);
            // The stream is closed once the drawable has been decoded from it.
            ims.close();
            iconIv.setImageDrawable(drawable);
        } catch (IOException e) {
            // Reached when the named asset can't be opened, for example a name with no matching
            // .png file.
            iconIv.setImageResource(R.drawable.done_00);
        }
        return convertView;
    }
}
