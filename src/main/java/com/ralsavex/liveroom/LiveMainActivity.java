/*
 * Shows the live main screen. On creation it attaches a loading placeholder and requests the tab
 * list, and all three request outcomes funnel into handleTabData. An empty or failed result shows
 * an error whose retry reruns loadTabData. A non-empty list shows content, creates or reuses the
 * interface and tab fragments, wires tab selection to the interface fragment and passes the tabs
 * with the routed tab id. Every method first offers its body to the Robust patch proxy.
 */
package com.ralsavex.liveroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.ralsavex.base.page.CheckLoginBaseActivity;
import com.ralsavex.liveroom.request.GetLiveMainTabRequest;
import com.ralsavex.liveroom.vo.LiveMainTabItem;
import com.ralsavex.liveroom.vo.LiveMainTabVo;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.util.common.AppUtils;
import com.ralsavex.zzrouter.RouteIntentProvider;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.entity.ReqFailure;
import com.ralsavex.netcontroller.interfaces.RequestInfo;

/**
 * 直播主界面
 */
@Route(action = "jump", pageType = "tab", tradeLine = "live")
@RouteParam
@NBSInstrumented
public class LiveMainActivity extends CheckLoginBaseActivity implements RouteIntentProvider {

	/**
	 * Read by getChannel and appended to every trackEvent log as the liveChannel pair.
	 */
	@RouteParam(name = "liveChannel")
	private String mChannel;
	/**
	 * Passed to setTabData together with the fetched tabs.
	 */
	@RouteParam(name = "tabId")
	private String selectTabId;
	/**
	 * Both fragments stay null until a non-empty tab response reaches addFragments.
	 */
	private LiveMainTabFragment mTabFragment;
	private LiveMainInterfaceFragment mInterfaceFragment;
	private LottiePlaceHolderLayout mPlaceHolderLayout;

	@Override
	public int getLayoutResId() {
		return R.layout.ak;
	}

	@Override
	public void realOnCreate() {
		// If a patch is installed for this method, proxy runs it and isSupported skips the
		// original body; every method here opens this way.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33695, new Class[0], void.class).isSupported) {
			return;
		}
		super.realOnCreate();
		// Must exist before loadTabData, which calls showLoadingMessage on it.
		mPlaceHolderLayout = new LottiePlaceHolderLayout(this);
		// Retry from the error state restarts the whole request, so a failed load can be repeated.
		PlaceHolderHelper.attach(this, mPlaceHolderLayout, new PlaceHolderRetryListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onRetry(IPlaceHolderLayout.State state) {
				if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 33713,
						new Class[]{IPlaceHolderLayout.State.class}, void.class).isSupported) {
					return;
				}
				loadTabData();
			}
		});

		loadTabData();
	}

	/**
	 * Fragments are looked up by tag first, so ones restored after activity recreation are reused
	 * instead of duplicated.
	 */
	private void addFragments() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33696, new Class[0], void.class).isSupported) {
			return;
		}
		//设置主要的界面
		mInterfaceFragment = (LiveMainInterfaceFragment) getSupportFragmentManager().findFragmentByTag(
				"LiveMainInterfaceFragment");
		if (mInterfaceFragment == null) {
			mInterfaceFragment = new LiveMainInterfaceFragment();
			// replace clears android.R.id.content, so it runs before the tab fragment is added.
			// commitAllowingStateLoss lets this run from a network callback that arrives after
			// state is saved, where commit would throw.
			getSupportFragmentManager().beginTransaction()
					.replace(android.R.id.content, mInterfaceFragment, "LiveMainInterfaceFragment")
					.commitAllowingStateLoss();
		}
		//添加tab
		mTabFragment = (LiveMainTabFragment) getSupportFragmentManager().findFragmentByTag(
				"LiveMainTabFragment");
		if (mTabFragment == null) {
			mTabFragment = new LiveMainTabFragment();
			// add, not replace, layers the tab fragment over the interface fragment in the same
			// container.
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, mTabFragment, "LiveMainTabFragment")
					.commitAllowingStateLoss();
		}
		// Runs for reused fragments too, so a restored tab fragment is rewired to the current
		// interface fragment.
		mTabFragment.setTabSelectListener(mInterfaceFragment);
	}

	/**
	 * Each call shows loading and sends a new request tied to getCancellable().
	 */
	private void loadTabData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33697, new Class[0], void.class).isSupported) {
			return;
		}
		mPlaceHolderLayout.showLoadingMessage("加载中...");
		RequestBuilder.create().withRequest(GetLiveMainTabRequest.class)
				.send(getCancellable(), new IReqWithEntityCaller<LiveMainTabVo>() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onSuccess(@Nullable LiveMainTabVo result, RequestTask requestInfo) {
						if (PatchProxy.proxy(new Object[]{result, requestInfo}, this, changeQuickRedirect, false, 33714,
								new Class[]{LiveMainTabVo.class, RequestInfo.class}, void.class).isSupported) {
							return;
						}
						// A null body passes null tabs, code 0 and no message.
						handleTabData(result == null ? null : result.tabs, 0, null);
					}

					@Override
					public void onFail(HttpResponse2 reqFailure, RequestTask cookie) {
						if (PatchProxy.proxy(new Object[]{reqFailure, cookie}, this, changeQuickRedirect, false, 33715,
								new Class[]{ReqFailure.class, RequestInfo.class}, void.class).isSupported) {
							return;
						}
						// Server failures forward their code and message so the placeholder shows
						// the server's text.
						handleTabData(null, reqFailure.respCode, reqFailure.respMsg);
					}

					@Override
					public void onError(ReqError reqError, RequestTask cookie) {
						if (PatchProxy.proxy(new Object[]{reqError, cookie}, this, changeQuickRedirect, false, 33716,
								new Class[]{ReqError.class, RequestInfo.class}, void.class).isSupported) {
							return;
						}
						// Transport errors carry no server message, so the fixed code 400 and a
						// network-error text are used.
						handleTabData(null, 400, "网络异常，请重试！");
					}
				});
	}

	/**
	 * Single sink for all callbacks: tabs is null on every failure path, while code and errorMsg
	 * describe the failure.
	 */
	private void handleTabData(List<LiveMainTabItem> tabs, int code, String errorMsg) {
		if (PatchProxy.proxy(new Object[]{tabs, new Integer(code), errorMsg}, this, changeQuickRedirect, false, 33698,
				new Class[]{List.class, int.class, String.class}, void.class).isSupported) {
			return;
		}
		int tabCount = AppUtils.getListUtil().getSize(tabs);
		// Logs before branching, so failed loads are tracked too. Example: a transport error logs
		// tabCount 0, code 400 and the network-error text, plus the channel pair.
		trackEvent("ZZLIVEVIEWER", "liveMainTabData", "tabCount", String.valueOf(tabCount),
				"code", String.valueOf(code), "errorMsg", errorMsg);
		if (tabCount <= 0) {
			// A successful but empty list arrives with a null message, so the fixed service-error
			// text is shown.
			mPlaceHolderLayout.showErrorMessage(TextUtils.isEmpty(errorMsg) ? "服务异常，请重试！" : errorMsg);
			return;
		}
		mPlaceHolderLayout.showContent();
		addFragments();
		// addFragments can return early through its patch check, leaving mTabFragment null.
		if (mTabFragment != null) {
			mTabFragment.setTabData(tabs, selectTabId);
		}
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33700, new Class[0], void.class).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onPause() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33701, new Class[0], void.class).isSupported) {
			return;
		}
		super.onPause();
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33702, new Class[0], void.class).isSupported) {
			return;
		}
		super.onDestroy();
	}

	@Override
	public Intent createIntent(Context from, RouteBus params) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{from, params}, this, changeQuickRedirect, false, 33703,
				new Class[]{Context.class, RouteBus.class}, Intent.class);
		if (result.isSupported) {
			return (Intent) result.result;
		}
		// Router entry point: builds an explicit intent for this activity.
		return new Intent(from, LiveMainActivity.class);
	}

	@Override
	public void onBackPressed() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33704, new Class[0], void.class).isSupported) {
			return;
		}
		// The interface fragment decides first: true falls through to default back handling, false
		// keeps the screen. Before fragments exist, back behaves normally.
		if (mInterfaceFragment == null || mInterfaceFragment.onBackPressedDispatch()) {
			super.onBackPressed();
		}
	}

	public String getChannel() {
		return mChannel;
	}

	/**
	 * Appends the liveChannel key and channel value after the caller's key-value strings. Example:
	 * three pairs give six strings, so fullPv holds eight, with liveChannel at index 6 and the
	 * channel at 7; null pvs yield just those two.
	 */
	public void trackEvent(String page, String event, String... pvs) {
		if (PatchProxy.proxy(new Object[]{page, event, pvs}, this, changeQuickRedirect, false, 33705,
				new Class[]{String.class, String.class, String[].class}, void.class).isSupported) {
			return;
		}
		String[] fullPv;
		final int length = pvs == null ? 0 : pvs.length;
		String[] custom = new String[2];
		custom[0] = "liveChannel";
		custom[1] = mChannel;

		fullPv = new String[length + custom.length];
		if (length > 0) {
			System.arraycopy(pvs, 0, fullPv, 0, length);
		}
		System.arraycopy(custom, 0, fullPv, length, custom.length);
		ActionLogUtils.trace(page, event, fullPv);
	}

	/**
	 * Hook read by this class's proxy checks; the anonymous listener and callback declare their
	 * own.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 33712,
				new Class[]{Bundle.class}, void.class).isSupported) {
			return;
		}
		// Tracing starts before super.onCreate and ends right after it, so the instrumentation
		// spans the whole creation.
		NBSTraceEngine.startTracing(this.getClass().getName());
		super.onCreate(savedInstanceState);
		NBSAppInstrumentation.activityCreateEndIns();
	}

	@Override
	public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
		PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(paramInt), paramKeyEvent}, this,
				changeQuickRedirect, false, 33709, new Class[]{int.class, KeyEvent.class}, boolean.class);
		if (patchProxyResult.isSupported) {
			return (Boolean) patchProxyResult.result;
		}
		return super.onKeyDown(paramInt, paramKeyEvent);
	}

	@Override
	public void onRestart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33708, new Class[0], void.class).isSupported) {
			return;
		}
		NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33710, new Class[0], void.class).isSupported) {
			return;
		}
		// Reports the start to the app-state monitor before super.onStart; onStop reports the
		// matching stop.
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33711, new Class[0], void.class).isSupported) {
			return;
		}
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}
}
