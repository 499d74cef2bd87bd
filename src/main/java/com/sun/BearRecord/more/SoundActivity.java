/*
 * Lets the user choose the check-in sound from a fixed list of eleven names. The saved "sound"
 * preference marks the starting row, and each row tap moves the tick, plays that sound through
 * SoundHelper, and keeps the choice in currentSound. The choice is saved only when the use button
 * is pressed, which also closes the screen. Leaving by the back button keeps the earlier
 * preference.
 */
package com.sun.BearRecord.more;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.BearRecord.R;
import com.sun.BearRecord.bean.SoundBean;
import com.sun.BearRecord.tool.AppTool;
import com.sun.BearRecord.tool.HHToolBar;
import com.sun.BearRecord.tool.PreferencesUtils;
import com.sun.BearRecord.tool.SoundHelper;

import java.util.ArrayList;
import java.util.List;

public class SoundActivity extends AppCompatActivity implements HHToolBar.BackOnClickListener, View.OnClickListener{

    private ListView mListView;
    private SoundAdapter soundAdapter;
    private HHToolBar toolBar;
    private TextView useTv;
    Context mContext;
    List<SoundBean> mData;
    /**
     * Sound name under review; written to preferences only in onClick.
     */
    String currentSound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound);
        AppTool.setStatusTransparent(this);
        mContext = this;
        // Falls back to "wu", the first row's name, when nothing has been saved yet.
        currentSound = PreferencesUtils.getString(this, "sound","wu");

        mData = new ArrayList<>();
        // The first constructor argument is the name that gets stored and played, and the second
        // is the label shown in the row.
        SoundBean soundBean1 = new SoundBean("wu","无");
        SoundBean soundBean2 = new SoundBean("yinxiao02","叮～");
        SoundBean soundBean3 = new SoundBean("yinxiao03","水滴");
        SoundBean soundBean4 = new SoundBean("yinxiao04","啵～");
        SoundBean soundBean5 = new SoundBean("yinxiao05","咚～");
        SoundBean soundBean6 = new SoundBean("yinxiao06","爆珠");
        SoundBean soundBean7 = new SoundBean("yinxiao07","泡泡");
        SoundBean soundBean8 = new SoundBean("yinxiao08","叮咚");
        SoundBean soundBean9 = new SoundBean("yinxiao09","搞定");
        SoundBean soundBean10 = new SoundBean("yinxiao10","深沉");
        SoundBean soundBean11 = new SoundBean("yinxiao11","快门");

        mData.add(soundBean1);
        mData.add(soundBean2);
        mData.add(soundBean3);
        mData.add(soundBean4);
        mData.add(soundBean5);
        mData.add(soundBean6);
        mData.add(soundBean7);
        mData.add(soundBean8);
        mData.add(soundBean9);
        mData.add(soundBean10);
        mData.add(soundBean11);

        mListView = findViewById(R.id.sound_listView);
        soundAdapter = new SoundAdapter(this, mData);
        mListView.setAdapter(soundAdapter);

        // 遍历mData，找出与currentSound相等的对象并设置选中状态
        for (int i = 0; i < mData.size(); i++) {
            SoundBean bean = mData.get(i);
            if (currentSound.equals(bean.getSoundName())) {
                soundAdapter.setSelectedItem(i); // 设置选中项
            }
        }


        toolBar = this.findViewById(R.id.sound_bar);
        useTv = this.findViewById(R.id.sound_use_tv);
        toolBar.setBackOnClickListener(this);
        useTv.setOnClickListener(this);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 更新选中状态
                soundAdapter.setSelectedItem(position);
                // 播放音频
                SoundBean bean = mData.get(position);
                Log.d("SoundActivity", bean.getSoundName());
                SoundHelper.playSound(mContext, bean.getSoundName());

                // 记录点击的音频id
                currentSound = bean.getSoundName();
            }
        });
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume calls playSound with "wu", the same name as the first row.
        SoundHelper.playSound(mContext, "wu");
    }

    @Override
    public void onClick(View v) {
        // Saves the chosen name under "sound" and finishes; the toolbar back button finishes
        // without saving.
        if (v.getId() == R.id.sound_use_tv) {
            PreferencesUtils.putString(mContext, "sound", currentSound);
            finish();
        }
    }
}
