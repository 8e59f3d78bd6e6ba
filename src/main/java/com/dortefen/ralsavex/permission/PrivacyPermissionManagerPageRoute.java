/*
 * Route handler for the privacy line's permissionManage page. Unless a Robust patch supplies the
 * Intent, it builds one that opens PermissionManagerActivity and carries the route's extras.
 */
package com.dortefen.ralsavex.permission;

import android.content.Context;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.privacy.permission.page.PermissionManagerActivity;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

@Route(action = "jump", pageType = "permissionManage", tradeLine = "privacy")
public class PrivacyPermissionManagerPageRoute implements IRouteJumper {
    public static ChangeQuickRedirect changeQuickRedirect;

    public PrivacyPermissionManagerPageRoute() {
    }

    @Override
    public Intent jump(Context context, RouteBus routeModel) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, routeModel}, this, changeQuickRedirect, false, 26751, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (proxy.isSupported) {
            return (Intent) proxy.result;
        } else {
            Intent intent = new Intent(context, PermissionManagerActivity.class);
            // putExtras copies the route's extras Bundle into the Intent so the activity gets the
            // routed parameters; routeModel must be non-null because its extras field is read
            // directly.
            intent.putExtras(routeModel.extras);
            return intent;
        }
    }
}
