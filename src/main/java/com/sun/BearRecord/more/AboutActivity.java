/*
 * Shows the about screen: the toolbar's back action finishes the activity, and tapping the privacy
 * text opens WebActivity on a bundled HTML asset.
 */
package com.sun.BearRecord.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.BearRecord.R;
import com.sun.BearRecord.tool.AppTool;
import com.sun.BearRecord.tool.HHToolBar;

public class AboutActivity extends AppCompatActivity implements HHToolBar.BackOnClickListener {
    HHToolBar toolBar;
    /**
     * Kept so the anonymous click listener can build its Intent, since inside that listener this
     * refers to the listener, not the activity.
     */
    Context mContext;
    TextView privacyTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        AppTool.setStatusTransparent(this);
        mContext = this;
        initView();
    }

    void initView() {
        toolBar = findViewById(R.id.about_bar);
        toolBar.setBackOnClickListener(this);
        privacyTv = findViewById(R.id.about_privacy);
        privacyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("url", "file:///android_asset/bear_privacy.html");
                intent.putExtra("title", getResources().getString(R.string.use_privacy));
                startActivity(intent);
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
}
