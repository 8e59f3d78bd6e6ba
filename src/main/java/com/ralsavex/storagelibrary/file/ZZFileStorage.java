/*
 * Reads and writes whole text files through okio streams, either synchronously or, for reads, on
 * an RxJava io thread with the result delivered on the Android main thread. readFileAsync wraps
 * the file in a single-item Observable, maps it through readFileText in the background and hands
 * the content and file, or nulls on failure, to a FileStorageReadCallback. Every method first asks
 * PatchProxy.proxy with the shared changeQuickRedirect and returns the proxy's result instead of
 * running its own body whenever isSupported is true.
 */
package com.ralsavex.storagelibrary.file;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.video.init.ShortVideoConfig;

import java.io.File;
import java.io.IOException;

import o.p_2;
import o.q_2;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Sink;
import okio.Source;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * 将数据存储到文件通用方法
 * 1.读取、写入
 *
 */
public class ZZFileStorage {
	/**
	 * Shared redirect handed to each static PatchProxy.proxy check below; the anonymous classes
	 * declare their own field of the same name for their checks.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	public static void readFileAsync(final File file, final FileStorageReadCallback fileCallback) throws IOException {
		if (PatchProxy.proxy(new Object[]{file, fileCallback}, null, changeQuickRedirect,
				 true, 90066, new Class[]{File.class,
						FileStorageReadCallback.class}, Void.TYPE).isSupported) {
			return;
		}
		rx.plugins.RxJavaObservableExecutionHook observableState = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
		// Emits the single file, so the map and subscribe steps below run exactly once per call.
		Observable observable = ScalarSynchronousObservable.create(file);
		observable.map(new Func1<File, FileReadResult>() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public FileReadResult call(File file) {
						PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect,
								false, 90080, new Class[]{File.class},
								FileReadResult.class);
						if (patchResult.isSupported) {
							return (FileReadResult) patchResult.result;
						}
						NBSRunnableInstrumentation.preRunMethod(this);
						// An IOException from reading turns into a null result rather than an
						// error, so the subscriber's onNext branch reports it as (null, null).
						FileReadResult result = null;
						try {
							result = new FileReadResult();
							result.file = file;
							result.content = ZZFileStorage.readFileText(file);
						} catch (IOException e) {
							e.printStackTrace();
							result = null;
						}
						NBSRunnableInstrumentation.sufRunMethod(this);
						return result;
					}
				})
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new Action1<FileReadResult>() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void call(FileReadResult fileReadResult) {
						if (PatchProxy.proxy(new Object[]{fileReadResult}, this,
								changeQuickRedirect, false, 90094,
								new Class[]{FileReadResult.class}, Void.TYPE).isSupported) {
							return;
						}
						NBSRunnableInstrumentation.preRunMethod(this);
						// A null callback is allowed; the read still happens and its result is
						// dropped.
						if (fileCallback != null) {
							if (fileReadResult != null) {
								fileCallback.fileReadCompleted(fileReadResult.content, fileReadResult.file);
							} else {
								fileCallback.fileReadCompleted(null, null);
							}
						}
						NBSRunnableInstrumentation.sufRunMethod(this);
					}
				}, new Action1<Throwable>() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void call(Throwable throwable) {
						if (PatchProxy.proxy(new Object[]{throwable}, this,
								changeQuickRedirect, false, 90096,
								new Class[]{Throwable.class}, Void.TYPE).isSupported) {
							return;
						}
						NBSRunnableInstrumentation.preRunMethod(this);
						// Any other error in the chain is reported the same way as a failed read,
						// with null content and null file.
						if (fileCallback != null) {
							fileCallback.fileReadCompleted(null, null);
						}
						NBSRunnableInstrumentation.sufRunMethod(this);
					}
				});
	}

	/**
	 * 读取文件
	 */
	public static String readFileText(File file) throws IOException {
		PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{file}, null, changeQuickRedirect,
				 true, 90065, new Class[]{File.class},
				String.class);
		if (patchResult.isSupported) {
			return (String) patchResult.result;
		}
		// Kept outside the try so finally can close it; it stays null if opening the source
		// throws, and then there is nothing to close.
		BufferedSource bufferedSource = null;
		try {
			Source source = ShortVideoConfig.fileSource(file);
			bufferedSource = new q_2(source);
			// Reads to end of file and decodes everything as UTF-8 in one string; IOExceptions
			// from opening or reading reach the caller, while a failing close is only printed.
			return bufferedSource.readUtf8();
		} finally {
			if (bufferedSource != null) {
				try {
					bufferedSource.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 写入文件
	 */
	public static boolean writeFileText(File file, String text) throws IOException {
		PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{file, text}, null, changeQuickRedirect, true, 90061, new Class[]{File.class, String.class}, Boolean.TYPE);
		if (patchResult.isSupported) {
			return (Boolean) patchResult.result;
		}
		// An empty or null text or a null file returns false without touching the disk, so no
		// empty file is ever written.
		if (TextUtils.isEmpty(text) || file == null) {
			return false;
		}
		// Encodes with the platform default charset, which on Android is UTF-8 and so matches
		// readFileText.
		byte[] data = text.getBytes();
		PatchProxyResult dataResult = PatchProxy.proxy(new Object[]{file, data}, null, changeQuickRedirect, true, 90063, new Class[]{File.class, byte[].class}, Boolean.TYPE);
		if (dataResult.isSupported) {
			return (Boolean) dataResult.result;
		}
		if (data == null) {
			return false;
		}
		BufferedSink bufferedSink = null;
		try {
			Sink sink = ShortVideoConfig.fileSink(file);
			bufferedSink = new p_2(sink);
			bufferedSink.write(data);
			// Flushes before close so the buffered bytes reach the sink; returns true only after
			// write and flush succeed, and any IOException from them propagates instead of
			// returning false.
			bufferedSink.flush();
		} finally {
			if (bufferedSink != null) {
				try {
					bufferedSink.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return true;
	}

	/**
	 * 文件读取回调接口
	 */
	public interface FileStorageReadCallback {
		/**
		 * 读取完毕回调
		 */
		void fileReadCompleted(String content, File file);
	}

	/**
	 * 文件复制回调接口
	 */
	public interface FileStorageCopyCallback {
		/**
		 * 复制完毕回调
		 */
		void fileCopyCompleted(boolean success);
	}

	/**
	 * 文件写入回调接口
	 */
	public interface FileStorageWriteCallback {
		/**
		 * 写入完毕回调
		 */
		void fileWriteCompleted(boolean success, File file);
	}

	/**
	 * Result passed from the background map step to the main-thread subscriber in readFileAsync;
	 * only file and content are filled there.
	 */
	public static class FileReadResult {
		public File file;
		public String content;
		public boolean valid;
		public Object tag;
	}
}
