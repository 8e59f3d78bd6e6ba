/*
 * Shows a web page holding an invitation code inside a WebView, with a tappable tip that replaces
 * the page when loading fails, and lets the page start a share. onCreateView reads the page URL
 * from the arguments, builds the WebView, wires a client that switches between page and tip,
 * registers a JavaScript bridge, then loads the URL only when the network is up. The page calls
 * the bridge with a JSON command whose first four arguments become share title, content, image and
 * link before a share window opens. mLoadFailed is shared by the page callbacks and the retry tap.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.InvitationCodeActivity;
import com.dortefen.ralsavex.components.ZZProgressWebView;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.JSCommand;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.utils.ScreenUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.innerview.bottom.ShareModuleInvitationCode;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import app.share.poster.ShareCallback;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import app.router.RouteHelper;
import com.ralsavex.zzrouter.annotation.RouteParam;

/**
 * 邀请码码片详情
 */

@RouteParam
public class InvitationCodeFragment extends BaseFragment implements View.OnClickListener {

	private LoadingFragment loadingFragment;

	/**
	 * Bundle key written by jumpToMe and read back by getDeliverData, so both must use this same
	 * name.
	 */
	public static String CODE_URL= "codeUrl";
	
	@RouteParam(name="codeUrl")
	private String codeUrl;
	
	private ZZProgressWebView mWebView;
	
	private ZZRelativeLayout mWebViewContainer;
	
	private ZZRelativeLayout mFailTip;
	
	private ZZTextView mTvFailTip;
	
	private String callBackUrl;
	
	/**
	 * Set by onReceivedError and cleared only by a retry tap, so a finished load after an error
	 * does not hide the fail tip.
	 */
	private boolean mLoadFailed;
	
	private ShareModuleInvitationCode.OnCodeClickListener onCodeClickListener;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Handed to the share window so that tapping a code there opens a centered code window;
		// the share window is opened with this listener from executeCmd.
		onCodeClickListener = new ShareModuleInvitationCode.OnCodeClickListener() {
			@Override
			public void onCodeClick(String code) {
				MenuFactory.showCenterCodeWindow(getFragmentManager(), code);
			}
		};

		// Must run before the load below, since it fills codeUrl.
		getDeliverData();
		
		View renterView = inflater.inflate(R.layout.fragment_invitation_code, container, false);
		initHeader(renterView);
		mFailTip= (ZZRelativeLayout) renterView.findViewById(R.id.fail_tip);
		mFailTip.setOnClickListener(this);
		mTvFailTip = (ZZTextView) renterView.findViewById(R.id.tv_fail_tip);
		mWebViewContainer = (ZZRelativeLayout) renterView.findViewById(R.id.webview_container);
		// The WebView is built in code and sized to the full screen width and height instead of
		// coming from the layout.
		mWebView = new ZZProgressWebView(getActivity());
		mWebViewContainer.addView(mWebView);
		ViewGroup.LayoutParams params = mWebView.getLayoutParams();
		params.width = DimenUtils.getScreenWidth(getActivity());
		params.height = DimenUtils.getScreenHeight(getActivity());
		mWebView.setLayoutParams(params);
		mWebView.setWebViewClient(new NBSWebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				// WebView reports a finished page even after an error, so the view is restored
				// only when no error was seen during this load.
				if (!mLoadFailed) {
					showFailTip(false);
					showNetworkFailTip(false);
				}
				super.onPageFinished(view, url);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				mLoadFailed = true;
				showFailTip(true);
			}
		});
		if (mWebView.getSettings() != null) {
			mWebView.getSettings().setJavaScriptEnabled(true);
			// setMixedContentMode exists only from Lollipop on, hence the version check.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				mWebView.getSettings().setMixedContentMode(
						WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
			}
		}
		// The page reaches JSInterface.executeCmd through this name; without a wrapped WebView no
		// bridge is added and share commands from the page do nothing.
		if(mWebView.getOrignalWebView() != null) {
			mWebView.getOrignalWebView().addJavascriptInterface(new JSInterface(),
					"bangbangMApplication");
		}

		// Offline start shows the network tip instead of loading; the user can retry by tapping
		// it.
		if (ScreenUtils.isNetworkAvailable()) {
			mWebView.loadUrl(codeUrl);
		} else {
			showNetworkFailTip(true);
		}

		return renterView;
	}

	public void initHeader(View v) {
		ZZTextView title = (ZZTextView) v.findViewById(R.id.header_title);
		title.setText(getResources().getString(R.string.invitation_code_title));
		v.findViewById(R.id.header_back).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
						getActivity().finish();
                        NBSActionInstrumentation.onClickEventExit();
                    }
				});
	}

	@Override
	public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
		switch (view.getId()) {
		// Retry resets mLoadFailed before reloading so the next onPageFinished can bring the page
		// back; if still offline only the network tip text is shown.
		case R.id.fail_tip:
			com.dortefen.ralsavex.log.Logger.d("asdf", "点击错误提示");
			if (ScreenUtils.isNetworkAvailable()) {
				showFailTip(false);
				showNetworkFailTip(false);
				mLoadFailed = false;
				mWebView.loadUrl(codeUrl);
			} else {
				showNetworkFailTip(true);
			}
			break;
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	/**
	 * Both tip methods share the same views and differ only in the text; passing false shows the
	 * page container and hides the tip.
	 */
	private void showNetworkFailTip(boolean isFail) {
		if (isFail) {
			mWebViewContainer.setVisibility(View.GONE);
			mFailTip.setVisibility(View.VISIBLE);
			mTvFailTip.setText(R.string.network_unavailable);
		} else {
			mWebViewContainer.setVisibility(View.VISIBLE);
			mFailTip.setVisibility(View.GONE);
		}
	}
	
	private void showFailTip(boolean isFail) {
		if (isFail) {
			mWebViewContainer.setVisibility(View.GONE);
			mFailTip.setVisibility(View.VISIBLE);
			mTvFailTip.setText(R.string.load_failed);
		} else {
			mWebViewContainer.setVisibility(View.VISIBLE);
			mFailTip.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Opens the hosting activity with codeUrl in its extras; a plain Context such as an
	 * application context needs FLAG_ACTIVITY_NEW_TASK for the start to succeed.
	 */
	public static final void jumpToMe(Context activity, String codeUrl) {
		Intent intent = new Intent(activity, InvitationCodeActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString(CODE_URL, codeUrl);
		intent.putExtras(bundle);
		if (!(activity instanceof Activity)) {
			// Started from outside an activity, so it needs a task of its own.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		activity.startActivity(intent);
	}
	
	/**
	 * Yields codeUrl as an empty string, not null, when the bundle is missing or holds no value
	 * under CODE_URL.
	 */
	private void getDeliverData() {
		Bundle bundle = getArguments();
		// Only read the bundle directly when the router did not deliver the parameters
		if (RouteHelper.getRouteBusFromBundle(getArguments()) == null) {
			if (bundle == null) {
				codeUrl= "";
			} else {
				codeUrl = bundle.getString(CODE_URL);
				if (TextUtils.isEmpty(codeUrl)) {
					codeUrl= "";
				}
			}
		}
	}
	
	/**
	 * Bridge object exposed to page script; only methods marked JavascriptInterface are callable
	 * from it.
	 */
	public class JSInterface {
		final JSCommand jsCommand;

		JSInterface() {
			jsCommand= new JSCommand();
		}

		/**
		 * Expects cmd to parse into at least four arguments in the order title, content, image
		 * URL, link URL, e.g. ["Join","Use my code","img.png","share.html"]; the fourth is also
		 * passed to the share window on its own.
		 */
		@JavascriptInterface
		public void executeCmd(String cmd) {
			jsCommand.initWidthJSONString(cmd);
			ShareInfoProxy shareInfoProxy = new ShareInfoProxy();
			shareInfoProxy.setTitle(jsCommand.getArgs().get(0).toString(), false);
			shareInfoProxy.setContent(jsCommand.getArgs().get(1).toString());
			shareInfoProxy.setImageUrl(jsCommand.getArgs().get(2).toString());
			shareInfoProxy.setUrl(jsCommand.getArgs().get(3).toString());
			shareInfoProxy.setActivity((TempBaseActivity) InvitationCodeFragment.this.getActivity());
			// Every end state of a share, whether posted, cancelled, completed or failed, clears
			// the busy state and loads callBackUrl when it is not empty.
			ShareCallback shareListener = new ShareCallback() {
				@Override
				public void onPreShare(ShareInfoProxy proxy) {
				}

				@Override
				public void onPostShare(ShareInfoProxy proxy) {
					setOnBusy(false);
					if (!TextUtils.isEmpty(callBackUrl)) {
						mWebView.loadUrl(callBackUrl);
					}
				}

				@Override
				public void beforeShareCancel(ShareInfoProxy proxy) {
				}

				@Override
				public void onCancel(ShareInfoProxy proxy) {
					setOnBusy(false);
					if (!TextUtils.isEmpty(callBackUrl)) {
						mWebView.loadUrl(callBackUrl);
					}
				}

				@Override
				public void onComplete(ShareInfoProxy proxy) {
					setOnBusy(false);
					if (!TextUtils.isEmpty(callBackUrl)) {
						mWebView.loadUrl(callBackUrl);
					}
				}

				@Override
				public void onError(ShareInfoProxy proxy, String error) {
					setOnBusy(false);
					if (!TextUtils.isEmpty(callBackUrl)) {
						mWebView.loadUrl(callBackUrl);
					}
				}
			};
			// Offline, no share window opens and an error toast is shown instead.
			if (ScreenUtils.isNetworkAvailable()) {
				MenuFactory.showCenterShareWindow(getFragmentManager(), shareListener, shareInfoProxy, onCodeClickListener,jsCommand.getArgs().get(3).toString());
			} else {
				ZZToast.make(InvitationCodeFragment.this.getString(R.string.network_unavailable), ToastStyle.ERROR).show();
			}
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Child views are removed before destroy, and the field is nulled so the null check here
		// keeps a second call from touching a destroyed WebView.
		if(mWebView != null) {
			mWebView.removeAllViews();
			mWebView.destroy();
			mWebView=null;
		}
	}
}
