package com.dortefen.downloader.core;

import android.content.Context;

import java.io.File;

import okhttp3.OkHttpClient;

/**
 * One download, ready to run: the client, cache directory and listener of a {@link DownloadTask}.
 * Built with {@link Builder}; run it with FileDownloader.download(url, request).
 */
public class DownloadRequest {

	private final DownloadTask task;

	private DownloadRequest(DownloadTask task) {
		this.task = task;
	}

	public DownloadTask getTask() {
		return task;
	}

	/**
	 * Stops the download; the listener then gets a canceled result.
	 */
	public void cancel() {
		task.cancel();
	}

	public static class Builder {
		private final DownloadTask.Builder builder;

		public Builder(Context context) {
			builder = new DownloadTask.Builder(context);
		}

		/** The client to download with; null uses a new default client. */
		public Builder httpClient(OkHttpClient client) {
			builder.setClient(client);
			return this;
		}

		/** The directory the file is cached in; null uses the context's cache dir. */
		public Builder cacheDir(File dir) {
			builder.setDir(dir);
			return this;
		}

		public Builder listener(DownloadListener listener) {
			builder.setListener(listener);
			return this;
		}

		public Builder position(int position) {
			builder.setPosition(position);
			return this;
		}

		public DownloadRequest build() {
			return new DownloadRequest(builder.build());
		}
	}
}
