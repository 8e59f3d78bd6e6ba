/*
 * Route handler for the privacy line's scenePermission page. It turns the routed permissionType
 * name into Android permission strings and asks SystemPermissionChecker to launch its permission
 * scene for them on an Activity. The router fills the permission field from the permissionType
 * parameter before jump runs. Unless a patch answers, the returned Intent is empty, and the work
 * is done by the launchPermissionScene call.
 */
package com.dortefen.ralsavex.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.privacy.PrivacyInitializer;
import app.permission.SystemPermissionChecker;

import java.util.ArrayList;

@Route(action = "jump", pageType = "scenePermission", tradeLine = "privacy")
@RouteParam
public class PrivacyPermissionSceneManagerPageRoute implements IRouteJumper {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled from the route parameter permissionType; a null value makes the string switch below
     * throw NullPointerException.
     */
    @RouteParam(name = "permissionType")
    private String permission;

    public PrivacyPermissionSceneManagerPageRoute() {
    }

    @Override
    public Intent jump(Context context, RouteBus routeModel) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, routeModel}, this, changeQuickRedirect, false, 26752, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (proxy.isSupported) {
            return (Intent) proxy.result;
        } else {
            ArrayList<String> permissionList = new ArrayList();
            String permissionType = this.permission;
            int permissionIndex;
            // The name is first turned into an index, and any name not listed becomes -1, which
            // matches no case in the second switch.
            switch(permissionType) {
            case "storage":
                permissionIndex = 0;
                break;
            case "camera":
                permissionIndex = 1;
                break;
            case "photos":
                permissionIndex = 2;
                break;
            case "contacts":
                permissionIndex = 3;
                break;
            case "calendar":
                permissionIndex = 4;
                break;
            case "phone":
                permissionIndex = 5;
                break;
            case "microphone":
                permissionIndex = 6;
                break;
            case "location":
                permissionIndex = 7;
                break;
            default:
                permissionIndex = -1;
                break;
            }
            switch(permissionIndex) {
            case 0:
            // storage and photos both request only WRITE_EXTERNAL_STORAGE.
            case 2:
                permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                break;
            case 1:
                permissionList.add("android.permission.CAMERA");
                break;
            case 3:
                permissionList.add("android.permission.READ_CONTACTS");
                break;
            case 4:
                // calendar asks for both write and read; for example, calendar gives index 4 and a
                // two-element array.
                permissionList.add("android.permission.WRITE_CALENDAR");
                permissionList.add("android.permission.READ_CALENDAR");
                break;
            case 5:
                permissionList.add("android.permission.READ_PHONE_STATE");
                break;
            case 6:
                permissionList.add("android.permission.RECORD_AUDIO");
                break;
            case 7:
                // location asks for coarse and fine access, so location gives index 7 and an array
                // of length 2.
                permissionList.add("android.permission.ACCESS_COARSE_LOCATION");
                permissionList.add("android.permission.ACCESS_FINE_LOCATION");
            }

            // An unknown type leaves the list empty, so no permission scene is launched and only
            // the empty Intent is returned.
            if (!permissionList.isEmpty()) {
                String[] permissionArr = new String[permissionList.size()];
                permissionList.toArray(permissionArr);
                // A context that is not an Activity, such as an application context, falls back to
                // the top Activity reported by UtilExport.
                Activity activity = context instanceof Activity ? (Activity)context : UtilExport.APP.getTopActivity();
                ChangeQuickRedirect changeQuickRedirect = PrivacyInitializer.changeQuickRedirect;
                SystemPermissionChecker.INSTANCE.launchPermissionScene(activity, permissionArr);
            }

            // A blank Intent with no component is returned, because the permission request was
            // already launched above.
            return new Intent();
        }
    }
}
