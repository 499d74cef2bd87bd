/*
 * Screen for picking the banner picture. It reads the mode saved under "banner_mode", with "auto"
 * as the default, and shows it pre-selected in a BannerOptionAdapter grid. The adapter's selected
 * mode is written back only when the confirm button is pressed. Grid taps only move the highlight,
 * so leaving by back keeps the old setting.
 */
package com.sun.BearRecord.home;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.BearRecord.R;
import com.sun.BearRecord.tool.HHToolBar;
import com.sun.BearRecord.tool.PreferencesUtils;
import com.sun.BearRecord.tool.ToastUtils;

public class BannerSettingsActivity extends AppCompatActivity {
    private static final String BANNER_MODE_KEY = "banner_mode";
    private BannerOptionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_settings);

        HHToolBar toolBar = findViewById(R.id.banner_toolbar);
        toolBar.setBackOnClickListener(new HHToolBar.BackOnClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            // This screen does nothing for the toolbar's right button.
            @Override
            public void onRightClick() {
            }
        });

        String mode = PreferencesUtils.getString(this, BANNER_MODE_KEY, "auto");
        adapter = new BannerOptionAdapter(this, mode);
        GridView grid = findViewById(R.id.banner_grid);
        grid.setAdapter(adapter);
        // A tap only changes the adapter's highlight; nothing is stored yet.
        grid.setOnItemClickListener((parent, view, position, id) -> adapter.setSelectedPosition(position));

        TextView confirm = findViewById(R.id.banner_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves either "auto" or a "banner_NN" string, shows a toast and closes the
                // screen.
                PreferencesUtils.putString(BannerSettingsActivity.this, BANNER_MODE_KEY, adapter.getSelectedMode());
                ToastUtils.showToastWithText(BannerSettingsActivity.this, "插图设置已保存");
                finish();
            }
        });
    }
}
