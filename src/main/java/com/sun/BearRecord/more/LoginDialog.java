/*
 * Login prompt dialog that asks for agreement to the user terms before a WeChat login can start. A
 * tick icon toggles isPrivacyPolicyChecked, and the login button calls the listener only when that
 * flag is set; otherwise it shows a warning line. configPrivacyContent turns the two bracketed
 * titles in the agreement text into clickable links. Each of the three actions goes to the
 * OnLoginClickListener, and the host must set that listener for any of them to do anything.
 */
package com.sun.BearRecord.more;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sun.BearRecord.R;

public class LoginDialog extends Dialog {

    private TextView wechatTv;
    ImageView checkIv;
    ImageView closeIv;
    TextView privacyTv;
    TextView tipTv;
    /**
     * Starts unticked, so the user has to tap the tick icon at least once before login is allowed.
     */
    private boolean isPrivacyPolicyChecked = false; // 默认未选中
    private OnLoginClickListener listener;

    public LoginDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the framework does not accept window features
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 去除dialog顶部默认的title
        setContentView(R.layout.login_dialog);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Widening the window to MATCH_PARENT makes the dialog span the screen width, with its
        // height following the layout.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;  //设置dialog的宽度为当前手机屏幕的宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);

        // Touching outside the dialog does not close it, but the back key still does.
        setCanceledOnTouchOutside(false);
        setCancelable(true);

        tipTv = findViewById(R.id.login_dialog_tip);
        wechatTv = findViewById(R.id.login_dialog_wechat_tv);

        privacyTv = findViewById(R.id.login_dialog_privacy_tv);
        checkIv = findViewById(R.id.login_policy_Iv);
        checkIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any tap on the tick icon clears an earlier warning, whether it ticks or unticks.
                tipTv.setVisibility(View.INVISIBLE);
                tipTv.setText("");
                // 切换选中状态
                isPrivacyPolicyChecked = !isPrivacyPolicyChecked;
                // 更新ImageView的图标
                int iconRes = isPrivacyPolicyChecked ? R.drawable.policy_checked : R.drawable.policy_unchecked;
                checkIv.setImageResource(iconRes); // 更新图标
            }
        });

        // 微信登录
        wechatTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login goes ahead only if a listener is set and the box is ticked; the dialog
                // closes right after the callback. If either condition fails, the warning "请选择" is
                // shown.
                if (listener != null && isPrivacyPolicyChecked) {
                    listener.onLoginClick();
                    dismiss();
                } else {
                    tipTv.setText("请选择");
                    tipTv.setVisibility(View.VISIBLE);
                }
            }
        });

        closeIv = findViewById(R.id.login_close_iv);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        configPrivacyContent();
    }

    /**
     * Builds the agreement sentence with two clickable, blue, non-underlined spans that forward
     * taps to the listener.
     */
    private void configPrivacyContent() {
        // 1. 定义 SpannableString，并明确设置颜色
        String privacyText = "已阅读并同意《用户协议》和《隐私政策》";
        SpannableString spannableString = new SpannableString(privacyText);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null)
                    listener.onUserAgreementClicked(); // 触发用户协议点击事件
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE); // 设置颜色为蓝色
                ds.setUnderlineText(false); // 去掉下划线
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null)
                    listener.onPrivacyPolicyClicked(); // 触发隐私政策点击事件
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE); // 设置颜色为蓝色
                ds.setUnderlineText(false); // 去掉下划线
            }
        };

        // 2. 标记《用户协议》和《隐私政策》
        spannableString.setSpan(clickableSpan1, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 3. 设置 TextView
        privacyTv.setMovementMethod(LinkMovementMethod.getInstance());
        privacyTv.setHighlightColor(Color.TRANSPARENT);// 字体点击不显示任何效果
        privacyTv.setText(spannableString);
    }

    /**
     * The listener is read only when a tap happens, so it can be set before or after show().
     */
    public void setOnLoginClickListener(OnLoginClickListener listener) {
        this.listener = listener;
    }
    public interface OnLoginClickListener {
        void onLoginClick();
        void onUserAgreementClicked();
        void onPrivacyPolicyClicked();
    }
}
