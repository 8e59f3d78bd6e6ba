/*
 * Runs one background worker that takes chat image entities from a shared list in order. It
 * downloads each one with the static downloadFile, which can also be called on its own from any
 * non-main thread. addImageEntity and the worker pass entities under the list's own monitor with
 * wait and notifyAll. Every listener event is posted to the main looper, so callbacks run on the
 * main thread in the order posted. getInstance builds a new object on each call, so each caller
 * gets its own worker and list.
 */
package com.dortefen.ralsavex.utils.download;

import android.os.Handler;
import android.os.Looper;

import com.dortefen.bangbang.im.sdk.util.ChatImageUtils;
import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;
import com.dortefen.ralsavex.utils.chat.ChatImageDownloadProxy;

import app.log.ZLog;
import app.robust.torrinex.RobustPatchHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedList;

import okhttp3.OkUrlFactory;

public class FileDownloadUtil {

	/**
	 * Downloads the chat images put in the queue one after another on a worker thread and reports
	 * each to the listener on the main thread: onStart, onLoadingPercent (at 1 when done), then
	 * onSuccess or onError.
	 */
	public static FileDownloadUtil getInstance(LinkedList<ChatImageDownloadEntity> queue, ChatDownloadListener listener) {
		return new FileDownloadUtil(queue, listener);
	}

	private final LinkedList<ChatImageDownloadEntity> queue;
	private final ChatDownloadListener listener;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private Thread worker;

	private FileDownloadUtil(LinkedList<ChatImageDownloadEntity> queue, ChatDownloadListener listener) {
		// A null queue is replaced by a private empty list; a list passed in is used as is, and
		// every access in this class holds its monitor.
		this.queue = queue == null ? new LinkedList<ChatImageDownloadEntity>() : queue;
		this.listener = listener;
	}

	/** Starts the worker; it waits for entities and runs until the process ends. */
	public synchronized void startDownload() {
		// Only the first call starts a worker; if the worker later stops after an interrupt, the
		// field stays set and no new one is started.
		if (worker != null) {
			return;
		}
		worker = new Thread(new Runnable() {
			@Override
			public void run() {
				while (true) {
					ChatImageDownloadEntity entity;
					synchronized (queue) {
						while (queue.isEmpty()) {
							try {
								queue.wait();
							} catch (InterruptedException e) {
								// An interrupt while waiting ends the worker.
								return;
							}
						}
						entity = queue.removeFirst();
					}
					// The download runs outside the lock, so entities can be added meanwhile.
					download(entity);
				}
			}
		}, "ChatImageDownload");
		// As a daemon, the worker does not keep the process from exiting.
		worker.setDaemon(true);
		worker.start();
		if (listener != null) {
			// This is posted after the worker starts, so the first entity's onStart may be
			// delivered before this call.
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					listener.startDownload();
				}
			});
		}
	}

	/** Puts the entity at the end of the queue. */
	public void addImageEntity(ChatImageDownloadEntity entity) {
		if (entity == null) {
			return;
		}
		synchronized (queue) {
			queue.add(entity);
			queue.notifyAll();
		}
	}

	/** Saves to the entity's path, or else to the chat image file named by its md5. */
	private void download(final ChatImageDownloadEntity entity) {
		post(entity, 0);
		if (entity.getLocalSavePath() == null) {
			entity.setLocalSavePath(ChatImageUtils.getChatImagePath(entity.getMd5()));
		}
		// A null URL fails at once with onError; otherwise the URL is first passed through
		// ChatImageDownloadProxy.getDownloadUrl.
		boolean success = entity.getUrl() != null
				&& downloadFile(ChatImageDownloadProxy.getDownloadUrl(entity.getUrl()), entity.getLocalSavePath());
		if (success) {
			// No progress is reported during the transfer; the entity reaches 1 only after
			// success, just before the success event.
			entity.setPer(1f);
			post(entity, 1);
			post(entity, 2);
		} else {
			post(entity, 3);
		}
	}

	/** event: 0 start, 1 progress, 2 success, 3 error. */
	private void post(final ChatImageDownloadEntity entity, final int event) {
		if (listener == null) {
			return;
		}
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				switch (event) {
					case 0:
						listener.onStart(entity);
						break;
					case 1:
						listener.onLoadingPercent(entity);
						break;
					case 2:
						listener.onSuccess(entity);
						break;
					default:
						listener.onError(entity);
						break;
				}
			}
		});
	}
	
	/**
	 * 同步下载文件，请在子线程中使用。
	 * @param downLoadUrl 下载地址
	 * @param targetFilePath 文件保存地址
	 * @return 成功返回true，失败返回false
	 */
	public static boolean downloadFile(String downLoadUrl, String targetFilePath) {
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
			// Any other status returns false without creating the target file; exceptions are
			// logged, not thrown.
			if(code ==HttpURLConnection.HTTP_OK) {
				InputStream inputstream =conn.getInputStream();
				fs = new FileOutputStream(targetFile);
				byte[] buffer = new byte[1024];
				int len;
				int downlength=0;
				float lastpercent = 5;
				while ((len = inputstream.read(buffer)) != -1) {
					fs.write(buffer, 0, len);
					float currentpercent = 0;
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
			ZLog.infoFormat("FileDownloader onError: url=%s path=%s exception=%s", downLoadUrl, targetFilePath, e);
		} finally {
			if (conn!=null) {
				conn.disconnect();
			}
			if (fs!=null) {
				try {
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
