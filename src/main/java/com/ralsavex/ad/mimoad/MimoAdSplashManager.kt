/*
 * Reports the user's privacy consent for this app to the MIUI system ad service. Both companion
 * entry points pass their flag to updateSwitchAsync. That method writes the package name and the
 * flag into a system content provider on a background thread. It logs the outcome and swallows any
 * failure.
 */
package com.ralsavex.ad.mimoad

import android.content.ContentProviderClient
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import app.util.impl.UtilRegistry
import app.log.ZLog
import rx.schedulers.Schedulers
import rx.Observable

/**
 * 该类的作用是用于处理miui相关的开屏广告业务
 */
class MimoAdSplashManager {

	companion object {
		@JvmField
		var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

		/** Tells the system ad service whether the user has agreed to the privacy policy. */
		fun setPrivacyGranted(granted: Boolean) = updateSwitchAsync(granted)

		/** Sets up the splash ad at launch with the current privacy state. */
		fun prepare(privacyAgreed: Boolean) = updateSwitchAsync(privacyAgreed)

		/**
		 * Returns at once; the update runs later on an io scheduler thread, so callers get no
		 * result or error.
		 */
		fun updateSwitchAsync(switch: Boolean) {

			//使用rx在线程中执行
			Observable.just("")
				.subscribeOn(Schedulers.io())
				.subscribe {
					val appUtil = UtilRegistry.getAppUtil()
					val context = appUtil.context
					var provider: ContentProviderClient? = null
					try {
						val uri =
							Uri.parse("content://com.miui.systemAdSolution.adSwitch/adPrivacySwitch")
						val contentValues = ContentValues()
						contentValues.put("adPackage", context.packageName)
						contentValues.put("adPrivacyStatus", switch)
						provider = context.contentResolver.acquireContentProviderClient(uri)
						// If no provider matches, the client is null and the update is skipped,
						// yet success is still logged.
						provider?.update(
							uri, contentValues, null, null
						)
						ZLog.traceMessage("MimoAdSplashManager updateSwitch=$switch result=true")
					} catch (e: Exception) {
						ZLog.traceMessage("MimoAdSplashManager updateSwitch=$switch result=false")
						ZLog.infoError("MimoAdSplashManager updateSwitch", e)
					} finally {
						// ContentProviderClient.close exists from API 24; older releases need
						// release instead.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
							provider?.close()
						} else {
							provider?.release()
						}
					}
				}
		}
	}
}
