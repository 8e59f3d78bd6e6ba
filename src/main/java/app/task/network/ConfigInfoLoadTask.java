/*
 * Requests the app configuration on a background thread and publishes it. The handler returns
 * unless the task is free, marks the event as executing, and sends a GET with user and fixed
 * test-group parameters. On success it records the gap between server and local time, stores the
 * config, posts the event and updates the pull-to-refresh prompt text. It then hands the config to
 * ConfigInfoProcessor on the io scheduler, with ConfigInfoSubscriber observing on the main thread.
 * Every outcome calls finish with the same event, and status is reported as start, then end with 1
 * for success or 0 for failure.
 */
package app.task.network;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.vo.ConfigInfoVo;
import com.dortefen.ralsavex.vo.HomePageVo;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.event.ConfigVo2;
import app.event2.EventProxy;
import app.event2.EventTask;
import app.settings.UpgradeAbReporter;
import app.util.AppHelper;
import app.util.ConfigInfoCache;
import app.util.TextSpanUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import rx.internal.util.ScalarSynchronousObservable;

/**
 * 请求APP配置信息
 */
public class ConfigInfoLoadTask extends EventTask {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 最近一次请求成功得到的ConfigInfoVo
	 */
	public static WeakReference<ConfigInfoVo> cachedConfig;

	/**
	 * 加载配置信息
	 */
	public void onEventBackgroundThread(final ConfigVo2 configVo2) {
		if (PatchProxy.proxy(new Object[]{configVo2}, this, changeQuickRedirect, false, 24620, new Class[]{ConfigVo2.class}, Void.TYPE).isSupported) {
			return;
		}
		// A busy task drops the event without calling finish on it.
		if (!isFree) return;
		startExecute(configVo2);

				RequestQueue queue = configVo2.getRequestQueue();
				// Falls back to a new queue built on the application context when the event
				// carries none.
				if (queue == null) {
					queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
				}

				mUrl = "https://app.market.example/m/transfer/" + "getConfigInfo";
				HashMap<String, String> params = new HashMap<>();
				// Name and birth are sent only for a logged-in user and only when non-empty. A
				// logged-out request carries just the four fixed entries below.
				if (LoginInfo.getInstance().isLogin()) {
					HomePageVo homePageVo = UserUtil.INSTANCE.getUserVo();
					if (!TextSpanUtils.isNullOrEmptyString(homePageVo.getNickName())) {
						params.put("uname", homePageVo.getNickName());
					}
					if (!TextSpanUtils.isNullOrEmptyString(homePageVo.getUserBirth())) {
						params.put("ubirth", homePageVo.getUserBirth());
					}
				}
				params.put("useNineVersion", "B");
				params.put("continentAB", "2");
				params.put("goodPriceInputAb", app.apibridge.AbTestFlags.getHomeTabGroup());
				params.put("nCategoryAB", app.apibridge.AbTestFlags.getOrderPageGroup());
				// Reported before the request is queued. Each callback below reports the matching
				// end status.
				UpgradeAbReporter.INSTANCE.reportStatus("getConfigInfo", "start", "1");
				queue.add(ZZStringRequest.getRequest(Request.Method.GET, mUrl, params, new ZZStringResponse<ConfigInfoVo>(ConfigInfoVo.class) {
					@Override
					public void onError(VolleyError error) {
						if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 24626, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
							return;
						}
						// Error and fail both finish without setting config or posting the event
						// here.
						finish(configVo2);
						UpgradeAbReporter.INSTANCE.reportStatus("getConfigInfo", "end", "0");
					}

					@Override
					public void onFail(String desc) {
						if (PatchProxy.proxy(new Object[]{desc}, this, changeQuickRedirect, false, 24625, new Class[]{String.class}, Void.TYPE).isSupported) {
							return;
						}
						finish(configVo2);
						UpgradeAbReporter.INSTANCE.reportStatus("getConfigInfo", "end", "0");
					}

					@Override
					public void onSuccess(ConfigInfoVo configInfo) {
						if (PatchProxy.proxy(new Object[]{configInfo}, this, changeQuickRedirect, false, 24624, new Class[]{ConfigInfoVo.class}, Void.TYPE).isSupported) {
							return;
						}
						UpgradeAbReporter.INSTANCE.reportStatus("getConfigInfo", "end", "1");
						// A null body still reports success and still finishes below, but nothing
						// is stored or posted.
						if (configInfo != null) {
							cachedConfig = new WeakReference<>(configInfo);
							//只保存服务器时间和本地时间的差值
							if (configInfo.getTopOperations() != null) {
								try {
									long netTime = Long.valueOf(configInfo.getNowTime());
									long localTime = System.currentTimeMillis();
									// The delta is local minus server time: a local time of
									// 1,000,500 ms against a server time of 1,000,000 ms gives
									// 500. If nowTime cannot be converted, the delta is left unset
									// and the rest of the config is still used.
									long gap = localTime - netTime;
									configInfo.getTopOperations().setTimeDelta(gap);
								} catch (Exception e) {
									//转换异常不影响数据
								}
							}

							// 首先post事件
							configVo2.config = configInfo;
							// The config is attached to the event and cached before the event is
							// posted, so receivers can read it from either place.
							ConfigInfoCache.cachedConfig = configInfo;
							EventProxy.postEvent(configVo2);

							// 通知下拉刷新组件更新提示文案
							ApiRequest request = ApiRouter.getInstance().createRequest();
							request.module = "main";
							request.target = "PtrPromptTextProvider";
							request.action = "setPromptText";
							request.putParam("promptText", configInfo.getReloadText()).dispatch();

							// The pipeline is subscribed on the io scheduler, so the cache write
							// and downloads run after this callback has already called finish
							// below.
							ScalarSynchronousObservable.create(configInfo)
									.subscribeOn(rx.schedulers.Schedulers.io())
									.map(new ConfigInfoProcessor(this))
									.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
									.subscribe(new ConfigInfoSubscriber(this));
						}
						// Reached for both a null and a non-null body.
						finish(configVo2);
					}
				}, queue, null));

	}
}
