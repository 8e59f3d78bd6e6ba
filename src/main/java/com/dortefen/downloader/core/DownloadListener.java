package com.dortefen.downloader.core;

/**
 * What a download reports, on the main thread: start, progress (progress is the fraction 0..1), and
 * one result. The result goes to complete, which hands it to onResult unless it is overridden; a
 * listener implements either one.
 */
public interface DownloadListener {

	default void start() {
	}

	default void progress(String url, long current, long total, float progress) {
	}

	default void complete(DownloadResult result) {
		onResult(result);
	}

	default void onResult(DownloadResult result) {
	}
}
