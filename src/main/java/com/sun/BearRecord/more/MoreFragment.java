/*
 * Builds the "more" tab: a header with a login entry, followed by a fixed list of seven menu rows.
 * Tapping a row opens the matching screen, asks for login, or starts a share chooser, chosen by
 * list position. Login state is judged only by whether the "accessToken" preference is non-empty.
 * onResume uses that to relabel the header button. clickWechatLogin either opens the user info
 * screen or shows LoginDialog wired to the WeChat login and the bundled agreement pages.
 */
package com.sun.BearRecord.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sun.BearRecord.R;
import com.sun.BearRecord.bean.MoreBean;
import com.sun.BearRecord.tool.PreferencesUtils;
import com.sun.BearRecord.tool.ToastUtils;
import com.sun.BearRecord.user.UserTool;
import com.sun.BearRecord.vip.VipActivity;
import com.sun.BearRecord.wxapi.WxLogin;

import java.util.ArrayList;
import java.util.List;

public class MoreFragment extends Fragment {

    private ListView mListView;
    MoreAdapter moreAdapter;
    /**
     * Menu rows in display order; the click handler picks an action by position, so reordering
     * these entries changes what each row does.
     */
    List<MoreBean> mData;
    Context mContext;
    TextView loginTv;


    public MoreFragment() {
        // Required empty public constructor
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
        MoreBean hideMoreBean = new MoreBean(R.mipmap.mine_yincang, "隐藏记录");
        MoreBean cloudMoreBean = new MoreBean(R.mipmap.mine_icloud, "云端数据");
        MoreBean soundMoreBean = new MoreBean(R.mipmap.mine_yinfu, "打卡音效");
        MoreBean shareMoreBean = new MoreBean(R.mipmap.mine_fenxiang, "分享App");
        MoreBean aboutMoreBean = new MoreBean(R.mipmap.mine_about, "关于");
        MoreBean helpMoreBean = new MoreBean(R.mipmap.mine_help, "隐私政策");
        MoreBean transferMoreBean = new MoreBean(R.mipmap.mine_tongzhi, "数据导入导出");
        mData.add(hideMoreBean);
        mData.add(cloudMoreBean);
        mData.add(soundMoreBean);
        mData.add(shareMoreBean);
        mData.add(aboutMoreBean);
        mData.add(helpMoreBean);
        mData.add(transferMoreBean);

        View rootView = inflater.inflate(R.layout.fragment_more, container, false);
        mListView = rootView.findViewById(R.id.more_lv);

        // Header view put above the rows; it holds the login button and a hidden member button.
        View headerV = getLayoutInflater().inflate(R.layout.more_header_layout, null);
        // Even a null listener marks the view clickable, so taps on the header are taken by the
        // header itself and are not passed on as list item clicks.
        headerV.setOnClickListener(null);
        loginTv = headerV.findViewById(R.id.more_top_login_tv);
        TextView proTv = headerV.findViewById(R.id.more_top_pro_tv);
        // The member button is hidden, but its click handler is still attached below.
        proTv.setVisibility(View.GONE);

        // 登录
        loginTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickWechatLogin();
            }
        });
        // 成为高级会员
        proTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickUpdatePro();
            }
        });
        // The header takes list position 0, so each mData entry sits one position later in click
        // callbacks.
        mListView.addHeaderView(headerV);

        moreAdapter = new MoreAdapter(mContext, mData);
        mListView.setAdapter(moreAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions are mData index plus one because of the header: for example, position
                // 6 is mData index 5, "隐私政策", which opens the bundled privacy page.
                if (position == 0) {
                    // 头部视图，不处理

                } else if (position == 1) {
                    // 进入隐藏记录HideActivity
                    Intent intent = new Intent(getActivity(), HideActivity.class);
                    startActivity(intent);

                } else if (position == 2) {
                    // 进入云端信息
                    String accessToken = PreferencesUtils.getString(mContext, "accessToken", "");
                    if (accessToken.length() > 0) {
                        Intent intent = new Intent(getActivity(), CloudActivity.class);
                        startActivity(intent);
                    }else {
                        clickWechatLogin(); // 跳转微信登录
                    }

                } else if (position == 3) {
                    // 进入打卡音效 SoundActivity
                    Intent intent = new Intent(getActivity(), SoundActivity.class);
                    startActivity(intent);

                } else if (position == 4) {
                    // 提示分享
                    clickShare();

                } else if (position == 5) {
                    // 进入关于
                    Intent aboutIntent = new Intent(getActivity(), AboutActivity.class);
                    startActivity(aboutIntent);

                } else if (position == 6) {
                    Intent webIntent = new Intent(mContext, WebActivity.class);
                    // The page is loaded from the app's assets folder, with its title taken from
                    // string resources.
                    webIntent.putExtra("url", "file:///android_asset/bear_privacy.html");
                    webIntent.putExtra("title", getResources().getString(R.string.use_privacy));
                    startActivity(webIntent);
                } else if (position == 7) {
                    // 进入数据导入导出
                    startActivity(new Intent(getActivity(), DataTransferActivity.class));
                }
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so the label follows a login or logout done on another
        // screen.
        String accessToken = PreferencesUtils.getString(mContext, "accessToken", "");
        if (accessToken.length() > 0) {
            loginTv.setText("个人信息");
        }else {
            loginTv.setText("微信登录");
        }
    }

    private void clickUpdatePro() {
        Intent intent = new Intent(mContext, VipActivity.class);
        startActivity(intent);
    }

    private void clickWechatLogin() {
        // With a token, the user info screen opens; without one, the login dialog is shown.
        String accessToken = PreferencesUtils.getString(mContext, "accessToken", "");
        if (accessToken.length() > 0) {
            UserTool  userTool = new UserTool(mContext);
            // A token with no stored openid counts as an incomplete login: the token and user info
            // are cleared, a toast asks the user to log in again, and no screen opens.
            if (TextUtils.isEmpty(userTool.getOpenid())) {
                PreferencesUtils.putString(mContext, "accessToken", "");
                userTool.clearUserInfo();
                ToastUtils.showToastWithText(mContext,"登录资料不完整，请重新登录");
                return;
            }
            // 进入UserInfoActivity
            Intent userInfoIntent = new Intent(mContext, UserInfoActivity.class);
            startActivity(userInfoIntent);
        }else {
            // The dialog only passes taps back; the login request itself is started here through
            // WxLogin.loginWx().
            LoginDialog loginDialog = new LoginDialog(mContext);
            // 设置登录点击事件
            loginDialog.setOnLoginClickListener(new LoginDialog.OnLoginClickListener() {
                @Override
                public void onLoginClick() {
                    WxLogin.loginWx();
                }

                @Override
                public void onUserAgreementClicked() {
                    // 跳转到用户协议页面
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("url", "file:///android_asset/bear_user.html");
                    intent.putExtra("title", getResources().getString(R.string.user_permission));
                    startActivity(intent);
                }

                @Override
                public void onPrivacyPolicyClicked() {
                    // 跳转到隐私政策页面
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("url", "file:///android_asset/bear_privacy.html");
                    intent.putExtra("title", getResources().getString(R.string.use_privacy));
                    startActivity(intent);
                }
            });
            loginDialog.show();
        }
    }

    private void clickShare() {
        Intent shareIntent = new Intent();
        // A plain-text ACTION_SEND inside a chooser lets the user pick any app that accepts shared
        // text.
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.find_app));
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
    }

}
