/*
 * Opens the QR scanner for other pages. A routed jump reads the "from" extra as the request code
 * and starts QRCodeScanner with a ScanResultCallback built from a null callback and that code. It
 * returns an empty Intent, because the scanner has already been started. The deprecated static
 * jump goes the same way but passes the caller's callback string and its int request code as text.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.scanner.QRCodeScanner;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import shared.main.core.scan.ScanResultCallback;

/**
 * Business:二维码扫描页面，提供其他页面的二维码扫描
 */
@Route(pageType = "qrCodeReader", action = "jump", tradeLine = "core")
@RouteParam
public class ScanQRCodeFragment implements IRouteJumper {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Unlike the other methods, this one skips the changeQuickRedirect check. The int request code
	 * is turned into a string, for example 5 becomes "5".
	 */
	@Deprecated
	public static void jump(final Activity activity, final String callback, final int requestCode) {
		launchScanner(activity, callback, String.valueOf(requestCode));
	}

	private static void launchScanner(final Context context, final String callback, final String requestCode) {
		if (PatchProxy.proxy(new Object[]{context, callback, requestCode}, null, changeQuickRedirect, true, 14846, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		QRCodeScanner.startScanner(context, requestCode, new ScanResultCallback(callback, requestCode));
	}

	@Override
	public Intent jump(Context context, RouteBus routeBus) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 14845, new Class[]{Context.class, RouteBus.class}, Intent.class);
		if (proxyResult.isSupported) {
			return (Intent) proxyResult.result;
		}
		String requestCode = null;
		// Any type of "from" value is turned into text with String.valueOf. When it is absent, the
		// scanner gets a null request code.
		Object requestCodeObj = routeBus.extras.get("from");
		if (requestCodeObj != null) {
			requestCode = String.valueOf(requestCodeObj);
		}
		launchScanner(context, null, requestCode);

		// Since the scanner was already started above, the returned Intent carries nothing.
		return new Intent();
	}
}
