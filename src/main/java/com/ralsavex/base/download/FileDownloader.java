package com.ralsavex.base.download;

import com.dortefen.downloader.core.DownloadRequest;

/**
 * Starts a file download in the background (through RequestManager); the request's listener hears
 * its start, progress and result on the main thread.
 */
public class FileDownloader {

	private FileDownloader() {
	}

	public static void download(String url, DownloadRequest request) {
		if (url == null || request == null) {
			return;
		}
		RequestManager.startDownload(url, request.getTask());
	}

	/**
	 * Cancels every download still running.
	 */
	public static void cancelAll() {
		RequestManager.cancel();
	}
}
