/*
 * Receives the answer to the bubble text content check and turns each outcome into a single tip
 * string for BubbleEditorDialog.handleSubmitResult, where a null or empty tip means the text
 * passed. A transport error and a server failure always yield a non-empty tip, so the dialog stays
 * open. Only a success whose BannedVo gives a null or empty tip closes it.
 */
package app.shortvideo.dialog;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.vo.BannedVo;

import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import app.init.annotation.MainThread2;

import java.util.Optional;

public class EditSubmitCallback implements IReqWithEntityCaller<BannedVo> {
	
	public static ChangeQuickRedirect changeQuickRedirect;
	public final BaseActivity activity;
	public final BubbleEditorDialog dialog;
	
	public EditSubmitCallback(BubbleEditorDialog dialog, BaseActivity activity) {
		this.dialog = dialog;
		this.activity = activity;
	}
	
	@MainThread2(isMainThread = true)
	@Override
	public void onError(ReqError error, RequestTask task) {
		if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 87220, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
		// A transport error always shows a fixed network-error message.
		BubbleEditorDialog.handleSubmitResult(dialog, "网络错误，请稍后重试");
	}
	
	@MainThread2(isMainThread = true)
	@Override
	public void onFail(HttpResponse2 response, RequestTask task) {
		if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 87219, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
		// Uses the server's respMsg when the response and message are present and non-empty,
		// otherwise a fixed server-error message.
		String tip = Optional.ofNullable(response)
				.map(rsp -> rsp.respMsg)
				.filter(s -> !TextUtils.isEmpty(s))
				.orElse("服务端错误，请稍后重试");
		BubbleEditorDialog.handleSubmitResult(dialog, tip);
	}
	
	@MainThread2(isMainThread = true)
	@Override
	public void onSuccess(BannedVo o, RequestTask task) {
		if (PatchProxy.proxy(new Object[]{o, task}, this, changeQuickRedirect, false, 87221, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
		BannedVo vo = o;
		// Second redirect check, made against the typed BannedVo signature.
		if (PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 87218, new Class[]{BannedVo.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
		// Skipped when the activity reports a cancel callback; handleSubmitResult makes the same
		// check again.
		if (!activity.hasCancelCallback()) {
			// A null vo or a null tip both count as the text passing the check.
			String tip = Optional.ofNullable(vo).map(BannedVo::getTip).orElse(null);
			BubbleEditorDialog.handleSubmitResult(dialog, tip);
		}
	}
}
