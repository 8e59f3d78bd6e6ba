package com.dortefen.ralsavex.module;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.LogoutEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.vo.PatchVo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 是否要获取补丁包
 * 
 */
@SuppressLint("InlinedApi")
@SuppressWarnings("deprecation")
public class PatchUpdater extends EventModule {

	public void onEventBackgroundThread(LogoutEvent event) {
		if (isFree) {
			SharedPreferences prefs = AppUtils.appContext.getSharedPreferences(
					"multidex.version",
					Build.VERSION.SDK_INT < 11 ? Context.MODE_PRIVATE
							: Context.MODE_MULTI_PROCESS);
			
			boolean enable = prefs.getBoolean("p_version_enable", true);
			if(!enable){
				finish(event);
				return;
			}
			
			startExecute(event);
			RequestQueue requestQueue = event.getRequestQueue();
			if (requestQueue == null) {
				requestQueue = Volley.newRequestQueue(AppUtils.appContext);
			} else {
				requestQueue.cancelAll("PatchModule");
			}

			Map<String, String> params = new HashMap<String, String>();
			params.put("channel", AppUtils.getChannel());
			params.put("sk", AppUtils.getSignatureHash());
			params.put(
					"patchVer",
					""
							+ AppUtils.appContext.getSharedPreferences(
									"multidex.version",
									Build.VERSION.SDK_INT >= 11 ? Context.MODE_MULTI_PROCESS
											: Context.MODE_PRIVATE)
									.getInt("p_version", -1));

			mUrl = NetworkConfig.secureTransferUrl + "getPatch";
			ZZStringRequest request = ZZStringRequest.getRequest(mUrl, params,
					new PatchResponse(this, PatchVo.class, event), requestQueue, null);

			request.setTag("PatchModule");
			requestQueue.add(request);
		}

	}

	final void applyPatch(PatchVo rs) {
		File dir;
		switch (rs.getC()) {
		case 1:
			if (rs.isValid()) {
				downloadPatch(rs);
			}
			break;
		case 2:
		case 4:
		case 5:
			dir = AppUtils.appContext.getDir("patchs", Context.MODE_PRIVATE);
			File f = new File(dir, "patch.jar");
			if (FileUtil.deleteFile(f)) {
				savePatchState(-1, true, -1, false);
			}
			break;
		case 3:
			dir = AppUtils.appContext.getDir("patchs", Context.MODE_PRIVATE);
			f = new File(dir, "patch.jar");
			if (FileUtil.deleteFile(f)) {
				savePatchState(-1, true, -1, false);
				if (rs.isValid()) {
					downloadPatch(rs);
				}
			}
			break;
		case 6:
			dir = AppUtils.appContext.getDir("patchs", Context.MODE_PRIVATE);
			f = new File(dir, "patch.jar");
			if (FileUtil.deleteFile(f)) {
				savePatchState(-1, true, -1, false);
			}
			SharedPreferences prefs = AppUtils.appContext.getSharedPreferences(
					"multidex.version",
					Build.VERSION.SDK_INT < 11 ? Context.MODE_PRIVATE
							: Context.MODE_MULTI_PROCESS);
			prefs.edit().putBoolean("p_version_enable", false).apply();
			break;
		}
	}

	private void downloadPatch(PatchVo rs) {
		String patchUrl = rs.getUrl();
		String sk = rs.getSk();
		int patchVer = rs.getPatchVer();
        Thread thread = new Thread(new PatchDownloader(this,patchUrl, sk, patchVer));
        thread.start();
	}

	final void savePatchState(int version, boolean isRemove, long crc,
			boolean hasCrc) {
		SharedPreferences prefs = AppUtils.appContext.getSharedPreferences(
				"multidex.version",
				Build.VERSION.SDK_INT < 11 ? Context.MODE_PRIVATE
						: Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor editor = prefs.edit();
		if (isRemove) {
			editor.remove("p_version");
		} else {
			editor.putInt("p_version", version);
		}
		if (hasCrc) {
			editor.putLong("p_crc", crc);
		}
		editor.apply();
	}
}
