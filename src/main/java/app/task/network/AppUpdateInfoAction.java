/*
 * Consumes the list of app configuration update entries and, for the few IDs that need work,
 * checks whether the local copy is out of date and starts a refresh. call dispatches each entry by
 * ID to one of four handlers and ignores every other listed ID. Each handler first lets the Robust
 * patch hooks take over. It then requires loader.isNetConditionMet, compares the entry's version
 * with a cached one and, on a change, submits or posts a request event built on the shared loader.
 * The time spent on each entry is measured and reported to ApmLog as one map.
 */
package app.task.network;

import android.os.SystemClock;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.dao.MassProperties;
import com.dortefen.ralsavex.utils.cache.StickyRequest;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.ParseUtil;
import com.ralsavex.storagelibrary.dao.AppUpdateInfo;

import app.apm.log.ApmLog;
import app.event.CountVo;
import app.event.NoteModel;
import app.event.HintModel;
import app.event2.EventProxy;
import common2.DebugLog;
import app.data.model.AppVersionGuide;
import app.footprint.sync.BuiltInDataWorkerExecute;
import app.log.ZLog;
import app.util.LegoUtils2;
import app.util.PreferenceStore;
import app.abtest.AppInfoCache;
import app.abtest.PropertyCache;
import label.info.request.LabelInfoRequest;

import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

@NBSInstrumented
public class AppUpdateInfoAction implements Action1 {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Supplies the AppConfigLoader used by every handler; its token name, request queue and
	 * submitOrQueue method serve each refresh.
	 */
	public final AppConfigLoader.Holder owner;

	public AppUpdateInfoAction(AppConfigLoader.Holder owner) {
		this.owner = owner;
	}

	@Override
	public void call(Object o) {
		// When a patch is installed for this method it handles the whole call and the body is
		// skipped; the same guard pattern repeats in each method here.
		if(PatchProxy.proxy(new Object[]{o},this,changeQuickRedirect,false,24592,new Class[]{Object.class},Void.TYPE).isSupported){
			return;
		}
		NBSRunnableInstrumentation.preRunMethod(this);
		// The argument must be a List of AppUpdateInfo; the cast is unchecked, so a wrong element
		// type only fails when the loop reads that element.
		List<AppUpdateInfo> list = (List<AppUpdateInfo>) o;
		if(!PatchProxy.proxy(new Object[]{list},this,changeQuickRedirect,false,24591,new Class[]{List.class},Void.TYPE).isSupported){
			NBSRunnableInstrumentation.preRunMethod(this);
			HashMap<String, String> appTimecostMap = new HashMap<String, String>();
			long totalTimecost = 0;

			// Each entry's time is recorded in the finally block, so null entries skipped by
			// continue are still counted, and a handler that throws is counted before the
			// exception leaves the loop.
			for (AppUpdateInfo appUpdateInfo : list) {
				long loadTime = SystemClock.elapsedRealtime();
				try {
					if (appUpdateInfo == null) {
						DebugLog.info(owner.loader.tokenName, "获取应用配置成功，但实体为 null");
						continue;
					}

					// The first three IDs match case-sensitively with equals and the rest with
					// equalsIgnoreCase; an ID outside all branches gets no action but is still
					// timed.
					if ("getAllDispLocal".equals(appUpdateInfo.getID())) {
						getAllDispInfo(appUpdateInfo);
					} else if ("getAllCateLogic".equals(appUpdateInfo.getID())) {
						// 无需处理
					} else if ("getAllServiceInfo".equals(appUpdateInfo.getID())) {
						getAllServiceInfo(appUpdateInfo);
					} else if ("infomarquee".equalsIgnoreCase(appUpdateInfo.getID())) {
						// 无需处理
					} else if ("getalllabels".equalsIgnoreCase(appUpdateInfo.getID())) {
						// 无需处理
					} else if ("getstaticconfig".equalsIgnoreCase(appUpdateInfo.getID())) {
						// 无需处理
					} else if ("getrouterconfig".equalsIgnoreCase(appUpdateInfo.getID())) { // 统跳配置
						getRouterConfig(appUpdateInfo);
					} else if ("getsearchallparam".equalsIgnoreCase(appUpdateInfo.getID())) {
						// 无需处理
					} else if ("getcatelogicparamrelation".equalsIgnoreCase(appUpdateInfo.getID())) {
						// 无需处理
					} else if ("getdnsip".equalsIgnoreCase(appUpdateInfo.getID())) {
						// 无需处理
					} else if ("getallshowlabel".equalsIgnoreCase(appUpdateInfo.getID())) {
						getAllShowLabel(appUpdateInfo);
					}
				} finally {
					long timeCost = SystemClock.elapsedRealtime() - loadTime;
					// Times are keyed by ID, with null entries under default, so a repeated ID
					// keeps only its last time while the total sums them all: entries A at 5 ms
					// then A at 3 ms leave A=3 and total=8.
					appTimecostMap.put(appUpdateInfo != null ? appUpdateInfo.getID() : "default", String.valueOf(timeCost));
					totalTimecost += timeCost;
				}
			}

			// An empty list leaves the map empty, so nothing is logged; otherwise total and a
			// first-install flag of 1 or 0 join the same map.
			if(appTimecostMap.size() > 0) {
				appTimecostMap.put("total", String.valueOf(totalTimecost));
				appTimecostMap.put("firstInstall", AppVersionGuide.getInstance().isFirstInstall()?"1":"0");
				ApmLog.logInfo("GetAppConfig", "timecost", appTimecostMap);
			}
			NBSRunnableInstrumentation.sufRunMethod(this);
		}
		NBSRunnableInstrumentation.sufRunMethod(this);
	}

	/**
	 * AppConfig 下载后的回调处理方法
	 */
	private void getAllDispInfo(AppUpdateInfo appUpdateInfo) {
		AppConfigLoader loader = owner.loader;
		// The static hook is checked first and then the loader's; both must decline before the
		// city-data check runs, and the other handlers repeat this pair.
		if(PatchProxy.proxy(new Object[]{loader,appUpdateInfo},null,AppConfigLoader.changeQuickRedirect,true,24580,new Class[]{AppConfigLoader.class,AppUpdateInfo.class},Void.TYPE).isSupported){
			return;
		}
		if (!PatchProxy.proxy(new Object[]{appUpdateInfo}, loader, AppConfigLoader.changeQuickRedirect, false, 24570, new Class[]{AppUpdateInfo.class}, Void.TYPE).isSupported) {
			// Entries that fail the loader's network condition end here without any request.
			if(!loader.isNetConditionMet(appUpdateInfo)) {
				return;
			}

			// 检测是否更新城市数据，如果城市文件损坏，需要重新加载
			boolean filesDamage = PreferenceStore.instance.getBoolean("CITY_FILE_IS_DAMAGE", false);

			// 检测网络数据与本地版本
			String versionInput = appUpdateInfo.getV();
			String versionNet = AppInfoCache.getInstance().lookupValue("MASS_CITY_DATA_VERSION_KEY_NET"); // 网络数据版本

			// 文件未损坏时，输入版本不高于网络数据版本则无须更新
			if (!filesDamage) {
				// The skip decision can come from a patch; otherwise both versions are parsed as
				// ints with 0 as the fallback, and the refresh is skipped unless the incoming one
				// is larger: input 10 against net 10 skips, input 12 against net 10 goes on.
				PatchProxyResult result = PatchProxy.proxy(new Object[]{versionInput, versionNet}, loader,
						AppConfigLoader.changeQuickRedirect, false, 24575,
						new Class[]{String.class, String.class}, Boolean.TYPE);
				boolean skipNetwork;
				if (result.isSupported) {
					skipNetwork = (Boolean) result.result;
				} else {
					ParseUtil parseUtil = UtilExport.PARSE;
					skipNetwork = parseUtil.parseInt(versionInput, 0) <= parseUtil.parseInt(versionNet, 0);
				}
				if (skipNetwork) {
					ZLog.traceFormat("LoadCityData 无须更新网络数据 versionInput=%s versionNet=%s", versionInput, versionNet);
					return;
				}
			}
			ZLog.traceFormat("LoadCityData 更新网络数据，versionInput=%s versionNet=%s", versionInput, versionNet);
			CountVo countVo = new CountVo();
			// The request carries the incoming version as an int, parsed with the same 0 fallback.
			countVo.count = UtilExport.PARSE.parseInt(versionInput, 0);
			countVo.setRequestQueue(loader.requestQueue);
			// The trace after the submit records the damage flag, the incoming version and the
			// cached net version.
			loader.submitOrQueue(countVo);
			LegoUtils2.sendTraceWith3Params("pageLoadNetCity", "startLoadNetCity", "damage",
					filesDamage ? "1" : "0", "netVersion", appUpdateInfo.getV(), "dbVersion",
					AppInfoCache.getInstance().lookupValue("MASS_CITY_DATA_VERSION_KEY_NET"));
		}
	}

	/**
	 * 服务数据，版本变化时重新请求
	 */
	private void getAllServiceInfo(AppUpdateInfo appUpdateInfo) {
		AppConfigLoader loader = owner.loader;
		if(PatchProxy.proxy(new Object[]{loader,appUpdateInfo},null,AppConfigLoader.changeQuickRedirect,true,24581,new Class[]{AppConfigLoader.class,AppUpdateInfo.class},Void.TYPE).isSupported){
			return;
		}
		if (!PatchProxy.proxy(new Object[]{appUpdateInfo}, loader, AppConfigLoader.changeQuickRedirect, false, 24571, new Class[]{AppUpdateInfo.class}, Void.TYPE).isSupported) {
			if(!loader.isNetConditionMet(appUpdateInfo)) {
				return;
			}

			// Any difference from the cached version triggers a refresh here; there is no
			// newer-than test as in the city check.
			String versionNet = appUpdateInfo.getV();
			AppInfoCache appInfoCache = AppInfoCache.getInstance();
			// This compares against the cached NET key. A mismatch submits a HintModel
			// through the loader, carrying the incoming version.
			if (loader.equalsNonEmpty(versionNet, appInfoCache.lookupValue("MASS_SERVICES_DATA_VERSION_KEY_NET"))) {
				DebugLog.info(loader.tokenName, "无需更新服务缓存");
			} else {
				String version = appUpdateInfo.getV();
				DebugLog.info(loader.tokenName, "服务_版本号：" + version);
				HintModel serviceEvent = new HintModel();
				serviceEvent.hint = version;
				serviceEvent.setRequestQueue(loader.requestQueue);
				loader.submitOrQueue(serviceEvent);
			}
		}
	}

	/**
	 * 统跳配置，版本变化时重新请求
	 */
	private void getRouterConfig(AppUpdateInfo appUpdateInfo) {
		AppConfigLoader loader = owner.loader;
		if(PatchProxy.proxy(new Object[]{loader,appUpdateInfo},null,AppConfigLoader.changeQuickRedirect,true,24582,new Class[]{AppConfigLoader.class,AppUpdateInfo.class},Void.TYPE).isSupported){
			return;
		}
		if (!PatchProxy.proxy(new Object[]{appUpdateInfo}, loader, AppConfigLoader.changeQuickRedirect, false, 24573, new Class[]{AppUpdateInfo.class}, Void.TYPE).isSupported) {
			if(!loader.isNetConditionMet(appUpdateInfo)) {
				return;
			}

			String versionNet = appUpdateInfo.getV();
			AppInfoCache appInfoCache = AppInfoCache.getInstance();
			// This check reads the LOCAL router key, unlike the services check, which reads a NET
			// key.
			if (loader.equalsNonEmpty(versionNet, appInfoCache.lookupValue("ROUTER_CONFIG_VERSION_KEY_LOCAL"))) {
				DebugLog.info(loader.tokenName, "无需更新统跳协议缓存");
			} else {
				String version = appUpdateInfo.getV();
				DebugLog.info(loader.tokenName, "服务_版本号：" + version);
				NoteModel routerEvent = new NoteModel();
				routerEvent.note = version;
				routerEvent.setRequestQueue(loader.requestQueue);
				// Unlike the other handlers, this event goes straight to EventProxy rather than
				// loader.submitOrQueue; RouterConfigTask's onEventBackgroundThread takes a
				// NoteModel, uses its request queue and sends its own stored version, not the
				// note.
				EventProxy.postEvent(routerEvent);
			}
		}
	}

	/**
	 * 页面注解标签数据
	 */
	private void getAllShowLabel(AppUpdateInfo appUpdateInfo) {
		AppConfigLoader loader = owner.loader;
		if(PatchProxy.proxy(new Object[]{loader,appUpdateInfo},null,AppConfigLoader.changeQuickRedirect,true,24583,new Class[]{AppConfigLoader.class,AppUpdateInfo.class},Void.TYPE).isSupported){
			return;
		}
		if (!PatchProxy.proxy(new Object[]{appUpdateInfo}, loader, AppConfigLoader.changeQuickRedirect, false, 24569, new Class[]{AppUpdateInfo.class}, Void.TYPE).isSupported) {
			if(!loader.isNetConditionMet(appUpdateInfo)) {
				return;
			}

			String versionNet = appUpdateInfo.getV();
			PropertyCache propertyCache = PropertyCache.getInstance();
			// The label version is read from PropertyCache rather than AppInfoCache; only a
			// differing version builds a LabelInfoRequest.
			if(!loader.equalsNonEmpty(versionNet, propertyCache.getProperty("labInfoDataVersionLocal"))) {
				LabelInfoRequest labelInfoRequest = new LabelInfoRequest();
				// request may be replaced by a patch result below, so later steps use request,
				// while the field writes in the else branch reach only labelInfoRequest.
				StickyRequest request = labelInfoRequest;
				String version = appUpdateInfo.getV();
				PatchProxyResult result = PatchProxy.proxy(new Object[]{version}, request,
						LabelInfoRequest.changeQuickRedirect, false, 29178,
						new Class[]{String.class}, StickyRequest.class);
				if (result.isSupported) {
					request = (StickyRequest) result.result;
				} else {
					labelInfoRequest.version = version;
					// The stored label properties supply the last update time through their ext
					// value.
					MassProperties properties = PropertyCache.getInstance().findMassProperties("labInfoDataVersionLocal");
					// When no properties are stored, lastUpdateTime stays null.
					labelInfoRequest.lastUpdateTime = properties == null ? null : properties.getExtValue();
				}
				if (!PatchProxy.proxy(new Object[]{request}, loader, AppConfigLoader.changeQuickRedirect,
						false, 24578, new Class[]{StickyRequest.class}, Void.TYPE).isSupported) {
					// 可以请求时立即请求，否则先放入等待队列
					if (BuiltInDataWorkerExecute.dataReady) {
						// Once built-in data is ready the request goes out at once; before that it
						// waits in stickyRequests, and if that list is null the request is neither
						// sent nor queued.
						request.request();
					} else if (!PatchProxy.proxy(new Object[]{request}, null,
							BuiltInDataWorkerExecute.changeQuickRedirect, true, 22017,
							new Class[]{StickyRequest.class}, Void.TYPE).isSupported
							&& BuiltInDataWorkerExecute.stickyRequests != null) {
						BuiltInDataWorkerExecute.stickyRequests.add(request);
					}
				}
			}
		}
	}
}
