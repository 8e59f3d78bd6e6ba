/*
 * Logs the result of a key check or a network failure that arrives as a broadcast. The message is
 * chosen by comparing the intent's action with three fixed strings. Any other action, or a missing
 * one, is ignored, and the receiver only writes debug logs.
 */
package com.ralsavex.module.zzpanorama.business.panorama.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class BaiDuMapSDKReceiver extends BroadcastReceiver {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onReceive(Context context, @NonNull Intent intent) {
        if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 46948,
                new Class[]{Context.class, Intent.class}, void.class).isSupported) {
            return;
        }
        String action = intent.getAction();
        // Returning on a null or empty action also keeps the following action.equals calls from
        // throwing on null.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if (action.equals("permission check error")) {
            // The logged code falls back to 0 when the intent carries no error_code extra. The
            // message tells the reader to check the key setting in AndroidManifest.xml.
            Log.d("BaiDuMapSDKReceiver", "key 验证出错! 错误码 :" +
                    intent.getIntExtra
                            ("error_code", 0)
                    + " ; 请在 AndroidManifest.xml 文件中检查 key 设置");
        } else if (action.equals("permission check ok")) {
            Log.d("BaiDuMapSDKReceiver", "key 验证成功! 功能可以正常使用");
        } else if (action.equals("network error")) {
            Log.d("BaiDuMapSDKReceiver", "网络出错");
        }
    }
}
