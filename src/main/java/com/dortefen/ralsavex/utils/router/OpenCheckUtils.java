/*
 * Route handler for page type openCheck that tries to open url in the app with package
 * com.ralsavex.check. jump first asks checkPackInfo whether that package is installed. If it is,
 * jump sends an ACTION_VIEW intent for url, and if that start throws, launchForPackage opens the
 * app's launcher activity instead. If it is not installed, jump shows a toast and opens a download
 * page in the browser. jump and launchForPackage both read url, which is filled from the route
 * parameter of that name, and every path returns a new empty Intent.
 */
package com.dortefen.ralsavex.utils.router;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.AppUtil2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.impl.UtilRegistry;

@Route(action = "jump", pageType = "openCheck", tradeLine = "core")
@RouteParam
public class OpenCheckUtils implements IRouteJumper {

    /**
     * Package name used for the install check and for the launcher fallback.
     */
    private static String CHECK_PACKAGE_NAME = "com.ralsavex.check";
    public static ChangeQuickRedirect changeQuickRedirect;

    @RouteParam(name = "url")
    private String url;

    @Override
    public Intent jump(Context context, RouteBus bus) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 29660, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (proxyResult.isSupported) {
            return (Intent) proxyResult.result;
        }

        if(checkPackInfo(CHECK_PACKAGE_NAME)){
            try {
                // A null url makes Uri.parse throw, and an installed app with no activity for this
                // URI makes startActivity throw; both land in the catch below.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                // Starting from the application context rather than an Activity requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                UtilRegistry.getAppUtil().getApplicationContext().startActivity(intent);


            } catch (Exception e) {
                // The fallback runs before the exception is printed and reported, so a report is
                // sent even when the launcher activity opens.
                launchForPackage();
                e.printStackTrace();
                AppUtil2.reportCatchException("隐式调起切克异常：", e);
            }
        }else {

            // The toast says the app is not installed and that the browser will open to download
            // it.
            Toaster.makeWithStyle("没有安装切克APP，去浏览器下载切克APP", ToastStyle.DEFAULT).show();
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.market.example/zzopredirect/zzgbaselogic/download?channelId=99"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                UtilRegistry.getAppUtil().getApplicationContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // jump works only by side effect; the caller gets an empty Intent whichever branch ran.
        Intent intent = new Intent();
        return intent;
    }

    private boolean checkPackInfo(String packageName) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{packageName}, this, changeQuickRedirect, false, 29662, new Class[]{String.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        PackageInfo packageInfo = null;
        try {
            // Flags 0 asks for no extra package details; only whether the lookup succeeds matters.
            packageInfo = UtilRegistry.getAppUtil().getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A package that is not installed makes getPackageInfo throw NameNotFoundException,
        // leaving packageInfo null, so this is true only when the package is found.
        return packageInfo != null;
    }

    /**
     * Starts the app's launcher activity with url, if any, as its data. If the package has no
     * launch intent, nothing happens.
     */
    private void launchForPackage() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 29661, new Class[]{}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        //跳转另一个app的主Activity

        try {
            Intent intent = UtilRegistry.getAppUtil().getApplicationContext().getPackageManager().getLaunchIntentForPackage(CHECK_PACKAGE_NAME);

            if (intent != null) {
                if (url != null) {
                    intent.setData(Uri.parse(url));
                }
                // setFlags replaces any flags the launch intent carried, leaving only
                // FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                UtilRegistry.getAppUtil().getApplicationContext().startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
