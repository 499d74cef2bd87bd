/*
 * Lists every done record for one type, grouped under header rows, with a list header showing the
 * type's icon, name and date. The typeId comes from the intent; the header view is built once in
 * onCreate, while loadData runs on every onStart, refilling the lists shared with MarkAdapter,
 * expanding all groups and refreshing. Tapping a record opens MarkEditActivity, and returning from
 * it triggers onStart again, so edits and deletions appear without extra wiring.
 */
package com.sun.BearRecord.record;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.BearRecord.R;
import com.sun.BearRecord.bean.DoneBean;
import com.sun.BearRecord.bean.DoneHeaderBean;
import com.sun.BearRecord.bean.TypeBean;
import com.sun.BearRecord.db.DBManager;
import com.sun.BearRecord.tool.AppTool;
import com.sun.BearRecord.tool.HHToolBar;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MarkDataActivity extends AppCompatActivity implements HHToolBar.BackOnClickListener {

    Context context ;
    ExpandableListView expandableListView ;
    HHToolBar toolBar ;
    MarkAdapter adapter ;

    int typeId ;
    List<List<DoneBean>> mData ;
    List<DoneHeaderBean> mHeaderData ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mark_data);
        AppTool.setStatusTransparent(this);
        context = this ;

        toolBar = findViewById(R.id.mark_data_bar) ;
        toolBar.setBackOnClickListener(this);
        // The right-action listener is this activity, whose onRightClick does nothing here.
        toolBar.setRightOnClickListener(this);

        Intent intent = this.getIntent() ;
        // A missing extra gives typeId 0.
        typeId = intent.getIntExtra("typeId" , 0) ;

        //初始化数据源
        mHeaderData = new ArrayList<>();
        // These same list objects are handed to the adapter below, so they must be cleared and
        // refilled in place; assigning new lists would leave the adapter showing the old ones.
        mData = new ArrayList<>();

        expandableListView = findViewById(R.id.mark_elv);
        //实例一个适配器
        adapter = new MarkAdapter(context, mHeaderData, mData);
        //给ExpandableListView设置一个适配器
        expandableListView.setAdapter(adapter);
        //去掉默认的箭头
        expandableListView.setGroupIndicator(null);
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Positions index the shared lists directly, so the clicked record is the one the
                // adapter drew.
                DoneBean doneBean = mData.get(groupPosition).get(childPosition);
                //点击item跳转详情页
                Intent intent = new Intent(context , MarkEditActivity.class) ;
                intent.putExtra("doneId" , doneBean.getDoneId());
                startActivity(intent);
                return false ;
            }
        });

        View headerView = getLayoutInflater().inflate(R.layout.mark_header, expandableListView, false);
        ImageView iconIv = headerView.findViewById(R.id.mark_header_icon_iv);
        TextView nameTv = headerView.findViewById(R.id.mark_header_name_tv);
        TextView timeTv = headerView.findViewById(R.id.mark_header_time_tv);
        TypeBean typeBean = DBManager.getTypeBeanWithId(typeId) ;
        nameTv.setText(typeBean.getName());
        try {
            String iconnamepng = typeBean.getIconName()+ ".png";
            InputStream iconnameims = context.getAssets().open(iconnamepng);
            Drawable drawable = Drawable.createFromStream(iconnameims, null);
            iconnameims.close();
            iconIv.setImageDrawable(drawable);
        } catch (IOException e) {
            iconIv.setImageResource(R.drawable.done_00);
        }
        // The date is built from the type's year, month and day joined with 年, 月 and 日; for
        // example 2020, 5 and 3 give "2020年5月3日".
        timeTv.setText(typeBean.getYear()+"年"+typeBean.getMonth()+"月"+typeBean.getDay()+"日");
        expandableListView.addHeaderView(headerView);

    }
    @Override
    public void onStart() {
        super.onStart();
        // Reloading in onStart rather than onCreate picks up changes made in MarkEditActivity when
        // the user comes back.
        loadData() ;
    }

    private void loadData(){
        // Clearing first prevents rows from doubling each time onStart runs.
        mHeaderData.clear();
        mData.clear();
        //遍历header
        List<DoneHeaderBean> headerData = DBManager.getAllDoneDataFromDBWithTypeId(typeId) ;
        Log.d("MarkDataActivity" , headerData.toString()) ;

        mHeaderData.addAll(headerData);
        //遍历child为二维数组
        for(int i = 0 ; i < headerData.size() ; ++i){
            // One child list is added per header in the same order, keeping mData index-aligned
            // with mHeaderData as MarkAdapter requires.
            ArrayList<DoneBean> dataList = headerData.get(i).getDoneModels() ;
            mData.add(dataList) ;
        }

        //展开全部
        for(int i = 0; i < adapter.getGroupCount(); i++){
            expandableListView.expandGroup(i);
        }


        adapter.notifyDataSetChanged(); //刷新列表
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }
}
