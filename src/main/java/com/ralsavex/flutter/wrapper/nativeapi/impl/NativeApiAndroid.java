/*
 * Answers three Android queries for Flutter, tagged with buz "android": whether a package is
 * installed, current memory figures, and whether the status bar supports transparency. Each
 * handler takes the call's Arguments2 and replies with a result map through IResult, after first
 * letting the PatchProxy redirect take over the whole call. The package and memory queries read
 * the application from FlutterWrapper's singleton, so that must hold a non-null application before
 * they run.
 */
package com.ralsavex.flutter.wrapper.nativeapi.impl;

import android.app.ActivityManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.flutter.wrapper.FlutterWrapper;
import com.ralsavex.flutter.wrapper.nativeapi.INativeApiExtension;
import com.ralsavex.flutter.wrapper.nativeapi.MethodWrapper;

import app.flutter.annotation.TypeTag;
import app.flutter.annotation.MethodTag;
import app.flutter.util.PatchHolderBeta;

import java.util.HashMap;

@TypeTag(buz = "android")
public class NativeApiAndroid implements INativeApiExtension {
    public static ChangeQuickRedirect changeQuickRedirect;

    @MethodTag
    public void checkPackageInstalled(final MethodWrapper.Arguments2 arguments, final MethodWrapper.IResult result) {
        if (PatchProxy.proxy(new Object[]{arguments, result}, this, changeQuickRedirect, false, 40032, new Class[]{MethodWrapper.Arguments2.class, MethodWrapper.IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // Replies with error -1 when there are no arguments at all and error -2 when packageName
        // is missing or empty; result itself is never null-checked.
        if (arguments == null) {
            result.error(-1, "参数为空");
            return;
        }
        final String pkgName = arguments.get("packageName");
        if (TextUtils.isEmpty(pkgName)) {
            result.error(-2, "参数不全");
            return;
        }
        final PackageManager pm = FlutterWrapper.SingletonHolder.instance.application.getPackageManager();
        PackageInfo packageInfo = null;
        // getPackageInfo throws when the package is not installed; the catch leaves packageInfo
        // null, so the reply is installed=false rather than an error.
        try {
            packageInfo = pm.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        final HashMap<String, Object> resultMap = new HashMap<>();
        // Any failure of the lookup, not only an absent package, also reports false.
        resultMap.put("installed", packageInfo != null);
        result.success(resultMap);
    }

    @MethodTag
    public void getMemoryInfo(final MethodWrapper.Arguments2 arguments, final MethodWrapper.IResult result) {
        if (PatchProxy.proxy(new Object[]{arguments, result}, this, changeQuickRedirect, false, 40033, new Class[]{MethodWrapper.Arguments2.class, MethodWrapper.IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // Memory info lookup, patchable through PatchHolderBeta's redirect
        final PatchProxyResult memProxy = PatchProxy.proxy(new Object[0], null, PatchHolderBeta.changeQuickRedirect, true, 40066, new Class[0], ActivityManager.MemoryInfo.class);
        // Comes either from the patch redirect or from a locally filled MemoryInfo, and the map
        // below reads it the same way in both cases.
        final ActivityManager.MemoryInfo mi;
        if (memProxy.isSupported) {
            mi = (ActivityManager.MemoryInfo) memProxy.result;
        } else {
            // Created before the lookup so that a missing ActivityManager or a throwing call still
            // leaves an object, whose fields keep their defaults.
            mi = new ActivityManager.MemoryInfo();
            try {
                final ActivityManager am = (ActivityManager) FlutterWrapper.SingletonHolder.instance.application.getSystemService("activity");
                if (am != null) {
                    am.getMemoryInfo(mi);
                }
            } catch (Throwable ignored) {
            }
        }
        // The three figures are sent as longs, as the MemoryInfo fields hold them.
        final HashMap<String, Object> resultMap = new HashMap<>();
        resultMap.put("availMem", mi.availMem);
        resultMap.put("totalMem", mi.totalMem);
        resultMap.put("threshold", mi.threshold);
        result.success(resultMap);
    }

    /**
     * 是否支持状态栏透明
     */
    @MethodTag
    public void isStatusBarSupportTransparent(final MethodWrapper.Arguments2 arguments, final MethodWrapper.IResult result) {
        if (PatchProxy.proxy(new Object[]{arguments, result}, this, changeQuickRedirect, false, 40034, new Class[]{MethodWrapper.Arguments2.class, MethodWrapper.IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        final HashMap<String, Object> resultMap = new HashMap<>();
        // Always true, with no check of the device or Android version.
        resultMap.put("isSupport", true);
        result.success(resultMap);
    }
}
