/*
 * Runnable that scans a DiskStore's directory, sums entry sizes, counts entries and records each
 * entry's last-modified time, then stores the totals on the store. The NBS instrumentation hooks
 * bracket the scan.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.storage.callback.FileCache2;

import java.io.File;

/**
 * 统计文件缓存大小及个数的异步任务
 */
@NBSInstrumented
public class SizeCalcTask implements Runnable {
	public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

	public SizeCalcTask(FileCache2.DiskStore helper) {
		this.helper = helper;
	}

	public final FileCache2.DiskStore helper;

	@Override
	public void run() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27822, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		File[] files = this.helper.dir.listFiles();
		// listFiles returns null when the directory cannot be listed; then totals and times stay
		// as they were.
		if (files != null) {
			long size = 0;
			int count = 0;
			for (File f : files) {
				FileCache2.DiskStore fileStoreHelper = this.helper;
				// Each entry's size comes from a patch when PatchProxy reports it supported,
				// otherwise from DiskStore.sizeOf.
				PatchProxyResult result = PatchProxy.proxy(new Object[]{fileStoreHelper, f}, null, changeQuickRedirect, true, 27821, new Class[]{FileCache2.DiskStore.class, File.class}, Long.TYPE);
				size = size + (result.isSupported ? ((Long) result.result).longValue() : fileStoreHelper.sizeOf(f));
				count++;
				this.helper.fileTimes.put(f, f.lastModified());
			}
			// Totals are written once after the loop, so readers see the previous totals until the
			// scan finishes.
			this.helper.totalSize.set(size);
			this.helper.fileCount.set(count);
		}
		NBSRunnableInstrumentation.sufRunMethod(this);
	}

	public static ChangeQuickRedirect changeQuickRedirect;
}
