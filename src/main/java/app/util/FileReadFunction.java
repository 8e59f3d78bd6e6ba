/*
 * RxJava map step that writes the bytes of a ZZFileStorage.FileData to its file and passes the
 * same object on with flag set to the result of writeFile. When writing throws, it passes on null
 * instead.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.utils.ZZFileStorage;

import rx.functions.Func1;

/**
 * 转换函数，完成文件写入
 */
@NBSInstrumented
public class FileReadFunction implements Func1 {

	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public Object call(Object t) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 29017, new Class[]{Object.class}, Object.class);
		if (proxy.isSupported) {
			return proxy.result;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		// This is an unchecked cast, so the upstream item must be a ZZFileStorage.FileData or a
		// ClassCastException is thrown.
		ZZFileStorage.FileData ins = (ZZFileStorage.FileData) t;
		PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{ins}, this, changeQuickRedirect, false, 29016, new Class[]{ZZFileStorage.FileData.class}, ZZFileStorage.FileData.class);
		if (proxy2.isSupported) {
			ins = (ZZFileStorage.FileData) proxy2.result;
		} else {
			NBSRunnableInstrumentation.preRunMethod(this);
			try {
				ins.flag = ZZFileStorage.writeFile(ins.file, ins.bytes);
			} catch (Exception e) {
				e.printStackTrace();
				// A null result makes WriteCallbackAction report the write as failed, with no
				// file.
				ins = null;
				// Each preRunMethod is matched by a sufRunMethod on every path. Because this path
				// returns early, it closes both the inner and the outer pair itself.
				NBSRunnableInstrumentation.sufRunMethod(this);
				NBSRunnableInstrumentation.sufRunMethod(this);
				return ins;
			}
			NBSRunnableInstrumentation.sufRunMethod(this);
		}
		NBSRunnableInstrumentation.sufRunMethod(this);
		return ins;

	}
}
