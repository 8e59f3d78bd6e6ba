package com.ralsavex.base.download;

import com.dortefen.downloader.core.DownloadTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs DownloadTasks on a small background pool; cancel stops every task still running (each
 * then reports a canceled result).
 */
public class RequestManager {

	private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
	private static final List<DownloadTask> running = new ArrayList<>();

	public static void startDownload(final String url, final DownloadTask task) {
		if (url == null || task == null) {
			return;
		}
		synchronized (running) {
			running.add(task);
		}
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				try {
					task.run(url);
				} finally {
					synchronized (running) {
						running.remove(task);
					}
				}
			}
		});
	}

	public static void cancel() {
		synchronized (running) {
			for (DownloadTask task : running) {
				task.cancel();
			}
			running.clear();
		}
	}
}
