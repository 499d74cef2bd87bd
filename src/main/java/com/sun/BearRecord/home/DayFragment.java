/*
 * Shows one day's checklist of every record type in a grid. The day is an offset from today that
 * is fixed at creation: 0 is today, 1 is yesterday, and so on. loadData rebuilds the shared mData
 * list from the database and marks each type with the done value stored for that date. It runs on
 * start, on resume, and whenever ACTION_DATA_CHANGED arrives between onStart and onStop. Tapping
 * an undone cell inserts a done entry for that date, and tapping a done cell opens a dialog to
 * view, delete or repeat it; every write is followed by loadData so the grid matches the database.
 */
package com.sun.BearRecord.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sun.BearRecord.R;
import com.sun.BearRecord.base.AppActions;
import com.sun.BearRecord.bean.DoneBean;
import com.sun.BearRecord.bean.RecordBean;
import com.sun.BearRecord.bean.TypeBean;
import com.sun.BearRecord.db.DBManager;
import com.sun.BearRecord.record.MarkDialog;
import com.sun.BearRecord.record.RecordDetailActivity;
import com.sun.BearRecord.tool.DateFormatUtils;
import com.sun.BearRecord.tool.PreferencesUtils;
import com.sun.BearRecord.tool.SignPickerDialog;
import com.sun.BearRecord.tool.SoundHelper;

import java.util.ArrayList;
import java.util.List;

// 显示日记项的页
public class DayFragment extends Fragment{
    // 日记项列表
    private GridView gridView ;
    // 数据集
    List<RecordBean> mData;
    // 适配器
    HomeRecordAdapter homeRecordAdapter;
    // 参数，0标识日记今日项，1标识日记昨日项...
    private int days=0;
    // Fragmen参数标识
    private static final String ARG_DAY = "days";

    // 新建Fragment
    public static DayFragment newInstance(int days){
        // The offset goes into the arguments Bundle rather than a field, so a fragment re-created
        // by the framework can still read it back in onCreateView.
        DayFragment dayFragment = new DayFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_DAY, days);
        dayFragment.setArguments(args);
        return dayFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BroadcastReceiver
        dataChangedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any other action is ignored. A matching broadcast reloads from the database, and
                // loadData returns at once if the view has not been built yet.
                if (AppActions.ACTION_DATA_CHANGED.equals(intent.getAction())) {
                    loadData(); // 调用 loadData()
                }
            }
        };
    }

    /**
     * Captured in onCreateView and used later by the click handlers to read preferences and play
     * sounds.
     */
    Context context;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getContext();
        // 加载Fragment，初始化数据源
        View view = inflater.inflate(R.layout.fragment_home_day, container, false);
        // Reads the Bundle written by newInstance. From here on, days drives every date lookup in
        // this fragment.
        days = getArguments().getInt(ARG_DAY);
        mData = new ArrayList<>();
        // 根据传入参数设置Fragment的标题 TextView
        dayTV = view.findViewById(R.id.day_title);
        // Title rule: 0 shows TODAY, 1 shows 昨天, and anything larger shows the date string for
        // that many days back, so days=3 shows the date three days before today.
        if (days==0){
            dayTV.setText("TODAY");
        } else if (days==1){
            dayTV.setText("昨天");
        } else{
            String yestodayDateString = DateFormatUtils.getPreviousDayDateString(days);
            dayTV.setText(yestodayDateString);
        }
        // 设置适配器
        gridView = view.findViewById(R.id.day_content_grid_view);
        // The adapter is given mData itself. loadData later clears and refills this same list
        // instance instead of assigning a new one, then notifies the adapter.
        homeRecordAdapter = new HomeRecordAdapter(context, mData);
        gridView.setAdapter(homeRecordAdapter);

        // 设置空的背景照片
        emptyView = inflater.inflate(R.layout.layout_empty, (ViewGroup) gridView.getParent(),false);
        TextView tv = emptyView.findViewById(R.id.empty_tv);
        tv.setText("点击右上角加号添加");
        ((ViewGroup) gridView.getParent()).addView(emptyView);
        // With setEmptyView, the GridView hides itself and shows emptyView while the adapter has
        // no items. The view was first added to the grid's parent so it has a place in the layout.
        gridView.setEmptyView(emptyView);

        // 完成项的点击事件
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mData directly, which loadData filled in the order returned by
                // getAllTypeList.
                RecordBean currentRecord = mData.get(position);
                // 获取点击项的年去+根据参数days判断是否存在前天...昨天，然后加入Done数据库
                int year = DateFormatUtils.getYearOfPreviousDay(days);
                // Together these give the calendar date of the shown day; days=1 yields
                // yesterday's year, month and day. Every write below uses this date, not today's.
                int month = DateFormatUtils.getMonthOfPreviousDay(days);
                int day = DateFormatUtils.getDayOfPreviousDay(days);
                Log.d("打卡", month+"月");
                // 未完成项点击
                if (currentRecord.getDone() == 0) {
                    // 获取当前音效模式
                    String soundMode = PreferencesUtils.getString(context, "sound", "wu");
                    // 播放对应音效
                    SoundHelper.playSound(context, soundMode);
                    // 构建 DoneBean 对象
                    DoneBean doneBean = new DoneBean();
                    // The done entry copies the type's name, id and bear image, stamps the shown
                    // day's date and the current time, and starts with an empty mark that
                    // showMarkDialog can later fill.
                    doneBean.setName(currentRecord.getName());
                    doneBean.setTypeId(currentRecord.getObjectId());
                    doneBean.setBear(currentRecord.getImageName());
                    doneBean.setYear(year);
                    doneBean.setMonth(month);
                    doneBean.setDay(day);
                    doneBean.setMark("");
                    doneBean.setTime(DateFormatUtils.getCurrentTimeStamp());

                    // 插入数据库
                    long doneId = DBManager.insertDoneModel(doneBean);

                    // 更新 UI 和数据
                    loadData();

                    // 显示记录弹窗
                    if (currentRecord.isShow()) {
                        // The row id returned by the insert lets the mark dialog load and update
                        // exactly this new entry. The dialog appears only for types whose show
                        // flag is set.
                        showMarkDialog(doneId);
                    }
                }
                // 已完成项点击
                else {
                    // 弹出编辑弹窗
                    SignPickerDialog signPickerDialog = new SignPickerDialog(getContext(), currentRecord.getObjectId(), year, month, day);
                    // The window is fetched right after construction so the animation style is
                    // applied before show() is called at the end of this branch.
                    Window window = signPickerDialog.getWindow();
                    window.setWindowAnimations(R.style.DialogAnimation);
                    signPickerDialog.setOnButtonClickListener(new SignPickerDialog.OnButtonClickListener(){
                        @Override
                        public void onSignDialogDetailClick() {
                            // The detail screen is keyed by the type id under the extra name
                            // typeId.
                            Intent intent = new Intent(getActivity(), RecordDetailActivity.class);
                            intent.putExtra("typeId", currentRecord.getObjectId());
                            startActivity(intent);
                        }
                        @Override
                        public void onSignDialogDeleteClick() {
                            // 从数据库中删除
                            DBManager.deleteRecordTypeId(currentRecord.getObjectId(), year, month, day);
                            // 更新数据源
                            loadData();
                        }
                        @Override
                        public void onSignDialogAgainClick() {
                            // 获取当前音效模式
                            String soundMode = PreferencesUtils.getString(context, "sound", "wu");
                            // 播放对应音效
                            SoundHelper.playSound(context, soundMode);
                            // 构建 DoneBean 对象
                            DoneBean doneBean = new DoneBean();
                            // Repeating adds another done entry for the same type and date.
                            // loadData then sets the cell's done value from
                            // getDayCountDoneWithTypeId, which reads these rows.
                            doneBean.setName(currentRecord.getName());
                            doneBean.setTypeId(currentRecord.getObjectId());
                            doneBean.setBear(currentRecord.getImageName());
                            // The date is recomputed from days here instead of reusing year, month
                            // and day, but both read the same offset.
                            int currentYear = DateFormatUtils.getYearOfPreviousDay(days);
                            int currentMonth = DateFormatUtils.getMonthOfPreviousDay(days);
                            int currentDay = DateFormatUtils.getDayOfPreviousDay(days);
                            doneBean.setYear(currentYear);
                            doneBean.setMonth(currentMonth);
                            doneBean.setDay(currentDay);
                            doneBean.setMark("");
                            doneBean.setTime(DateFormatUtils.getCurrentTimeStamp());

                            // 插入数据库
                            long doneId = DBManager.insertDoneModel(doneBean);

                            // 更新 UI 和数据
                            loadData();

                            // 显示记录弹窗
                            if (currentRecord.isShow()) {
                                showMarkDialog(doneId);
                            }
                        }
                    });
                    signPickerDialog.show();
                }
            }
        });
        return view;
    }

    // 注册广播接收器
    private BroadcastReceiver dataChangedReceiver;
    @Override
    public void onStart() {
        super.onStart();
        Log.d("DayFragment", "onStart");
        // The receiver only hears ACTION_DATA_CHANGED. Registering here and unregistering in
        // onStop keeps the two calls paired, and Android throws if a receiver is unregistered
        // without having been registered.
        IntentFilter filter = new IntentFilter(AppActions.ACTION_DATA_CHANGED);
        // The flag is passed only on Android 13 and above, where the three-argument overload exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(dataChangedReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireContext().registerReceiver(dataChangedReceiver, filter);
        }
        // Reloading on start picks up changes made while the receiver was unregistered.
        loadData();
    }
    @Override
    public void onStop() {
        super.onStop();
        // 注销广播接收器
        requireContext().unregisterReceiver(dataChangedReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("DayFragment", "onResume -- ");
        // onResume reloads too, so returning to this page rebuilds the grid even without a
        // broadcast.
        loadData();
    }

    // 数据源
    void loadData(){
        // Both are null until onCreateView has run, so an early broadcast or call does nothing
        // instead of failing.
        if (mData == null || homeRecordAdapter == null) return;
        // 1. 清空数据源
        mData.clear();

        // One RecordBean is built per type, in list order. An empty type list leaves mData empty,
        // which shows emptyView.
        List<TypeBean> dataList = DBManager.getAllTypeList(); // 获取日记项数据，返回 TypeBean 列表
        for (int i = 0; i < dataList.size(); i++) { // 遍历数据列表
            TypeBean typeBean = dataList.get(i);     // 获取典型项
            RecordBean recordBean = new RecordBean(); // 创建一个新的 Record，用于展示
            // 设置 Record 属性
            recordBean.setObjectId(typeBean.getTypeId());
            recordBean.setName(typeBean.getName());
            recordBean.setIconName(typeBean.getIconName());
            recordBean.setImageName(typeBean.getBearName());
            recordBean.setDone(0); // 默认未做
            recordBean.setShow(typeBean.isShow());
            // 根据 days，获取那一天已完成项
            int year = DateFormatUtils.getYearOfPreviousDay(days);
            int month = DateFormatUtils.getMonthOfPreviousDay(days);
            int day = DateFormatUtils.getDayOfPreviousDay(days);
            // A positive result becomes the done value, so a type with two entries on that date
            // gets done=2. Zero keeps the default 0 set above, which the click handler treats as
            // not done.
            int done = DBManager.getDayCountDoneWithTypeId(typeBean.getTypeId(), year ,month, day);
            if (done > 0) {                 // 如果 done > 0 说明当前记录在那一天完成
                recordBean.setDone(done);   // 使用 setDone 设置为已完成
            }

            mData.add(recordBean); // 添加到记录列表中
        }

        // emptyView is null before onCreateView. Its visibility is set by hand here, alongside the
        // GridView's own empty-view handling.
        if (emptyView != null) {
            emptyView.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
        }

        homeRecordAdapter.notifyDataSetChanged();

        if (gridView != null) {
            gridView.invalidateViews(); // 刷新
            gridView.requestLayout();
        }
    }

    // 显示打卡记录弹窗
    public void showMarkDialog(long dondeId){
        // The long row id from the insert is narrowed to int for the lookup. The dialog is shown
        // first, and the type is attached to it afterwards.
        DoneBean doneBean = DBManager.getDoneModelWithId((int) dondeId);
        MarkDialog markDialog = new MarkDialog(getContext()).initView();
        markDialog.showDialog();
        markDialog.setOnEnsureListener(new MarkDialog.OnEnsureListener() {
            @Override
            public void onEnsure(String content) {
                // The mark is written only through this listener. Until it runs, the entry keeps
                // the empty mark set at insert.
                doneBean.setMark(content);
                DBManager.updateDone(doneBean);
            }
        });
        TypeBean typeBean = DBManager.getTypeBeanWithId(doneBean.getTypeId());
        markDialog.setTypeBean(typeBean);
    }

    /**
     * Built in onCreateView and shown or hidden by loadData.
     */
    private View emptyView;
    // UI控件
    TextView dayTV;
}
