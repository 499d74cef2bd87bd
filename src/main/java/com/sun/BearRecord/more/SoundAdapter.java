/*
 * Adapter for the sound list: each row shows the sound's label, a tick only on the row at
 * selectPos, and an icon hidden on the first two rows. SoundActivity calls setSelectedItem to move
 * the tick, which redraws all rows. Row views are reused through a ViewHolder kept in the view
 * tag.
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
import com.sun.BearRecord.bean.SoundBean;

import java.util.List;

public class SoundAdapter extends BaseAdapter {

    Context context;
    List<SoundBean> mData;
    /**
     * Position of the ticked row; 0 until setSelectedItem is called.
     */
    public int selectPos = 0; // 默认选中的位置

    public SoundAdapter(Context context, List<SoundBean> data) {
        this.context = context;
        this.mData = data;
    }
    // 设置选中项
    public void setSelectedItem(int position) {
        this.selectPos = position;
        notifyDataSetChanged(); // 刷新数据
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
        ViewHolder viewHolder = null;
        // A recycled row already carries its ViewHolder in the tag, so findViewById runs only for
        // newly inflated rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sound, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        SoundBean bean = mData.get(position);
        viewHolder.nameTv.setText(bean.getName());

        // Both branches set visibility, so a recycled row never keeps another position's state;
        // positions 0 and 1 have the icon hidden and all later rows show it.
        if(position < 2) {
            viewHolder.iconIv.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.iconIv.setVisibility(View.VISIBLE);
        }

        // Exactly one row shows the tick when selectPos is within range.
        if (position == selectPos) {
            // 选中状态
            viewHolder.checkIv.setVisibility(View.VISIBLE);
        } else {
            // 未选中状态
            viewHolder.checkIv.setVisibility(View.INVISIBLE);
        }
        return convertView;

    }

    class ViewHolder {
        TextView nameTv;
        ImageView checkIv;
        ImageView iconIv;

        public ViewHolder(View itemView) {
            iconIv = itemView.findViewById(R.id.item_sound_icon_iv);
            nameTv = itemView.findViewById(R.id.item_sound_name_tv);
            checkIv = itemView.findViewById(R.id.item_sound_check_iv);
        }
    }

}
