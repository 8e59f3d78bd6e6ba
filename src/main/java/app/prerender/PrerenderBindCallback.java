/*
 * ValueCallback that logs each value it receives, prefixed with "bind_prerender_arguments
 * result=", through PrerenderLogger under the "WebPrerender" tag, unless a Robust patch on
 * WebPrerender handles it.
 */
package app.prerender;

import android.webkit.ValueCallback;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.webview.prerender.PrerenderLogger;
import com.ralsavex.module.webview.prerender.WebPrerender;

import app.util.text.StringUtils2;

public final class PrerenderBindCallback implements ValueCallback {
	public static final PrerenderBindCallback instance = new PrerenderBindCallback();

	@Override
	public final void onReceiveValue(Object value) {
		// The value must be a String or null; any other type throws ClassCastException here.
		String result = (String)value;
		ChangeQuickRedirect changeQuickRedirect = WebPrerender.changeQuickRedirect;
		if (!PatchProxy.proxy(new Object[]{result}, null, WebPrerender.changeQuickRedirect, true, 76405, new Class[]{String.class}, Void.TYPE).isSupported) {
			PrerenderLogger.INSTANCE.info("WebPrerender", StringUtils2.concatTwo("bind_prerender_arguments result=", result));
		}
	}

}
