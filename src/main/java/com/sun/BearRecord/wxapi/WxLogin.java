/*
 * Holds the shared WeChat SDK handle: initWx creates and registers it, and loginWx and
 * WXEntryActivity both use it, so initWx has to run before either.
 */
package com.sun.BearRecord.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

// 微信登录：初始化 SDK 并发起授权
public class WxLogin {
    // 微信开放平台分配给本应用的 AppID
    public static final String APP_ID = "wx_bear_record";
    static IWXAPI api;

    public static void initWx(Context context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    // 发送授权请求，微信以 WXEntryActivity 回调
    public static void loginWx() {
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope asks for access to the user's profile.
        req.scope = "snsapi_userinfo";
        req.state = "bear_record";
        api.sendReq(req);
    }
}
