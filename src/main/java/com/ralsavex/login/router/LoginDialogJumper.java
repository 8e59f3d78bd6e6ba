/*
 * Routes a login request to one of three flows, chosen by remote experiment flags: WeChat login, a
 * plain login dialog, or a one-key login page for the phone's mobile operator. The one-key path is
 * a chain: manager init, then oneKeyLoginDialog's pre-login, then getTokenDialog, which builds the
 * UIConfigBuild and calls openOneKeyLoginPage. A failed init or pre-login at any step falls back
 * to openLoginDialog. The route-param fields are shared state: the OauthSuccess pair customises
 * the one-key page and the OauthFail pair the dialog, and getCommonParams tags events with which
 * of them is empty. Every method first asks PatchProxy, and when a patch reports isSupported it
 * returns the patched result without running its own body.
 */
package com.ralsavex.login.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.core.RichAuth;
import com.rich.oauth.core.UIConfigBuild;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.login.util.OneKeyLoginManager;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.AppUtil;
import com.ralsavex.module.coreutils.interf.StringUtil;
import com.ralsavex.module.privacy.zzpolicy.ZZPrivacyPolicyExt;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteAuth;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import g.z.t.g_2;
import g.z.t.l.b_2;
import g.z.t.l.c_2;
import g.z.t.o.d_2;
import g.z.t.o.e_2;

import java.util.HashMap;

/**
 * The router reaches this jumper through pageType loginDialog, tradeLine core and action jump; it
 * extends LoginJumper for removeUserInfo, enterVerifyLoginPage, sendLoginResult,
 * openOneKeyLoginPage and loginSource.
 */
@Route(pageType = "loginDialog", tradeLine = "core", action = "jump")
@RouteAuth(auth = 1L)
@RouteParam(checkSuper = true)
public class LoginDialogJumper extends LoginJumper implements IRouteJumper {
	/**
	 * Patch redirect shared by every method here. Each anonymous callback declares its own field
	 * of the same name, which shadows this one.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Background image of the one-key page; when empty, getTokenDialog picks the shorter default
	 * layout.
	 */
	@RouteParam(name = "LoginDialogImgUrlOauthSuccess")
	public String imgUrlOauthSuccess;
	@RouteParam(name = "LoginDialogImgUrlOauthFail")
	public String imgUrlOauthFail;
	/**
	 * Login button text of the one-key page; when empty, a fixed default text is used.
	 */
	@RouteParam(name = "LoginDialogBtnTextOauthSuccess")
	public String btnTextOauthSuccess;
	@RouteParam(name = "LoginDialogBtnTextOauthFail")
	public String btnTextOauthFail;

	/**
	 * Always returns a new empty Intent. The login UI is opened as a side effect, partly later
	 * from callbacks, so callers should not expect a target in the Intent.
	 */
	@Override
	public Intent jump(Context context, RouteBus requestBus) {
		ChangeQuickRedirect changeQuickRedirect = LoginDialogJumper.changeQuickRedirect;
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, requestBus}, this, changeQuickRedirect, false, 36283, new Class[]{Context.class, RouteBus.class}, Intent.class);
		if (proxy.isSupported) {
			return (Intent) proxy.result;
		}
		d_2.b = "dialog";
		d_2.a("beforeLogin", "type", g.z.f.h.g_2.c().b("mobileLogin8_11"));
		// 手机号登录实验开启时按配置走一键登录或弹窗登录，否则走微信登录
		if (g.z.f.h.g_2.c().d("mobileLogin8_11", "1")) {
			// Only the value "1" selects the one-key flow; any other value opens the plain dialog
			// straight away.
			if (g.z.f.h.g_2.c().d("loginOneKeyType", "1")) {
				OneKeyLoginManager.a().b(context.getApplicationContext(), new OneKeyLoginManager.InitResultCallback() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void initFail() {
						ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
						if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect2, false, 36293, new Class[0], Void.TYPE).isSupported) {
							return;
						}
						// Init failure falls back to the dialog. openLoginDialog ignores contexts
						// that are not a FragmentActivity.
						openLoginDialog(context);
					}

					@Override
					public void initSuccess() {
						ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
						if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect2, false, 36292, new Class[0], Void.TYPE).isSupported) {
							return;
						}
						// A context that is not a BaseActivity gets no UI at all on init success,
						// because oneKeyLoginDialog needs setOnBusy.
						if (context instanceof BaseActivity) {
							oneKeyLoginDialog((BaseActivity) context);
						}
					}
				});
			} else {
				openLoginDialog(context);
			}
			// Runs right after the init call is started, so it does not wait for the init
			// callbacks.
			d_2.a("OneKeyAbTest", "loginOneKeyType", g.z.f.h.g_2.c().b("loginOneKeyType"), "mobileDataEnable", e_2.b(context).toString());
		} else {
			wechatLoginWithUI(context, requestBus);
		}
		return new Intent();
	}

	/**
	 * Marks the activity busy while pre-login runs. Both callback branches clear the flag, so
	 * either outcome leaves the activity usable.
	 */
	private void oneKeyLoginDialog(final BaseActivity activity) {
		ChangeQuickRedirect changeQuickRedirect = LoginDialogJumper.changeQuickRedirect;
		if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 36285, new Class[]{BaseActivity.class}, Void.TYPE).isSupported) {
			return;
		}
		activity.setOnBusy(true);
		d_2.a("oneKeyLoginPagePreGetToken", "mobileDataEnable", e_2.b(activity).toString());
		// Elapsed realtime is monotonic, so the duration holds even if the wall clock changes.
		// Example: start 5000 ms and failure at 5800 ms give a timeConsume of "800".
		final long startTime = SystemClock.elapsedRealtime();
		OneKeyLoginManager.a().c(activity, new PreLoginCallback() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onPreLoginSuccess() {
				ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect2, false, 36295, new Class[0], Void.TYPE).isSupported) {
					return;
				}
				activity.setOnBusy(false);
				// Passes the original start time, so getTokenDialog measures the time from before
				// pre-login until the page is shown.
				getTokenDialog(activity, startTime);
			}

			@Override
			public void onPreLoginFailure(String msg) {
				ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
				if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect2, false, 36296, new Class[]{String.class}, Void.TYPE).isSupported) {
					return;
				}
				activity.setOnBusy(false);
				d_2.a("oneKeyLoginPagePreGetTokenFailed", "errMsg", msg, "timeConsume", (SystemClock.elapsedRealtime() - startTime) + "", "mobileDataEnable", e_2.b(activity).toString());
				// On pre-login failure the user still gets a way to log in, through the dialog.
				openLoginDialog(activity);
			}
		});
	}

	/**
	 * Builds the one-key page, either from a patch or from scratch, and opens it. Both listeners
	 * close with OneKeyLoginManager.a().d() after their own routing.
	 */
	private void getTokenDialog(final Activity activity, final long startSdkTime) {
		ChangeQuickRedirect changeQuickRedirect = LoginDialogJumper.changeQuickRedirect;
		if (PatchProxy.proxy(new Object[]{activity, new Long(startSdkTime)}, this, changeQuickRedirect, false, 36286, new Class[]{Activity.class, Long.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Taken on entry, so timeConsume in the following event covers only the pre-login wait.
		long endSdkTime = SystemClock.elapsedRealtime();
		final String loginMethod = RichAuth.getInstance().getOperatorType(activity);
		d_2.c("J5991", getCommonParams(true));
		d_2.a("oneKeyLoginPageShow", "loginSource", loginSource + "", "operatorType", loginMethod, "timeConsume", (endSdkTime - startSdkTime) + "", "mobileDataEnable", e_2.b(activity).toString());
		View.OnClickListener useOtherPhoneListener = new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect2, false, 36297, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v, this);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				d_2.b("J5991", "101", 3, "其他手机号登录", getCommonParams(true));
				// Clears user info before moving to the verification-code page, using the same
				// entry code, 101_2, as the dialog's login button.
				removeUserInfo();
				enterVerifyLoginPage("101_2");
				OneKeyLoginManager.a().d();
				NBSActionInstrumentation.onClickEventExit();
			}
		};

		// 关闭按钮点击事件
		View.OnClickListener cancelListener = new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect2, false, 36298, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v, this);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				d_2.a("oneKeyLoginPageCloseClick");
				removeUserInfo();
				// Closing the page reports a login result through sendLoginResult after clearing
				// user info.
				sendLoginResult();
				OneKeyLoginManager.a().d();
				NBSActionInstrumentation.onClickEventExit();
			}
		};

		StringUtil stringUtil = UtilExport.STRING;
		// This text becomes the login button label below, not the other-phone link.
		String otherPhone = stringUtil.isEmpty(btnTextOauthSuccess) ? "本机号一键登录" : btnTextOauthSuccess;
		UIConfigBuild uiConfigBuild;
		// A patch may supply the whole UIConfigBuild; otherwise it is built below.
		PatchProxyResult configProxy = PatchProxy.proxy(new Object[]{activity, imgUrlOauthSuccess, otherPhone, useOtherPhoneListener, cancelListener}, null, c_2.changeQuickRedirect, true, 35907, new Class[]{Context.class, String.class, String.class, View.OnClickListener.class, View.OnClickListener.class}, UIConfigBuild.class);
		if (configProxy.isSupported) {
			uiConfigBuild = (UIConfigBuild) configProxy.result;
		} else {
			UIConfigBuild.Builder builder = new UIConfigBuild.Builder();
			View contentView;
			// A second patch point can replace only the custom content view while the rest of the
			// builder setup still runs.
			PatchProxyResult viewProxy = PatchProxy.proxy(new Object[]{activity, imgUrlOauthSuccess, useOtherPhoneListener, cancelListener}, null, c_2.changeQuickRedirect, true, 35908, new Class[]{Context.class, String.class, View.OnClickListener.class, View.OnClickListener.class}, View.class);
			if (viewProxy.isSupported) {
				contentView = (View) viewProxy.result;
			} else {
				RelativeLayout rootLayout = new RelativeLayout(activity);
				// -1 is MATCH_PARENT, so the root fills the auth page in both directions.
				rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
				FrameLayout dialogLayout = (FrameLayout) LayoutInflater.from(activity).inflate(g_2.layout_oauth_dialog, rootLayout, false);
				dialogLayout.findViewById(g.z.t.e_2.zz_oauth_navi_return).setOnClickListener(new g.z.t.l.a_2(cancelListener, imgUrlOauthSuccess));
				dialogLayout.setOnClickListener(new b_2(cancelListener, imgUrlOauthSuccess));
				ViewGroup dialogContent = (ConstraintLayout) dialogLayout.findViewById(g.z.t.e_2.cl_dialog);
				ZZSimpleDraweeView dialogBg = (ZZSimpleDraweeView) dialogLayout.findViewById(g.z.t.e_2.sdv_login_dialog_bg);
				// 无背景图时使用较矮的默认尺寸
				if (stringUtil.isEmpty(imgUrlOauthSuccess)) {
					((ConstraintLayout.LayoutParams) dialogBg.getLayoutParams()).dimensionRatio = "h,375:390";
					dialogContent.getLayoutParams().height = (int) (UtilExport.DEVICE.getDisplayWidth() * 356 / 375.0F);
				} else {
					((ConstraintLayout.LayoutParams) dialogBg.getLayoutParams()).dimensionRatio = "h,375:480";
					dialogContent.getLayoutParams().height = (int) (UtilExport.DEVICE.getDisplayWidth() * 446 / 375.0F);
				}
				UIImageUtils.D(dialogBg, UIImageUtils.i(imgUrlOauthSuccess, 0));
				// Only this view routes to the other-phone flow; the return button and the outer
				// layout were wired to the cancel side above.
				dialogLayout.findViewById(g.z.t.e_2.zz_oauth_other_mobile).setOnClickListener(useOtherPhoneListener);
				contentView = dialogLayout;
			}
			builder.setAuthContentView(contentView);
			builder.setStatusBar(0, false);
			builder.setFitsSystemWindows(true);
			AppUtil appUtil = UtilExport.APP;
			int colorTextFirst = g.z.t.b_2.colorTextFirst;
			builder.setNumberColor(appUtil.getColorById(colorTextFirst));
			builder.setNumberSize(22, true);
			builder.setNumberOffsetX(0);
			// These offsets are fixed values independent of the content height chosen above, so a
			// layout change must keep the number, button and agreement rows lined up with it.
			builder.setNumFieldOffsetY_B(177);
			builder.setLoginBtnBg(g.z.t.d_2.selector_button_one_key_login);
			builder.setLoginBtnText(otherPhone);
			builder.setLoginBtnTextSize(16);
			builder.setLoginBtnTextBold(false);
			builder.setLoginBtnWidth(-1);
			builder.setLoginBtnHight(40);
			int white = g.z.t.b_2.white;
			builder.setLoginBtnTextColor(appUtil.getColorById(white));
			builder.setLogBtnOffsetY_B(64);
			builder.setLogBtnMarginLeft(20);
			builder.setLogBtnMarginRight(20);
			builder.setProtocolSelected(false);
			builder.setCheckTipText("请勾选同意服务条款");
			ChangeQuickRedirect privacyPolicyRedirect = ZZPrivacyPolicyExt.changeQuickRedirect;
			builder.setProtocol("示例用户服务协议", "https://m.shop.example/agreement/service/index.html?magicplatform=zz&needNewWebview=1");
			builder.setSecondProtocol("示例隐私政策", "https://m.shop.example/agreement/privacy/index.html?magicplatform=zz&needNewWebview=1");
			// The text uses the two protocol names set above, and a third span is marked with $$.
			builder.setPrivacyContentText("阅读并同意以下协议示例用户服务协议以及示例隐私政策和$$运营商条款$$");
			builder.setPrivacyBookSymbol(true);
			builder.setPrivacyAnimationBoolean(true);
			int colorTextLink = g.z.t.b_2.colorTextLink;
			int linkColor = appUtil.getColorById(colorTextLink);
			int colorTextSub = g.z.t.b_2.colorTextSub;
			// Links use the link color and the plain text uses the sub color; the clause colors
			// below repeat the same pair.
			builder.setPrivacyColor(linkColor, appUtil.getColorById(colorTextSub));
			builder.setPrivacyOffsetY_B(128);
			builder.setPrivacyMarginLeft(20);
			builder.setPrivacyMarginRight(20);
			builder.setPrivacyTextSize(12);
			builder.setClauseBaseColor(appUtil.getColorById(colorTextSub));
			builder.setClauseColor(appUtil.getColorById(colorTextLink));
			builder.setIsGravityCenter(false);
			builder.setCheckBoxLocation(0);
			builder.setCheckBoxImageWidth(17);
			builder.setCheckBoxImageheight(17);
			builder.setPrivacyNavBgColor(appUtil.getColorById(white));
			builder.setPrivacyNavTextColor(appUtil.getColorById(colorTextFirst));
			builder.setPrivacyNavTextSize(16);
			builder.setPrivacyNavReturnBackClauseLayoutResID(g_2.layout_privacy_title);
			builder.setAutoClosAuthPage(false);
			builder.setAppLanguageType(0);
			uiConfigBuild = builder.build();
		}
		// loginMethod, read from RichAuth before the page was built, goes with the config to the
		// superclass.
		openOneKeyLoginPage(activity, loginMethod, uiConfigBuild);
	}

	/**
	 * 弹窗登录
	 */
	private void openLoginDialog(Context context) {
		ChangeQuickRedirect changeQuickRedirect = LoginDialogJumper.changeQuickRedirect;
		if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 36284, new Class[]{Context.class}, Void.TYPE).isSupported) {
			return;
		}
		// Null or non-FragmentActivity contexts are ignored silently, because showing the dialog
		// needs getSupportFragmentManager.
		if (context != null && (context instanceof FragmentActivity)) {
			d_2.c("J5991", getCommonParams(false));
			g.z.t0.r.n.d_2 openDialogRequest = g.z.t0.r.n.d_2.a();
			openDialogRequest.a = "loginDialogWithImg";
			g.z.t0.r.k.b_2<g.z.t.p.a_2> dialogUI = new g.z.t0.r.k.b_2<>();
			// The dialog shows the OauthFail image and button text, each possibly empty.
			dialogUI.i = new g.z.t.p.a_2(imgUrlOauthFail, btnTextOauthFail);
			openDialogRequest.b = dialogUI;
			g.z.t0.r.k.c_2 optionConfig = new g.z.t0.r.k.c_2();
			optionConfig.a = 1;
			optionConfig.c = true;
			optionConfig.d = true;
			openDialogRequest.c = optionConfig;
			openDialogRequest.d = new g.z.t0.r.n.c_2<g.z.t.p.a_2>() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void callback(g.z.t0.r.m.b_2 bVal) {
					ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
					if (PatchProxy.proxy(new Object[]{bVal}, this, changeQuickRedirect2, false, 36294, new Class[]{g.z.t0.r.m.b_2.class}, Void.TYPE).isSupported) {
						return;
					}
					super.callback(bVal);
					// 1004：点击登录，1000：点击关闭
					if (bVal.a == 1004) {
						enterVerifyLoginPage("101_2");
						d_2.b("J5991", "101", 2, "登录", getCommonParams(false));
					} else if (bVal.a == 1000) {
						d_2.b("J5991", "101", 1, "关闭", getCommonParams(false));
					}
				}
			};
			// The request is fully set up before this call shows it; setting fields afterwards
			// would not affect the dialog already requested.
			openDialogRequest.b(((FragmentActivity) context).getSupportFragmentManager());
		}
	}

	/**
	 * Returns a new map each call, with two keys that follow the flow. Example: one-key with an
	 * empty imgUrlOauthSuccess gives isLoginOneType 1 and isDefaultIcon 1; the dialog with
	 * imgUrlOauthFail set gives 2 and 2.
	 */
	private HashMap<String, String> getCommonParams(boolean isOneKeyType) {
		ChangeQuickRedirect changeQuickRedirect = LoginDialogJumper.changeQuickRedirect;
		// The boolean is passed to the patch as a Byte of 1 or 0, while its declared type stays
		// Boolean.TYPE.
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(isOneKeyType ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 36287, new Class[]{Boolean.TYPE}, HashMap.class);
		if (proxy.isSupported) {
			return (HashMap) proxy.result;
		}
		HashMap<String, String> params = new HashMap<>();
		params.put("isLoginOneType", isOneKeyType ? "1" : "2");
		params.put("isDefaultIcon", (isOneKeyType ? UtilExport.STRING.isEmpty(imgUrlOauthSuccess) : UtilExport.STRING.isEmpty(imgUrlOauthFail)) ? "1" : "2");
		return params;
	}
}
