/*
 * Hosts the list of tracked items, with each row drawn by RecordAdapter, and opens
 * RecordDetailActivity for the tapped item. The list is reloaded from DBManager in onResume, so
 * changes made on the detail screen show when the user comes back. When the list is empty, an
 * empty-state layout holding a hint is added next to it.
 */
package com.sun.BearRecord.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sun.BearRecord.R;
import com.sun.BearRecord.bean.TypeBean;
import com.sun.BearRecord.db.DBManager;

import java.util.ArrayList;
import java.util.List;

public class RecordFragment extends Fragment {

    private ListView mListView;
    Context mContext;
    /**
     * Shared by reference with RecordAdapter; loadData clears and refills this same list, so the
     * adapter never needs a new list.
     */
    List<TypeBean> mData;
    RecordAdapter mRecordAdapter;


    public RecordFragment() {
        // Required empty public constructor
    }

    public static RecordFragment newInstance(String param1, String param2) {
        RecordFragment fragment = new RecordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mContext = getContext();
        mData = new ArrayList<>();
        View view = inflater.inflate(R.layout.fragment_record, container, false);
        mListView = view.findViewById(R.id.record_frag_listView);
        mRecordAdapter = new RecordAdapter(mContext, mData);
        mListView.setAdapter(mRecordAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads mData at the clicked position, which matches the adapter's rows because
                // both use the same list.
                TypeBean typeBean = mData.get(position);
                Intent intent = new Intent(getActivity(), RecordDetailActivity.class);
                intent.putExtra("typeId", typeBean.getTypeId());
                startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, and the redraw that follows makes
        // RecordAdapter query each row's day counts again.
        loadData();
    }

    void loadData() {
        List<TypeBean> newData = DBManager.getAllTypeList();
        mData.clear();
        mData.addAll(newData);
        // The adapter is told about the change only after the list has been refilled, so the
        // redraw reads the complete new data.
        mRecordAdapter.notifyDataSetChanged();
        if (mData.size() == 0) {
            // One empty layout is added to the list's parent; the copy from an earlier empty
            // reload is replaced, so the hints never stack.
            ViewGroup parent = (ViewGroup) mListView.getParent();
            parent.removeView(mListView.getEmptyView());
            View v = getLayoutInflater().inflate(R.layout.layout_empty, parent, false);
            parent.addView(v);
            TextView tv = v.findViewById(R.id.empty_tv);
            tv.setText("还没有追踪项目哦");
            mListView.setEmptyView(v);
        } else {
            mListView.setEmptyView(null);
        }
    }
}
