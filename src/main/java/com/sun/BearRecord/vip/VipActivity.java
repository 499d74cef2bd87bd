/*
 * Shows the premium membership screen, with a toolbar whose back button closes it and a buy button
 * that hands a WeChat payment request to the WeChat SDK.
 */
package com.sun.BearRecord.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.BearRecord.R;
import com.sun.BearRecord.tool.AppTool;
import com.sun.BearRecord.tool.HHToolBar;
import com.sun.BearRecord.wxapi.WxLogin;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

// 高级会员页：购买通过微信支付发起，未完成支付时不解锁任何内容
public class VipActivity extends AppCompatActivity implements HHToolBar.BackOnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        AppTool.setStatusTransparent(this);
        HHToolBar toolBar = findViewById(R.id.vip_bar);
        toolBar.setBackOnClickListener(this);
        final TextView buyTv = findViewById(R.id.vip_buy_tv);
        buyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request carries only the app id, and sendReq's boolean only says whether the
                // request reached WeChat. When it is false, the buy button's own text is replaced
                // with the not-completed message.
                PayReq req = new PayReq();
                req.appId = WxLogin.APP_ID;
                boolean sent = WXAPIFactory.createWXAPI(VipActivity.this, WxLogin.APP_ID).sendReq(req);
                if (!sent) {
                    buyTv.setText("支付未完成");
                }
            }
        });
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * The toolbar's right button does nothing on this screen.
     */
    @Override
    public void onRightClick() {
    }
}
