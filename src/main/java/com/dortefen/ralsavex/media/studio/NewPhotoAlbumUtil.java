/*
 * Router handler for the media studio page. When the router resolves a jump action to this page
 * type, jump returns an explicit Intent that opens MultiMediaStudioActivity for the given context.
 */
package com.dortefen.ralsavex.media.studio;

import android.content.Context;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

/**
 * Intent跳转到多媒体工作坊
 */
@Route(action = "jump", pageType = "MediaStudio", tradeLine = "core")
public class NewPhotoAlbumUtil implements IRouteJumper {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public Intent jump(Context context, RouteBus routeBus) {
        // If a hot patch is registered for this method, PatchProxy reports isSupported and the
        // patch's Intent is returned instead of the default one.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 23027, new Class[]{
                Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        return new Intent(context, MultiMediaStudioActivity.class);
    }
}
