/*
 * Runs as the callback of the queued result popup. When a result dialog is already open, judged by
 * the helper's dialogRef, ApiRouter passes the new result to the publish module's notification
 * target under updateThirdPartResultInfo, and no second dialog opens. Otherwise the task launches
 * DecodeThirdPartResultDialog in the activity captured when the popup was queued and stores a weak
 * reference to it on the helper. The dialog's callback clears that reference and, for result code
 * 1000, polls popup slot 11 from the queue.
 */
package app.command.decode;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.uilib.dialog.page.CloseableDialog;
import com.ralsavex.uilib.manager.PopupWindowManager;
import com.ralsavex.zhuancommand.vo.DecodeThirdPartResultVo;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.log.ZLog;

import java.lang.ref.WeakReference;

/**
 * 显示口令解析结果界面的任务
 */
@NBSInstrumented
public class ShowDecodeResultTask implements Runnable {

	/**
	 * 解析结果的VO
	 */
	public final DecodeThirdPartResultVo resultVo;

	/**
	 * 当前页面
	 */
	public final BaseActivity baseActivity;

	/**
	 * 命令辅助
	 */
	public final MagicalCommandHelper helper;

	/**
	 * patch redirect field
	 * isSupport it if redirect is enable
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

	/**
	 * The activity is fixed when the popup is queued, not when this task runs.
	 */
	public ShowDecodeResultTask(MagicalCommandHelper helper, DecodeThirdPartResultVo resultVo, BaseActivity activity) {
		this.helper = helper;
		this.resultVo = resultVo;
		this.baseActivity = activity;
	}

	@Override
	public void run() {
		/**
		 * patch redirect method
		 * isSupport it if redirect is enable
		 */
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 94389, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		if (isDecodeResultDialogShow(helper)) {
			Bundle extras = new Bundle();
			// The result goes as a Parcelable under the key decodeThirdPartResultVo.
			extras.putParcelable("decodeThirdPartResultVo", resultVo);
			ApiRequest request = ApiRouter.getInstance().createRequest();
			request.module = "publish";
			request.target = "notification";
			request.action = "updateThirdPartResultInfo";
			request.extras = extras;
			// No callback is given, so the router's reply is not handled here.
			request.enqueue(null);
		} else {
			DialogLauncher launcher = DialogLauncher.create();
			launcher.token = "DecodeThirdPartResultDialog";
			ArgsBuilder<DecodeThirdPartResultVo> args = new ArgsBuilder<>();
			args.data = resultVo;
			launcher.params = args;
			DialogConfig config = new DialogConfig();
			config.canceledOnTouch = false;
			config.type = 0;
			launcher.config = config;
			launcher.callback = new DialogCallback<DialogResult>() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void callback(DialogResult obj) {
					/**
					 * patch redirect method
					 * isSupport it if redirect is enable
					 */
					if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 94390, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
						return;
					}
					super.callback(obj);
					// Clearing the reference on close lets the next result open a new dialog
					// instead of being routed as an update.
					if (helper.dialogRef != null) {
						helper.dialogRef.clear();
						helper.dialogRef = null;
					}
					if (obj.code == 1000) {
						// Code 1000 removes the popup at position 11, the slot that
						// showDecodeResultPopup gave this popup.
						PopupWindowManager.Companion.getQueue().pollMessage(11);
					}
					ZLog.traceFormat("MagicalCommandHelper %s ，关闭 DecodeThirdPartResultDialog 弹窗", helper.getClass().getSimpleName());
				}
			};
			CloseableDialog dialog = launcher.show(baseActivity.getSupportFragmentManager());
			// Stored after show, so isDecodeResultDialogShow reports the dialog until the
			// reference is cleared or the dialog is collected.
			helper.dialogRef = new WeakReference<>(dialog);
		}
		NBSRunnableInstrumentation.sufRunMethod(this);
	}

	/**
	 * 判断口令解析结果是否正在显示
	 *
	 * @param helper
	 * @return true-正在显示
	 */
	private static boolean isDecodeResultDialogShow(MagicalCommandHelper helper) {
		/**
		 * patch redirect method
		 * isSupport it if redirect is enable
		 */
		PatchProxyResult result = PatchProxy.proxy(new Object[]{helper}, null, MagicalCommandHelper.changeQuickRedirect, true, 94384, new Class[]{MagicalCommandHelper.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// A second hook, on the helper's redirect, can also decide the answer before the default
		// check.
		PatchProxyResult helperResult = PatchProxy.proxy(new Object[0], helper, MagicalCommandHelper.changeQuickRedirect, false, 94376, new Class[0], Boolean.TYPE);
		if (helperResult.isSupported) {
			return (Boolean) helperResult.result;
		}
		// True only when a reference is set and its dialog has not been cleared or collected.
		return helper.dialogRef != null && helper.dialogRef.get() != null;
	}
}
