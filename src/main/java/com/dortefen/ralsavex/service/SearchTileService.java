/*
 * Quick Settings tile, available from Android N, that opens the search page when tapped. It
 * launches DoPushAndWebStartActivity with a search deep link, collapses the panel and sends a
 * click trace. Both callbacks can be replaced by a Robust patch, and failures are caught and
 * logged or reported instead of thrown.
 */
package com.dortefen.ralsavex.service;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.service.quicksettings.TileService;

import androidx.annotation.RequiresApi;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.activity.DoPushAndWebStartActivity;
import com.ralsavex.module.buglyutil.impl.UtilExport;

import app.log.ZLog;
import app.util.LegoUtils2;

@RequiresApi(api = Build.VERSION_CODES.N)
public final class SearchTileService extends TileService {
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public IBinder onBind(Intent intent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 27610, new Class[]{Intent.class}, IBinder.class);
		if (result.isSupported) {
			return (IBinder) result.result;
		}

		// Any throwable from the framework bind is reported, and null is returned so the tile
		// simply does not bind.
		try {
			return super.onBind(intent);
		} catch (Throwable t) {
			UtilExport.ANDROID.postCatchException("SearchTileServiceOnBindException", t);
		}
		return null;
	}

	@Override
	public void onClick() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27611, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		try {
			Intent intent = new Intent(this, DoPushAndWebStartActivity.class);
			intent.setAction(Intent.ACTION_VIEW);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			final String uri = "ralsavex://jump/core/search/jump?type=0&from=%s";
			// The %s placeholder becomes the source code 15, giving ...type=0&from=15.
			intent.setData(Uri.parse(String.format(uri, "15")));
			startActivityAndCollapse(intent);
			LegoUtils2.sendTraceWithParam("PAGESEARCH", "tileService", "act", "click");
		} catch (Throwable throwable) {
			ZLog.traceFormat("SearchTilqeService throwable：%s", throwable.toString());
		}
	}
}
