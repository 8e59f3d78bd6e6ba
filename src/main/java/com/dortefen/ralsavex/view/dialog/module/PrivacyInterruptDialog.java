/*
 * Shows a privacy consent dialog whose body text contains two tappable policy titles. initView
 * binds the views and wires the back image and the two buttons. It then builds a SpannableString
 * with a ClickableSpan over each title and installs it on the content text. Tapping a title logs a
 * trace event and routes to a web page. The buttons report TYPE_POSITIVE or TYPE_NEGATIVE through
 * callBack and then close the dialog, and a Boolean true passed as the dialog's data opens the
 * policy page as soon as the view is built.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.webview.WebviewFragment;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.module.BaseDialogModule;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

/**
 * Description: 隐私弹窗
 */
public class PrivacyInterruptDialog extends BaseDialogModule {
	/**
	 * Result codes handed to callBack: 1 for the positive button, 2 for the negative one.
	 */
	public static final int TYPE_POSITIVE = 1;
	public static final int TYPE_NEGATIVE = 2;
	/**
	 * Every method first asks PatchProxy whether a patch handles the call; when isSupported is
	 * true the patched code has run and the body here is skipped.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	private ZZImageView imgBack;
	private ZZTextView tvContent;
	/**
	 * hideWebView removes this fragment from the host fragment's child manager, but only when it
	 * is non-null.
	 */
	private WebviewFragment webviewFragment;

	@Override
	public int getLayoutId() {
		return R.layout.qy;
	}

	@Override
	public void initView(BaseDialogModule dialog, @NonNull View view) {
		if (PatchProxy.proxy(new Object[]{dialog, view}, this, changeQuickRedirect, false, 22020, new Class[]{BaseDialogModule.class, View.class}, Void.TYPE).isSupported) {
			return;
		}
		imgBack = view.findViewById(R.id.aqz);
		tvContent = view.findViewById(R.id.dab);
		ZZTextView btnNegative = view.findViewById(R.id.dka);
		ZZTextView btnPositive = view.findViewById(R.id.dme);
		imgBack.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22030, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v, this);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				// Removes any embedded web fragment, hides the back image and shows the content
				// text again.
				hideWebView();
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		btnPositive.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22031, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v, this);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				// The choice is delivered before the dialog is dismissed; the negative button
				// below follows the same order with TYPE_NEGATIVE.
				callBack(TYPE_POSITIVE);
				closeDialog();
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		btnNegative.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22032, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v, this);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				callBack(TYPE_NEGATIVE);
				closeDialog();
				NBSActionInstrumentation.onClickEventExit();
			}
		});

		// Each title below must appear verbatim in this text; otherwise lastIndexOf returns -1 and
		// setSpan throws on the negative start.
		String contentStr = "我们依据最新的监督要求对《易换隐私政策》进行了更新，且本次更新我们做出了诸多有利于保护用户个人信息的调整，明确了在用户使用易换过程中我们所收集的信息、使用场景与规则、如何保护用户的隐私信息安全，并告知了用户如何查询、更正或删除授权信息的方式。\n\n您可以通过阅读完整版《易换隐私政策》与《易换用户服务协议》了解详尽的个人信息处理规则和用户权利义务。";
		final String policy = "《易换隐私政策》";
		final String agreement = "《易换用户服务协议》";
		SpannableString spannableString = new SpannableString(contentStr);
		// The policy title occurs twice, once in the first paragraph and once in the last;
		// lastIndexOf picks the later one, so only the copy in the closing sentence becomes a
		// link.
		int start1 = contentStr.lastIndexOf(policy);
		spannableString.setSpan(new ClickableSpan() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(@NonNull View widget) {
				if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 22033, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(widget, this);
				// Trace type webPrivacy tells this link apart from the agreement link, which logs
				// webUser.
				ActionLogUtils.trace("PAGELAUNCH", "privacyDialogClick", "type", "webPrivacy");
				showWebView();
				NBSActionInstrumentation.onClickEventExit();
			}

			@Override
			public void updateDrawState(@NonNull TextPaint ds) {
				if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 22034, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
					return;
				}
				// Not calling super skips ClickableSpan's default link colour and underline, so
				// the title is drawn in this colour resource without an underline.
				ds.setColor(AppUtils.res().getColor(R.color.e8));
			}
		}, start1, start1 + policy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// The agreement title occurs only once, so lastIndexOf finds that single copy.
		int start2 = contentStr.lastIndexOf(agreement);
		spannableString.setSpan(new ClickableSpan() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(@NonNull View widget) {
				if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 22035, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(widget, this);
				ActionLogUtils.trace("PAGELAUNCH", "privacyDialogClick", "type", "webUser");
				showWebViewUser();
				NBSActionInstrumentation.onClickEventExit();
			}

			@Override
			public void updateDrawState(@NonNull TextPaint ds) {
				if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 22036, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
					return;
				}
				ds.setColor(AppUtils.res().getColor(R.color.e8));
			}
		}, start2, start2 + agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		// Without LinkMovementMethod the TextView does not route taps to the ClickableSpans, so
		// neither title would respond.
		tvContent.setMovementMethod(LinkMovementMethod.getInstance());
		tvContent.setText(spannableString);

		// Only a Boolean data resource counts: null params, a missing value or any other type
		// leaves the plain text showing, while true opens the policy page straight away.
		if (getParams() != null && getParams().getDataResource() instanceof Boolean) {
			if ((boolean) getParams().getDataResource()) {
				showWebView();
			}
		}
	}

	/**
	 * Nothing to load; all setup happens in initView.
	 */
	@Override
	public void initData() {

	}

	/**
	 * Asks the router for its core web page type with the privacy policy address, navigating from
	 * the dialog's context.
	 */
	private void showWebView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22021, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		RouterBuilder.create().setTradeLine("core").setPageType("web").setAction("jump")
							 .putString("url", "https://m.app.example/platform/apppages/others/privacy.html")
							 .navigate(getContext());
	}

	/**
	 * Same route as showWebView, but with the user agreement address.
	 */
	private void showWebViewUser() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22022, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		RouterBuilder.create().setTradeLine("core").setPageType("web").setAction("jump")
							 .putString("url", "https://m.app.example/platform/apppages/others/xieyi.html")
							 .navigate(getContext());
	}

	private void hideWebView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22023, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		if (webviewFragment != null) {
			// commitAllowingStateLoss lets the removal proceed even after the host has saved its
			// state, where a plain commit would throw.
			getFragment().getChildFragmentManager().beginTransaction().remove(webviewFragment).commitAllowingStateLoss();
		}
		imgBack.setVisibility(View.GONE);
		tvContent.setVisibility(View.VISIBLE);
	}

	@Override
	public void closeDialog() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22024, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.closeDialog();
	}
}
