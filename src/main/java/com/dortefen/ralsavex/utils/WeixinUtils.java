package com.dortefen.ralsavex.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Opens the WeChat app (for example to finish the real-name check there).
 */
public class WeixinUtils {

    private static final String WEIXIN_PACKAGE = "com.tencent.mm";

    private WeixinUtils() {
    }

    /**
     * Starts WeChat; shows a toast when it is not installed. from tells the trace which page asked.
     */
    public static void launchWeixin(int from) {
        Context context = ResourceUtils.getAppContext();
        if (context == null) {
            return;
        }
        TraceUtils.traceWithParam("WEIXIN", "launchWeixin", "from", String.valueOf(from));
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(WEIXIN_PACKAGE);
        if (intent == null) {
            Toast.makeText(context, "未安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
