/*
 * Makes sure the app's external "ZZCache" directory exists, then tells the presenter's state
 * holder that the cache step is done. LaunchPresenter subscribes with no scheduler, so this runs
 * synchronously inside its constructor.
 */
package com.dortefen.ralsavex.presentation.launch;

import android.os.Environment;

import com.dortefen.ralsavex.utils.AppUtils;

import java.io.File;

import rx.Observable;
import rx.Subscriber;

class CacheDirInitAction implements Observable.OnSubscribe {
	final LaunchPresenter presenter;

	CacheDirInitAction(LaunchPresenter presenter) {this.presenter = presenter;}

	@Override
	public void call(Object o) {
		prepareCacheDir((Subscriber) o);
	}

	public void prepareCacheDir(Subscriber<? super Object> subscriber) {
		//SDCard images cache folder.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			File cacheDir = AppUtils.appContext.getExternalFilesDir("ZZCache");
			if (cacheDir != null) {
				// A plain file at this path is removed so that mkdirs can create a directory in
				// its place.
				if (cacheDir.exists() && cacheDir.isFile()) {
					cacheDir.delete();
				}
				if (!cacheDir.exists()) {
					cacheDir.mkdirs();
				}
			}
		}
		// This is reached even when storage is not mounted or getExternalFilesDir returns null, so
		// the step is reported whether or not the directory exists.
		presenter.stateHolder.onCacheDirReady();
	}
}
