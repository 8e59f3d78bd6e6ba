/*
 * Reads the current clipboard text through the clipboard utility and passes it to the
 * DecodeCommand given at construction. This happens on whichever thread runs this Runnable. Patch
 * hooks may replace the whole run or only the hand-off, and the instrumentation pre and post calls
 * bracket the unpatched body.
 */
package app.command.decode;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.zhuancommand.DecodeCommand;

import app.util.impl.UtilRegistry;

/**
 * 剪贴板解析命令的任务
 */
@NBSInstrumented
public class ClipboardDecodeTask implements Runnable {

	/**
	 * 解析命令
	 */
	public final DecodeCommand decodeCommand;

	/**
	 * patch redirect field
	 * isSupport it if redirect is enable
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

	public ClipboardDecodeTask(DecodeCommand command) {
		this.decodeCommand = command;
	}

	@Override
	public void run() {
		/**
		 * patch redirect method
		 * isSupport it if redirect is enable
		 */
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 94371, new Class[0], Void.TYPE).isSupported) {
			// A patched run returns here, which skips the instrumentation hooks and the clipboard
			// read.
			return;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		DecodeCommand command = decodeCommand;
		String textFromClip = UtilRegistry.getClipboardUtil().getTextFromClip();
		// A patch registered on DecodeCommand may take over delivering the text;
		// dispatchClipboardResult is called only when no patch does.
		if (!PatchProxy.proxy(new Object[]{command, textFromClip}, null, DecodeCommand.changeQuickRedirect, true, 94370,
				new Class[]{DecodeCommand.class, String.class}, Void.TYPE).isSupported) {
			command.dispatchClipboardResult(textFromClip);
		}
		NBSRunnableInstrumentation.sufRunMethod(this);
	}
}
