/*
 * Shows the privacy agreement text with two tappable titles and two buttons, and stores the user's
 * choice in the AGREE_PRIVACY preference. Each title opens a bundled HTML page in WebActivity,
 * which returns here when closed. Back is ignored, so the screen is left only through the buttons:
 * agreeing finishes it and returns to the screen that started it, while disagreeing closes the
 * app's task and ends the process.
 */
package com.sun.BearRecord.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.sun.BearRecord.R;
import com.sun.BearRecord.more.WebActivity;
import com.sun.BearRecord.tool.AppTool;
import com.sun.BearRecord.tool.PreferencesUtils;

//隐私弹窗Activity
public class PrivacyActivity extends AppCompatActivity implements View.OnClickListener {
    TextView contentTv;
    private TextView agreeTv,disagreeTv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        AppTool.setStatusTransparent(this);

        contentTv=findViewById(R.id.privacy_content_tv);
        agreeTv=findViewById(R.id.privacy_agree_tv);
        disagreeTv=findViewById(R.id.privacy_disagree_tv);

        agreeTv.setOnClickListener(this);
        disagreeTv.setOnClickListener(this);
        configPrivacyContent();

    }

    /**
     * 配置隐私协议
     */
    private void configPrivacyContent() {
        // The string resource must contain both bracketed titles; otherwise indexOf gives -1 and
        // setSpan below throws.
        String contentStr =getString(R.string.privacy_toast);
        SpannableString contentSpanText = new SpannableString(contentStr);
        // Both spans draw their text black with no underline, so the links look like the
        // surrounding text but still react to taps.
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                handleUserAgreementClick();
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLACK);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                navigateToPrivacyPolicyPage();
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLACK);
                ds.setUnderlineText(false);
            }
        };
        // Each bracketed title is six characters long, brackets included, so a title starting at
        // index 10 gets a span from 10 up to 16.
        contentSpanText.setSpan(span1, contentStr.indexOf("《用户协议》"), contentStr.indexOf("《用户协议》")+6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentSpanText.setSpan(span2, contentStr.indexOf("《隐私政策》"), contentStr.indexOf("《隐私政策》")+6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod; the
        // transparent highlight hides the tap background.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        contentTv.setHighlightColor(Color.TRANSPARENT);
        contentTv.setText(contentSpanText);

    }
    /**
     * 处理用户协议点击事件
     */
    private void handleUserAgreementClick() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", "file:///android_asset/bear_user.html");
        intent.putExtra("title", getResources().getString(R.string.user_permission));
        startActivity(intent);
    }

    /**
     * 跳转到隐私政策页面
     */
    private void navigateToPrivacyPolicyPage() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", "file:///android_asset/bear_privacy.html");
        intent.putExtra("title", getResources().getString(R.string.use_privacy));
        startActivity(intent);
    }
    /**
     * The empty body makes Back do nothing, so the user must pick one of the two buttons.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.privacy_agree_tv:
                // The stored true keeps MainActivity from opening this screen again on later
                // launches.
                PreferencesUtils.putBoolean(this,PreferencesUtils.AGREE_PRIVACY,true);
                finish();
                break;
            case R.id.privacy_disagree_tv:
                PreferencesUtils.putBoolean(this,PreferencesUtils.AGREE_PRIVACY,false);
                // finishAffinity() closes every activity of this task, MainActivity included, and
                // System.exit ends the process, so the prompt appears again at the next launch.
                finishAffinity();
                System.exit(0);
                break;
        }
    }

}
