/*
 * Binds a list of RecordBean items to grid cells inflated from item_home_record, and reuses each
 * cell through a ViewHolder kept in the view's tag. Each cell shows the name, an icon chosen by
 * the done count, and the count itself once it exceeds one. The list is held by reference, so the
 * owner changes its contents and calls notifyDataSetChanged instead of passing a new list.
 */
package com.sun.BearRecord.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.BearRecord.R;
import com.sun.BearRecord.bean.RecordBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class HomeRecordAdapter extends BaseAdapter {

    private Context context;
    private List<RecordBean> dataList;

    public HomeRecordAdapter(Context context, List<RecordBean> dataList) {
        this.context = context;
        this.dataList = dataList;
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
        ViewHolder holder = null;
        // A new cell is inflated only when no recycled view is offered; otherwise the holder saved
        // in its tag saves repeating the findViewById lookups.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_record,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        RecordBean recordBean = dataList.get(position);
        holder.nameTv.setText(recordBean.getName());

        // A done count above zero loads the asset named by the image name plus done.png; if that
        // asset cannot be opened, or the count is zero, the done_00 drawable is used instead.
        if(recordBean.getDone() > 0){
            try {
                String path = recordBean.getImageName()+"done.png";
                InputStream ims = context.getAssets().open(path);
                Drawable drawable = Drawable.createFromStream(ims, null);
                ims.close();
                holder.iconIv.setImageDrawable(drawable);
            } catch (IOException e) {
                holder.iconIv.setImageResource(R.drawable.done_00);
            }
        }else{
            holder.iconIv.setImageResource(R.drawable.done_00);
        }

        holder.countTv.setText(recordBean.getDone()+"");
        // The count text is set for every cell but shown only from two upward: a count of 1 leaves
        // it INVISIBLE, which keeps its space in the layout, while a count of 3 shows the text 3.
        if(recordBean.getDone() > 1){
            holder.countTv.setVisibility(View.VISIBLE);
        }else{
            holder.countTv.setVisibility(View.INVISIBLE);
        }


        return convertView;
    }

    public class ViewHolder{
        ImageView iconIv;
        TextView nameTv;
        TextView countTv;

        public ViewHolder(View view) {
            this.iconIv = view.findViewById(R.id.item_home_icon_iv);
            this.nameTv = view.findViewById(R.id.item_home_name_tv);
            this.countTv = view.findViewById(R.id.item_home_count_tv);
        }
    }
}
