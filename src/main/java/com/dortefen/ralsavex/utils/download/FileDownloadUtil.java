package com.dortefen.ralsavex.utils.download;

import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;

import app.log.ZLog;
import app.robust.torrinex.RobustPatchHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.OkUrlFactory;

public class FileDownloadUtil  implements FileDownloader.ImageDownloadStateChangeHandler {
	
	/**
	 * 同步下载文件，请在子线程中使用。
	 * @param downLoadUrl 下载地址
	 * @param targetFilePath 文件保存地址
	 * @return 成功返回true，失败返回false
	 */
	public static boolean downloadFile(String downLoadUrl, String targetFilePath) {
		// True only when a 200 body was fully copied; other status codes return false without an
		// exception.
		boolean isDownLoadSuccess = false;
		File targetFile = new File(targetFilePath);
		HttpURLConnection conn = null;
		FileOutputStream fs = null;
		try {
			URL url = new URL(downLoadUrl);
			conn = new OkUrlFactory(OkHttpClientFactory.getOkHttpClient()).open(url);
			conn.setRequestMethod("GET");
			conn.setConnectTimeout(20*1000);
			int code = conn.getResponseCode();
			int urlfilesize = conn.getContentLength();//读取下载文件的大小
			if(code ==HttpURLConnection.HTTP_OK) {
				InputStream inputstream =conn.getInputStream();
				fs = new FileOutputStream(targetFile);
				byte[] buffer = new byte[1024];
				int len;
				int downlength=0;
				// The threshold starts at 5 and steps by 5. For example, with 1000 bytes expected,
				// 60 bytes read gives 6 percent, which exceeds 5, so the threshold moves to 10.
				float lastpercent = 5;
				while ((len = inputstream.read(buffer)) != -1) {
					fs.write(buffer, 0, len);
					float currentpercent = 0;
					// A zero content length skips the percentage math, avoiding division by zero.
					if (urlfilesize != 0) {
						downlength += len;
						currentpercent = (float) downlength / urlfilesize;
						if (currentpercent >= 1 || currentpercent * 100 > lastpercent) {
							lastpercent += 5;
						}
					}
				}
				inputstream.close();
				fs.flush();
				fs.close();
				isDownLoadSuccess=true;
			}
		} catch (Exception e) {
			// Failures are logged and reported as false instead of being thrown.
			ZLog.infoFormat("FileDownloader onError: url=%s path=%s exception=%s", downLoadUrl, targetFilePath, e);
		} finally {
			if (conn!=null) {
				conn.disconnect();
			}
			if (fs!=null) {
				try {
					// This also closes the file when the copy threw before the normal close.
					fs.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return isDownLoadSuccess;
	}


	public interface ChatDownloadListener {
		void onStart(ChatImageDownloadEntity holder);
		void onLoadingPercent(ChatImageDownloadEntity holder);
		void onError(ChatImageDownloadEntity holder);
		void onSuccess(ChatImageDownloadEntity holder);
		void update(double percentComplete);
		void startDownload();
		void onComplete();
	}

}
