package com.ralsavex.base.download;

import com.dortefen.ralsavex.utils.AppUtils;

import java.io.File;

/**
 * Where downloaded media is kept: "download" in the app's external cache dir, or in its internal
 * cache dir when there is no external storage.
 */
public class CacheDirHelper {

	public static File getDownloadDir() {
		File base = AppUtils.appContext.getExternalCacheDir();
		if (base == null) {
			base = AppUtils.appContext.getCacheDir();
		}
		return new File(base, "download");
	}
}
