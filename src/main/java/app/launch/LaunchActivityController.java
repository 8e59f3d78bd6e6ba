/*
 * Runs the start-up of the launch activity, from its first onCreate until MainActivity is started
 * and the launch activity is finished. onActivityCreate either finishes at once, when the app is
 * already showing and this activity is not its task's root, or starts early work: the user agent
 * load, a location refresh and widget updates. initApp then creates notification channels, starts
 * SDKs and config requests, shows LaunchFragment or sends a push intent straight on, and finally
 * sets initialized. preEnterMainActivity polls until initialized is set and enough background
 * threads run, or until 10 s pass, before enterMainActivity starts MainActivity. Finishing is
 * coordinated through readyToEnter and finishPending, and most methods first ask PatchProxy
 * whether a patch takes over the call.
 */
package app.launch;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.Parcelable;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.NBSAppAgent;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.ApplicationWrapper;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.framework.network.dns.ZZHttpDns;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.presentation.view.activity.LaunchActivity;
import com.dortefen.ralsavex.presentation.view.fragment.LaunchFragment;
import com.dortefen.ralsavex.service.NetworkStateWatchService;
import com.dortefen.ralsavex.service.WorkerIntentService;
import com.dortefen.ralsavex.utils.AppLifeCycleStatisticsUtils;
import com.dortefen.ralsavex.utils.LocationHelper;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.ZZConfigManager;
import com.ralsavex.ad.mimoad.MimoAdSplashManager;
import com.ralsavex.launch.LaunchAdManager;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.dau.DauBoot;
import com.ralsavex.module.lego4apm.clientlog.LegoClientLog;
import com.ralsavex.module.privacy.zzpolicy.ZZPrivacyPolicyExt;
import com.ralsavex.module.push.PushConfig;
import com.ralsavex.module.push.PushManager;
import com.ralsavex.module.reach.net.ConfigService;
import com.ralsavex.module.webview.container.buz.whitelist.WhiteListManager;
import com.ralsavex.module.webview.init.WebViewModulePlugin;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.receiver.NetworkChangedReceiver;
import com.ralsavex.removelatlon.LocationReportPromiseTask;
import com.ralsavex.widget.info.Widget;
import com.ralsavex.widget.networker.WidgetUpdaterWorker;

import app.PushLaunchSwitch;
import app.abtest2.RemoteConfig;
import app.common.request.ServiceTimeRequest;
import app.core.location.LaunchLocationTracker;
import app.core.location.LocationRefreshCallback;
import app.data.model.AppVersionGuide;
import app.debug.DebugSwitch;
import app.event2.EventProxy;
import app.event.request.ConfigVersionRequest;
import app.eventlog.LaunchTracker;
import app.footprint.sync.BuiltInDataWorkerExecute;
import app.http.HttpRequestBuilder;
import app.idle.MainIdleHandler;
import app.idle.RefreshScheduler;
import app.idle.flush.IdleFlushHandler;
import app.idle.flush.WhiteScreenConfigLoader;
import app.idle.flush.WhiteScreenSwitch;
import app.imagepipeline.DelegatingRequestListener;
import app.log.ZLog;
import app.logger.AppLog;
import app.model.event.LoginStateEvent;
import app.permission2.PermissionChecker2;
import app.privacy.PrivacyInitializer;
import app.privacy.collect.ElapsedTimeProvider;
import app.privacy.collect.PrivacyReporter;
import app.recommend.RecommendSwitch;
import address.suggest.GetUserExtInfoRequest;
import address.suggest.LocalPushInfoCaller;
import address.suggest.ZzConfigRequest;
import app.util.AbTestManager;
import app.util.AppHelper;
import app.util.AppUtil2;
import app.util.ClientInitManager;
import app.util.ConfigResponseHandler;
import app.util.ConfigVersionCallback;
import app.util.ConfigVersionSync;
import app.util.DeviceIdStore;
import app.util.ImageLoadListener;
import app.util.LegoUtils2;
import app.util.LoginLaunchTrace;
import app.util.LoginStateNotifier;
import app.util.PushClickHandler;
import app.util.PushInitializer;
import app.util.PushTraceLogger;
import app.util.RedPacketManager;
import app.util.RequestHeaderProvider;
import app.util.ServerTimeCallback;
import app.util.TextSpanUtils;
import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;
import rx.subscriber.ErrorLoggingSubscriber;
import app.util.text.StringUtils2;
import app.webview.init.PreRenderAbTestListener;
import app.webview.init.WebViewInitPlugin;
import app.widget.WidgetUpdateHelper;
import network.callback.NetworkHolder;
import newmedia.report.NewMediaReporter;
import reach.config.ReachConfigCallback;
import reach.config.ReachHelper;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CompletableDeferred;



import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.operators.EmptyObservableHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Drives the start-up of {@link LaunchActivity}: app initialisation, the launch page and the hand-over to
 * {@link MainActivity}.
 */
public class LaunchActivityController {

	/**
	 * Hook passed to every PatchProxy.proxy check in this class; when a check reports isSupported,
	 * the method returns or uses the patched result without running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * The activity this controller drives; its intent, resources, fragment manager and finish
	 * calls are all reached through this field.
	 */
	public final LaunchActivity activity;

	/**
	 * Set only on the normal path of initLaunchFragment, when the launch page is added;
	 * finishActivity drops the reference.
	 */
	public LaunchFragment launchFragment;
	/**
	 * Starts as "LaunchActivity-" plus this object's toString(); onActivityCreate replaces it with
	 * the saved "UNIQUE_TAG" value, so a recreated activity keeps its earlier tag.
	 */
	public String uniqueTag = StringUtils2.newBuilderWithString("LaunchActivity-").append(toString()).toString();
	/**
	 * True only for a fresh create whose intent has no data URI; initialize() reads it once and
	 * resets it, so the first-launch traces are sent at most once per controller.
	 */
	public boolean firstLaunch;
	/**
	 * Set by finishIfReady when readyToEnter is false and cleared by finishActivity; volatile
	 * because finishIfReady can run on the Rx computation thread that drives the poll in
	 * preEnterMainActivity.
	 */
	public volatile boolean finishPending;
	/**
	 * When true, finishIfReady finishes the activity at once instead of only marking
	 * finishPending.
	 */
	public volatile boolean readyToEnter;
	/**
	 * Set as the last step of initApp; the poll in preEnterMainActivity does not pass until it is
	 * true.
	 */
	public boolean initialized = false;

	public LaunchActivityController(LaunchActivity activity) {
		this.activity = activity;
	}

	/**
	 * Static entry point to the private checkDeviceIdStart; like the other run* wrappers it checks
	 * the patch hook under its own id before delegating.
	 */
	public static void runCheckDeviceIdStart(LaunchActivityController controller) {
		if (PatchProxy.proxy(new Object[]{controller}, null, changeQuickRedirect, true, 27065, new Class[]{LaunchActivityController.class}, Void.TYPE).isSupported) {
			return;
		}
		controller.checkDeviceIdStart();
	}

	public static void runInitApp(LaunchActivityController controller) {
		if (PatchProxy.proxy(new Object[]{controller}, null, changeQuickRedirect, true, 27066, new Class[]{LaunchActivityController.class}, Void.TYPE).isSupported) {
			return;
		}
		controller.initApp();
	}

	/**
	 * Used by the anonymous filter and success action in preEnterMainActivity to reach the private
	 * logStep.
	 */
	public static void runLogStep(LaunchActivityController controller, String message) {
		if (PatchProxy.proxy(new Object[]{controller, message}, null, changeQuickRedirect, true, 27067, new Class[]{LaunchActivityController.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		controller.logStep(message);
	}

	/**
	 * Called from both the success and the error callback of preEnterMainActivity, so MainActivity
	 * is entered whether or not the poll condition was met.
	 */
	public static void runEnterMainActivity(LaunchActivityController controller, Activity activity, Intent intent) {
		if (PatchProxy.proxy(new Object[]{controller, activity, intent}, null, changeQuickRedirect, true, 27069, new Class[]{LaunchActivityController.class, Activity.class, Intent.class}, Void.TYPE).isSupported) {
			return;
		}
		controller.enterMainActivity(activity, intent);
	}

	/**
	 * A restored instance keeps its saved tag and never counts as a first launch; a fresh one with
	 * a data-less intent sets firstLaunch. If the app view is already shown, privacy is agreed and
	 * this activity is not the root of its task, it finishes and returns before any launch work.
	 * Otherwise initBeforeLaunch runs before the widget updates are enqueued.
	 */
	public void onActivityCreate(@Nullable Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 27045, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}

		if (savedInstanceState != null) {
			String savedTag = savedInstanceState.getString("UNIQUE_TAG");
			if (savedTag != null) {
				uniqueTag = savedTag;
			}
		} else if (activity.getIntent() != null) {
			// Only intents without a data URI mark a first launch; an intent carrying a URI leaves
			// firstLaunch false.
			if (activity.getIntent().getData() == null) {
				firstLaunch = true;
			}
		}
		String tag = AppLog.tag;
		StringUtils2.newBuilderWithString("appViewIsShow = ").append(ZZApplication.appViewIsShow).append("， intent = ").append(activity.getIntent() == null ? null : activity.getIntent().getExtras()).toString();
		ChangeQuickRedirect privacyRedirect = PrivacyInitializer.changeQuickRedirect;
		PrivacyReporter privacyReporter = PrivacyReporter.INSTANCE;
		ElapsedTimeProvider timeProvider = ElapsedTimeProvider.INSTANCE;
		timeProvider.getElapsedRealtime();
		// Starts the built-in data worker through WorkerIntentService with no extras bundle.
		WorkerIntentService.startWorker(AppHelper.appContext, BuiltInDataWorkerExecute.class, (Bundle) null);
		// INIT_TIME is sent as a string and appViewIsShow as "1" or "0".
		LegoUtils2.sendTraceWith2Params("PAGELAUNCH", "onCreate", "initTime", StringUtils2.appendAndToString(new StringBuilder(), ZZApplication.INIT_TIME, ""), "appViewIsShow", ZZApplication.appViewIsShow ? "1" : "0");
		// For example, appViewIsShow true, privacy agreed and isTaskRoot() false finish the
		// activity here, so neither initBeforeLaunch nor the widget updates run.
		if (ZZApplication.appViewIsShow && ZZPrivacyPolicyExt.isPrivacyAgreed() && !activity.isTaskRoot()) {
			activity.supperFinish();
			return;
		}
		initBeforeLaunch();
		WidgetUpdateHelper widgetUpdateHelper = WidgetUpdateHelper.INSTANCE;
		Context applicationContext = activity.getApplicationContext();
		// Widget updates are enqueued only when no patch replaces this step. Unknown widgets and
		// widgets with no instance on the home screen are skipped.
		if (!PatchProxy.proxy(new Object[]{applicationContext}, widgetUpdateHelper, WidgetUpdateHelper.changeQuickRedirect, false, 94083, new Class[]{Context.class}, Void.TYPE).isSupported) {
			for (Widget widget : Widget.values()) {
				if (widget != Widget.Unknown && widget.getInfo().hasWidgetInstances()) {
					WidgetUpdaterWorker.Companion.enqueueUpdate(applicationContext, widget, true);
				}
			}
		}
	}

	private void logStep(String message) {
	}

	/**
	 * Traces one background init step with the time it took since startElapsed (an
	 * elapsedRealtime value), e.g. "LegoUtils.initLego cost=12".
	 */
	public static void logBindBiServiceStep(String step, long startElapsed) {
		ZLog.traceMessage(step + "cost=" + (SystemClock.elapsedRealtime() - startElapsed));
	}

	/**
	 * While a permission request runs, the request is told to finish the activity itself and this
	 * call returns with finishPending unchanged. Otherwise the activity finishes with a fade, the
	 * fragment reference is dropped and finishPending is cleared.
	 */
	public void finishActivity() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27062, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		String tag = AppLog.tag;
		// a running permission request finishes the activity itself once it is done
		if (PermissionChecker2.getInstance().inPermissionRequest) {
			PermissionChecker2.getInstance().shouldFinishActivity = true;
			return;
		}
		activity.supperFinish();
		// The transition override has to follow the finish call directly to apply to this exit
		// animation.
		activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		if (launchFragment != null) {
			launchFragment = null;
		}
		finishPending = false;
	}

	/**
	 * The order matters: channels first, then SDK set-up, then the launch page or direct
	 * hand-over, then the remaining init. initialized is set last, so a poll started inside
	 * initLaunchFragment waits until initOthers has returned.
	 */
	private void initApp() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27049, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		String[] channelIds = activity.getResources().getStringArray(R.array.notification_channel_ids);
		String[] channelNames = activity.getResources().getStringArray(R.array.notification_channel_names);
		// Notification channels exist only from API 26; ids that already have a channel are
		// skipped, so repeat launches create nothing new.
		if (Build.VERSION.SDK_INT >= 26) {
			try {
				NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
				int i = 0;
				while (true) {
					if (i >= channelIds.length) {
						break;
					}
					if (manager != null && manager.getNotificationChannel(channelIds[i]) == null) {
						// Ids and names are paired by index, so each id uses the name at the same
						// position in the second array.
						NotificationChannel channel = new NotificationChannel(channelIds[i], channelNames[i], 3);
						channel.setShowBadge(true);
						manager.createNotificationChannel(channel);
					}
					i++;
				}
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
		initialize();
		initLaunchFragment();
		initOthers();
		this.initialized = true;
	}

	/**
	 * Sets up SDKs and starts background config loads. Every call made here returns without
	 * waiting for its network result, so later steps do not depend on these loads having finished.
	 */
	private void initialize() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27050, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		SystemClock.elapsedRealtime();
		// The process-wide flag keeps the agent from being started a second time when the launch
		// activity is created again in the same process.
		if (!ApplicationWrapper.isNBSAppInitialized()) {
			NBSAppAgent.setCellCollectEnabled(false);
			NBSAppAgent.setLicenseKey("YOUR_TINGYUN_LICENSE_KEY").setRedirectHost("wkrd.tingyun.com").setChannelID(UtilRegistry.getAppUtil().getChannel()).setStartOption(4).startInApplication(activity.getApplicationContext());
			ApplicationWrapper.setNBSAppInitialized(true);
		}
		NBSAppAgent.setUserIdentifier(UtilRegistry.getDeviceUtil().getDeviceId());
		DelegatingRequestListener.INSTANCE.delegate = new ImageLoadListener();
		// Resetting the flag first makes the launch traces below fire only once even if
		// initialize() runs again.
		if (firstLaunch) {
			firstLaunch = false;
			LegoUtils2.sendTraceWithParam("app", "launchWithoutOptions", "initThreadNum", StringUtils2.newBuilderWithString("").append(ZZApplication.BACK_THREAD_NUM.get()).toString());
			// Each PatchProxy check against another class's hook guards that class's method body,
			// which runs here only when the check is not supported.
			if (!PatchProxy.proxy(new Object[0], null, LaunchTracker.changeQuickRedirect, true, 4974, new Class[0], Void.TYPE).isSupported) {
				LaunchTracker.traceDailyFirLaunch(0, null);
			}
		}
		SystemClock.elapsedRealtime();
		if (!PatchProxy.proxy(new Object[0], null, AppUtil2.changeQuickRedirect, true, 27843, new Class[0], Void.TYPE).isSupported) {
			LegoUtils2.sendTraceWith5Params("device", "params", "imei", UtilRegistry.getDeviceUtil().getImei(), "devIDShort", UtilRegistry.getDeviceUtil().getDevIDShort(), "androidId", UtilRegistry.getDeviceUtil().getAndroidID(), "wifiMac", UtilRegistry.getDeviceUtil().getWifiMAC(), "bluetoothMac", UtilRegistry.getDeviceUtil().getBluetoothMAC());
		}
		ZZHttpDns.initSwitchOnReport();
		NetworkChangedReceiver.addListener(new NetworkStateWatchService());
		LaunchAdManager launchAdManager = LaunchAdManager.INSTANCE;
		if (!PatchProxy.proxy(new Object[0], launchAdManager, LaunchAdManager.changeQuickRedirect, false, 49860, new Class[0], Void.TYPE).isSupported) {
			// The start time is recorded on the calling thread before pullConfig is launched in
			// GlobalScope on the IO dispatcher; that coroutine is not tied to the activity and
			// keeps running after it finishes.
			LaunchAdManager.requestStartTime = System.currentTimeMillis();
			kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> launchAdManager.pullConfig(continuation));
		}
		// The A/B config is fetched through a new Volley request queue built on the application
		// context.
		AbTestManager.fetchConfig(VolleyProxy.newRequestQueue(AppHelper.appContext));
		Application application = activity.getApplication();
		if (!PatchProxy.proxy(new Object[]{application}, null, WebViewInitPlugin.changeQuickRedirect, true, 75620, new Class[]{Application.class}, Void.TYPE).isSupported) {
			WebViewInitPlugin.Companion companion = WebViewInitPlugin.Companion;
			if (!PatchProxy.proxy(new Object[]{application}, companion, WebViewInitPlugin.changeQuickRedirect, false, 75621, new Class[]{Application.class}, Void.TYPE).isSupported) {
				WebViewModulePlugin.Companion.initEnhancedAbility(application);
				PreRenderAbTestListener listener = new PreRenderAbTestListener(application);
				// The pre-render listener is added to the RemoteConfig singleton and holds the
				// application, not the activity.
				RemoteConfig.getInstance().addListener(listener);
			}
		}
		WhiteListManager.Companion.getInstance().executeUpdate();
		ReachHelper reachHelper = ReachHelper.INSTANCE;
		if (!PatchProxy.proxy(new Object[0], reachHelper, ReachHelper.changeQuickRedirect, false, 69152, new Class[0], Void.TYPE).isSupported) {
			// The channel config call is enqueued asynchronously; ReachConfigCallback handles its
			// response.
			NetworkHolder.client.createService(ConfigService.class).popChannelConfig().enqueue(new ReachConfigCallback());
		}
		RecommendSwitch.loadSwitches();
	}

	/**
	 * Chooses one of three routes. An intent carrying "PUSH_VO_KEY" skips the launch page and goes
	 * to preEnterMainActivity; any other intent adds LaunchFragment; a destroyed or finishing
	 * activity also goes straight to preEnterMainActivity.
	 */
	private void initLaunchFragment() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27053, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		activity.setTheme(R.style.MainTheme);
		// This is false when the activity is destroyed or finishing; any other state
		// shows the launch page.
		boolean canShow = !activity.isDestroyed() && !activity.isFinishing();
		Intent intent = activity.getIntent();
		if (canShow) {
			try {
				if (intent != null && intent.hasExtra("PUSH_VO_KEY")) {
					ZLog.traceMessage("LaunchActivity [ZZPushLog] A1");
					preEnterMainActivity(activity, intent);
				} else {
					ZLog.traceMessage("LaunchActivity [ZZPushLog] B1");
					launchFragment = new LaunchFragment();
					// commitAllowingStateLoss lets the add go through even if the activity's state
					// has already been saved, where a plain commit would throw.
					activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, launchFragment).commitAllowingStateLoss();
				}
			} catch (Exception e2) {
				ZLog.traceError("LaunchActivity [ZZPushLog] C1 ", e2);
				e2.printStackTrace();
				AppUtil2.sendLaunchTrace("launchUnNormal", "" + e2.getMessage());
				// Passing null as the activity makes enterMainActivity start MainActivity from the
				// application context instead of the failed activity.
				preEnterMainActivity(null, intent);
			}
		} else {
			ZLog.traceMessage("LaunchActivity [ZZPushLog] D1 ");
			AppUtil2.sendLaunchTrace("launchUnNormal", "Destroyed or Finish");
			preEnterMainActivity(activity, intent);
		}
	}

	/**
	 * Sends the config, user-info, config-version and server-time requests one after another
	 * without waiting for any response, registers idle-time work and reads the debug switch.
	 */
	private static void initAppConfig() {
		if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27052, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		ZZHttpDns.refreshHostData();
		RedPacketManager.getInstance().requestRedPacket();
		ZZConfigManager configManager = ZZConfigManager.getInstance();
		Objects.requireNonNull(configManager);
		if (!PatchProxy.proxy(new Object[0], configManager, ZZConfigManager.changeQuickRedirect, false, 28952, new Class[0], Void.TYPE).isSupported) {
			ZzConfigRequest configRequest = HttpRequestBuilder.create().createEntity(ZzConfigRequest.class);
			// The ROM storage value is turned into a string and sent as the "capacity" parameter;
			// the parameter is skipped when the request has no entity.
			String capacity = "" + UtilRegistry.getAppUtil().getRomStorage();
			Objects.requireNonNull(configRequest);
			PatchProxyResult result = PatchProxy.proxy(new Object[]{capacity}, configRequest, ZzConfigRequest.changeQuickRedirect, false, 27361, new Class[]{String.class}, ZzConfigRequest.class);
			if (result.isSupported) {
				configRequest = (ZzConfigRequest) result.result;
			} else {
				HttpRequestBuilder entity = configRequest.entity;
				if (entity != null) {
					entity.addParam("capacity", capacity);
				}
			}
			configRequest.send(null, new ConfigResponseHandler(configManager));
		}
		if (!PatchProxy.proxy(new Object[0], null, GetUserExtInfoRequest.changeQuickRedirect, true, 27297, new Class[0], Void.TYPE).isSupported) {
			HttpRequestBuilder.create().createEntity(GetUserExtInfoRequest.class).send(null, new LocalPushInfoCaller());
		}
		if (!PatchProxy.proxy(new Object[0], null, ConfigVersionSync.changeQuickRedirect, true, 28938, new Class[0], Void.TYPE).isSupported) {
			HttpRequestBuilder requestBuilder = HttpRequestBuilder.create();
			// The config-version request is built as a GET and carries the stored config version
			// when both the entity and the store exist.
			requestBuilder.method = ReqMethod.GET;
			ConfigVersionRequest versionRequest = requestBuilder.createEntity(ConfigVersionRequest.class);
			Objects.requireNonNull(versionRequest);
			PatchProxyResult result = PatchProxy.proxy(new Object[0], versionRequest, ConfigVersionRequest.changeQuickRedirect, false, 21992, new Class[0], ConfigVersionRequest.class);
			if (result.isSupported) {
				versionRequest = (ConfigVersionRequest) result.result;
			} else if (versionRequest.entity != null && ConfigStore.getInstance() != null) {
				versionRequest.entity.addParam("configversion", ConfigStore.getInstance().getVersion());
			}
			versionRequest.send(null, new ConfigVersionCallback());
		}
		// Client init and the normal-launch report run only when this is not the first launch
		// after install.
		if (!AppVersionGuide.getInstance().isFirstInstall()) {
			ClientInitManager.getInstance().startInit("NormalLaunchActivity.loadConfigRequest");
			NewMediaReporter reporter = NewMediaReporter.INSTANCE;
			if (!PatchProxy.proxy(new Object[0], reporter, NewMediaReporter.changeQuickRedirect, false, 78179, new Class[0], Void.TYPE).isSupported) {
				// release whoever waits on the previous launch before starting a new one
				CompletableDeferred<Boolean> deferred = NewMediaReporter.launchDeferred;
				if (deferred != null) {
					deferred.complete(Boolean.TRUE);
				}
				// The new deferred is stored in the static field before reportWhenReady gets it,
				// so the next normal launch can complete it through the check above.
				reporter.reportWhenReady("onNormalLaunch", NewMediaReporter.launchDeferred = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null));
			}
		}
		if (!PatchProxy.proxy(new Object[0], null, AppLifeCycleStatisticsUtils.changeQuickRedirect, true, 27859, new Class[0], Void.TYPE).isSupported) {
			HttpRequestBuilder.create().createEntity(ServiceTimeRequest.class).send(null, new ServerTimeCallback());
		}
		RefreshScheduler refreshScheduler = RefreshScheduler.INSTANCE;
		if (!PatchProxy.proxy(new Object[0], refreshScheduler, RefreshScheduler.changeQuickRedirect, false, 75783, new Class[0], Void.TYPE).isSupported) {
			// MessageQueue is fetched with Looper.getQueue(), which needs API 23; from there the
			// refresh waits for the main queue to go idle, while older devices refresh at once.
			if (Build.VERSION.SDK_INT >= 23) {
				if (!PatchProxy.proxy(new Object[0], refreshScheduler, RefreshScheduler.changeQuickRedirect, false, 75786, new Class[0], Void.TYPE).isSupported) {
					Looper mainLooper = Looper.getMainLooper();
					if (mainLooper != null) {
						MessageQueue queue = mainLooper.getQueue();
						if (queue != null) {
							queue.addIdleHandler(MainIdleHandler.instance);
						}
					}
				}
			} else {
				RefreshScheduler.refreshDefault(refreshScheduler, 0, 1, null);
			}
		}
		WhiteScreenSwitch whiteScreenSwitch = WhiteScreenSwitch.INSTANCE;
		// The white-screen config loads only while the switch is enabled, using the same split:
		// idle handler from API 23, immediate load below.
		if (!PatchProxy.proxy(new Object[0], whiteScreenSwitch, WhiteScreenSwitch.changeQuickRedirect, false, 75824, new Class[0], Void.TYPE).isSupported && WhiteScreenSwitch.enabled) {
			WhiteScreenConfigLoader configLoader = WhiteScreenConfigLoader.INSTANCE;
			if (!PatchProxy.proxy(new Object[0], configLoader, WhiteScreenConfigLoader.changeQuickRedirect, false, 75808, new Class[0], Void.TYPE).isSupported) {
				if (Build.VERSION.SDK_INT >= 23) {
					if (!PatchProxy.proxy(new Object[0], configLoader, WhiteScreenConfigLoader.changeQuickRedirect, false, 75810, new Class[0], Void.TYPE).isSupported) {
						Looper mainLooper = Looper.getMainLooper();
						if (mainLooper != null) {
							MessageQueue queue = mainLooper.getQueue();
							if (queue != null) {
								queue.addIdleHandler(IdleFlushHandler.instance);
							}
						}
					}
				} else {
					configLoader.load();
				}
			}
		}
		DebugSwitch.init();
	}

	/**
	 * Posts the launch login state and traces whether a local login token exists, then loads app
	 * config, starts push, starts background init on the computation scheduler, traces a first
	 * install and reports the current location.
	 */
	private static void initOthers() {
		if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27051, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		SystemClock.elapsedRealtime();
		if (!PatchProxy.proxy(new Object[0], null, LoginLaunchTrace.changeQuickRedirect, true, 28537, new Class[0], Void.TYPE).isSupported) {
			// The static state is set before the event is built because the event copies its state
			// from that field.
			LoginStateNotifier.state = 4;
			if (!PatchProxy.proxy(new Object[]{null, null}, null, LoginStateNotifier.changeQuickRedirect, true, 28418, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
				LoginStateEvent event = new LoginStateEvent();
				event.state = LoginStateNotifier.state;
				event.message = null;
				// loggedIn is read from LoginInfo when the event is built, so it reflects the
				// stored login at launch.
				event.loggedIn = LoginInfo.getInstance().isLogin();
				event.extra = null;
				EventProxy.postObject(event);
			}
			if (LoginInfo.getInstance().isLogin()) {
				LoginInfo.traceLaunchPpu("launch_has_local_ppu", null);
			} else {
				LoginInfo.traceLaunchNoPpu("launch_without_ppu");
			}
		}
		SystemClock.elapsedRealtime();
		initAppConfig();
		SystemClock.elapsedRealtime();
		if (!PatchProxy.proxy(new Object[0], null, PushInitializer.changeQuickRedirect, true, 28549, new Class[0], Void.TYPE).isSupported) {
			String deviceId = UtilRegistry.getDeviceUtil().getDeviceId();
			// The device id is used both as the push device id and as the alias, and the current
			// user's uid is attached.
			PushConfig.Builder builder = PushConfig.newBuilder(AppHelper.appContext).setDebug(false).setDevicesID(deviceId).setAlias(deviceId).setApplicationId("com.dortefen.ralsavex").setUid(LoginInfo.getInstance().getUid()).setPushAppId("YOUR_PUSH_APP_ID").setMiPush("YOUR_MI_APP_ID", "YOUR_MI_APP_KEY").setOppoPush("YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET").setFlymePush("YOUR_FLYME_APP_ID", "YOUR_FLYME_APP_KEY").setMobPush("YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET").setRequestHeader(new RequestHeaderProvider());
			PushManager.setLogger(AppHelper.appContext, new PushTraceLogger());
			PushManager.initialize(AppHelper.appContext, builder.build(), true);
			ZLog.traceMessage("ZZPushLog PushConstants MI=1 HONOR=2 GCM=16 HW=256 GT=4096 FLYEM=65536 OPPO=1048576 VIVO=16777216 MOB=268435456");
		}
		Observable observable = EmptyObservableHolder.instance();
		LegoInitAction backgroundInitAction = new LegoInitAction();
		// The empty observable completes at once; doOnSubscribe runs LegoInitAction when the
		// subscription happens, which subscribeOn moves to the computation scheduler, and errors
		// go to ErrorLoggingSubscriber.
		observable.doOnSubscribe(backgroundInitAction).subscribeOn(Schedulers.computation()).subscribe(new ErrorLoggingSubscriber<>());
		if (AppVersionGuide.getInstance().isFirstInstall()) {
			DauBoot.Companion.trace("firstlaunch");
		}
		LocationReportPromiseTask.reportCurrentLocation();
	}

	/**
	 * Compares the stored last version name with the installed one, then stores the new name. It
	 * reads the saved unique id and the device id, loads through DeviceIdLoader on the IO
	 * scheduler, and on the main thread reports completion or error with the start time, the diff
	 * flag and the old name.
	 */
	private void checkDeviceIdStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27048, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		long startTime = SystemClock.elapsedRealtime();
		LegoUtils2.sendPageTrace("PAGELAUNCH", "checkDevidStart");
		ChangeQuickRedirect registryRedirect = UtilRegistry.changeQuickRedirect;
		// An empty string comes back when no version name has been stored yet.
		String str = ((SharePreferenceStore) UtilRegistry.prefs).getString("SOLID_DEVICE_ID_HELPER_LAST_VERSION_NAME", "");
		PatchProxyResult versionResult = PatchProxy.proxy(new Object[0], null, AppHelper.changeQuickRedirect, true, 27904, new Class[0], String.class);
		String versionName;
		if (versionResult.isSupported) {
			versionName = (String) versionResult.result;
		} else {
			PackageManager packageManager = AppHelper.appContext.getPackageManager();
			// If the package lookup fails, versionName stays empty and is compared as the empty
			// string.
			versionName = "";
			try {
				versionName = packageManager.getPackageInfo(AppHelper.appContext.getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException ignored) {
			}
		}
		// On a first run the stored value is empty, so any non-empty versionName gives diff true
		// and the current name is saved for next time.
		boolean diff = !TextSpanUtils.equalsText(str, versionName);
		if (diff) {
			ChangeQuickRedirect prefsRedirect = UtilRegistry.changeQuickRedirect;
			((SharePreferenceStore) UtilRegistry.prefs).setString("SOLID_DEVICE_ID_HELPER_LAST_VERSION_NAME", versionName);
		}
		PatchProxyResult idResult = PatchProxy.proxy(new Object[0], null, DeviceIdStore.changeQuickRedirect, true, 28777, new Class[0], String.class);
		String solidId;
		if (idResult.isSupported) {
			solidId = (String) idResult.result;
		} else {
			ChangeQuickRedirect prefsRedirect = UtilRegistry.changeQuickRedirect;
			solidId = ((SharePreferenceStore) UtilRegistry.prefs).getString("RALSAVEX_UNIQUE_ID", "");
			// A null or empty id in the main prefs falls back to the second store; when both are
			// empty, solidId is "".
			if (solidId == null || solidId.isEmpty()) {
				solidId = ((SharePreferenceStore) UtilRegistry.fallbackPrefs).getString("RALSAVEX_UNIQUE_ID", "");
			}
		}
		String imei = UtilRegistry.getDeviceUtil().getDeviceId();
		// DeviceIdLoader runs on an IO thread; the completion and error actions run on the main
		// thread. doOnCompleted and doOnError only add side effects, and the subscriber logs any
		// error.
		Observable observable = Observable.create(new DeviceIdLoader(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
		CheckDeviceIdEndAction endAction = new CheckDeviceIdEndAction(this, startTime, diff, str, solidId, imei);
		Observable withCompleted = observable.doOnCompleted(endAction);
		CheckDeviceIdErrorAction errorAction = new CheckDeviceIdErrorAction(this, startTime, diff, str);
		withCompleted.doOnError(errorAction).subscribe(new ErrorLoggingSubscriber<>());
	}

	/**
	 * Starts the user-agent load, refreshes the location when the tracker allows it and the last
	 * fix is stale, then prepares the splash ad.
	 */
	private void initBeforeLaunch() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27046, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		String tag = AppLog.tag;
		initUserAgent();
		LaunchLocationTracker locationTracker = LaunchLocationTracker.INSTANCE;
		if (!PatchProxy.proxy(new Object[0], locationTracker, LaunchLocationTracker.changeQuickRedirect, false, 29443, new Class[0], Void.TYPE).isSupported && locationTracker.isRefreshEnabled()) {
			long lastLocationTime = LocationHelper.getInstance().getLastLocationTimestamp();
			// Example: a fix 30 minutes old gives timeGap 1800000, below 3600000, so no request is
			// made and "hit" is "0". A timestamp of 0 gives a gap equal to the current epoch
			// millis, which always triggers a refresh.
			long timeGap = System.currentTimeMillis() - lastLocationTime;
			// refresh when the last location is at least one hour old
			if (timeGap >= 3600000L) {
				long elapsedRealtime = ElapsedTimeProvider.INSTANCE.getElapsedRealtime();
				LocationHelper.getInstance().requestLocationInternal(new LocationRefreshCallback(elapsedRealtime, lastLocationTime), false, false);
				LegoClientLog.trace(UtilExport.APP.getContext(), "location", "refreshAtLaunch", "hit", "1", "timegap", StringUtils2.concatLong("", timeGap));
			} else {
				LegoClientLog.trace(UtilExport.APP.getContext(), "location", "refreshAtLaunch", "hit", "0", "timegap", StringUtils2.concatLong("", timeGap));
			}
		}
		MimoAdSplashManager.Companion.prepare(true);
	}

	/**
	 * UserAgentFunc is mapped on an IO thread with a 3 s timeout. The result, or a
	 * TimeoutException when it takes longer, goes on the main thread to InitUserAgentAction or
	 * InitUserAgentErrorAction, both given the start time.
	 */
	private void initUserAgent() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27047, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		long currentTimeMillis = System.currentTimeMillis();
		Observable observable = Observable.just("");
		UserAgentFunc userAgentLoader = new UserAgentFunc(this);
		observable.map(userAgentLoader).timeout(3L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new InitUserAgentAction(this, currentTimeMillis), new InitUserAgentErrorAction(this, currentTimeMillis));
	}

	/**
	 * Reuses the incoming intent, with its extras such as the push payload, retargeted at
	 * MainActivity, or builds a fresh one when it is null. Without an activity the intent gets an
	 * extra flag and starts from the application context. finishIfReady then finishes or defers.
	 */
	private void enterMainActivity(Activity activity, Intent intent) {
		if (PatchProxy.proxy(new Object[]{activity, intent}, this, changeQuickRedirect, false, 27055, new Class[]{Activity.class, Intent.class}, Void.TYPE).isSupported) {
			return;
		}
		if (intent == null) {
			intent = new Intent(AppHelper.appContext, MainActivity.class);
		} else {
			intent.setComponent(new ComponentName(AppHelper.appContext, MainActivity.class));
		}
		if (activity == null) {
			intent.setFlags(268435456);
			startNotifyActivity(AppHelper.appContext, intent);
		} else {
			startNotifyActivity(activity, intent);
		}
		finishIfReady();
	}

	/**
	 * Observable.interval emits every 100 ms on the computation scheduler, so the callbacks run
	 * off the main thread. first() takes the first tick that passes the filter and stops the
	 * interval. If none passes within 10000 ms, timeout errors and the error action enters
	 * MainActivity anyway. Example: with enough threads already running and initialized set at 350
	 * ms, the tick at 400 ms passes.
	 */
	public final void preEnterMainActivity(final Activity activity, final Intent data) {
		if (PatchProxy.proxy(new Object[]{activity, data}, this, changeQuickRedirect, false, 27054, new Class[]{Activity.class, Intent.class}, Void.TYPE).isSupported) {
			return;
		}
		ZLog.traceMessage(StringUtils2.newBuilderWithString("ABTRACE LaunchActivity  preEnterMainActivity ").append(activity != null).append(" ").append(data != null).toString());
		TimeUnit unit = TimeUnit.MILLISECONDS;
		Observable<Long> observable = Observable.interval(100L, unit);
		// waits until enough background threads run and the app is initialised
		Func1<Long, Boolean> filter = new Func1<Long, Boolean>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public Boolean call(Long l) {
				PatchProxyResult result = PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 27072, new Class[]{Long.class}, Boolean.class);
				if (result.isSupported) {
					return (Boolean) result.result;
				}
				NBSRunnableInstrumentation.preRunMethod(this);
				runLogStep(LaunchActivityController.this, "preEnterMainActivity filter");
				// Both conditions must hold: at least two background init threads counted, and
				// initApp finished.
				Boolean passed = ZZApplication.BACK_THREAD_NUM.get() >= 2 && LaunchActivityController.this.initialized;
				NBSRunnableInstrumentation.sufRunMethod(this);
				return passed;
			}
		};
		observable.filter(filter).first().timeout(10000L, unit).subscribe(new Action1<Long>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void call(Long l) {
				if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 27084, new Class[]{Long.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSRunnableInstrumentation.preRunMethod(this);
				// Both the success and the timeout path set isApplicationAlive before entering
				// MainActivity.
				ZZApplication.isApplicationAlive = true;
				runLogStep(LaunchActivityController.this, "preEnterMainActivity subscribe");
				runEnterMainActivity(LaunchActivityController.this, activity, data);
				NBSRunnableInstrumentation.sufRunMethod(this);
			}
		}, new Action1<Throwable>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void call(Throwable th) {
				if (PatchProxy.proxy(new Object[]{th}, this, changeQuickRedirect, false, 27086, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSRunnableInstrumentation.preRunMethod(this);
				ZZApplication.isApplicationAlive = true;
				runEnterMainActivity(LaunchActivityController.this, activity, data);
				NBSRunnableInstrumentation.sufRunMethod(this);
			}
		});
	}

	/**
	 * With a push payload and push launch allowed, MainActivity is started with "push_lazy_load"
	 * set, then the payload is handed to PushClickHandler in a new intent carrying only that
	 * extra. Any other intent is started unchanged.
	 */
	public final void startNotifyActivity(Context context, Intent intentToLaunch) {
		if (PatchProxy.proxy(new Object[]{context, intentToLaunch}, this, changeQuickRedirect, false, 27056, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
			return;
		}
		if (intentToLaunch.hasExtra("PUSH_VO_KEY")) {
			// push launch stays on unless the remote switch turns it off
			PatchProxyResult result = PatchProxy.proxy(new Object[0], null, PushLaunchSwitch.changeQuickRedirect, true, 15, new Class[0], Boolean.TYPE);
			// A patch result decides when present; otherwise push launch is off only when
			// "push_launch_close" equals "1", and a missing value keeps it on.
			if (result.isSupported ? ((Boolean) result.result).booleanValue() : !"1".equals(RemoteConfig.getInstance().getString("push_launch_close"))) {
				ZLog.traceMessage("LaunchActivity [ZZPushLog] startNotifyActivity A1");
				Parcelable vo = intentToLaunch.getParcelableExtra("PUSH_VO_KEY");
				Intent intent2 = new Intent();
				intent2.putExtra("PUSH_VO_KEY", vo);
				// The lazy-load flag is added before startActivity so the started activity
				// receives it.
				intentToLaunch.putExtra("push_lazy_load", true);
				context.startActivity(intentToLaunch);
				PushClickHandler.handlePushIntent(context, intent2);
				return;
			}
		}
		ZLog.traceMessage("LaunchActivity [ZZPushLog] startNotifyActivity B1");
		context.startActivity(intentToLaunch);
	}

	/**
	 * Finishes at once when readyToEnter is true; otherwise it only records finishPending and the
	 * activity stays open.
	 */
	public final void finishIfReady() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27058, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (readyToEnter) {
			finishActivity();
		} else {
			finishPending = true;
		}
	}
}
