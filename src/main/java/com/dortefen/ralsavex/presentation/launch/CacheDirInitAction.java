package com.dortefen.ralsavex.presentation.launch;

import android.os.Environment;

import com.dortefen.ralsavex.utils.AppUtils;

import java.io.File;

import rx.b_2;
import rx.i;

class CacheDirInitAction implements b_2 {
	final LaunchPresenter presenter;

	CacheDirInitAction(LaunchPresenter presenter) {this.presenter = presenter;}

	@Override
	public void call(Object o) {
		prepareCacheDir((i) o);
	}

	public void prepareCacheDir(i<? super Object> subscriber) {
		//SDCard images cache folder.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			File cacheDir = AppUtils.appContext.getExternalFilesDir("ZZCache");
			if (cacheDir != null) {
				// A plain file with this name would block mkdirs, so it is deleted first.
				if (cacheDir.exists() && cacheDir.isFile()) {
					cacheDir.delete();
				}
				if (!cacheDir.exists()) {
					cacheDir.mkdirs();
				}
			}
		}
		// Reached whether or not the directory was prepared, so the state holder is always told.
		presenter.stateHolder.onCacheDirReady();
	}
}
