/*
 * Builds the configuration for the LegoLogger client-log uploader from saved preferences, the
 * cached location, channel, device id and login uid, then initializes the logger with it. init
 * reads its inputs first, fills a LegoConfig.Builder step by step, and then picks an upload
 * interval from remote and static config. It then initializes LegoLogger, adds the interval
 * listener once, and registers backgroundListener. Background transitions then flush LegoLogger
 * twice: at once, and again five seconds later on the main thread. Any exception inside init is
 * caught and reported, so callers never see it, but steps after the failing one are skipped.
 */
package app.util;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.lego4apm.clientlog.LegoConfig;
import com.ralsavex.removelatlon.RequestRemoveLatLonAB;

import java.util.concurrent.TimeUnit;

import app.abtest2.RemoteConfig;
import app.lego.LegoLogger;
import app.lifecycle2.ActivityLifecycleCallback;
import app.log.ZLog;
import app.task.network.LocationCache;
import app.util.impl.UtilRegistry;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.functions.Action1;

@Deprecated
public final class Lego4ApmUtils {
    /**
     * Set only in init, right after ApmUploadIntervalListener is added, so later init calls skip
     * adding it again.
     */
    public static volatile boolean registered;
    /**
     * Robust hook for this class; while no patch fills it in, the PatchProxy checks here fall
     * through to the code that follows them.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Flushes LegoLogger as soon as the app goes to the background, then flushes again five
     * seconds later, which also sends entries logged during that delay.
     */
    public static final ActivityLifecycleCallback backgroundListener = new ActivityLifecycleCallback() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onAppBackground(@NonNull Activity topActivity) {
            if (PatchProxy.proxy(new Object[]{topActivity}, this, changeQuickRedirect, false, 28292,
                    new Class[]{Activity.class}, void.class).isSupported) {
                return;
            }
            ZLog.traceMessage("LegoUtils onAppBackground 1 sendLog");
            LegoLogger.getInstance().flush();
            // The timer emits once after five seconds; the Subscription is not kept, so the second
            // flush still runs if the app returns to the foreground first.
            Observable
                    .timer(5, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void call(Long aLong) {
                            if (PatchProxy.proxy(new Object[]{aLong}, this, changeQuickRedirect, false, 28293,
                                    new Class[]{Long.class}, void.class).isSupported) {
                                return;
                            }
                            // The pre and suf instrumentation calls bracket the flush and must
                            // stay paired around it.
                            NBSRunnableInstrumentation.preRunMethod(this);
                            LegoLogger.getInstance().flush();
                            ZLog.traceMessage("LegoUtils onAppBackground 2 sendLog");
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
        }

        // Returning to the foreground does nothing; only background transitions trigger flushing.
        @Override
        public void onAppForeground(@NonNull Activity topActivity) {
        }
    };

    /**
     * Must run after AppHelper.appContext is set, since LegoLogger is initialized with it. If
     * anything before that call throws, the logger stays uninitialized and neither listener is
     * registered.
     */
    public static void init() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28289, new Class[0], void.class).isSupported) {
            return;
        }
        try {
            boolean switchImmediate = UtilExport.SHARE_PREFERENCE
                    .getBoolean("switchImmediate", false);

            String reportUrl = UtilExport.SHARE_PREFERENCE
                    .getString("reportUrl", "");

            String legoEnvironment = UtilExport.SHARE_PREFERENCE
                    .getString("legoEnvironment", "");
            // reportUrl is only logged here; it is never passed to the builder.
            if (!TextUtils.isEmpty(reportUrl)) {
                ZLog.traceFormat("Lego4ApmUtils Lego4Apm上报到QA服务器 %s", reportUrl);
            }
            // The stored value is a duration that is turned into an absolute end time. For
            // example, a stored 60000 read at time T gives T + 60000, while zero or a negative
            // value gives 0.
            long endTime = UtilExport.SHARE_PREFERENCE
                    .getLong("authCountdownTime", 0);
            if (endTime > 0) {
                endTime += System.currentTimeMillis();
            } else {
                endTime = 0;
            }
            // May be null; the setLocation call below then passes 0 for both latitude and
            // longitude.
            LocationVo locationVo = LocationCache.getLocation();

            // Each builder step may be replaced by a Robust patch
            PatchProxyResult newBuilderResult = PatchProxy.proxy(new Object[0], null, LegoConfig.changeQuickRedirect,
                    true, 63697, new Class[0], LegoConfig.Builder.class);
            // For each patched step, a supported result replaces builder with the patch's returned
            // Builder; otherwise the field is written straight into builder.config.
            LegoConfig.Builder builder;
            if (newBuilderResult.isSupported) {
                builder = (LegoConfig.Builder) newBuilderResult.result;
            } else {
                builder = new LegoConfig.Builder();
            }

            PatchProxyResult appNameResult = PatchProxy.proxy(new Object[]{"ralsavex"}, builder,
                    LegoConfig.Builder.changeQuickRedirect, false, 63702, new Class[]{String.class},
                    LegoConfig.Builder.class);
            if (appNameResult.isSupported) {
                builder = (LegoConfig.Builder) appNameResult.result;
            } else {
                builder.config.appName = "ralsavex";
            }

            PatchProxyResult platformResult = PatchProxy.proxy(new Object[]{"1"}, builder,
                    LegoConfig.Builder.changeQuickRedirect, false, 63703, new Class[]{String.class},
                    LegoConfig.Builder.class);
            if (platformResult.isSupported) {
                builder = (LegoConfig.Builder) platformResult.result;
            } else {
                builder.config.platform = "1";
            }

            String channel = UtilRegistry.getAppUtil().getChannel();
            PatchProxyResult channelResult = PatchProxy.proxy(new Object[]{channel}, builder,
                    LegoConfig.Builder.changeQuickRedirect, false, 63704, new Class[]{String.class},
                    LegoConfig.Builder.class);
            if (channelResult.isSupported) {
                builder = (LegoConfig.Builder) channelResult.result;
            } else {
                builder.config.channel = channel;
            }

            // Unlike the steps around it, this setter is called directly without a patch check.
            builder = builder.setDebugMode(false);

            String deviceId = AppUtil2.getDeviceId2();
            PatchProxyResult deviceIdResult = PatchProxy.proxy(new Object[]{deviceId}, builder,
                    LegoConfig.Builder.changeQuickRedirect, false, 63710, new Class[]{String.class},
                    LegoConfig.Builder.class);
            if (deviceIdResult.isSupported) {
                builder = (LegoConfig.Builder) deviceIdResult.result;
            } else {
                builder.config.deviceId = deviceId;
            }

            PatchProxyResult versionResult = PatchProxy.proxy(new Object[]{"12.10.5"}, builder,
                    LegoConfig.Builder.changeQuickRedirect, false, 63705, new Class[]{String.class},
                    LegoConfig.Builder.class);
            if (versionResult.isSupported) {
                builder = (LegoConfig.Builder) versionResult.result;
            } else {
                builder.config.appVersion = "12.10.5";
            }

            // Both extend fields are set to null explicitly rather than left at whatever the
            // Builder holds.
            PatchProxyResult extendParamResult = PatchProxy.proxy(new Object[]{null}, builder,
                    LegoConfig.Builder.changeQuickRedirect, false, 63707, new Class[]{String.class},
                    LegoConfig.Builder.class);
            if (extendParamResult.isSupported) {
                builder = (LegoConfig.Builder) extendParamResult.result;
            } else {
                builder.config.extendParam = null;
            }

            PatchProxyResult extendInfoResult = PatchProxy.proxy(new Object[]{null}, builder,
                    LegoConfig.Builder.changeQuickRedirect, false, 63706, new Class[]{String.class},
                    LegoConfig.Builder.class);
            if (extendInfoResult.isSupported) {
                builder = (LegoConfig.Builder) extendInfoResult.result;
            } else {
                builder.config.extendInfo = null;
            }

            builder = builder
                    .setSwitchImmediate(switchImmediate)
                    .setAuthCountdownEndTime(endTime)
                    .setPrintLog(false)
                    .setTestEnvironment(false)
                    .setLocation(locationVo == null ? 0 : locationVo.getLatitude(),
                            locationVo == null ? 0 : locationVo.getLongitude());

            String uid = LoginInfo.getInstance().getUid();
            PatchProxyResult uidResult = PatchProxy.proxy(new Object[]{uid}, builder,
                    LegoConfig.Builder.changeQuickRedirect, false, 63708, new Class[]{String.class},
                    LegoConfig.Builder.class);
            if (uidResult.isSupported) {
                builder = (LegoConfig.Builder) uidResult.result;
            } else {
                builder.config.uid = uid;
            }

            // config refers to the same builder chain; the A/B flag decides whether latitude and
            // longitude are removed.
            LegoConfig.Builder config = builder.setRemoveLatLon(RequestRemoveLatLonAB.isAbEnabled());

            long lego4ApmUploadInterval = 0L;

            // The remote config group selects which static config field supplies the interval. A
            // null or unparsable string throws NumberFormatException, so the interval stays 0.
            try {
                if (RemoteConfig.getInstance().matches("lego4ApmUploadIntervalHit", "1")) {
                    lego4ApmUploadInterval = Long.parseLong(StaticConfigDataUtils.INSTANCE.loadStaticConfig().lego4ApmUploadInterval);
                } else {
                    lego4ApmUploadInterval = Long.parseLong(StaticConfigDataUtils.INSTANCE.loadStaticConfig().lego4ApmUploadInterval_controlGroup);
                }
            } catch (NumberFormatException e) {
                ZLog.info("getstaticconfig 接口 返回的lego4ApmUploadInterval 解析失败");
            }

            // Zero, whether parsed or left by a failed parse, falls back to 120000; negative
            // values pass through unchanged.
            if (lego4ApmUploadInterval == 0L) {
                lego4ApmUploadInterval = 120000L;
            }
            config.setUploadInterval(lego4ApmUploadInterval);
            LegoLogger.getInstance().init(AppHelper.appContext, config.build());
            // A Robust patch can take over this step and skip adding the listener entirely; the
            // flag is set only when the listener is actually added.
            if (!PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28290, new Class[0], void.class).isSupported
                    && !registered) {
                StaticConfigDataUtils.INSTANCE.addListener(ApmUploadIntervalListener.INSTANCE);
                registered = true;
            }
            // The background callback is registered on every init call, and the returned code is
            // logged.
            ZLog.traceFormat("Lego4ApmUtils register onAppBackground code=%s",
                    UtilExport.LIFECYCLE.registerActivityLifecycleCallback(backgroundListener));
        } catch (Exception e) {
            AppUtil2.reportCatchException("init Lego4Apm", e);
        }
    }
}
