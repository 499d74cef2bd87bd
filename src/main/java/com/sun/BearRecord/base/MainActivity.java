/*
 * Hosts three tab pages behind a bottom navigation bar, showing one at a time in a single
 * container. The three fragments are created once per activity instance and reused on each tab
 * switch; replacing one discards the previous page's view. On every creation, a user who has not
 * agreed to the privacy terms is first sent to the privacy screen, while the main layout is still
 * built underneath.
 */
package com.sun.BearRecord.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.sun.BearRecord.R;
import com.sun.BearRecord.home.HomeFragment;
import com.sun.BearRecord.more.MoreFragment;
import com.sun.BearRecord.record.RecordFragment;
import com.sun.BearRecord.tool.AppTool;
import com.sun.BearRecord.tool.PreferencesUtils;

public class MainActivity extends AppCompatActivity {

    private HomeFragment homeFragment;
    private RecordFragment recordFragment;
    private MoreFragment moreFragment;
    private BottomNavigationView mBottomNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        AppTool.setStatusTransparent(this);
        setContentView(R.layout.activity_main);

        //隐私协议
        if (!PreferencesUtils.getBoolean(this,PreferencesUtils.AGREE_PRIVACY,false)){
            Intent intent =new Intent(MainActivity.this,PrivacyActivity.class);
            startActivity(intent);
        }
        //获取底部导航栏
        mBottomNavigationView = findViewById(R.id.bottomNavigationView);
        //创建Fragment对象
        homeFragment = new HomeFragment();
        recordFragment = new RecordFragment();
        moreFragment = new MoreFragment();

        //将Fragment添加到Activity 这里是主页
        // When recreated, the fragment manager has already restored the tab that the bottom bar
        // shows, so the home page is added only on a fresh start.
        if (savedInstanceState == null) {
            // Without this check a recreated activity would be forced back to the home page while
            // the bar still marks another tab.
            loadFragment(homeFragment);
        }

        //设置底部导航栏的选中监听
        mBottomNavigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                Fragment selectedFragment = null;
                // An unknown item id leaves the fragment null, and loadFragment then returns
                // false, so the bar keeps its current selection.
                switch (item.getItemId()) {
                    case R.id.menu_home:
                        selectedFragment = homeFragment;
                        break;
                    case R.id.menu_record:
                        selectedFragment = recordFragment;
                        break;
                    case R.id.menu_more:
                        selectedFragment = moreFragment;
                        break;
                }

                return loadFragment(selectedFragment);
            }
        });
    }

    /**
     * 切换显示的Fragment
     */
    private boolean loadFragment(Fragment fragment) {
        if (fragment != null) {
            // replace() removes whatever fragment the container holds, and commit() schedules the
            // change rather than running it at once.
            getSupportFragmentManager().beginTransaction().replace(R.id.ll_frameLayout, fragment).commit();
            return true;
        }
        return false;
    }
}
