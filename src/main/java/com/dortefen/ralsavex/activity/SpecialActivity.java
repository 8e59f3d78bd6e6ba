/*
 * Hosts a web page in a progress WebView and lets its JavaScript drive native features: the header
 * title, a configurable right header button, share panels, jumps to native screens, event logging
 * and login-gated actions. onCreate reads the launch extras and classifies the url with the adjust
 * methods. init then binds the views, installs the JavaScript bridge and the WebViewClient, shows
 * any pending activity pop-up, and loads the url with tt and zzv query parameters appended. An
 * action that needs login stores a pending event in TagRegistry.eventListener and launches
 * LoginActivity; the matching onEventMainThread handler then checks the event's count and resumes
 * the action, while an already logged-in user gets the action at once through reflection. The
 * static jumpToSpecialActivity methods build the launch Intent and can move a qualifying pop-up
 * from the calling activity into it, and finish always reports mRequestCode as the result code.
 */
package com.dortefen.ralsavex.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZProgressWebView;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.SimpleActionEvent;
import com.dortefen.ralsavex.event.LabelEvent;
import com.dortefen.ralsavex.event.NoticeEvent;
import com.dortefen.ralsavex.event.TextEvent2;
import com.dortefen.ralsavex.event.ToggleEvent;
import com.dortefen.ralsavex.event.goodsdetail.CheckWhosEvent;
import com.dortefen.ralsavex.event.login.ResetEvent;
import com.dortefen.ralsavex.fragment.ApplyServiceHelpFragment;
import com.dortefen.ralsavex.fragment.UserComplaintFragment;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.share.content.ShareContentFactory;
import com.dortefen.ralsavex.share.content.ShareInfo;
import com.dortefen.ralsavex.share.content.ShareInfo2;
import com.dortefen.ralsavex.share.model.ShareListener;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.DeviceInfo;
import com.dortefen.ralsavex.utils.JSCommand;
import com.dortefen.ralsavex.utils.JSUtils;
import com.dortefen.ralsavex.utils.JsonMapUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.PreferenceHelper;
import com.dortefen.ralsavex.utils.ReflectUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TagRegistry;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.utils.publish.PublishEntry;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.ActivityPopWinVo;
import com.dortefen.ralsavex.vo.SpecialActivityShareVo;
import com.ralsavex.base.bean.UserBaseVo;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 转转专区
 * 
 */
public class SpecialActivity extends BaseActivity implements View.OnClickListener, EventCallback, IEventCallBack {
	
	/**
	 * Keys for the launch Intent extras, read in onCreate and written by the static jump methods.
	 */
	public static final String ACTIVITY_VO = "ACTIVITY_VO";
	public static final String EXTEND_PARCELABLE_DATA = "EXTEND_PARCELABLE_DATA";
	public static final String EXTEND_SERIALIZABLE_DATA = "EXTEND_SERIALIZABLE_DATA";
	public static final String IS_FROM_ZHIMA = "IS_FROM_ZHIMA";
	public static final String REQUEST_CODE = "REQUEST_CODE";
	public static final String WEB_URL = "WEB_URL";
	public static final String WEB_USE_HTML_TITLE = "WEB_USE_HTML_TITLE";
	public static final String WEB_TITEL = "WEB_TITEL";
	/* 要投诉的用户uid */
	public static final String TOUID = "TOUID";
	
	/**
	 * Values compared against share fields supplied by JavaScript: buttonType "icon" shows a
	 * drawable on the right button, shareType "poster" builds a poster share, and panelType
	 * "onlyWeixin" picks the bottom panel; any other value falls back to text, a normal share or
	 * the middle panel.
	 */
	private static final String SHARE_BTN_TYPE_ICON = "icon";
	private static final String SHARE_BTN_TYPE_LABEL = "label";
	private static final String SHARE_TYPE_COMMON = "common";
	private static final String SHARE_TYPE_POSTER = "poster";
	private static final String SHARE_ONLY_WEIXIN = "onlyWeixin";
	private static final String SHARE_ALL_CHANNEL = "allChannel";
	
	private ZZImageView mBackBtn;
	private ZZImageView mCloseBtn;
	private ZZTextView mRightBtn;
	private ZZTextView mTitle;
	private ZZRelativeLayout mWebViewContainer;
	ZZRelativeLayout mErrorLayout;
	ZZProgressWebView mWebView;
	
	/* 跳到外部的ActivityResult的request */
	private int mRequestCode = -1;
	
	/**
	 * Created in onCreate and given the inner WebView and a main-thread Handler in initWebView;
	 * JSCall hands it every parsed command, and it also sends values back to the page, such as
	 * location and login status.
	 */
	JSUtils mJSUtils;
	/* js传入的命令 */
	JSCommand jsCommand = new JSCommand();
	
	/**
	 * Per-launch token made in onCreate from the device's unique id followed by the current time
	 * in milliseconds; it is appended to the page url as tt and sent with the infoId decryption
	 * request.
	 */
	private String mTT = "";
	/**
	 * Uid of the user to complain about; it stays 0 when no TOUID extra is given, and complaint()
	 * rejects any value of 0 or below.
	 */
	private long toUid;
	
	/* 活动弹窗数据 */
	private ActivityPopWinVo mActivityPopWinVo;
	/* 外部传入的扩展数据 */
	private Parcelable mParcelable;
	private Serializable mSerializable;
	
	/* 是否是优品页面 */
	private boolean isYouPin = false;
	/* 是否是果果页面 */
	boolean isGuoGuo = false;
	/* 是否是芝麻认证页面 */
	private boolean isZhiMa = false;
	
	/**
	 * Passed to every share panel; only completion is acted on, tracking SHARESUCCESS with the
	 * channel's ordinal and, when the content has one, its log parameter.
	 */
	ShareListener shareCallBack = new ShareListener() {

		@Override
        public void onShare(ShareInfo info) {
			
		}

		@Override
        public void onCancel(ShareInfo info) {

		}

		@Override
        public void onComplete(ShareInfo info) {
			String logParam = info.content.getLogParam();
			if (!StringUtils.isEmpty(logParam)) {
				LegoUtils.trackEventWithTwoParams("ZHUANZHUANM",
						"SHARESUCCESS", "channel", String.valueOf(info.getChannel().ordinal()), "logParam", logParam);
			} else {
				LegoUtils.trackEventWithParam("ZHUANZHUANM",
						"SHARESUCCESS", "channel", String.valueOf(info.getChannel().ordinal()));
			}
		}

		@Override
        public void onError(ShareInfo info, String error) {

		}
	};

	/**
	 * Order matters: the extras must be read before the adjust methods test url and title, and
	 * those flags must be set before init loads the page, because isGuoGuo changes link handling
	 * and isZhiMa changes back navigation.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before the superclass onCreate runs, so any read of it there already sees
		// false.
		mSwipeState = false;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.al);
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// Each extra is read only when present, so without it the field keeps its default: toUid
		// 0, url empty, mRequestCode -1.
		if (intent.hasExtra(TOUID)) {
			toUid = bundle.getLong(TOUID);
			Logger.d("asdf", "传入的toUid：" + toUid);
		}
		//传入的是网页地址
		if (intent.hasExtra(WEB_URL)) {
			url = bundle.getString(WEB_URL);
			Logger.d("asdf", "传入的网页地址：" + url);
		}
		//是否使用网页内的title
		if (intent.hasExtra(WEB_USE_HTML_TITLE)) {
			isUseHtmlTitle = bundle.getBoolean(WEB_USE_HTML_TITLE, false);
		}
		//传入的标题
		if (intent.hasExtra(WEB_TITEL)) {
			title = bundle.getString(WEB_TITEL);
			Logger.d("asdf", "传入的标题：" + title);
		}
		//如果是外部跳转进入，可以传入一个request，以便返回的时候activity能知道请求来自于何处
		if (intent.hasExtra(REQUEST_CODE)) {
			mRequestCode = bundle.getInt(REQUEST_CODE);
		}
		//传入序列化的数据，供解析显示使用
		if (intent.hasExtra(EXTEND_SERIALIZABLE_DATA)) {
			mSerializable = bundle.getSerializable(EXTEND_SERIALIZABLE_DATA);
		}
		//传入parcelable数据，供解析显示使用
		if (intent.hasExtra(EXTEND_PARCELABLE_DATA)) {
			mParcelable = bundle.getParcelable(EXTEND_PARCELABLE_DATA);
		}
		//检查是否有活动pop_win数据传入
		if (intent.hasExtra(ACTIVITY_VO)) {
			mActivityPopWinVo = (ActivityPopWinVo) bundle.getSerializable(ACTIVITY_VO);
		}
		mJSUtils = new JSUtils();
		// Example: a unique id "abc" at time 123 ms gives the token "abc123".
		mTT = DeviceInfo.getUniqueId() + String.valueOf(System.currentTimeMillis());
		
		// Each adjust method can only turn its flag on, never off; all three compare url or title
		// against string resources.
		adjustYouPin();
		adjustGuoGuo();
		adjustZhiMa();
		
		init();
		
	}

	/**
	 * Views must be bound before setNativeTitle, which writes mTitle, and initWebView must run
	 * before showDetail and loadUrl, both of which use mWebView.
	 */
	private void init() {
		mBackBtn = (ZZImageView) findViewById(R.id.dp);
		mCloseBtn = (ZZImageView) findViewById(R.id.hy);
		mRightBtn = (ZZTextView) findViewById(R.id.h6);
		mTitle = (ZZTextView) findViewById(R.id.dq);
		mErrorLayout = (ZZRelativeLayout) findViewById(R.id.i0);
		// The intent title is shown only when the page title is not wanted; otherwise the header
		// starts empty and onPageFinished fills it. The empty branch also clears the stored title,
		// because setNativeTitle stores what it shows.
		if (!isUseHtmlTitle && !StringUtils.isEmpty(title)) {
			setNativeTitle(title);
		} else {
			setNativeTitle("");
		}
		mErrorLayout.setOnClickListener(this);
		mBackBtn.setOnClickListener(this);
		mCloseBtn.setOnClickListener(this);
		mRightBtn.setOnClickListener(this);
		initWebView();
		showDetail();
		showActivityPopWin();
		/*tt or zzv*/
		String tt = getTTToUrl(url);
		url = url + tt;
		String zzv = getVersionToUrl(url);
		url = url + zzv;
		loadUrl(url);
	}
	
	/**
	 * 是否需要拼接tt到url后边
	 * 
	 * @param url
	 * 
	 * @return
	 */
	private String getTTToUrl(String url) {
		// Returns only the suffix, not the whole url; it is empty when the url or the token is
		// empty, so an empty url stays empty and loadUrl later shows the error layout.
		String tt = "";
		if (!StringUtils.isEmpty(url) && !StringUtils.isEmpty(mTT)) {
			if (url.contains("?")) {
				tt = "&tt=" + mTT;
			} else {
				tt = "?tt=" + mTT;
			}
		}
		return tt;
	}
	
	/**
	 * 是否需要拼接ZZVersion到url后边
	 * 
	 * @param url
	 * 
	 * @return
	 */
	private String getVersionToUrl(String url) {
		// Same rule as getTTToUrl, but the value is the app version name, and an empty url gives
		// an empty suffix.
		String zzv = "";
		if (!StringUtils.isEmpty(url)) {
			if (url.contains("?")) {
				zzv = "&zzv=" + AppUtils.getVersionName();
			} else {
				zzv = "?zzv=" + AppUtils.getVersionName();
			}
		}
		return zzv;
	}

	/* 是否已经加载错误 */
	boolean isWebViewError = false;
	/**
	 * When true, onPageFinished copies each loaded page's title into the header.
	 */
	boolean isUseHtmlTitle = false;
	
	/**
	 * 初始化webview
	 */
	private void initWebView() {
		// Created while onCreate runs, so it is bound to the main thread's looper before it is
		// handed to JSUtils.
		Handler handler = new Handler();
		mWebViewContainer = (ZZRelativeLayout) findViewById(R.id.hz);
		// Built in code and added to the container, then its layout params are overwritten with
		// the full screen size in pixels.
		mWebView = new ZZProgressWebView(this);
		mWebViewContainer.addView(mWebView);
		ViewGroup.LayoutParams layoutParams = mWebView.getLayoutParams();
		layoutParams.width = DensityUtils.getScreenWidth(this);
		layoutParams.height = DensityUtils.getScreenHeight(this);
		mWebView.setLayoutParams(layoutParams);
		// Exposes SpecialActivity$JSCall to page scripts under the global name
		// bangbangMApplication; its annotated executeCmd is how the page sends commands.
		mWebView.getOrignalWebView().addJavascriptInterface(new SpecialActivity$JSCall(this), "bangbangMApplication");
		mJSUtils.setWebView(mWebView.getOrignalWebView());
		mJSUtils.setHandler(handler);
	}
	
	
	/**
	 * 显示活动pop_win
	 */
	private void showActivityPopWin() {
		// The pop-up shows only for a vo with a url, a picture and target page 4, the same test
		// that putActivityPopWinVo uses before passing a vo on.
		if (mActivityPopWinVo != null 
				&& !StringUtils.isEmpty(mActivityPopWinVo.getUrl()) 
				&& !StringUtils.isEmpty(mActivityPopWinVo.getPic())
				&& mActivityPopWinVo.getActivityTargetPage() == 4) {
			MenuFactory.showNetPicDialog(getSupportFragmentManager(), mActivityPopWinVo.getPic(), 
					mActivityPopWinVo.getUrl(), new MenuModuleCallBack() {
						
				@Override
				public void callback(MenuCallbackEntity entity, int firstPosition) {
					
				}
				
				@Override
				public void callback(MenuCallbackEntity entity) {
					if (entity != null) {
						// Position -1 is tracked as a close click and 1 as a click on the pop-up;
						// other positions are not tracked.
						if (entity.getPosition() == -1) {
							LegoUtils.trackEvent("pageActive", "activeClickClose");
						} else if (entity.getPosition() == 1) {
							LegoUtils.trackEvent("pageActive", "activeClick");
						}
					}
					
				}
			});
			LegoUtils.trackEvent("pageActive", "activePopWin");
		}
	}
	
	/**
	 * 调整是否需要单例
	 */
	private void adjustNeedSingleTask () {
		// Uses the same two tests as adjustYouPin, but it runs on every setNativeTitle call, so a
		// page can become single-task later when JavaScript sets the matching title. Once set the
		// flag stays set, so closePreSingleTask fires only on that first change.
		if (!isSingleTask) {
			if (!StringUtils.isEmpty(title) && title.equals(AppUtils.getString3(R.string.a0h))) {
				isSingleTask = true;
				closePreSingleTask ();
			} else if (!StringUtils.isEmpty(url) && url.startsWith(AppUtils.getString3(R.string.a0i)) 
					&& url.contains(AppUtils.getString3(R.string.a0g))) {
				isSingleTask = true;
				closePreSingleTask ();
			}
		}
	}
	
	/**
	 * 调整是否是优品
	 */
	private void adjustYouPin () {
		// True when the title equals one string resource, or when the url starts with one resource
		// and contains another.
		if (!isYouPin) {
			if (!StringUtils.isEmpty(title) && title.equals(AppUtils.getString3(R.string.a0h))) {
				isYouPin = true;
			} else if (!StringUtils.isEmpty(url) && url.startsWith(AppUtils.getString3(R.string.a0i)) 
					&& url.contains(AppUtils.getString3(R.string.a0g))) {
				isYouPin = true;
			}
		}
	}
	
	/**
	 * 调整是否是果果的页面
	 */
	private void adjustGuoGuo () {
		// When set, shouldOverrideUrlLoading returns false for http and https links, and the
		// WebView loads them itself without the cookie sync.
		if (!isGuoGuo 
				&& !StringUtils.isEmpty(url) 
				&& url.startsWith(AppUtils.getString3(R.string.il))) {
			isGuoGuo = true;
		}
	}
	
	/**
	 * 调整是否是芝麻认证页面
	 */
	private void adjustZhiMa () {
		// When set, back() finishes the activity instead of stepping back through WebView history.
		if (!isZhiMa 
				&& !StringUtils.isEmpty(url) 
				&& (url.startsWith(AppUtils.getString3(R.string.a0o)) || url.startsWith(AppUtils.getString3(R.string.a0u)))) {
			isZhiMa = true;
		}
	}
	
	/**
	 * Uses this instance's toString as its identity: each receiving SpecialActivity that is
	 * single-task and not finishing, and holds a different identity, finishes in its TextEvent2
	 * handler.
	 */
	private void closePreSingleTask () {
		TextEvent2 textEvent = new TextEvent2();
		textEvent.setText(this.toString());
		EventManager.postEvent(textEvent);
	}
	
	/**
	 * 显示网址内容
	 */
	private void showDetail() {
		
		WebViewClient wvcCore = new WebViewClient() {
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String href) {
				Logger.d("asdf", "内部跳转到: " + href);
				//跳转外部浏览器打开 ==开头 || 电话拨打 目前统一处理
				boolean isStay = true;
				// Links with a scheme other than http or https, such as tel: or mailto:, go to the
				// system as an Intent carrying only the uri as data and are never loaded in the
				// WebView. If no app can handle them an alert is shown, and other failures are
				// swallowed.
				if (!StringUtils.isEmpty(href) && !href.startsWith("http://") && !href.startsWith("https://")) {
					Intent i = new Intent();
					i.setData(Uri.parse(href));
					try {
						startActivity(i);
					} catch (Exception e) {
						if (e instanceof ActivityNotFoundException) {
							Crouton.makeText(AppUtils.getString3(R.string.n5), Style.ALERT).show();
						}
					}
				} else {
					// Returning false lets the WebView load the link on its own.
					if (isGuoGuo) {
						isStay = false;
					} else {
						// Cookies are synced for each target before it is loaded by hand, which is
						// why the method returns true for this branch.
						LoginInfo.syncCookies(getApplicationContext(), href);
						Logger.d("asdf", "webview内部跳转：" + href);
						view.loadUrl(href);
					}
				}
				return isStay;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// Visibility follows the flag that onReceivedError sets, so a failed load ends
				// with the error layout and a clean one with the WebView.
				if (isUseHtmlTitle) {
					setNativeTitle(view.getTitle());
				}
				//如果已经错误
				if (mWebView != null && mErrorLayout != null) {
					if(isWebViewError) {
						mWebView.setVisibility(View.GONE);
						mErrorLayout.setVisibility(View.VISIBLE);
					} else {
						mWebView.setVisibility(View.VISIBLE);
						mErrorLayout.setVisibility(View.GONE);
					}
				}
			}
			
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				if (mWebView != null) {
					mWebView.setVisibility(View.GONE);
				}
				if (mErrorLayout != null) {
					mErrorLayout.setVisibility(View.VISIBLE);
				}
				// Stays true until the error layout is tapped, so later page finishes keep showing
				// the error layout.
				isWebViewError = true;
			}
			
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}
		};
		mWebView.setWebViewClient(wvcCore);
	}
	
	/* 详情的url */
	private String url = "";
	
	/**
	 * 加载网页地址，地址为空时显示错误页
	 * 
	 * @param url
	 */
	private void loadUrl(String url) {
		// An empty url swaps in the error layout and loads nothing. Otherwise cookies for the url
		// are synced before the load, so the request can carry them, and the error layout is
		// hidden.
		Logger.d("asdf", "loadUrl:" + url);
		if (StringUtils.isEmpty(url)) {
			mWebView.setVisibility(View.GONE);
			mErrorLayout.setVisibility(View.VISIBLE);
		} else {
			if (mWebView != null) {
				LoginInfo.syncCookies(getApplicationContext(), url);
				mWebView.loadUrl(url);
				mErrorLayout.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onBackPressed() {
		back();
	}
	
	
	/**
	 * Steps back through WebView history while there is any and shows the close button so the user
	 * can leave in one tap; ZhiMa pages finish instead, whatever the history holds.
	 */
	private void back() {
		if (mWebView != null && mWebView.getOrignalWebView().canGoBack() && !isZhiMa) {
			mWebView.getOrignalWebView().goBack();
			mCloseBtn.setVisibility(View.VISIBLE);
		} else {
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.dp:
				back();
				break;
			case R.id.h6:
				Logger.d("asdf", "点击专区头部右侧按钮");
				// With login required the click goes through checkLoginBeforeDoSomething, which
				// either calls clickRightBtn at once by reflection or defers it to the
				// SimpleActionEvent handler after login.
				if (needLoginWhenClickRightBtn) {
					checkLoginBeforeDoSomething("clickRightBtn", null);
				} else {
					clickRightBtn();
				}
				LegoUtils.trackEvent("ZHUANZHUANM", "SHARERIGHTCLICK");
				break;
			// Clears the error flag and retries the current url, which already carries tt and zzv
			// from init.
			case R.id.i0: {
				isWebViewError = false;
				loadUrl(url);
			}
			break;
			case R.id.hy :
				finish();
				break;
		}
	}

	@Override
	public void eventCallBack(RequestEvent event) {
		
	}

	@Override
	public void eventCallBackMainThread(RequestEvent event) {
		if (event instanceof ToggleEvent) {
			if(event.getData() != null){
				Logger.d("asdf", "收藏/取消返回成功！");
			}else{
				Logger.d("asdf", "收藏/取消返回失败！");
			}
		}
	}

	@Override
	public void eventCallBackMainThread(BaseEvent event) {
		// Reply to the request sent by decryptInfoIdThenEnterOrderConfirm: the returned vo's
		// infoId opens order confirmation, and a missing vo shows a retry message.
		if (event instanceof CheckWhosEvent) {
			CheckWhosEvent checkWhosEvent = (CheckWhosEvent) event;
			if (checkWhosEvent.getCheckWhosVo() != null) {
				enterOrderConfirm(checkWhosEvent.getCheckWhosVo().getInfoId());
			} else {
				Crouton.makeText("请求失败请重试", Style.INFO).show();
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		// The WebView is destroyed and set to null, and the null checks in loadUrl, back and the
		// WebViewClient callbacks depend on that.
		super.onDestroy();
		if (mWebView != null) { 
			mWebView.removeAllViews();
			mWebView.destroy();
			mWebView = null;
		}
	}
	
	/**
	 * 登录接口
	 */
	public void login() {
		// With no callback id the NoticeEvent has no content, so its handler reloads the page
		// after login. When the user is already logged in nothing happens, because
		// checkLoginBeforeDoSomething skips the reflective call for login.
		checkLoginBeforeDoSomething("login", null);
	}
	
	/**
	 * 登录接口
	 * @param callbackId
	 */
	public void login(String callbackId) {
		// The id travels on the NoticeEvent so that, after login, the handler can call that page
		// function with the status and cookies.
		checkLoginBeforeDoSomething("login", new Object[]{callbackId});
	}
	
	/* 标题，非html的 */
	private String title;
	/* js设置native标题的标题 */
	public void setNativeTitle(String t) {
		// Needs mTitle to be bound, so it can only be called after init has found the views; each
		// call also rechecks single-task status against the new title.
		Logger.d("asdf", "JS设置native标题，参数title：" + t);
		this.title = t;
		mTitle.setText(title);
		adjustNeedSingleTask();
	}
	
	/* js设置地址大类id */
	private String prefectureId;
	/* js设置地址大类id，同时设置标题 */
	public void setNativeTitle(String t, String prefectureId) {
		Logger.d("asdf", "JS设置prefectureId:" + prefectureId);
		// A prefectureId stored here is later appended to the right button's url on the
		// login-required path.
		this.prefectureId = prefectureId;
		setNativeTitle(t);
	}

	/* 右侧按钮label */
	private String rightBtnLabel;
	/* 右侧按钮跳转地址 */
	private String rightBtnUrl;
	/*新打开页面标题，新开页用*/
	private String newPageTitle;
	/*专区页面页分享按钮信息*/
	private SpecialActivityShareVo shareVo;
	/*右侧按钮类型，0：label，1：分享按钮，2：启动传入的Intent*/
	private int rightBtnType = 0; 
	/* 点击专区右侧按钮是否需要强制登录 */
	private boolean needLoginWhenClickRightBtn = true;
	/**
	 * Set once by adjustNeedSingleTask and read by the TextEvent2 handler.
	 */
	private boolean isSingleTask = false;
	
	/**
	 * js设置右侧按钮
	 * 
	 * @param label
	 * @param url
	 * 
	 */
	public void setRightButton(String label, String url) {
		Logger.d("asdf", "JS设置headbar右边按钮，参数label：" + label + " url:" + url);
		// Passes needLogin "1", so this button requires login.
		setRightButton(label, url, "1");
	}
	
	/**
	 * 设置右侧的按钮
	 * 
	 * @param label
	 * @param url
	 * @param needLogin 是否需要登录
	 */
	public void setRightButton(String label, String url, String needLogin) {
		// With an empty newPageTitle, a click without login opens the target with an empty title.
		setRightButton(label, url, "", needLogin);
	}
	
    /**
     * 设置右侧的按钮
     *
     * @param label
     * @param url
     * @param newPageTitle 新页面标题
     * @param needLogin 是否需要登录
     */
	public void setRightButton(String label, String url, String newPageTitle, String needLogin) {
		Logger.d("asdf", "JS设置headbar右边按钮，参数label：" + label + " url:" + url);
		// An empty label leaves the button unchanged. Only needLogin "0" turns off the login
		// check; any other value, empty or null, turns it on. An empty url makes the button type
		// 2, which starts the Intent passed in EXTEND_PARCELABLE_DATA.
		if (!StringUtils.isEmpty(label)) {
			if (!StringUtils.isEmpty(needLogin) && needLogin.equals("0")) {
				needLoginWhenClickRightBtn = false;
			} else {
				needLoginWhenClickRightBtn = true;
			}
			this.newPageTitle = newPageTitle;
			rightBtnUrl = url;
			rightBtnLabel = label;
			if (StringUtils.isEmpty(rightBtnUrl)) {
				rightBtnType = 2;
			} else {
				rightBtnType = 0;
			}
			setRightButtonStyle();
		}
	}

    /**
     * js方法重载
     * 
     * @param title 标题
     * @param content 内容
     * @param picPath 图片路径
     * @param url 分享跳转路径
     * @param logParam 日志参数
     * @param posterPicPath 海报地址
     * @param panelType 平台选项
     * @param shareType 分享类型
     * @param buttonType 按钮类型
     * @param needLogin 是否需要登录
     */
	public void setRightShareButton(String title, String content, String picPath, String url, 
			String logParam, String posterPicPath, String panelType, String shareType, 
			String buttonType, String needLogin) {
		Logger.d("asdf", "JS设置分享按钮，参数title：" + title + " content:" + content 
				+ "picPath:" + picPath + " url:" + url + " logParam:" + logParam 
				+ " posterPicPath:" + posterPicPath + " panelType:" + panelType
				+ " shareType:" + shareType + " buttonType:" + buttonType
				+ " needLogin:" + needLogin);
		// Replaces any earlier share setup, and a click then runs specialShare with these values;
		// the needLogin rule matches setRightButton.
		shareVo = new SpecialActivityShareVo();
		shareVo.setTitle(title);
		shareVo.setContent(content);
		shareVo.setPicPath(picPath);
		shareVo.setUrl(url);
		shareVo.setLogParam(logParam);
		shareVo.setPosterPicPath(posterPicPath);
		shareVo.setPanelType(panelType);
		shareVo.setShareType(shareType);
		shareVo.setButtonType(buttonType);
		if (!StringUtils.isEmpty(needLogin) && needLogin.equals("0")) {
			needLoginWhenClickRightBtn = false;
		} else {
			needLoginWhenClickRightBtn = true;
		}
		// This overrides any label button set earlier, because clickRightBtn and
		// setRightButtonStyle both switch on this one field.
		rightBtnType = 1;
		setRightButtonStyle();
	}

	
	/**
	 * 设置右侧按钮的样式
	 */
	private void setRightButtonStyle() {
		// Returns without showing the button when the type has nothing to display, which is an
		// empty label or no share vo; otherwise the button is made visible. The icon's bounds are
		// set to its minimum size because setCompoundDrawables, unlike the WithIntrinsicBounds
		// variant, draws nothing without bounds.
		switch (rightBtnType) {
		case 0:
		case 2:
			if (!StringUtils.isEmpty(rightBtnLabel)) {
				mRightBtn.setText(rightBtnLabel);
			} else {
				return;
			}
			break;
		case 1:
			if (shareVo != null) {
				if (SHARE_BTN_TYPE_ICON.equals(shareVo.getButtonType())) {
					Drawable shareDri = AppUtils.getDrawable2(R.drawable.la);
					shareDri.setBounds(0, 0, shareDri.getMinimumWidth(), shareDri.getMinimumHeight());
					mRightBtn.setCompoundDrawables(shareDri, null, null, null);
				} else {
					mRightBtn.setText(AppUtils.getString3(R.string.xg));
				}
			} else {
				return;
			}
			break;
		}
		mRightBtn.setVisibility(View.VISIBLE);
	}
	
	/**
	 * 跳转到Activity，展示商品信息详情。
	 * 
	 * @param infoId
	 *            该商品信息id。
	 */
	public void enterInfoDetail(String infoId) {
		// All three overloads start GoodsDetailActivity with FROM "21" and the infoId; the longer
		// ones also add SOLE_ID and SKU.
		Logger.d("asdf", "JS进入商品详情页，参数infoId：" + infoId);
		Intent intent = new Intent(this, GoodsDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("FROM", "21");
		bundle.putString("INFO_ID", infoId);
		intent.putExtras(bundle);
		startActivity(intent);
	}
	
	/**
	 * 跳转到Activity，展示商品信息详情。
	 * 
	 * @param infoId
	 *            该商品信息id。
	 * @param soleId
	 *            该商品的soleId。
	 */
	public void enterInfoDetail(String infoId, String soleId) {
		Logger.d("asdf", "JS进入商品详情页，参数infoId：" + infoId + " soleId:" + soleId);
		Intent intent = new Intent(this, GoodsDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("FROM", "21");
		bundle.putString("INFO_ID", infoId);
		bundle.putString("SOLE_ID", soleId);
		intent.putExtras(bundle);
		startActivity(intent);
	}
	
	/**
	 * 跳转到Activity，展示商品信息详情。
	 * 
	 * @param infoId
	 *            该商品信息id。
	 * @param soleId
	 * 			        该商品的soleId
	 * @param sku
	 * 					该商品的SKU			        
	 */
	public void enterInfoDetail(String infoId, String soleId, String sku) {
		Logger.d("asdf", "JS进入商品详情页，参数infoId：" + infoId + " soleId:" + soleId + "sku:" + sku);
		Intent intent = new Intent(this, GoodsDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("FROM", "21");
		bundle.putString("INFO_ID", infoId);
		bundle.putString("SOLE_ID", soleId);
		bundle.putString("SKU", sku);
		intent.putExtras(bundle);
		startActivity(intent);
	}
	
	/**
	 * 进入确认订单页
	 * 
	 * @param infoId
	 */
	public void enterOrderConfirm (String infoId) {
		// Sends FROM_WHERE "102" with a plain infoId; JavaScript can call it directly, and it also
		// runs after a decryption reply in eventCallBackMainThread.
		Logger.d("asdf", "JS进入商品详情页，参数infoId:" + infoId);
		Intent intent = new Intent(this, OrderConfirmActivity.class);
		Bundle bundle=new Bundle();
		bundle.putString("INFO_ID", infoId);
		bundle.putString("FROM_WHERE", "102");
		intent.putExtras(bundle);
		startActivity(intent);
	}
	
	/**
	 * 进入确认订单页，传入的infoId是加密的，需要先解密
	 * 
	 * @param infoId
	 */
	public void enterOrderConfirmSafe(String infoId) {
		// Login is required before decryption: the encrypted id travels in a LabelEvent while
		// login is pending, or goes straight to decryptInfoIdThenEnterOrderConfirm by reflection.
		Logger.d("asdf", "JS准备进入商品详情页，加密的参数infoId:" + infoId);
		checkLoginBeforeDoSomething("decryptInfoIdThenEnterOrderConfirm", new Object[]{infoId});
	}

	/**
	 * 进入搜索结果页
	 * 
	 * @param cityId
	 *            城市id
	 * @param cateId
	 *            二级类目id
	 * @param sortId
	 *            排序方式
	 * @param priceMin
	 *            价格下限
	 * @param priceMax
	 *            价格上限
	 * @param showType
	 *            展示模式
	 */
	public void enterSearchResult(String cityId, String cateId, String sortId, String priceMin,
			String priceMax, String showType) {
		// Each shorter overload passes null for the missing trailing arguments, so sellServices
		// and wordKey are optional.
		enterSearchResult(cityId, cateId, sortId, priceMin, priceMax, showType, null);
	}

	/**
	 * 进入搜索结果页
	 * 
	 * @param cityId
	 *            城市id
	 * @param cateId
	 *            二级类目id
	 * @param sortId
	 *            排序方式
	 * @param priceMin
	 *            价格下限
	 * @param priceMax
	 *            价格上限
	 * @param showType
	 *            展示模式
	 * @param sellServices
	 *            卖家服务
	 */
	public void enterSearchResult(String cityId, String cateId, String sortId, String priceMin,
			String priceMax, String showType, String sellServices) {
		enterSearchResult(cityId, cateId, sortId, priceMin, priceMax, showType, sellServices, null);
	}

	/**
	 * 进入搜索结果页
	 * 
	 * @param cityId
	 *            城市id
	 * @param cateId
	 *            二级类目id
	 * @param sortId
	 *            排序方式
	 * @param priceMin
	 *            价格下限
	 * @param priceMax
	 *            价格上限
	 * @param showType
	 *            展示模式
	 * @param sellServices
	 *            卖家服务
	 * @param wordKey
	 *            关键词，传入此参数表示使用关键词搜索
	 */
	public void enterSearchResult(String cityId, String cateId, String sortId, String priceMin,
			String priceMax, String showType, String sellServices, String wordKey) {

		Intent intent = new Intent(this, NativeSearchResultActivity.class);
		Bundle bundle = new Bundle();
		// 0：关键词搜索；1：分类搜索
		if ((wordKey != null) && (wordKey.length() != 0)) {
			bundle.putInt("SEARCH_TYPE", 0);
			bundle.putString("SEARCH_WORD_KEY", wordKey);
		} else {
			bundle.putInt("SEARCH_TYPE", 1);
		}
		bundle.putString("SEARCH_CITY_ID", cityId);
		bundle.putString("SEARCH_CATE_ID", cateId);
		// 排序方式
		bundle.putString("SEARCH_SORT_ID", sortId);
		// 卖家服务
		bundle.putString("SEARCH_SERVICES", sellServices);
		// 价格范围
		if (!StringUtils.isEmpty(priceMin)) {
			// Prices are parsed with Integer.valueOf, so a non-numeric or out-of-range string
			// throws NumberFormatException; empty prices are simply left out.
			bundle.putInt("SEARCH_PRICE_MIN", Integer.valueOf(priceMin));
		}
		if (!StringUtils.isEmpty(priceMax)) {
			bundle.putInt("SEARCH_PRICE_MAX", Integer.valueOf(priceMax));
		}
		// 展示模式
		bundle.putInt("SEARCH_SHOW_TYPE", Integer.valueOf(showType));

		bundle.putString(NetworkConfig.sourceKey, "9");
		intent.putExtras(bundle);
		startActivity(intent);
	}
	
	/**
	 * js设置分享内容
	 * 
	 * @param title 分享标题
	 * @param content 分享内容
	 * @param picPath 图片路径
	 * @param url 分享跳转路径
	 */
	public void share(String title, String content, String picPath, String url) {
		Logger.d("asdf", "JS调起分享面板，参数title：" + title + " content:" + content 
				+ "picPath:" + picPath + " url:" + url);
		// Plain share with no log parameter, always shown in the middle panel.
		commonShare(title, content, picPath, url);
	}
	
	/**
	 * js设置分享内容
	 * 
	 * @param title 分享标题
	 * @param content 分享内容
	 * @param picPath 图片路径
	 * @param url 分享跳转路径
	 * @param logParam 日志埋点参数
	 */
	public void share(String title, String content, String picPath, String url, String logParam) {
		Logger.d("asdf", "JS调起分享面板，参数title：" + title + " content:" + content 
				+ "picPath:" + picPath + " url:" + url + " logParam:" + logParam);
		// Runs as a common, non-poster share with no poster path or panel type, so the middle
		// panel is used.
		specialShare(title, content, picPath, null, url, logParam, null, SHARE_TYPE_COMMON);
	}
	/**
     * js方法重载
     * 
     * @param title 标题
     * @param content 内容
     * @param picPath 图片路径
     * @param url 分享跳转路径
     * @param logParam 日志参数
     * @param posterPicPath 海报地址
     * @param panelType 平台
     * @param shareType 分享类型
     */
	public void share(String title, String content, String picPath, String url,
			String logParam, String posterPicPath, String panelType, String shareType) {
		Logger.d("asdf", "JS调起分享面板，参数title：" + title + " content:" + content 
				+ "picPath:" + picPath + " url:" + url + " logParam:" + logParam
				+ " posterPicPath:" + posterPicPath + " panelType:" + panelType
				+ " shareType:" + shareType);
		// The argument order changes here: posterPicPath moves before url for specialShare.
		specialShare(title, content, picPath, posterPicPath, url, logParam, panelType, shareType);
	}
	/**
     * js方法重载
     * 
     * @param title 标题
     * @param content 内容
     * @param picPath 图片路径
     * @param url 分享跳转路径
     * @param logParam 日志参数
     * @param posterPicPath 海报地址
     * @param panelType 平台
     * @param shareType 分享类型
     * @param twoDimensionCodeX 二维码坐标
     * @param twoDimensionCodeY 二维码坐标
     * @param twoDimensionCodeW 二维码宽度
     * @param twoDimensionCodeColor 二维码颜色
     */
	public void share(String title, String content, String picPath, String url,
			String logParam, String posterPicPath, String panelType, String shareType,String twoDimensionCodeX,
			String twoDimensionCodeY,String twoDimensionCodeW, String twoDimensionCodeColor) {
			Logger.d("asdf", "JS调起分享面板，参数title：" + title + " content:" + content 
					+ "picPath:" + picPath + " url:" + url + " logParam:" + logParam
					+ " posterPicPath:" + posterPicPath + " panelType:" + panelType
					+ " shareType:" + shareType+" twoDimensionCodeX:"+twoDimensionCodeX+" twoDimensionCodeY:"+twoDimensionCodeY+" twoDimensionCodeW:"+twoDimensionCodeW+" twoDimensionCodeColor:"+twoDimensionCodeColor);
			// Same reordering as the eight-argument share; the twoDimensionCode strings are passed
			// through without parsing.
			specialShare(title, content, picPath, posterPicPath, url, logParam, panelType, shareType,twoDimensionCodeX,
					twoDimensionCodeY, twoDimensionCodeW, twoDimensionCodeColor);
	}

	/**
	 * 通用分享
	 * 
	 * @param title
	 * @param content
	 * @param picPath
	 * @param url
	 */
	private void commonShare(String title, String content, String picPath, String url) {
		// Builds the content without a log parameter and always uses the middle panel.
		ShareInfo shareInfo = ShareContentFactory.createShareContent(this, title, content, picPath, url);
		MenuFactory.showMiddleSharewindow(getSupportFragmentManager(), shareCallBack, shareInfo);
	}
	
	/**
	 * 特殊分享
	 * 
	 * @param title
	 * @param content
	 * @param picPath
	 * @param posterPicPath
	 * @param url
	 * @param logParam
	 * @param panelType
	 * @param shareType
	 */
	private void specialShare(String title, String content, String picPath, String posterPicPath, 
			String url, String logParam, String panelType, String shareType) {
		// For shareType "poster" the poster part is filled from the built content first, then
		// isPosterShare and shareMode 2 are set before the panel opens; any other shareType, null
		// included, is a normal share. panelType "onlyWeixin" picks the bottom panel and any other
		// value the middle one.
		if (SHARE_TYPE_POSTER.equals(shareType)) {
			ShareInfo shareInfo = ShareContentFactory.createShareWithExtra(this, title, content, picPath, url, logParam);
	    	productShare(shareInfo, posterPicPath);
			shareInfo.isPosterShare = true;
			shareInfo.shareMode = 2;
			if (SHARE_ONLY_WEIXIN.equals(panelType)) {
				MenuFactory.showBottomOnlyWeixinShareWindow(getSupportFragmentManager(), shareCallBack, shareInfo);
			} else {
				MenuFactory.showMiddleSharewindow(getSupportFragmentManager(), shareCallBack, shareInfo);
			}
		} else {
			ShareInfo shareInfo = ShareContentFactory.createShareWithExtra(this, title, content, picPath, url, logParam);
			if (SHARE_ONLY_WEIXIN.equals(panelType)) {
				MenuFactory.showBottomOnlyWeixinShareWindow(getSupportFragmentManager(), shareCallBack, shareInfo);
			} else {
				MenuFactory.showMiddleSharewindow(getSupportFragmentManager(), shareCallBack, shareInfo);
			}
		}
	}
	/**
	 * Same as the eight-argument version, except that the poster part also receives the four
	 * twoDimensionCode strings.
	 */
	private void specialShare(String title, String content, String picPath, String posterPicPath, 
			String url, String logParam, String panelType, String shareType, String twoDimensionCodeX,
			String twoDimensionCodeY, String twoDimensionCodeW, String twoDimensionCodeColor) {
		if (SHARE_TYPE_POSTER.equals(shareType)) {
			ShareInfo shareInfo = ShareContentFactory.createShareWithExtra(this, title, content, picPath, url, logParam);
	    	productShare(shareInfo, posterPicPath, twoDimensionCodeX, twoDimensionCodeY, twoDimensionCodeW, twoDimensionCodeColor);
			shareInfo.isPosterShare = true;
			shareInfo.shareMode = 2;
			if (SHARE_ONLY_WEIXIN.equals(panelType)) {
				MenuFactory.showBottomOnlyWeixinShareWindow(getSupportFragmentManager(), shareCallBack, shareInfo);
			} else {
				MenuFactory.showMiddleSharewindow(getSupportFragmentManager(), shareCallBack, shareInfo);
			}
		} else {
			ShareInfo shareInfo = ShareContentFactory.createShareWithExtra(this, title, content, picPath, url, logParam);
			if (SHARE_ONLY_WEIXIN.equals(panelType)) {
				MenuFactory.showBottomOnlyWeixinShareWindow(getSupportFragmentManager(), shareCallBack, shareInfo);
			} else {
				MenuFactory.showMiddleSharewindow(getSupportFragmentManager(), shareCallBack, shareInfo);
			}
		}
	}
    
	/**
	 * Copies the log parameter and url from the already built content into the poster info, along
	 * with the poster picture path.
	 */
	private void productShare(ShareInfo shareInfo, String posterPicPath) {
		ShareInfo2 shareInfo2 = shareInfo.getPosterInfo();
		shareInfo2.logParam = shareInfo.content.getLogParam();
		shareInfo2.posterPicPath = posterPicPath;
		shareInfo2.url = shareInfo.content.getUrl();
	}
	
	private void productShare(ShareInfo shareInfo, String posterPicPath, String twoDimensionCodeX, String twoDimensionCodeY,
			String twoDimensionCodeW, String twoDimensionCodeColor) {
		ShareInfo2 shareInfo2 = shareInfo.getPosterInfo();
		shareInfo2.logParam = shareInfo.content.getLogParam();
		shareInfo2.posterPicPath = posterPicPath;
		shareInfo2.url = shareInfo.content.getUrl();
		shareInfo2.twoDimensionCodeX = twoDimensionCodeX;
		shareInfo2.twoDimensionCodeY = twoDimensionCodeY;
		shareInfo2.twoDimensionCodeW = twoDimensionCodeW;
		shareInfo2.twoDimensionCodeColor = twoDimensionCodeColor;
	}
	
	/**
	 * js上报日志，默认参数
	 *
	 * @param message 事件名
	 */
	public void log(String message){
		// Tracks the message as an event under ZHUANZHUANM with no parameters.
		LegoUtils.trackEvent("ZHUANZHUANM", message);
		Logger.d("asdf", "M端上报日志：" + message);
	}
	
	/**
	 * js上报日志，带自定义参数
	 *
	 * @param eventName 事件名
	 * @param string 日志参数
	 */
	public void log(String eventName, String string) {
		// The string is parsed as JSON into a map, and a null result is only logged. Otherwise
		// uid, version, productorid "1" and channelid are added, replacing any keys of the same
		// name sent by the page, and runtime exceptions from the logging call are printed instead
		// of thrown.
		Map map = JsonMapUtil.parseJsonMap(string);
		if (map == null) {
			Logger.d("asdf", "M端上报参数有误：" + string);
		} else {
			map.put("uid", UserManager.getInstance().getLoginKey());
			map.put("version", AppUtils.getVersionName());
			map.put("productorid", "1");
			map.put("channelid", AppUtils.getChannel());
			try {
				com.dortefen.lego.clientlog.LegoClientLog.logWithParams(AppUtils.appContext, "ZHUANZHUANM", eventName, map);
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
			Logger.d("asdf", "M端上报日志：" + eventName + " 参数map:" + map);
		}
	}
	
	/**
	 * 打开新的webview页
	 * 
	 * @param href
	 */
	public void goToTargetURL (String href) {
		// Opens another SpecialActivity for href with no title; since this is a BaseActivity, a
		// qualifying pop-up is passed on to it.
		jumpToSpecialActivity(this, null, href);
	}
	
	/**
	 * 打开新的webview页
	 * 
	 * @param href
	 * @param title 跳转后的标题（可以为空，空隐藏标题）
	 */
	public void goToTargetURL (String href, String title) {
		jumpToSpecialActivity(this, title, href);
	}

    /**
     * 关闭当前页
     * 
     */
	public void goToDeal() {
        finish();
	}

    /**
     * 关闭当前页，参数不为空时设置返回码
     */
    public void goToDeal(String s) {
        // Any non-empty argument makes finish report 202; an empty one keeps mRequestCode, which
        // is -1 (Activity.RESULT_OK) unless REQUEST_CODE was given.
        if (!TextUtils.isEmpty(s)) {
            mRequestCode = 202;
        }
        finish();
    }
	
	/**
	 * 直接关闭网页
	 */
	public void close() {
		finish();
	}
	
	/**
	 * 点击投诉
	 */
	public void complaint() {
		// toUid comes from the TOUID extra or from complaint(String); a value of 0 or below means
		// there is no target, and an alert is shown.
		if (toUid > 0) {
			checkLoginBeforeDoSomething("jumpToUserComplaint", new Object[]{toUid});
		} else {
			Crouton.makeText("投诉失败，请重试", Style.ALERT).show();
		}
	}
	
	/**
	 * 点击投诉
	 * 
	 * @param toUid 要投诉的uid
	 */
	public void complaint(String toUid) {
		// Long.valueOf throws NumberFormatException on a non-numeric string, which leaves toUid
		// unchanged.
		this.toUid = Long.valueOf(toUid);
		complaint();
	}
	

    /**
     * 获取登录的Cookie
     * @return
     */
	public String getCookie() {
		return LoginInfo.getHeaders().get("Cookie");
	}
	
	/**
	 * 进入发布页
	 */
	public void enterPublish() {
		PublishEntry.startPublishIfAllowed(this , new Intent(this, PublishActivity.class));
	}
	
	/**
	 * 进入首页
	 */
	public void enterHome() {
		MainActivity.backToHome(this, 0);
	}
	
	/**
	 * 跳转主页
	 * 
	 * @param userId 那个用户的uid
	 */
	public void enterHomePage(String userId) {
		UserBaseVo userBaseVo = new UserBaseVo();
		// Long.valueOf throws NumberFormatException when userId is not numeric.
		userBaseVo.setUserId(Long.valueOf(userId));
		HomePageActivityRestructure.startHomePage(this, userBaseVo);
	}
	
	/**
	 * 申请客服帮助
	 * 
	 * @param orderId 订单id
	 */
	public void enterApplyServiceHelp(String orderId) {
		Logger.d("asdf", "进入申请客服帮助页 orderId:" + orderId);
		// An empty orderId does nothing.
		if (!StringUtils.isEmpty(orderId)) {
			//申请客服帮助
			ApplyServiceHelpFragment.jumpToApplayServiceHelpActivity(this, orderId, null, null, null);
		}
	}
	
	/**
	 * 跳转打开邮箱
	 * 
	 * @param email 邮箱地址
	 */
	public void sendEmail(String email) {
		try {
			Intent intent = new Intent(Intent.ACTION_SENDTO);
			// If no mail app can take the Intent, the exception is only printed.
			intent.setData(Uri.parse("mailto:" + email));
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 获取经纬度 系统sharepre 的存取方式
	 *
	 * @param callBackFunctionId 回调函数id
	 */
	public void getLonAndLat(String callBackFunctionId) {
		// Coordinates are stored as strings and default to "0"; the page function named by
		// callBackFunctionId receives, for example, "lon=1.5,lat=2.5".
		String lon = PreferenceHelper.getInstance().getString("ZHUANGZHUANG_LONGITUDE_DATA_DOUBLE", "0");
		String lat = PreferenceHelper.getInstance().getString("ZHUANGZHUANG_LATITUDE_DATA_DOUBLE", "0");

		StringBuilder lonLatSb = new StringBuilder();
		lonLatSb.append("lon=").append(lon).append(",lat=").append(lat);
		mJSUtils.sendValueToWebPage(callBackFunctionId, lonLatSb.toString());

	}
	
	/**
	 * 拨打客服电话
	 *
	 * @param phoneNum 拨打的电话号码
	 */
	public void callPhoneNumber(String phoneNum) {
		try {
			// ACTION_DIAL only opens the dialer with the number filled in; a missing dialer is
			// ignored, and the tracking event is sent in either case.
			startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum)));
		} catch (ActivityNotFoundException e) {
		}
		LegoUtils.trackEvent("PAGEMYSELF", "DIALSERVICENUMBERBUTTONCLICKPV");
	}
	
	/**
	 * 点击右侧按钮
	 */
	private void clickRightBtn () {
		switch (rightBtnType) {
			//label+url
			case 0: {
				if (!StringUtils.isEmpty(rightBtnUrl)) {
					if (needLoginWhenClickRightBtn) {
						// Only on the login-required path is prefectureId appended, using '?' or
						// '&' as needed: url a?b=1 with id 7 becomes a?b=1&prefectureId=7. The
						// result is stored back in rightBtnUrl, and the contains check keeps later
						// clicks from adding it twice; this path also opens the page with a fixed
						// title.
						if (!StringUtils.isEmpty(prefectureId)) {
							if (!rightBtnUrl.contains("prefectureId=")) {
								rightBtnUrl += (rightBtnUrl.contains("?") ? "&" : "?") + "prefectureId=" + prefectureId;
							}
						}
						Logger.d("asdf", "点击专区头部右侧按钮url：" + rightBtnUrl);
						jumpToSpecialActivity(SpecialActivity.this, "专区报名", rightBtnUrl);
					} else {
						// Without login the page opens with newPageTitle, or with an empty title.
						jumpToSpecialActivity(SpecialActivity.this, StringUtils.isEmpty(newPageTitle) ? "" : newPageTitle, rightBtnUrl);
					}
				}
				break;
			}
			//分享按钮
			case 1: {
				if (shareVo != null) {
					// Uses the setup stored by setRightShareButton through the eight-argument
					// specialShare, so no twoDimensionCode values are sent.
					specialShare(shareVo.getTitle(), shareVo.getContent(), 
							shareVo.getPicPath(), shareVo.getPosterPicPath(), 
							shareVo.getUrl(), shareVo.getLogParam(), 
							shareVo.getPanelType(), shareVo.getShareType());
				}
				break;
			}
			//启动传入的intent
			case 2: {
				// Starts the Intent passed in EXTEND_PARCELABLE_DATA; any other Parcelable, or
				// none at all, makes the click do nothing.
				if (mParcelable != null && mParcelable instanceof Intent) {
					startActivity((Intent) mParcelable);
				}
				break;
			}
		}
	}
	
	/**
	 * 有登录逻辑的内容，先登录；已登录时通过反射调用同名方法
	 */
	private void checkLoginBeforeDoSomething(String functionName, Object[] params) {
		//判断事件，注册事件
		if (functionName.equals("clickRightBtn")) {
			// The event stored in TagRegistry.eventListener records what to resume after login;
			// each functionName has its own event type, and its onEventMainThread handler here
			// resumes the action. An unknown name leaves the previous listener in place.
			TagRegistry.eventListener = new SimpleActionEvent();
		} else if (functionName.equals("login")) {
			NoticeEvent noticeEvent = new NoticeEvent();
			if (params != null) {
				noticeEvent.setContent(String.valueOf(params[0]));
			}
			TagRegistry.eventListener = noticeEvent;
		} else if (functionName.equals("jumpToUserComplaint")) {
			TagRegistry.eventListener = new ResetEvent();
		} else if (functionName.equals("decryptInfoIdThenEnterOrderConfirm")) {
			LabelEvent LabelEvent = new LabelEvent();
			// params[0] must exist here; enterOrderConfirmSafe always passes one.
			LabelEvent.setLabel(String.valueOf(params[0]));
			TagRegistry.eventListener = LabelEvent;
		}
		
		//判断是否需要登录
		if (!LoginInfo.getInstance().isLoginAvailable()) {
			// When not logged in, only LoginActivity is launched, with 4 as its argument; the
			// action resumes later through the registered event.
			LoginActivity.launch(this, 4);
		} else {
			// 已经完成登录的动作
			if (!functionName.equals("login")) {
				try {
					// The method is found by name among this class's declared methods, private
					// ones included, which is why setAccessible is needed. Its parameter types
					// come from ReflectUtils and params must match them; for jumpToUserComplaint
					// the Long is unboxed to long. Renaming any target method breaks the call
					// quietly, because failures are only logged.
					Class<?>[] paras = ReflectUtils.getParameterTypesByName(getClass(), functionName);
					Method methodReflectTest = getClass().getDeclaredMethod(functionName, paras);
					methodReflectTest.setAccessible(true);
					methodReflectTest.invoke(this, params);
				} catch (Exception e) {
					if (e != null) {
						Logger.d("asdf", e.toString());
					}
				}
			}
		}
	}
	
	/**
	 * 需要登录的事件回来后要执行的
	 *
	 * @param event 通知
	 */
	public void onEventMainThread(SimpleActionEvent event) {
		Logger.d("asdf", "从登录后回来执行右侧按钮操作");
		// A count of 1 is taken as a successful login; any other value shows a failure alert.
		if (event.getCount() == 1) {
			clickRightBtn();
		} else {
			Crouton.makeText("登录失败，请重试", Style.ALERT).show();
		}
	}

	/**
	 * 点击登录返回
	 * 
	 * @param event
	 */
	public void onEventMainThread(NoticeEvent event) {
		Logger.d("asdf", "从登录回来回调js");
		String functionName = event.getContent();
		if (!StringUtils.isEmpty(functionName)) {
			// Status "0" for a count of 1 and "-1" otherwise is sent, with the cookie string, to
			// the page function named in the event; an event with no name reloads the page
			// instead.
			String status = "-1";
			if (event.getCount() == 1) {
				status = "0";
			}
			if (mJSUtils != null) {
				mJSUtils.loginCallBackToWebPage(functionName, status, LoginInfo.getCookieString());
			}
		} else {
			//如果为空刷新
			loadUrl(url);
		}
	}
	
	/**
	 * 登录界面投诉返回
	 */
	public void onEventMainThread(ResetEvent event) {
		Logger.d("asdf", "从登录回来跳转投诉");
		if (event.getCount() == 1) {
			// Uses the toUid field that complaint() checked before login.
			jumpToUserComplaint(toUid);
		} else {
			Crouton.makeText("登录失败，请重试", Style.ALERT).show();
		}
	}
	
	/**
	 * 进入确认订单页事件返回
	 */
	public void onEventMainThread(LabelEvent event) {
		Logger.d("asdf", "从登录回来确认订单页");
		if (event.getCount() == 1) {			
			decryptInfoIdThenEnterOrderConfirm(event.getLabel());
		} else {
			Crouton.makeText("登录失败，请重试", Style.ALERT).show();
		}
	}
	
	/**
	 * 收到单例事件，关闭之前打开的单例页面
	 */
	public void onEventMainThread(TextEvent2 event) {
		Logger.d("asdf", "收到保持单例事件");
		// A page that is already finishing ignores the event. A single-task page finishes when a
		// different instance announces itself, recognised by a non-empty toString that differs
		// from its own, and if the sender receives its own event the strings match and it stays.
		if (!isFinishing()) {
			String text = event.getText();
			if (this.isSingleTask && !StringUtils.isEmpty(text) && !text.equals(this.toString())) {
				finish();
			}
		}
	}
	
    /**
     * 跳转到用户投诉fragment
     *
     * @param toUid 被投诉用户的userId
     */
	private void jumpToUserComplaint(long toUid) {
		UserComplaintFragment.launch(this, toUid);
	}
	
	/**
	 * 请求解密infoId，返回后进入确认订单页
	 * 
	 * @param infoId
	 */
	private void decryptInfoIdThenEnterOrderConfirm(String infoId) {
		// Sends the encrypted id with this page's tt token; because this activity is the callback,
		// the reply arrives in eventCallBackMainThread(BaseEvent).
		CheckWhosEvent checkWhosEvent = new CheckWhosEvent();
		checkWhosEvent.setRequestQueue(getRequestQueue());
		checkWhosEvent.setCallBack(this);
		Map<String, String> params = new HashMap<String, String>();
		params.put("infoId", infoId);
		params.put("tt", mTT);
		checkWhosEvent.setParams(params);
		EventProxy.postEventToModule(checkWhosEvent);
	}
	
    /**
     * 跳转到专区页
     *
     * @param context 上下文
     * @param title 跳转后的标题（可以为空，空隐藏标题）
     * @param url 跳转的网页地址
     */
	public static void jumpToSpecialActivity(Context context, String title, String url) {
		// Passes false for isUseHtmlTitle.
		jumpToSpecialActivity(context, title, url, false);
	}
	
    /**
     * 跳转到专区页
     *
     * @param context 上下文
     * @param title 跳转后的标题（可以为空，空隐藏标题）
     * @param url 跳转的网页地址
     * @param isUseHtmlTitle 是否使用网页标题
     */
	public static void jumpToSpecialActivity(Context context, String title, String url, boolean isUseHtmlTitle) {
		// A null context does nothing. An empty url or title is left out of the extras, so the new
		// page uses its defaults, and an empty url makes it show the error layout.
		if (context != null) {
			Intent intent = new Intent(context, SpecialActivity.class);
			Bundle bundle = new Bundle();
			if (!StringUtils.isEmpty(url)) {
				bundle.putString(WEB_URL, url);
			}
			if (!StringUtils.isEmpty(title)) {
				bundle.putString(WEB_TITEL, title);
			}
			bundle.putBoolean(WEB_USE_HTML_TITLE, isUseHtmlTitle);
			putActivityPopWinVo(context, bundle);
			intent.putExtras(bundle);
			context.startActivity(intent);
		}
	}
	
	/**
	 * When context is a BaseActivity holding an activity pop-up meant for this page (target page 4,
	 * with a picture and a url), a copy of it is put into bundle and the pop-up is cleared from
	 * context. Shared by every jump that passes the pop-up on.
	 */
	private static void putActivityPopWinVo(Context context, Bundle bundle) {
		// A context that is not a BaseActivity passes nothing on.
		if (context instanceof BaseActivity) {
			//检测下当前弹窗页是不是有活动弹窗图
			ActivityPopWinVo activityPopWinVo = ((BaseActivity) context).getActivityPopWinVo();
			if (activityPopWinVo != null 
					&& !StringUtils.isEmpty(activityPopWinVo.getPic()) 
					&& !StringUtils.isEmpty(activityPopWinVo.getUrl())
					&& activityPopWinVo.getActivityTargetPage() == 4) {
				//重新包装一个vo作为传递
				ActivityPopWinVo vo = new ActivityPopWinVo();
				vo.setIcon(activityPopWinVo.getIcon());
				vo.setPic(activityPopWinVo.getPic());
				vo.setUrl(activityPopWinVo.getUrl());
				vo.setActivityTargetPage(activityPopWinVo.getActivityTargetPage());
				bundle.putSerializable(ACTIVITY_VO, vo);
				((BaseActivity) context).setActivityPopWinVo(null);
				((BaseActivity) context).setPageID(-1);
			}
		}
	}
	
	/**
	 * 需要判断执行结果的，当成功后需要把request代入
	 * 
	 * @param context
	 * @param requestCode 调用端判断的请求码
	 * @param title
	 * @param url
	 * @param isUseHtmlTitle
	 */
	public static void jumpToSpecialActivityForResult(BaseActivity context, int requestCode, String title,
			String url, boolean isUseHtmlTitle) {
		// Passes -1 as resultCode, so no REQUEST_CODE extra is added and the new page's finish
		// reports -1; useProtector is true.
		jumpToSpecialActivityForResult(context, requestCode, -1, title, url, isUseHtmlTitle, true);
	}
	
    /**
     * 需要判断执行结果的，当成功后需要把request代入
     *
     * @param context
     * @param requestCode 调用端判断的请求码
     * @param resultCode SpecialActivity返回的结果码
     * @param title
     * @param url
     * @param isUseHtmlTitle
     */
	public static void jumpToSpecialActivityForResult(Activity context, int requestCode, int resultCode, String title,
			String url, boolean isUseHtmlTitle) {
		jumpToSpecialActivityForResult(context, requestCode, resultCode, title, url, isUseHtmlTitle, true);
	}
	
    /**
     * 需要判断执行结果的，当成功后需要把request代入
     *
     * @param context
     * @param requestCode 调用端判断的请求码
     * @param resultCode SpecialActivity返回的结果码
     * @param title
     * @param url
     * @param isUseHtmlTitle
     * @param useProtector
     */
	public static void jumpToSpecialActivityForResult(Activity context, int requestCode, int resultCode,String title,
			String url, boolean isUseHtmlTitle, boolean useProtector) {
		if (context != null) {
			Intent intent = new Intent(context, SpecialActivity.class);
			Bundle bundle = new Bundle();
			if (!StringUtils.isEmpty(url)) {
				bundle.putString(WEB_URL, url);
			}
			if (!StringUtils.isEmpty(title)) {
				bundle.putString(WEB_TITEL, title);
			}
			// resultCode is what the launched page will report from finish; -1 is left out because
			// it is already the page's default.
			if (resultCode != -1) {
				bundle.putInt(REQUEST_CODE, resultCode);
			}
			bundle.putBoolean(WEB_USE_HTML_TITLE, isUseHtmlTitle);
			putActivityPopWinVo(context, bundle);
			intent.putExtras(bundle);
			// BaseActivity callers get the three-argument startActivityForResult with
			// useProtector; other activities use the platform method, which has no useProtector
			// flag.
			if (context instanceof BaseActivity) {
				((BaseActivity) context).startActivityForResult(intent, requestCode, useProtector);
			} else {
				context.startActivityForResult(intent, requestCode);
			}
		}
	}
	
	@Override
	public void finish() {
		// Every close path ends here (back, the close button, a JavaScript close or goToDeal), so
		// the result code is mRequestCode: -1 (Activity.RESULT_OK) by default, the REQUEST_CODE
		// extra when one was given, or 202 after goToDeal with an argument.
		setResult(mRequestCode);
		super.finish();
	}
	
    /**
     * 跳转到专区页
     *
     * @param context
     * @param title
     * @param url
     * @param uid 要投诉的用户uid
     */
	public static void jumpToSpecialActivity(Context context, String title, String url, long uid, boolean isUseHtmlTitle) {
		if (context != null) {
			Intent intent = new Intent(context, SpecialActivity.class);
			Bundle bundle = new Bundle();
			if (!StringUtils.isEmpty(url)) {
				bundle.putString(WEB_URL, url);
			}
			if (!StringUtils.isEmpty(title)) {
				bundle.putString(WEB_TITEL, title);
			}
			// Only a positive uid is stored, matching the check in complaint().
			if (uid > 0) {
				bundle.putLong(TOUID, uid);
			}
			bundle.putBoolean(WEB_USE_HTML_TITLE, isUseHtmlTitle);
			putActivityPopWinVo(context, bundle);
			intent.putExtras(bundle);
			context.startActivity(intent);
		}
	}
	
    /**
     * 跳转到专区页
     *
     * @param context
     * @param title
     * @param url
     * @param extraData 跳转页面携带的额外的对象数据
     */
	public static void jumpToSpecialActivity(Context context, String title, String url, Serializable extraData, boolean isUseHtmlTitle) {
		if (context != null) {
			Intent intent = new Intent(context, SpecialActivity.class);
			Bundle bundle = new Bundle();
			if (!StringUtils.isEmpty(url)) {
				bundle.putString(WEB_URL, url);
			}
			if (!StringUtils.isEmpty(title)) {
				bundle.putString(WEB_TITEL, title);
			}
			// Stored only when non-null and read back into mSerializable in onCreate.
			if (extraData != null) {
				bundle.putSerializable(EXTEND_SERIALIZABLE_DATA, extraData);
			}
			bundle.putBoolean(WEB_USE_HTML_TITLE, isUseHtmlTitle);
			
			putActivityPopWinVo(context, bundle);
			intent.putExtras(bundle);
			context.startActivity(intent);
		}
	}
	
    /**
     * 跳转到专区页
     *
     * @param context
     * @param title
     * @param url
     * @param extraData 跳转页面携带的额外的对象数据
     */
	public static void jumpToSpecialActivity(Context context, String title, String url, Parcelable extraData, boolean isUseHtmlTitle) {
		if (context != null) {
			Intent intent = new Intent(context, SpecialActivity.class);
			Bundle bundle = new Bundle();
			if (!StringUtils.isEmpty(url)) {
				bundle.putString(WEB_URL, url);
			}
			if (!StringUtils.isEmpty(title)) {
				bundle.putString(WEB_TITEL, title);
			}
			// A non-null Intent passed here is what a type 2 right button starts.
			if (extraData != null) {
				bundle.putParcelable(EXTEND_PARCELABLE_DATA, extraData);
			}
			bundle.putBoolean(WEB_USE_HTML_TITLE, isUseHtmlTitle);
			putActivityPopWinVo(context, bundle);
			intent.putExtras(bundle);
			context.startActivity(intent);
		}
	}
	
	/**
	 * 不基于baseActivity的跳到专区
	 * 
	 * @param context
	 * @param url
	 */
	public static void jumpToSpecialActivity(Context context, String url) {
		// Unlike the other jump methods, this one sets no title and no html-title flag and never
		// passes on a pop-up, so any non-null context works.
		if (context != null) {
			Intent intent = new Intent(context, SpecialActivity.class);
			Bundle bundle = new Bundle();
			if (!StringUtils.isEmpty(url)) {
				bundle.putString(WEB_URL, url);
			}
			intent.putExtras(bundle);
			context.startActivity(intent);
		}
	}
}
