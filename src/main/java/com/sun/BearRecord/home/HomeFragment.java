/*
 * Hosts the home screen: three buttons that open the manage, add and banner settings screens, a
 * banner image picked on each resume, and a ViewPager2 of eight day pages that opens on today. The
 * pager is built in onCreateView. On resume it is rebuilt if the data-change version stored in
 * preferences differs from the last one this fragment saw.
 */
package com.sun.BearRecord.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.sun.BearRecord.R;
import com.sun.BearRecord.base.AppActions;
import com.sun.BearRecord.tool.PreferencesUtils;

import java.util.Calendar;
import java.util.Random;

// 首页Fragmen
public class HomeFragment extends Fragment implements View.OnClickListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("HomeFragment", "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        Log.d("HomeFragment", "onCreateView");
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // 设置按钮监听
        manageIv = view.findViewById(R.id.home_manage_iv);
        manageIv.setOnClickListener(this);
        addIv = view.findViewById(R.id.home_add_iv);
        addIv.setOnClickListener(this);
        bannerIv = view.findViewById(R.id.home_banner_iv);
        bannerIv.setOnClickListener(this);
        
        viewPager = view.findViewById(R.id.home_viewPager);
        setupViewPager();

        return view;
    }

    // 设置当前Fragement到索引7，即今日Fragement
    private static final int TODAY_PAGE_INDEX = 7;
    /**
     * Starts at 0, so on the first resume any nonzero stored version counts as a change and the
     * pager is rebuilt once more.
     */
    private long lastSeenDataChangedVersion = 0; // 记录上次看到的数据版本号
    @Override
    public void onResume() {
        super.onResume();
        refreshBanner();
        // 进入后检查数据版本号变化
        refreshDataIfChanged();
    }
    private void refreshDataIfChanged() {
        if (getContext() == null || viewPager == null) return; // 检查

        long currentDataVersion = PreferencesUtils.getLong(requireContext(), AppActions.KEY_DATA_CHANGED_VERSION, 0);

        // 比较数据变化
        if (currentDataVersion != 0 && currentDataVersion != lastSeenDataChangedVersion) {
            // A stored 0 means no change has been recorded and never triggers a rebuild. The
            // version is remembered before posting, so later resumes with the same value do
            // nothing.
            lastSeenDataChangedVersion = currentDataVersion;
            // 使用 post 来确保在 ViewPager2 的 UI 线程上执行数据更新和重置
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    // 在这里重新设置 ViewPager2 的 Adapter 和定位
                    setupViewPager();
                }
            });
        }
    }
    private void setupViewPager() {
        if (viewPager == null || getActivity() == null) {
            return;
        }
        // 清空适配器，避免状态残留
        viewPager.setAdapter(null);
        // 加入ViewPager适配器
        viewPagerAdapter = new ViewPagerAdapter(requireActivity());
        // 添加DayFragment
        for (int i=TODAY_PAGE_INDEX; i >= 0; i--){
            // The loop runs from 7 down to 0. Page 0 is DayAgoFragment, page 1 is DayFragment(6),
            // and page 7 is DayFragment(0), which is today, so newer days sit to the right.
            if (i == TODAY_PAGE_INDEX) {
                viewPagerAdapter.addFragment(DayAgoFragment.newInstance());
            } else{
                viewPagerAdapter.addFragment(DayFragment.newInstance(i));
            }
        }
        viewPager.setAdapter(viewPagerAdapter);
        // Passing false jumps to today without a scroll animation.
        viewPager.setCurrentItem(TODAY_PAGE_INDEX, false);
    }

    private void refreshBanner() {
        if (bannerIv == null) return;

        String mode = PreferencesUtils.getString(requireContext(), BANNER_MODE_KEY, AUTO_BANNER_MODE);
        // The default of 1 also covers the night window and a saved mode that is not numeric.
        int bannerId = 1;
        if (AUTO_BANNER_MODE.equals(mode)) {
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            // From 22:00 to 02:59 banner 1 is used. Otherwise nextInt(28) gives 0 to 27, so the id
            // falls between 2 and 29.
            if (hour >= 22 || hour < 3) {
                bannerId = 1;
            } else {
                bannerId = new Random().nextInt(28) + 2;
            }
        } else {
            try {
                // A saved mode such as banner_12 becomes 12 once the prefix is removed.
                bannerId = Integer.parseInt(mode.replace("banner_", ""));
            } catch (NumberFormatException e) {
                bannerId = 1;
            }
        }

        // The id is formatted back into a two-digit name, so 5 gives banner_05. getIdentifier
        // returns 0 for an unknown name, and in that case the current image is kept.
        int drawableId = getResources().getIdentifier(
                String.format("banner_%02d", bannerId), "mipmap", requireContext().getPackageName());
        if (drawableId != 0) {
            bannerIv.setImageResource(drawableId);
        }
    }

    private static final String BANNER_MODE_KEY = "banner_mode";
    private static final String AUTO_BANNER_MODE = "auto";
    // 点击事件
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_manage_iv:
                startActivity(new Intent(getActivity(), ManageActivity.class));
                break;
            case R.id.home_add_iv:
                startActivity(new Intent(getActivity(), AddActivity.class));
                break;
            case R.id.home_banner_iv:
                startActivity(new Intent(getActivity(), BannerSettingsActivity.class));
                break;
        }
    }

    // 控件
    ImageView manageIv, addIv, bannerIv;  // 管理、添加和横幅按钮
    ViewPager2 viewPager;               // 用于显示日记视图
    ViewPagerAdapter viewPagerAdapter; // ViewPager适配器
}
