/*
 * Downloads a list of key/URL entries into a cache directory as soon as the object is constructed.
 * It uses a pool of three threads that is shut down once all tasks are queued, so the constructor
 * returns at once and the pool ends when the work is done. Each entry is stored under the md5 of
 * its key and URL. It is recorded in PreferenceStore under its key only after a complete download,
 * which lets later runs reuse the file. Listener callbacks other than onStart run on the pool
 * threads, up to three at once.
 */
package com.dortefen.ralsavex.utils.download;

import android.text.TextUtils;

import com.dortefen.ralsavex.framework.network.OkHttpClientFactory;
import com.dortefen.ralsavex.vo.KeyValueVo;

import app.util.DebugLog;
import app.util.FileUtil2;
import app.util.Md5Utils;
import app.util.PreferenceStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkUrlFactory;

public class DownloadTabHelper{

	public final DownloadListener listener;

	public DownloadTabHelper(List<KeyValueVo> downloadList,String cacheDir,DownloadListener listener) {
		this.listener = listener;
		if (listener != null) {
			listener.onStart();
		}
		// A regular file at cacheDir is deleted so the directory can be created in its place.
		File file = new File(cacheDir);
		if (file.exists() && file.isFile()) {
			file.delete();
			file.mkdirs();
		}
		if (!file.exists()) {
			file.mkdirs();
		}
		ExecutorService fixedThreadPool = Executors.newFixedThreadPool(3);
		for (KeyValueVo vo : downloadList) {
			if (vo != null) {
				fixedThreadPool.execute(new DownloadTask(vo, cacheDir));
			}
		}
		fixedThreadPool.shutdown();
	}

	public static DownloadTabHelper create(List<KeyValueVo> downloadList,String cacheDir,DownloadListener listener){
		return new DownloadTabHelper(downloadList,cacheDir,listener);
	}


	public interface DownloadListener{
		void onStart();
		void onComplete(KeyValueVo vo, String absolutePath);
		void onFail(KeyValueVo vo);
	}

	@SuppressWarnings("SpellCheckingInspection")
	public class DownloadTask implements Runnable{

		private final KeyValueVo vo;
		private final String dir;
		public int count;

		public DownloadTask(KeyValueVo vo, String dir) {
			this.vo = vo;
			this.dir = dir;
		}

		@Override
		public void run() {
			if (Thread.currentThread().isInterrupted()) return;
			downFile();
		}

		private void downFile() {
			HttpURLConnection conn = null;
			FileOutputStream writer = null;
			String value = vo.getValue();
			if (TextUtils.isEmpty(value)) {
				if (listener != null) {
					listener.onFail(vo);
				}
				return;
			}
			InputStream inputstream = null;
			// Changing either the key or the URL gives a new file name, so an older file for the
			// same key is not reused.
			String md5str = Md5Utils.md5WithCharset(vo.getKey()+value,"utf-8");
			File file = new File(dir,md5str);
			// The preference match shows an earlier run finished this exact file, since it is
			// written only after the length check below; a file left by an interrupted download
			// has no match and is fetched again.
			if (file.exists() && file.isFile() && file.length() > 0
					&& PreferenceStore.instance.getString(vo.getKey(),"").equals(md5str)) {
				if (listener != null) {
					listener.onComplete(vo, file.getAbsolutePath());
				}
				return;//存在并且是一个文件，并且长度大于0则返回
			}
			if (file.exists() && file.isDirectory()) {
				FileUtil2.clearDirectory(file);
			}
			try {
				URL url = new URL(value);
				conn = new OkUrlFactory(OkHttpClientFactory.getOkHttpClient()).open(url);
				conn.setConnectTimeout(10000);
				int urlfilesize = conn.getContentLength();//读取下载文件的大小
				int code = conn.getResponseCode();
				if (code == HttpURLConnection.HTTP_OK) {//200
					writer = new FileOutputStream(file);
					inputstream = conn.getInputStream();
					byte[] buffer = new byte[4096*8];
					int len;
					while ((len = inputstream.read(buffer)) != -1) {
						writer.write(buffer, 0, len);
						writer.flush();//进行刷新，确保数据被写入到文件，避免在文件使用过程中出现的丢失现象
					}
					// A length of -1 means the server sent none, and then any size is accepted; a
					// header of 5000 with a file of 4999 bytes throws, so the file is deleted and
					// retried.
					if (urlfilesize == -1 || urlfilesize == file.length()){
						if (listener != null) {
							listener.onComplete(vo, file.getAbsolutePath());
						}
						//记录已经完整下载的key值和对应的value值
						PreferenceStore.instance.setString(vo.getKey(),md5str);
					}else {
						throw new Exception("下载文件长度不等");
					}
				} else {
					//请求不成功时，删除文件并重试
					file.delete();
					retry();
				}
			} catch (Exception e) {
				file.delete();
				retry();
				e.printStackTrace();
			} finally {
				if (conn != null) {
					conn.disconnect();
				}
				if (writer != null) {
					try {
						writer.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (inputstream != null) {
					try {
						inputstream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}

		/**
		 * count starts at 0 and grows before each retry, so an entry gets at most four attempts
		 * before onFail. Each retry runs nested inside the failed attempt, before that attempt's
		 * finally block closes its connection and streams.
		 */
		private void retry(){
			if (count < 3) {
				DebugLog.log("重试"+(++count)+"次,url ="+vo.getValue());
				downFile();
			} else {
				if (listener != null) {
					listener.onFail(vo);
				}
			}
		}
	}

}
