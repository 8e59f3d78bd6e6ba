/*
 * Sends a favourite-added or favourite-removed broadcast to the personal-assistant package named
 * in the intent, carrying one Bundle that describes the page, then records the outcome and elapsed
 * time as a trace. Adding attaches jump data, title, image and extra; removal sends only the match
 * fields and the rewritten URL.
 */
package app.util;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;

import app.log.ZLog;

public class MiuiFavoriteHelper {
	public static void sendFavoriteBroadcast(boolean isFav, @NonNull String url, String title, String id, String img, String metric) {
		if (PatchProxy.proxy(new Object[]{(byte) (isFav ? 1 : 0), url, title, id, img, metric}, null, changeQuickRedirect, true, 28571, new Class[]{Boolean.TYPE, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}

		// Start time for the costTime value traced after the broadcast.
		long st = System.currentTimeMillis();

		ZLog.traceMessage("fav = [" + isFav + "], url = [" + url + "], title = ["
				+ title + "], id = [" + id + "], img = ["
				+ img + "]");
		Bundle bundle = new Bundle();
		bundle.putString("matchComponent", "com.dortefen.ralsavex");
		bundle.putString("matchAction", "android.intent.action.VIEW");
		// Replaces the first metric parameter with zzfrom=miuifav; the value match covers only
		// letters, digits and whitespace, so "a?metric=ab12&x=1" becomes "a?zzfrom=miuifav&x=1".
		String targetUrl = url.replaceFirst("metric\\s*=[a-zA-Z\\d\\s]+", "zzfrom=" + "miuifav");
		bundle.putString("targetUrl", targetUrl);
		if (isFav) {
			String targetData = String.format("ralsavex://jump/core/infoDetail/jump?infoId=%s&FROM=%s&metric=%s", id, "25", metric);
			bundle.putString("targetData", targetData);
			bundle.putString("targetTitle", title);
			bundle.putString("targetImage", img);
			bundle.putString("targetExtra", "targetExtra");
		}

		ArrayList<Bundle> bundles = new ArrayList<>();
		bundles.add(bundle);

		Intent intent = new Intent("com.miui.personalassistant.action.FAVORITE");
		intent.putParcelableArrayListExtra("bundles", bundles);
		intent.putExtra("action_fav", isFav);
		intent.setPackage("com.miui.personalassistant");
		// The broadcast reaches only receivers holding the given permission; if sending throws,
		// the error is printed and the trace is skipped.
		try {
			AppHelper.appContext.sendBroadcast(intent, "com.miui.personalassistant.permission.FAVORITE");
			LegoUtils2.sendTraceWith2Params("osFeature", "miuiFav", "act", isFav ? "1" : "0", "costTime",
					Long.toString(System.currentTimeMillis() - st));
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public static ChangeQuickRedirect changeQuickRedirect;
}
