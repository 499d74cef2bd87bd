/*
 * RecyclerView adapter that keeps the caller's list by reference, so callers change that list and
 * then notify. The two-argument onBindViewHolder fetches the item and wires the click. It hands
 * drawing to the abstract three-argument overload that subclasses implement. Clicks go to one
 * optional listener, which is read when the click happens.
 */
package com.sun.BearRecord.detailCalendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list that the caller keeps and refills: each cell inflates the
 * given layout and is bound through onBindViewHolder(holder, item, position).
 */
public abstract class DetailRecycerAdapter<T> extends RecyclerView.Adapter<DetailViewHolder> {
    private final Context mContext;
    private final List<T> mDatas;
    private final int mLayoutId;
    /**
     * May be set or replaced at any time, since bound cells read it only when clicked.
     */
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(Object itemVO, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public DetailRecycerAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    /**
     * Subclass hook: fill the holder's views from the item at position.
     */
    public abstract void onBindViewHolder(DetailViewHolder holder, T itemVO, int position);

    @NonNull
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params, but with attachToRoot false, because
        // RecyclerView attaches the view itself.
        return new DetailViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, int position) {
        final T item = mDatas.get(position);
        onBindViewHolder(holder, item, position);
        // The click listener is replaced on every bind, so a recycled holder reports its current
        // item rather than the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The item is the one captured at bind time, while the position is read when
                    // the click happens, so it follows any moves made since binding.
                    mListener.onItemClick(item, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
