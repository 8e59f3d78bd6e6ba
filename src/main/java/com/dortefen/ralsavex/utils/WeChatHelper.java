/*
 * Checks through the shared WxApiHolder.wxApi that the WeChat app is installed and supports the
 * API, then either opens it or shows a failure Crouton.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.WxApiHolder;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.log.Logger;

public class WeChatHelper {

    public static void openWeChat() {
        if (isWeChatReady()) {
            WxApiHolder.wxApi.openWXApp();
        } else {
            Crouton.makeText("微信未安装，请下载安装微信后实名认证", Style.FAIL).show();
        }
    }

    public static boolean isWeChatReady() {
        // Both checks must pass. A missing app or an unsupported version is logged and reported as
        // not ready.
        boolean result = WxApiHolder.wxApi.isWXAppInstalled() && WxApiHolder.wxApi.isWXAppSupportAPI();
        if (!result) {
            Logger.log("asdf", "微信客户端未安装，请确认");
        }
        return result;
    }
}
