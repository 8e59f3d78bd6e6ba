/*
 * Agreement-dialog callback that, when the dialog reports type 1, logs a WeChat click event and
 * starts WeChat login on the stored activity; every other type is ignored.
 */
package app.login.jump;

import android.app.Activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.login.dialog.AgreementDialog;
import com.ralsavex.login.router.LoginJumper;

import app.login.flow.LoginTrackLogger;

/**
 * 协议弹窗回调，type 为 1 时继续微信登陆
 */
public final class JumpDialogCallback implements AgreementDialog.IDialogCallback {

	public static ChangeQuickRedirect changeQuickRedirect;

	public final LoginJumper jumpHandler;

	public final Activity activity;

	public JumpDialogCallback(LoginJumper jumpHandler, Activity activity) {
		this.jumpHandler = jumpHandler;
		this.activity = activity;
	}

	@Override
	public final void call(int type) {
		// The patch check runs first; when a patch handles the call, neither the event nor the
		// login happens.
		if (!PatchProxy.proxy(new Object[]{activity, new Integer(type)}, jumpHandler,
				changeQuickRedirect, false, 50718,
				new Class[]{Activity.class, int.class}, void.class).isSupported && type == 1) {
			// The extra arguments form one key/value pair; logLoginEvent appends loginEnter and
			// loginFrom after it.
			LoginTrackLogger.logLoginEvent("loginPageWechatClick", "type", "oneKeyLoginPage");
			jumpHandler.wechatLogin(activity);
		}
	}
}
