/*
 * Singleton entry point that decides whether an instrumented method call is traced, and records
 * the matching calls. Call sites first ask `check` with a method-path hash, then call `hook` with
 * the path and its arguments. A matching path is queued, through `BridgeHandler` when on the main
 * thread, to `WormholeHandler` on its own thread. That handler looks up stored and HotFix elements
 * and traces each page/action pair. The configuration follows the same queue: it is initialised at
 * construction, requested with `loadConfigFromServer` and applied with `updateConfig`. Every
 * public static method does nothing before `init` and while the feature is disabled, and the
 * enable flag is kept in SPManager.
 */
package com.dortefen.ralsavex.framework.wormhole;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.dortefen.ralsavex.event.GetWormholeConfigEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.bean.Element;
import com.dortefen.ralsavex.framework.wormhole.bean.WormholeConfig;
import com.dortefen.ralsavex.framework.wormhole.manager.ConfigManager;
import com.dortefen.ralsavex.framework.wormhole.manager.DBManager;
import com.dortefen.ralsavex.framework.wormhole.manager.SPManager;
import com.dortefen.ralsavex.framework.wormhole.utils.WHLog;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;

import java.util.List;

/**
 * 虫洞总入口
 */
public class Wormhole {

	/**
	 * Message codes handled by `WormholeHandler.handleMessage`.
	 */
	static final int WORMHOLE_HANDLER_INIT_CONFIG = 1;
	static final int WORMHOLE_HANDLER_LOAD_CONFIG = 2;
	static final int WORMHOLE_HANDLER_LOAD_CONFIG_SUCCESS = 3;
	static final int WORMHOLE_HANDLER_REPORT = 4;

	@SuppressLint("StaticFieldLeak")
	private static volatile Wormhole sInstance;
	@SuppressLint("ContextLeak")
	private Context mAppContext;
	private boolean mEnable;
	private BridgeHandler mBridgeHandler;
	private WormholeHandler mWormholeHandler;
	private ConfigManager mConfigManager;
	private ParamCollector mParamCollector;

	private Wormhole(Context context) {
		mAppContext = context;
		WHLog.setTag(getClass().getSimpleName());
		SPManager.init(mAppContext);
		DBManager.init(mAppContext);
		// The enable flag is restored from preferences, so a `setEnable` from a previous run still
		// holds.
		mEnable = SPManager.getInstance().getWormholeEnable();

		mConfigManager = ConfigManager.getInstance();

		HandlerThread thread = new HandlerThread("WHBridgeThread");
		thread.start();
		mBridgeHandler = new BridgeHandler(thread.getLooper());

		thread = new HandlerThread("WormholeThread");
		thread.start();
		mWormholeHandler = new WormholeHandler(thread.getLooper());
		// This is queued first on the worker looper, so config initialisation runs before any
		// later report or update message.
		mWormholeHandler.sendEmptyMessage(WORMHOLE_HANDLER_INIT_CONFIG);


	}

	/**
	 * 是否需要hook
	 */
	public static boolean check(int methodPathHashCode) {
		// `&&` binds tighter than `||`, so the whole check is: enabled, and either the config
		// matches the hash or a collector is set and accepts it.
		return isEnable() && (sInstance.mConfigManager.matchMethodPathByHashCode(methodPathHashCode)
				|| sInstance.mParamCollector != null && sInstance.mParamCollector.checkMpathHashCode(methodPathHashCode));
	}

	/**
	 * 调用处理
	 */
	public static void hook(String methodPath, Object... params) {
		if (isEnable()) {
			// Config reporting and the parameter collector are checked separately, so one call can
			// go to both.
			if (ConfigManager.getInstance().matchMethodPath(methodPath)) {
				sInstance.hookInternal(methodPath);
			}
			if (sInstance.mParamCollector != null && sInstance.mParamCollector.checkMpath(methodPath)) {
				sInstance.mParamCollector.onTraceMethod(methodPath, params);
			}
		}
	}

	/** check(int) under the names some call sites use. */
	public static boolean isEnabled(int methodPathHashCode) {
		return check(methodPathHashCode);
	}

	public static boolean isActive(int methodPathHashCode) {
		return check(methodPathHashCode);
	}

	/** hook(String, Object...) under the names some call sites use. */
	public static void dispatch(String methodPath, Object... params) {
		hook(methodPath, params);
	}

	public static void invoke(String methodPath, Object... params) {
		hook(methodPath, params);
	}

	private void hookInternal(String methodPath) {
		// Main-thread calls only hand the path to the bridge thread, which forwards it; other
		// threads post straight to the worker. Only the path is reported, not the params.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			Message message = mBridgeHandler.obtainMessage();
			message.obj = methodPath;
			message.sendToTarget();
		} else {
			mWormholeHandler.postMessage(WORMHOLE_HANDLER_REPORT, methodPath);
		}
	}

	/**
	 * 初始化
	 */
	public static void init(Context context) {
		if (sInstance == null) {
			synchronized (Wormhole.class) {
				// Once an instance exists, later calls and their contexts are ignored.
				if (sInstance == null) {
					sInstance = new Wormhole(context);
				}
			}
		}
	}

	/**
	 * 是否启用
	 */
	public static boolean isEnable() {
		return sInstance != null && sInstance.mEnable;
	}

	/**
	 * 加载远程文件
	 */
	public static void loadConfigFromServer() {
		if (isEnable() && sInstance.mAppContext != null && sInstance.mWormholeHandler != null) {
			try {
				ConnectivityManager connectivityManager = (ConnectivityManager) sInstance.mAppContext
						.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
				// The load request is queued only when an active network is available; any
				// exception along the way is dropped silently.
				if (activeNetInfo != null && activeNetInfo.isAvailable()) {
					sInstance.mWormholeHandler.postMessage(WORMHOLE_HANDLER_LOAD_CONFIG, null);
				}
			} catch (Exception e) {

			}
		}
	}

	/**
	 * 启用
	 */
	public static void setEnable(boolean enable) {
		if (sInstance != null) {
			// Updates the in-memory flag and the persisted one; before `init` nothing changes.
			sInstance.mEnable = enable;
			SPManager spManager = SPManager.getInstance();
			if (spManager != null) {
				spManager.setWormholeEnable(enable);
			}
		}
	}

	/**
	 * 设置外部扩展处理器，用来取参数，某个新的消息来的时候可以先有机会先采集一些参数，然后再交给外部使用
	 */
	public static void setParamCollector(ParamCollector baseWormholeExtra) {
		if (isEnable()) {
			// A collector passed while disabled or before `init` is discarded, not kept for later.
			sInstance.mParamCollector = baseWormholeExtra;
		}
	}

	/**
	 * 更新元素
	 *
	 * @param config 远程文件
	 */
	public static void updateConfig(WormholeConfig config) {
		if (isEnable() && sInstance.mWormholeHandler != null && config != null) {
			sInstance.mWormholeHandler.postMessage(WORMHOLE_HANDLER_LOAD_CONFIG_SUCCESS, config);
		}
	}

	/**
	 * 消息桥
	 */
	private final class BridgeHandler extends Handler {

		public BridgeHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			// Re-posts the bridged path to the worker as a report message.
			mWormholeHandler.postMessage(WORMHOLE_HANDLER_REPORT, msg.obj);
		}
	}

	/**
	 * 主逻辑
	 */
	private final class WormholeHandler extends Handler {

		public WormholeHandler(Looper looper) {
			super(looper);
		}

		public void postMessage(int what, Object params) {
			Message message = obtainMessage();
			message.what = what;
			message.obj = params;
			message.sendToTarget();
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case WORMHOLE_HANDLER_INIT_CONFIG: {
					ConfigManager.getInstance().initConfig(mAppContext);
					break;
				}
				case WORMHOLE_HANDLER_LOAD_CONFIG: {
					GetWormholeConfigEvent event = new GetWormholeConfigEvent();
					SPManager spManager = SPManager.getInstance();
					if (spManager != null) {
						// The request carries the stored config version, and it is sent only when
						// SPManager has an instance.
						event.setConfigVersion(spManager.getConfigFileVersion());
						EventProxy.postEventToModule(event);
					}
					break;
				}
				case WORMHOLE_HANDLER_LOAD_CONFIG_SUCCESS: {
					ConfigManager.getInstance().updateConfig((WormholeConfig) msg.obj);
					break;
				}
				case WORMHOLE_HANDLER_REPORT: {
					String methodPath = (String) msg.obj;
					// The path is matched again when handled, against whatever config
					// ConfigManager holds at that moment.
					if (ConfigManager.getInstance().matchMethodPath(methodPath)) {
						WHLog.logDebug("Trace->methodPath:" + methodPath);
						DBManager manager = DBManager.getInstance();
						if (manager != null) {
							List<Element> result = manager.query(methodPath);
							// Rows from the database are merged with HotFix elements; an empty or
							// null result traces nothing.
							result = HotFix.queryAndAppendElement(result, methodPath);
							if (!ListUtils.isEmpty(result)) {
								for (Element element : result) {
									LegoUtils.trace(element.getPageType(), element.getActionType());
									WHLog.logDebug("Trace->pageType_actionType----" + element.getPageType() + "_" + element.getActionType());
								}
							}
						}

					}
					break;
				}

				default:
					break;
			}
		}
	}

}
