package cn.sharesdk.wechat.utils;

import android.app.Activity;

/**
 * Stand-in for ShareSDK's WeChat callback activity (cn.sharesdk.wechat.utils.WechatHandlerActivity),
 * which no registry serves: the plain Activity that the app's WXEntryActivity extends to receive
 * WeChat's callbacks. The app's subclass does all of the handling itself.
 */
public class WechatHandlerActivity extends Activity {
}
