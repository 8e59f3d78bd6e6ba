/*
 * Route handler for page type openHunter that tries to open url in the app with package
 * com.ralsavex.hunter. jump asks checkPackInfo whether the package is installed; if so it sends an
 * ACTION_VIEW intent for url and falls back to launchForPackage when that start throws. If not, it
 * shows a toast and opens a browser download page whose channelId comes from the route parameter,
 * or 107 when none was given. url and channelId are filled from route parameters of those names,
 * and every path returns a new empty Intent.
 */
package com.dortefen.ralsavex.utils.router;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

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

@Route(action = "jump", pageType = "openHunter", tradeLine = "core")
@RouteParam
public class OpenHunterUtils implements IRouteJumper {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String HUNTER_PACKAGE_NAME = "com.ralsavex.hunter";

    /**
     * Read only when building the download link; may be null or empty, in which case jump
     * substitutes 107.
     */
    @RouteParam(name = "channelId")
    private String channelId;
    @RouteParam(name = "url")
    private String url;

    @Override
    public Intent jump(Context context, RouteBus bus) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 29663, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (proxyResult.isSupported) {
            return (Intent) proxyResult.result;
        }
        if(checkPackInfo(HUNTER_PACKAGE_NAME)){
            try {
                // A null url makes Uri.parse throw, and no activity able to view the URI makes
                // startActivity throw; either way control reaches the catch and the launcher
                // fallback.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                // FLAG_ACTIVITY_NEW_TASK is required because the start goes through the
                // application context, not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                UtilRegistry.getAppUtil().getApplicationContext().startActivity(intent);

            } catch (Exception e) {
                // The fallback runs first, then the exception is printed and reported regardless
                // of whether the fallback opened anything.
                launchForPackage();
                e.printStackTrace();
                AppUtil2.reportCatchException("隐式调起采货侠异常：", e);
            }
        }else {

            // The toast says the app is not installed and that the browser will open to download
            // it.
            Toaster.makeWithStyle("没有安装采货侠APP，去浏览器下载采货侠APP", ToastStyle.DEFAULT).show();
            try {
                // TextUtils.isEmpty covers both null and ""; the default is written back into the
                // field, so it stays 107 on this instance afterwards.
                if(TextUtils.isEmpty(channelId)){
                    channelId = "107";
                }
                // The value is appended without encoding: with channelId null the link ends in
                // download?channelId=107, with channelId 55 it ends in channelId=55.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://app.market.example/zzopredirect/ypofflinemart/download?channelId="+channelId));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                UtilRegistry.getAppUtil().getApplicationContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Returned on every branch; the work is done by the startActivity calls above.
        Intent intent = new Intent();
        return intent;
    }


    private boolean checkPackInfo(String packageName) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{packageName}, this, changeQuickRedirect, false, 29665, new Class[]{String.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        PackageInfo packageInfo = null;
        try {
            // A missing package throws NameNotFoundException, which leaves packageInfo null and
            // makes the method return false.
            packageInfo = UtilRegistry.getAppUtil().getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    private void launchForPackage() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 29664, new Class[]{}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        //跳转另一个app的主Activity

        try {
            // Returns null when the package has no launcher activity, in which case the check
            // below skips the start.
            Intent intent =UtilRegistry.getAppUtil().getApplicationContext().getPackageManager().getLaunchIntentForPackage(HUNTER_PACKAGE_NAME);

            if (intent != null) {
                if (url != null) {
                    intent.setData(Uri.parse(url));
                }
                // setFlags overwrites the launch intent's own flags rather than adding to them.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                UtilRegistry.getAppUtil().getApplicationContext().startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
