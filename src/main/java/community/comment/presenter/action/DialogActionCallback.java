/*
 * Routes a dialog choice to one of two actions: code 1 runs the primary action and code 2 the
 * secondary one. A null result, or any other code such as the cancel code 3 from the options
 * dialog, does nothing.
 */
package community.comment.presenter.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.comment.CyCommentBottomSheetDialogPresenter;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

/**
 * 对话框的选择回调.
 */
public class DialogActionCallback extends DialogCallback {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Each action runs directly on the thread that delivers the callback. Neither action is
	 * checked for null, so a null action fails only when its code arrives.
	 */
	public final Runnable primaryAction;
	public final Runnable secondaryAction;
	
	public DialogActionCallback(final CyCommentBottomSheetDialogPresenter presenter,
								Runnable primaryAction, Runnable secondaryAction) {
		this.primaryAction = primaryAction;
		this.secondaryAction = secondaryAction;
	}
	
	@Override
	public void callback(DialogResult result) {
		if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 52356, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
			return;
		}
		if (result == null) {
			return;
		}
		switch (result.code) {
			case 1:
				primaryAction.run();
				break;
			case 2:
				secondaryAction.run();
				break;
			default:
		}
	}
}
