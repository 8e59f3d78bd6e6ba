/*
 * Reacts to each network change by switching two sets of global layout and image size values
 * between Wi-Fi and non-Wi-Fi presets. It then starts a local log upload when a LogManager
 * instance exists, and traces the received network info. Leaving Wi-Fi can show a one-time toast
 * in each size block, gated by the preference key HAS_SHOW_WIFI_CHANGE_TIP. Every block sits
 * behind a Robust PatchProxy check, so a loaded hot-fix patch can replace that block's default
 * logic.
 */
package com.dortefen.ralsavex.service;

import android.content.Context;
import android.net.NetworkInfo;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.receiver.NetworkChangedReceiver;

import app.im.chat.support.ActivityTracker;
import app.log.compress.LocalLogUploader;
import app.log.compress.LogManager;
import app.ui.ids2.StringIds;
import app.imagepipeline.ImageFlagConstants;
import app.imagepipeline.ImageSizeConstants;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import app.apibridge.AppConfig;
import app.log.ZLog;
import app.main.apibridge.util.AppHelper;
import app.util.NetworkUtils;
import app.util.PreferenceStore;

/**
 * 网络监听服务</br>
 */
public class NetworkStateWatchService implements NetworkChangedReceiver.Listener {
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void onReceive(Context context, @Nullable NetworkInfo networkInfo) {
		// A true isSupported means a Robust patch has already handled this call, so the original
		// body is skipped.
		if (PatchProxy.proxy(new Object[]{context, networkInfo}, this, changeQuickRedirect, false, 27609, new Class[]{Context.class, NetworkInfo.class}, Void.TYPE).isSupported) {
			return;
		}
		// 按网络类型切换配置
		if (!PatchProxy.proxy(new Object[0], null, AppConfig.changeQuickRedirect, true, 102, new Class[0], Void.TYPE).isSupported) {
			// On Wi-Fi, banners are enabled and the larger sizes (90, 250, 280) are applied;
			// otherwise the smaller set (75, 180, 200) is used.
			if (NetworkUtils.isWifi()) {
				AppConfig.showBanner = true;
				AppConfig.thumbnailSize = 90;
				AppConfig.pageWidth = 250;
				AppConfig.pageHeight = 280;
			} else {
				// A showBanner that is still true means the previous state was Wi-Fi. The flag is
				// written even when the app is in the background, so the toast is attempted only
				// once.
				if (AppConfig.showBanner && !PreferenceStore.instance.getBoolean("HAS_SHOW_WIFI_CHANGE_TIP", false)) {
					if (ActivityTracker.getInstance().isAppForeground()) {
						Toaster.make(AppHelper.context.getResources().getString(R.string.bqj), ToastStyle.DEFAULT).show();
					}
					PreferenceStore.instance.setBoolean("HAS_SHOW_WIFI_CHANGE_TIP", true);
				}
				AppConfig.showBanner = false;
				AppConfig.thumbnailSize = 75;
				AppConfig.pageWidth = 180;
				AppConfig.pageHeight = 200;
			}
		}
		// 状态切换大小图
		if (!PatchProxy.proxy(new Object[0], null, ImageFlagConstants.changeQuickRedirect, true, 91304, new Class[0], Void.TYPE).isSupported) {
			if (UtilRegistry.getNetworkUtil().isWifi()) {
				ImageSizeConstants.defaultImageWidth = 0;
				ImageFlagConstants.enabled = true;
				ImageSizeConstants.smallSize = 90;
				ImageSizeConstants.mediumSize = 250;
				ImageSizeConstants.largeSize = 280;
				ImageSizeConstants.minSize = 40;
			} else {
				// Must be checked before the Wi-Fi flag is cleared below; otherwise a switch away from
				// Wi-Fi is never detected.
				if (ImageFlagConstants.enabled) {
					ChangeQuickRedirect changeQuickRedirect = UtilRegistry.changeQuickRedirect;
					SharePreferenceStore store = (SharePreferenceStore) UtilRegistry.prefs;
					if (!store.getBoolean("HAS_SHOW_WIFI_CHANGE_TIP", false)) {
						PatchProxyResult result = PatchProxy.proxy(new Object[0], null, ImageFlagConstants.changeQuickRedirect, true, 91305, new Class[0], boolean.class);
						// A patch may supply the foreground answer; without one, the lifecycle
						// util decides whether the toast is shown.
						if (result.isSupported ? ((Boolean) result.result).booleanValue() : UtilExport.LIFECYCLE.isAppForeground()) {
							Toaster.make(UtilRegistry.getAppUtil().getStringById(StringIds.wifi_change_tip), ToastStyle.DEFAULT).show();
						}
						store.setBoolean("HAS_SHOW_WIFI_CHANGE_TIP", true);
					}
				}
				ImageSizeConstants.defaultImageWidth = 0;
				ImageFlagConstants.enabled = false;
				ImageSizeConstants.smallSize = 75;
				ImageSizeConstants.mediumSize = 180;
				ImageSizeConstants.largeSize = 200;
				ImageSizeConstants.minSize = 300;
			}
		}
		// 日志上传
		if (LogManager.instance != null) {
			LogManager manager = LogManager.instance;
			if (!PatchProxy.proxy(new Object[0], manager, changeQuickRedirect, false, 50026, new Class[0], Void.TYPE).isSupported) {
				LocalLogUploader.uploadLocalLogs();
			}
		}
		// 记录日志
		ZLog.traceMessage("onReceive:" + networkInfo);
	}
}
