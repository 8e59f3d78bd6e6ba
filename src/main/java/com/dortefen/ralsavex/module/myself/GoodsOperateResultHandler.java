package com.dortefen.ralsavex.module.myself;

import android.app.Activity;

import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ToastUtil;

/**
 * Shows the message of a done goods operation and then runs the page's follow-up; used by CamelInfoDetailBottomBar.
 */
public class GoodsOperateResultHandler {

    public static void handle(Activity activity, String result, Runnable afterHandled) {
        if (null == activity || activity.isFinishing()) {
            return;
        }
        if (null != result && result.length() > 0) {
            ToastUtil.make(result, ToastStyle.SUCCESS).show();
        }
        if (null != afterHandled) {
            afterHandled.run();
        }
    }
}
