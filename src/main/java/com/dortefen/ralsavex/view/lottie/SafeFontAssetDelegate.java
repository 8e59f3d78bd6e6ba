/*
 * Supplies Lottie with typefaces loaded from the app's fonts asset folder. When that load fails it
 * returns the system default typeface, so an animation whose font is missing still renders.
 */
package com.dortefen.ralsavex.view.lottie;

import android.content.Context;
import android.graphics.Typeface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.log.ZLog;
import com.airbnb.lottie.FontAssetDelegate;

/**
 * 安全的字体资源委托类，用于在找不到指定字体文件时使用系统默认字体
 */
public class SafeFontAssetDelegate extends FontAssetDelegate {
    
    private static final String TAG = "SafeFontAssetDelegate";
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Context context;
    
    public SafeFontAssetDelegate(Context context) {
        // Only the application context is kept, so a long-lived delegate does not hold an
        // Activity.
        this.context = context.getApplicationContext();
    }
    
    @Override
    public Typeface fetchFont(String fontFamily) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fontFamily},this,changeQuickRedirect,false,32156, new Class[]{String.class},Typeface.class);
        if (result.isSupported){
            return (Typeface) result.result;
        }
        try {
            // 尝试从 assets/fonts 目录加载字体
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontFamily);
            return typeface;
        } catch (RuntimeException e) {
            // 字体文件不存在，使用系统默认字体
            ZLog.infoFormat(TAG, "fetchFont_fallback, fontFamily=%s, error=%s", fontFamily, e.getMessage());
            return Typeface.DEFAULT;
        }
    }
}
