package com.dortefen.downloader.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one url into a directory with an OkHttp client; the file is named after the url's hash
 * and a finished file is reused without a new request. run blocks (call it off the main thread);
 * the listener hears everything on the main thread.
 */
public class DownloadTask {

	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	private final OkHttpClient client;
	private final File dir;
	private final DownloadListener listener;
	private final int position;
	private volatile boolean canceled;
	private volatile Call call;

	private DownloadTask(Builder builder) {
		this.client = builder.client != null ? builder.client : new OkHttpClient();
		this.dir = builder.dir != null ? builder.dir : builder.context.getCacheDir();
		this.listener = builder.listener;
		this.position = builder.position;
	}

	public void cancel() {
		canceled = true;
		Call c = call;
		if (c != null) {
			c.cancel();
		}
	}

	public boolean isCanceled() {
		return canceled;
	}

	/** The file url is (or will be) stored in. */
	public File targetFile(String url) {
		return new File(dir, Integer.toHexString(url.hashCode()) + "_" + url.length() + suffixOf(url));
	}

	public void run(String url) {
		post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.start();
				}
			}
		});
		File target = targetFile(url);
		if (target.exists() && target.length() > 0) {
			finish(new DownloadResult(DownloadResult.CODE_SUCCESS, url, target.getAbsolutePath(), position, null));
			return;
		}
		File part = new File(target.getPath() + ".part");
		try {
			if (!dir.exists() && !dir.mkdirs() && !dir.exists()) {
				throw new IOException("cannot create " + dir);
			}
			call = client.newCall(new Request.Builder().url(url).build());
			if (canceled) {
				finish(new DownloadResult(DownloadResult.CODE_CANCELED, url, null, position, "canceled"));
				return;
			}
			try (Response response = call.execute()) {
				ResponseBody body = response.body();
				if (!response.isSuccessful() || body == null) {
					finish(new DownloadResult(response.code() != 0 ? response.code() : DownloadResult.CODE_IO_ERROR, url, null, position, response.message()));
					return;
				}
				long total = body.contentLength();
				long current = 0;
				try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
					byte[] buffer = new byte[16 * 1024];
					int n;
					while ((n = in.read(buffer)) != -1) {
						if (canceled) {
							throw new IOException("canceled");
						}
						out.write(buffer, 0, n);
						current += n;
						reportProgress(url, current, total);
					}
				}
			}
			if (!part.renameTo(target)) {
				throw new IOException("cannot move " + part + " to " + target);
			}
			finish(new DownloadResult(DownloadResult.CODE_SUCCESS, url, target.getAbsolutePath(), position, null));
		} catch (IOException e) {
			part.delete();
			finish(new DownloadResult(canceled ? DownloadResult.CODE_CANCELED : DownloadResult.CODE_IO_ERROR, url, null, position, e.getMessage()));
		}
	}

	private void reportProgress(final String url, final long current, final long total) {
		final float fraction = total > 0 ? (float) current / total : 0f;
		post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.progress(url, current, total, fraction);
				}
			}
		});
	}

	private void finish(final DownloadResult result) {
		post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.complete(result);
				}
			}
		});
	}

	private static void post(Runnable r) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			r.run();
		} else {
			MAIN.post(r);
		}
	}

	private static String suffixOf(String url) {
		int q = url.indexOf('?');
		String path = q >= 0 ? url.substring(0, q) : url;
		int dot = path.lastIndexOf('.');
		int slash = path.lastIndexOf('/');
		return dot > slash && path.length() - dot <= 6 ? path.substring(dot) : "";
	}

	public static class Builder {
		private final Context context;
		private OkHttpClient client;
		private File dir;
		private DownloadListener listener;
		private int position = -1;

		public Builder(Context context) {
			this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		}

		public Builder setClient(OkHttpClient client) {
			this.client = client;
			return this;
		}

		public Builder setDir(File dir) {
			this.dir = dir;
			return this;
		}

		public Builder setListener(DownloadListener listener) {
			this.listener = listener;
			return this;
		}

		public Builder setPosition(int position) {
			this.position = position;
			return this;
		}

		public DownloadTask build() {
			return new DownloadTask(this);
		}
	}
}
