/*
 * A comment input dialog shows its hint text, raises the keyboard and sends non-blank text back
 * through callBack once the user is logged in. initView finds the views, sizes a keyboard
 * placeholder and wires the outside tap, the send button, a keyboard listener and a text watcher.
 * Between start and end the dialog is registered with ApiRouter, so onLoginResult receives login
 * notifications. If the user is not logged in, sending opens the login page with loginToken. A
 * matching successful login result clicks send again. closeDialog detaches the keyboard listener
 * and frees the view cache, so initView must have run first.
 */
package app.community.input;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.legacy.widget.Space;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.community.business.detail.dialog.CyInputVo;
import com.ralsavex.module.community.common.utils.CyApiRouterUtil;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZEditText;

import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.dialog.builder.BaseDialog;
import app.dialog.config.ArgsBuilder;
import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import app.util.impl.UtilRegistry;
import view.holder.ViewHolder;

@NBSInstrumented
@ApiController(module = "main", controller = "notification")
public class CommentInputDialog extends BaseDialog<CyInputVo> {
	public Space keyboardPlaceHolder;
	public ZZEditText inputEditText;
	public KPSwitchPanelLinearLayout panelLayout;
	public ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
	/**
	 * Holds the simple class name, "CommentInputDialog". It is passed to the login page and
	 * checked in onLoginResult, so only login results carrying this tag resend the comment.
	 */
	public String loginToken = CommentInputDialog.class.getSimpleName();
	public ZZButton sendButton;
	/**
	 * Caches the looked-up views; closeDialog clears and nulls its cache.
	 */
	public ViewHolder viewHelper;

	/**
	 * 只关闭对话框本身，不执行本类closeDialog()中的清理
	 */
	public static void dismissFromListener(CommentInputDialog dialog) {
		dialog.closeDialogWithoutCleanup();
	}

	public final int getKeyboardHeight() {
		// Read for the initial placeholder height and again each time KeyboardStateListener
		// reports the keyboard showing.
		return KeyboardUtil.getKeyboardHeight(this.getContext());
	}

	@Override
	public void closeDialog() {
		super.closeDialog();
		// Detaches the listener returned by attach in initView; the context must be an Activity
		// for the cast to succeed.
		KeyboardUtil.detach((Activity) this.getContext(), keyboardListener);
		SparseArray<View> views = viewHelper.viewCache;
		// A second closeDialog call finds the cache already null and skips the clear.
		if (views != null) {
			views.clear();
			viewHelper.viewCache = null;
		}
	}

	@Override
	public void end(int status) {
		super.end(status);
		// Pairs with the register call in start, so login notifications stop after the dialog
		// ends.
		ApiRouter.getInstance().unregister(this);
	}

	@Override
	public int getLayoutId() {
		return PublishLayouts.cy_dialog_input_layout;
	}

	@Override
	public void initData() {
		ArgsBuilder<CyInputVo> args = getParams();
		// Without params the hint keeps whatever the layout sets.
		if (args != null) {
			String text = args.message;
			inputEditText.setHint(text);
		}
	}

	@Override
	public void initView(BaseDialog<CyInputVo> dialog, @NonNull View contentView) {
		viewHelper = new ViewHolder(contentView);
		keyboardPlaceHolder = (Space) viewHelper.findView(ViewIds.sp_cy_dialog_input_layout_key_board_place_holder);
		inputEditText = (ZZEditText) viewHelper.findView(ViewIds.et_cy_dialog_input_layout_input);
		sendButton = (ZZButton) viewHelper.findView(ViewIds.btn_cy_dialog_input_layout_send);
		// Reserves the keyboard's height below the input before the keyboard actually appears.
		keyboardPlaceHolder.setMinimumHeight(getKeyboardHeight());
		// Shows the keyboard 200 ms after initView instead of immediately.
		inputEditText.postDelayed(new Runnable() {
			@Override
			public void run() {
				KeyboardUtil.showKeyboard(CommentInputDialog.this.inputEditText);
			}
		}, 200);
		viewHelper.findView(ViewIds.vw_cy_dialog_input_layout_window).setOnClickListener(
						new ClickDismissListener(CommentInputDialog.this));
		// Send clicks arrive in this dialog's onClick, which checks that the view is sendButton.
		sendButton.setOnClickListener(this);
		// The panel is created in code, not taken from the layout, and serves only as the argument
		// KeyboardUtil.attach needs.
		panelLayout = new KPSwitchPanelLinearLayout(this.getContext());
		// 监听键盘来隐藏整个界面
		keyboardListener = KeyboardUtil.attach((Activity) this.getContext(),
						panelLayout, new KeyboardStateListener(this));
		// 监听输入框的内容
		inputEditText.addTextChangedListener(new InputTextWatcher(this));
	}

	/**
	 * 点击事件处理
	 * @param view view
	 */
	@Override
	public void onClick(View view) {
		if (view == sendButton) {
			final String commentContent = inputEditText.getText().toString();
			// Blank text only shows a toast; the dialog stays open and nothing is sent.
			if (UtilRegistry.getStringUtil().isNullOrEmpty(commentContent, true)) {
				Toaster.makeWithStyle("评论不能为空", ToastStyle.DEFAULT).show();
			} else {
				// 检查登录状态
				CyApiRouterUtil.requestLoginResult(new CyApiRouterUtil.ILoginResultByApiRouterListener() {
					@Override
					public void onLoginResultCompleteNotify(boolean isLogin) {
						// Not logged in: the dialog stays open with its text, and sending resumes
						// from onLoginResult when the login page reports back with this token.
						if (!isLogin) {
							// 未登录就触发登录页面，并且传递token，在登录后做后续操作
							RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("login").setAction("jump")
											.putString("LOGIN_TOKEN", loginToken).navigate(getContext());
						} else {
							// Passes code 0 and the untrimmed text, then closes with full cleanup.
							callBack(0, commentContent);
							closeDialog();
						}
					}
				});
			}
		}
	}

	/**
	 * 登录结果回调
	 * @param eventMessage 登陆结果
	 */
	@ApiAction(action = "notificationLoginResult", workThread = false)
	public void onLoginResult(EventMessage eventMessage) {
		// Ignores events with no payload or with another action name.
		if (eventMessage == null || eventMessage.data == null || !"notificationLoginResult".equals(eventMessage.action)) {
			return;
		}
		Bundle resultParams = eventMessage.data;
		LoginResultParams params = resultParams.getParcelable("loginResultParams");
		// A successful login tagged with another token leaves the dialog alone; performClick
		// re-enters onClick, which checks the login state again before sending.
		if (params != null && loginToken.equals(params.getLoginToken()) && params.isLoginSuccess()) {
			sendButton.performClick();
		}
	}

	@Override
	public void start() {
		super.start();
		// Registration lets ApiRouter deliver the @ApiAction method onLoginResult.
		ApiRouter.getInstance().register(this);
	}

	private void closeDialogWithoutCleanup() {
		// Calls BaseDialog's closeDialog directly, bypassing the override in this class.
		super.closeDialog();
	}
}
