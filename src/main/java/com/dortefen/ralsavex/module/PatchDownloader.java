package com.dortefen.ralsavex.module;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.patch.CrcUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.digest.Md5Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class PatchDownloader implements Runnable {
	final PatchUpdater patchUpdater;
	final String url;
	final String sk;
	final int patchVer;

	PatchDownloader(PatchUpdater patchUpdater, String patchUrl, String sk,
			int patchVer) {
		this.patchUpdater = patchUpdater;
		this.url = patchUrl;
		this.sk = sk;
		this.patchVer = patchVer;
	}

	@SuppressLint("InlinedApi")
	@Override
	public void run() {
		android.os.Process
				.setThreadPriority(android.os.Process.THREAD_PRIORITY_DISPLAY);
		InputStream in = null;
		FileOutputStream fos = null;
		File rootDir = AppUtils.appContext.getDir("patchs",
				Context.MODE_PRIVATE);
		if (rootDir.exists() && rootDir.isFile()) {
			FileUtil.deleteFile(rootDir);
		}
		if (!rootDir.exists()) {
			rootDir.mkdirs();
		}

		File patchTempFile = new File(rootDir, "patch.jartemp");
		try {
			if (!patchTempFile.exists()) {
				patchTempFile.createNewFile();
			}
			fos = new FileOutputStream(patchTempFile);

			HttpURLConnection conn = (HttpURLConnection) new URL(url)
					.openConnection();
			conn.setConnectTimeout(10000);
			in = conn.getInputStream();
			if (conn.getResponseCode() == 200) {
				byte[] buffer = new byte[32768];
				int len = 0;
				while ((len = in.read(buffer)) != -1) {
					fos.write(buffer, 0, len);
					fos.flush();
				}
				fos.flush();
				DebugLog.log("补丁文件下载成功");
			} else {
				return;
			}
		} catch (Exception e) {
			if (patchTempFile != null && patchTempFile.exists()
					&& patchTempFile.isFile()) {
				patchTempFile.delete();
			}
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		if (patchTempFile.exists() && patchTempFile.isFile()) {
			//文件的sk
			String fileSk = Md5Utils.md5OfFile(patchTempFile);
			Log.d("PatchModule", "File md5 =" + fileSk + ", sk =" + sk);
			if (sk.equalsIgnoreCase(fileSk)) {
				File tmpPatch = new File(rootDir, "patch.jar");
				boolean result = tmpPatch.exists() ? tmpPatch.delete() : true;
				if (result) {
					if (patchTempFile.renameTo(tmpPatch)) {
						long crc = -1;
						try {
							crc = CrcUtil.compute(tmpPatch);
						} catch (Exception e) {
						}
						patchUpdater.savePatchState(patchVer, false, crc, true);
						MainActivity.exitOnNextBack = true;
					}
				}
			}
		}
	}
}
