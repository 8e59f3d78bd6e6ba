/*
 * Router jumper registered for the page type xxSimpleMediaStudio. When the router resolves that
 * page, it calls jump, which returns an Intent aimed at XxMultiMediaStudioActivity; nothing is
 * copied from the RouteBus into that Intent here.
 */
package com.dortefen.ralsavex.media.studiov3;

import android.content.Context;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.media.studiov3.activity.XxMultiMediaStudioActivity;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

@Route(pageType = "xxSimpleMediaStudio", tradeLine = "core", action = "jump")
public class XxMultiMediaJumpUtil implements IRouteJumper{
	public static ChangeQuickRedirect changeQuickRedirect;
	@Override
	public Intent jump(Context context, RouteBus routerBus) {
		// A loaded patch may supply the Intent itself, and that result is returned in place of the
		// default one below.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context,routerBus}, this, changeQuickRedirect, false, 23932, new Class[]{Context.class, RouteBus.class}, Intent.class);
		if (result.isSupported) {
			return (Intent) result.result;
		}
		return new Intent(context, XxMultiMediaStudioActivity.class);
	}
}
