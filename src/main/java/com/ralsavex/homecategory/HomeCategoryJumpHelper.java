/*
 * Handles the router's "jump" action for the homeCategory page type. jump returns an Intent aimed
 * at HomeCategoryActivity, or null when the context or the route data is null. Nothing is read
 * from the route data, so every non-null request yields the same Intent. jump only builds the
 * Intent and does not start it.
 */
package com.ralsavex.homecategory;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.homecategory.BrandZoneConfig;

@Route(action = "jump", pageType = "homeCategory", tradeLine = "core")
@Keep
public class HomeCategoryJumpHelper implements IRouteJumper {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Intent jump(Context activity, RouteBus routerBean) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, routerBean}, this, HomeCategoryJumpHelper.changeQuickRedirect, false, 46022, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        if (activity == null || routerBean == null) {
            return null;
        }
        ChangeQuickRedirect changeQuickRedirect = BrandZoneConfig.changeQuickRedirect;
        return new Intent(activity, HomeCategoryActivity.class);
    }
}
