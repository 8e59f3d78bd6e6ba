/*
 * Downloads one URL into a file with three parallel HTTP range requests and can resume after an
 * interruption. run() reads the content length and posts it to the Handler as what 1. It makes
 * sure a progress file holding one int per worker exists, starts the RangeDownloadThread workers
 * and returns. Each worker requests its byte range from where it last stopped, writes into the
 * shared destination file at the matching offset, stores its byte count in its own slot and posts
 * the running total as what 2. Workers share totalFinish, totalLength and mCompleted under a lock
 * on the outer instance.
 */
package com.dortefen.ralsavex.utils;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class MultiDownload extends Thread {

	public static final String TAG = "MultiDownload";
	public static String DIR_PATH = Environment.getExternalStorageDirectory()
			.toString() + "/ralsavex/";
	private long begin;
	private static final int THREAD_AMOUNT = 3; // 定义三条线程去下载资源
	private int threadLength; // 每条线程下载的大小
	private int totalFinish; // 记录所有线程下载的总和
	private int totalLength; // 记录文件的总大小
	private boolean mCompleted;

	private URL mUrl;
	private File mDestFile;
	private File tempFile;

	private int mTimeoutMillis = 10000;
	private Handler handler;

	/**
	 * The file name is the text after the last slash in the URL, and the file goes under DIR_PATH.
	 */
	public MultiDownload(String url, Handler handler) throws Exception {
		this(url, DIR_PATH, url.substring(url.lastIndexOf("/") + 1), handler);
	}

	public MultiDownload(String url, String dir, Handler handler)
			throws Exception {
		this(url, dir, url.substring(url.lastIndexOf("/") + 1), handler);
	}

	public MultiDownload(String url, String dir, String fileName,
			Handler handler) throws IOException {
		mUrl = new URL(url);
		// The progress file is tmp.txt in the target directory. Its presence is what marks a
		// download as resumable.
		tempFile = new File(dir, "tmp.txt");
		FileUtil.createParentDir(tempFile);
		mDestFile = new File(dir, fileName);
		Log.e(TAG, mDestFile.getAbsolutePath());
		this.handler = handler;
	}

	public void run() {
		try {
			// A destination file with no progress file cannot be resumed. It is removed so old
			// bytes don't mix with the new download.
			if (mDestFile.exists() && !tempFile.exists()) {
				mDestFile.delete();
			}

			HttpURLConnection connection = (HttpURLConnection) mUrl
					.openConnection(); // 链接地址
			connection.setConnectTimeout(mTimeoutMillis); // 设置响应时间
			totalLength = connection.getContentLength(); // 获取连接地址所指向的资源的大小
			// Ceiling division makes the three ranges cover every byte. For 10 bytes, threadLength
			// is 4 and the ranges are 0-3, 4-7 and 8-11; servers treat an end past the last byte
			// as the last byte.
			threadLength = (totalLength + THREAD_AMOUNT - 1) / THREAD_AMOUNT;

			Message message = new Message();
			message.getData().putInt("totalLength", totalLength);
			message.what = 1;
			if (handler != null) {
				handler.sendMessage(message);
			}

			if (!tempFile.exists()) { // 判断文件是否存在，不存在就创建一个
				// Three zero ints, 4 bytes each, mean no range has any progress yet.
				RandomAccessFile tempRaf = new RandomAccessFile(tempFile, "rw");
				for (int i = 0; i < THREAD_AMOUNT; i++) {
					tempRaf.writeInt(0); // 当临时文件不存在的时候，就创建一个新的临时文件
				}
				tempRaf.close();
			}
			for (int i = 0; i < THREAD_AMOUNT; i++) {
				new RangeDownloadThread(i).start();
			}
			begin = System.currentTimeMillis();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private class RangeDownloadThread extends Thread {

		private int id; // 每条线程的id，这样可以在临时文件中记录三个id对应之前所下载的长度

		public RangeDownloadThread(int id) {
			this.id = id;
		}

		public void run() {
			RandomAccessFile tempRaf = null;
			RandomAccessFile destRaf = null;
			InputStream inputStream = null;
			HttpURLConnection connection = null;
			try {
				// 创建一个rws的方式，可跟踪文件内容变化的，这样就可以在临时文件中分段下载之后进行所下载的长度进行存储，
				// 每下载一段，就进行覆盖，继续下载，再覆盖...如果下载过程中，程序突然退出了，
				// 再次启动下载，就可以按照临时文件中的记录进行下载，即实现了断点续传
				tempRaf = new RandomAccessFile(tempFile, "rws");
				tempRaf.seek(id * 4); // 每条线程去读一个Integer值，相对于之前的线程的ID准确定位，从各自的位置进行读取存储下载的长度
				int beforeDownloaded = tempRaf.readInt(); // 某个之前本线程所下载的长度
				synchronized (MultiDownload.this) {
					totalFinish += beforeDownloaded; // 下载的总和+原先下载的长度
				}

				// Example: with threadLength 4 and 2 bytes saved earlier by thread 1, the request
				// runs from 6 to 7.
				int beginPos = id * threadLength + beforeDownloaded; // 开始下载的位置
				int endPos = id * threadLength + threadLength - 1; // 结束下载的位置

				Log.e(TAG, "线程" + id + ": " + beginPos + "-" + endPos);

				connection = (HttpURLConnection) mUrl
						.openConnection();
				connection.setConnectTimeout(mTimeoutMillis);
				connection.setRequestProperty("Range", "bytes=" + beginPos
						+ "-" + endPos); // 指定这次请求的位置
				inputStream = connection.getInputStream();

				destRaf = new RandomAccessFile(mDestFile,
						"rws");
				destRaf.seek(beginPos); // 定位开始下载的位置

				byte[] buffer = new byte[32768]; // 32k
				int len; // 记录读的字节数
				while ((len = inputStream.read(buffer)) != -1) {

					destRaf.write(buffer, 0, len); // 把读取的每一段字节信息，写入文件流里

					beforeDownloaded += len; // 记录本线程当前已下载的长度

					tempRaf.seek(id * 4); // 回到自己的存储位置
					tempRaf.writeInt(beforeDownloaded); // 存进去分段下载后的存储指针

					int finished;
					synchronized (MultiDownload.this) { // 在线程同步的情况下，防止各线程总和统计出现不一致
						totalFinish += len; // 进行总和之后，存储进totalFinish里，最后看是否会全部下完
						finished = totalFinish;
					}

					Message message = new Message();
					message.getData().putInt("totalFinish", finished);
					message.what = 2;
					if (handler != null) {
						handler.sendMessage(message);
					}

				}
				destRaf.close(); // 关闭dest文件流
				tempRaf.close(); // 关闭temp文件流
				Log.e(TAG, "线程" + id + "下载完毕");
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				FileUtil.closeQuietly(inputStream);
				FileUtil.closeQuietly(destRaf);
				FileUtil.closeQuietly(tempRaf);
				if (connection != null) {
					connection.disconnect();
				}
				// Only the first worker to see totalFinish equal to totalLength sets mCompleted,
				// so the progress file is deleted once. A worker that ends on an IOException still
				// reaches this check.
				synchronized (MultiDownload.this) {
					if (!mCompleted && totalFinish == totalLength) {
						mCompleted = true;
						Log.e(TAG, "下载完成, 耗时: "
								+ (System.currentTimeMillis() - begin));
						tempFile.delete();
					}
				}
			}

		}

	}
}
