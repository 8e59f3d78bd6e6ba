/*
 * RxJava subscriber step that passes the outcome of a file write to a
 * ZZFileStorage.FileStorageWriteCallback. A FileData item reports its stored flag and file. A null
 * item, which FileReadFunction yields when writing throws, reports false and null.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.utils.ZZFileStorage;

import rx.functions.Action1;

/**
 * 订阅者，通知文件写入的结果
 */
@NBSInstrumented
public class WriteCallbackAction implements Action1 {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Optional; when it is null, the result is dropped.
	 */
	public final ZZFileStorage.FileStorageWriteCallback callback;

	public WriteCallbackAction(ZZFileStorage.FileStorageWriteCallback callback) {
		this.callback = callback;
	}

	@Override
	public void call(Object t) {
		if (PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 29019, new Class[]{Object.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		// This is an unchecked cast, so a non-null item must be a FileData.
		ZZFileStorage.FileData fileData = (ZZFileStorage.FileData) t;
		if (!PatchProxy.proxy(new Object[]{fileData}, this, changeQuickRedirect, false, 29018, new Class[]{ZZFileStorage.FileData.class}, Void.TYPE).isSupported) {
			NBSRunnableInstrumentation.preRunMethod(this);
			if (callback != null) {
				if (fileData != null) {
					callback.fileWriteCompleted(fileData.flag, fileData.file);
				} else {
					callback.fileWriteCompleted(false, null);
				}
			}
			NBSRunnableInstrumentation.sufRunMethod(this);
		}
		NBSRunnableInstrumentation.sufRunMethod(this);
	}
}
