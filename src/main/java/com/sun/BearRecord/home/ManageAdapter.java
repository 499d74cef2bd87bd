/*
 * Binds TypeBean items to swipeable rows from item_manage. Each row shows a colored background, an
 * asset icon, the type's total done count from DBManager, and two action buttons revealed by
 * swiping. Taps, long presses and the two action buttons are forwarded by position to the
 * OnItemActionListener, if one is set, after the row's swipe state is closed. The list is held by
 * reference and changes only through its owner.
 */
package com.sun.BearRecord.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sun.BearRecord.R;
import com.sun.BearRecord.bean.TypeBean;
import com.sun.BearRecord.db.DBManager;
import com.sun.BearRecord.tool.ColorUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ManageAdapter extends BaseAdapter {

    Context context;
    List<TypeBean> mData;

    private OnItemActionListener listener;
    /**
     * Label for the first swipe action, applied to every row on its next getView; the setter does
     * not notify, so rows already drawn keep the old text until rebound.
     */
    private String firstActionText = "隐藏";

    public ManageAdapter(Context context, List<TypeBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public void setFirstActionText(String firstActionText) {
        this.firstActionText = firstActionText;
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_manage, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Rows are recycled, so every bind first closes the swipe layout without animation;
        // otherwise a row opened for one item would appear open for another.
        holder.swipeListLayout.setStatus(SwipeListLayout.Status.Close, false);

        TypeBean typeBean = mData.get(position);
        holder.nameTv.setText(typeBean.getName());
        int color = ColorUtils.getColorHexFromBearName(typeBean.getBearName());
        holder.bgLy.setBackgroundColor(color);

        // 加载图标
        try {
            // The icon is the asset named by the icon name plus .png, and a missing asset falls
            // back to the tab_1sel drawable.
            String path = typeBean.getIconName()+".png";
            InputStream ims = context.getAssets().open(path);
            Drawable drawable = Drawable.createFromStream(ims, null);
            ims.close();
            holder.iconIv.setImageDrawable(drawable);
        } catch (IOException e) {
            holder.iconIv.setImageResource(R.drawable.tab_1sel);
        }

        // Queried on every bind, so the count reflects the database at that moment; for example a
        // total of 12 shows as 12 followed by 次.
        int totalCount = DBManager.getTotalCountForTypeId(typeBean.getTypeId());
        holder.countTv.setText(totalCount+"次");

        // 动态设置第一个操作项的文字
        holder.tvHide.setText(firstActionText);

        // 设置点击事件
        holder.contentLy.setOnClickListener(v -> {
            // Listeners are set again on every bind, so the captured position and holder match the
            // item now shown in this recycled row. A tap on an open row only closes it, and the
            // item click reaches the listener only when the row was already closed.
            if (holder.swipeListLayout.getStatus() == SwipeListLayout.Status.Open) {
                holder.swipeListLayout.setStatus(SwipeListLayout.Status.Close, true);
            } else if (listener != null) {
                listener.onItemClick(position);
            }
        });

        // A long press closes an open row and still reports the press, passing the whole swipe
        // layout as the view to drag. Returning true consumes it, so no tap follows.
        holder.contentLy.setOnLongClickListener(v -> {
            if (holder.swipeListLayout.getStatus() == SwipeListLayout.Status.Open) {
                holder.swipeListLayout.setStatus(SwipeListLayout.Status.Close, true);
            }
            if (listener != null) {
                listener.onItemLongClick(holder.swipeListLayout, position);
            }
            return true;
        });

        // 设置隐藏按钮点击事件
        holder.tvHide.setOnClickListener(v -> {
            // Both action buttons close the row with animation before reporting, so the row is
            // closed by the time the listener's dialog opens.
            holder.swipeListLayout.setStatus(SwipeListLayout.Status.Close, true);
            if (listener != null) {
                listener.onItemHideClick(position);
            }
        });

        // 设置删除按钮点击事件
        holder.tvDelete.setOnClickListener(v -> {
            holder.swipeListLayout.setStatus(SwipeListLayout.Status.Close, true);
            if (listener != null) {
                listener.onItemDeleteClick(position);
            }
        });

        return convertView;
    }

    class ViewHolder {
        SwipeListLayout swipeListLayout;
        View contentLy;
        RelativeLayout bgLy;
        ImageView iconIv;
        TextView nameTv;
        TextView countTv;
        TextView tvHide;
        TextView tvDelete;

        ViewHolder(View view) {
            swipeListLayout = view.findViewById(R.id.sll_main);
            contentLy = view.findViewById(R.id.item_manage_content_ly);
            bgLy = view.findViewById(R.id.item_manage_bg_ly);
            iconIv = view.findViewById(R.id.item_manage_icon_iv);
            nameTv = view.findViewById(R.id.item_manage_name_tv);
            countTv = view.findViewById(R.id.item_manage_count_tv);
            tvHide = view.findViewById(R.id.tv_hide);
            tvDelete = view.findViewById(R.id.tv_delete);
        }
    }

    /**
     * 内部的监听器接口
     */
    public interface OnItemActionListener {
        void onItemClick(int position);
        void onItemLongClick(View view, int position);
        void onItemHideClick(int position);
        void onItemDeleteClick(int position);
    }
}
