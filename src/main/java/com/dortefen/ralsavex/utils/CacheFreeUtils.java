/*
 * Clears the app's caches and reports the total freed. freeMemory runs each free* step in turn on
 * a new background thread, sums what they return and posts the total as a CacheFreeEvent, so
 * callers learn the result only through that event. The Fresco and preference steps count freed
 * space as size before minus size after. The file steps count whatever FileUtil's delete calls
 * return.
 */
package com.dortefen.ralsavex.utils;

import android.content.Context;

import com.facebook.cache.disk.FileCache;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.dao.UserInfoDaoMgr;
import com.dortefen.ralsavex.event.CacheFreeEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 缓存清除Util类
 */
public class CacheFreeUtils {
	private static String[] FILE_NAMES = {"zhuanzhuancache_1","zhuanzhuancache_2" };

	public void freeMemory() {

		// The thread is neither kept nor joined, so two calls run two sweeps at the same time.
		new Thread(new Runnable() {

			@Override
			public void run() {
				double freeMBytes = 0;
				
				freeMBytes += freeImageCacheFile();// 图片缓存
				freeMBytes += freeDefaultFile();// 默认存储位置存储的文件

				freeMBytes += freeFile(AppUtils.getAppCacheDir());
				freeMBytes += freeSharePreference();
				freeMBytes += freeIMSDKCache();
				freeMBytes += freeCacheInDb();
				freeMBytes += freeWebCache();
				EventProxy.post(new CacheFreeEvent(freeMBytes));
			}
		}).start();

	}

	/**
	 * 释放WebCache
	 * @return
	 */
	public double freeWebCache() {
		double result = 0;
		try {
			// The database directory is found as the parent of the path for a database named "zz".
			// Files there whose names start with "webview" are deleted, and then the private
			// "webview" directory, which getDir creates if it is absent.
			File dbFolder = AppUtils.context.getDatabasePath("zz").getParentFile();
			File[] files = dbFolder.listFiles(new FilenameFilter() {

				@Override
				public boolean accept(File dir, String filename) {
					return filename != null && filename.startsWith("webview");
				}
			});

			File file;
			int length = files == null ? 0 : files.length;
			for (int i = 0; i < length; i++) {
				file = files[i];
				if (file != null) {
					result += FileUtil.deleteFile(file.getAbsolutePath());
				}
			}
			result += FileUtil.deleteFileDirWithSize(AppUtils.context.getDir("webview", Context.MODE_PRIVATE));
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return result;
	}

	public double freeFile(String filePath) {
		// 删除configInfos.vo文件，不计入释放大小
		File file = AppUtils.context.getFileStreamPath("configInfos.vo");
		FileUtil.deleteFile(file);
		// 删除缓存文件夹文件
		return FileUtil.deleteFile(filePath);
	}

	public double freeIMSDKCache() {
		return FileUtil.deleteFile(AppUtils.getDefaultStorageCacheDir());
	}

	public double freeDefaultFile() {
		double freeMBytes = 0;
		// 删除默认存储位置文件
		for (String fileName : FILE_NAMES) {
			freeMBytes += FileUtil.deleteFile(fileName);
		}
		return freeMBytes;
	}

	public double freeImageCacheFile() {
		double freeMBytes = 0;

		// 释放图片缓存
		FileCache cache = Fresco.getImagePipelineFactory().getMainFileCache();
		freeMBytes += cache.getSize();
		cache.clearAll();
		freeMBytes -= cache.getSize();
		cache = Fresco.getImagePipelineFactory().getSmallImageFileCache();
		freeMBytes += cache.getSize();
		cache.clearAll();
		freeMBytes -= cache.getSize();

		return freeMBytes;
	}

	public double freeSharePreference() {
		double freeMBytes = 0;
		freeMBytes += SharedPreferenceUtils.getInstance().getSize();
		// 清理sharedPreference 数据
		SharedPreferenceUtils.getInstance();
		SharedPreferenceUtils.deleteAll();
		freeMBytes -= SharedPreferenceUtils.getInstance().getSize();
		return freeMBytes;
	}

	public double freeCacheInDb() {
		// 清理数据库数据
		UserInfoDaoMgr.deleteAll();
		DaoSession daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.context);
		if (daoSession != null && daoSession.getInfoDetailDao() != null) {
			daoSession.getInfoDetailDao().deleteAll();
		}
		return 0;
	}
}
