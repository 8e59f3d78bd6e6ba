/*
 * Looks up the PackageInfo of the application held by the FlutterWrapper singleton, with no extra
 * flags. Any failure, such as a null application or an unknown package name, is printed and turned
 * into a null return, so callers must check for null.
 */
package app.flutter.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.flutter.wrapper.FlutterWrapper;

public class AppPackages {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static PackageInfo getAppPackageInfo() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 40059, new Class[0], PackageInfo.class);
        if (patchProxyResult.isSupported) {
            return (PackageInfo) patchProxyResult.result;
        }
        try {
            Context context = FlutterWrapper.Holder.instance.application;
            PackageManager packageManager = context.getPackageManager();
            return packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}
