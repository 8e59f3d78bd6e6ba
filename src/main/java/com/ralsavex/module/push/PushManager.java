/*
 * Coordinates push channels through static state shared by all methods. initialize stores the
 * context and config, fills empty xiaomi and flyme ids from manifest meta-data, and may call
 * initServer. initServer fetches a channel bit mask on a background thread, falls back to
 * getDefaultChannel, and posts registerChannels to the main thread. registerChannels clears tokens
 * of disabled channels, starts token upload and loads each enabled client through registerClient,
 * counting PushPreferences.registerLatch down for every channel not registered. The alias,
 * subscription and pause methods then forward to the registered clients under the class monitor.
 * Most methods first let PatchProxy substitute a patched result.
 */
package com.ralsavex.module.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.OnAuthStateChangeListener;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.module.push.core.IPushClient;
import com.ralsavex.module.push.core.PushInterface;
import com.ralsavex.module.push.core.ZZLogInterface;

import lib.base.module.push.PushApi;
import lib.base.module.push.TokenUploadTask;
import lib.base.module.push.util.AppLog;
import lib.base.module.push.util.PushPreferences;
import lib.base.module.push.util.PushReporter;
import lib.base.module.push.util.PushSdkSettings;
import app.live.warning.WarningFactory;
import app.log.ZLog;
import app.util.text.StringUtils2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Description: 推送管理类
 */
public class PushManager {

    /**
     * 上下文
     */
    public static Context appContext;

    /**
     * 推送配置
     */
    public static PushConfig pushConfig;

    /**
     * 推送渠道
     */
    public static int pushChannel = -1;

    /**
     * Redirect passed to each PatchProxy.proxy call in this class; when an installed patch handles
     * a method, the call reports isSupported and the method returns or exits without running its
     * own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 错误信息
     */
    public static Exception initException;

    /**
     * 推送注册接口
     */
    public static List<PushInterface> pushInterfaces;

    /**
     * 主线程Handler
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 注册客户端
     *
     * @param className 完整类名
     * @param appId     通道的appId
     * @param appKey    通道的appKey
     * @return true 注册成功，false 注册失败
     */
    public synchronized static boolean registerClient(Context ctx, String className, String appId, String appKey) {
        // PatchProxy receives the arguments, their types and the return type; if isSupported is
        // true the patched result is returned as a Boolean in place of the registration below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ctx, className, appId, appKey}, null, changeQuickRedirect, true, 68867, new Class[]{Context.class, String.class, String.class, String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        try {
            // Class.forName plus newInstance needs an accessible no-argument constructor; a
            // missing class, a failing constructor or a class that is not an IPushClient all end
            // in the catch below and yield false.
            IPushClient client = (IPushClient) Class.forName(className).newInstance();
            // The fourth register argument is always null here; a null PushInterface is treated as
            // a failed registration, so the caller counts the latch down for it.
            PushInterface pushInterface = client.register(ctx, appId, appKey, null);
            ZLog.traceMessage(AppLog.TAG + "初始化：" + className + "成功，pushInterface = " + pushInterface);
            if (pushInterface != null) {
                // pushInterfaces must already exist, created by initialize. This method is static
                // synchronized, so it holds the same class monitor as the alias, subscribe and
                // pause loops, which therefore never iterate while an entry is added.
                pushInterfaces.add(pushInterface);
                return true;
            } else {
                return false;
            }
        } catch (Throwable throwable) {
            // Throwable is caught rather than Exception, so errors such as NoClassDefFoundError
            // also turn into a false result instead of escaping to registerChannels.
            ZLog.infoError(AppLog.TAG, throwable);
            return false;
        }
    }

    /**
     * 注册通道
     *
     * @param channel   推送通道位标志
     * @param exception 获取推送通道错误信息
     */
    public static void registerChannels(int channel, Exception exception) {
        if (PatchProxy.proxy(new Object[]{channel, exception}, null, changeQuickRedirect, true, 68880, new Class[]{int.class, Exception.class}, Void.TYPE).isSupported) {
            return;
        }
        // A second patch check under another id; a patch registered under either id ends the
        // method here, before any preference is touched or the latch counted down.
        if (PatchProxy.proxy(new Object[]{channel, exception}, null, changeQuickRedirect, true, 68866, new Class[]{int.class, Exception.class}, Void.TYPE).isSupported) {
            return;
        }
        // -1 is both the initial value of pushChannel and the offline result of
        // requestPushChannel; without a context the preferences cannot be opened. In either case
        // no client is registered and the latch is not counted down.
        if (channel == -1 || appContext == null) {
            return;
        }
        // One editor collects every token removal so that the single commit below writes them
        // together.
        SharedPreferences.Editor ed = PushPreferences.getPreferences(appContext).edit();
        String xiaomiChannel = null;
        boolean xiaomi = false;
        String flymeChannel = null;
        boolean flyme = false;
        String getuiChannel = null;
        boolean getui = false;
        String huaweiChannel = null;
        boolean huawei = false;
        String mobChannel = null;
        boolean mob = false;
        String vivoChannel = null;
        boolean vivo = false;
        String oppoChannel = null;
        boolean oppo = false;
        String honorChannel = null;
        boolean honor = false;
        // length counts the enabled channels and decides below whether the mob fallback is needed.
        int length = 0;
        // Each bit enables one channel: 1 xiaomi, 0x10000 flyme, 0x1000 getui, 0x100 huawei,
        // 0x1000000 vivo, 0x100000 oppo, 0x10000000 mob, 2 honor. A set bit marks the channel and
        // reports "1"; a clear bit deletes that channel's current and last stored token keys.
        // Example: 0x10000101 enables xiaomi, huawei and mob (length 3) and clears the other five
        // token pairs.
        if ((channel & 1) != 0) {
            xiaomi = true;
            xiaomiChannel = "1";
            length++;
        } else {
            ed.remove("xm_token");
            ed.remove("xm_token_last_v1");
        }
        if ((channel & 0x10000) != 0) {
            flyme = true;
            flymeChannel = "1";
            length++;
        } else {
            ed.remove("flyme_token");
            ed.remove("flyme_token_last_v1");
        }
        if ((channel & 0x1000) != 0) {
            getui = true;
            getuiChannel = "1";
            length++;
        } else {
            ed.remove("gt_token");
            ed.remove("gt_token_last_v1");
        }
        if ((channel & 0x100) != 0) {
            huawei = true;
            huaweiChannel = "1";
            length++;
        } else {
            ed.remove("hw_token");
            ed.remove("hw_token_last_v1");
        }
        if ((channel & 0x1000000) != 0) {
            vivo = true;
            vivoChannel = "1";
            length++;
        } else {
            ed.remove("vivo_token");
            ed.remove("vivo_token_last_v1");
        }
        if ((channel & 0x100000) != 0) {
            oppo = true;
            oppoChannel = "1";
            length++;
        } else {
            ed.remove("oppo_token");
            ed.remove("oppo_token_last_v1");
        }
        if ((channel & 0x10000000) != 0) {
            mob = true;
            mobChannel = "1";
            length++;
        } else {
            ed.remove("mob_token");
            ed.remove("mob_token_last_v1");
        }
        if ((channel & 2) != 0) {
            honor = true;
            honorChannel = "1";
            length++;
        } else {
            ed.remove("honor_token");
            ed.remove("honor_token_last_v1");
        }

        // commit writes synchronously and returns whether the write succeeded; the result is only
        // logged and does not affect registration.
        boolean resetTokens = ed.commit();
        ZLog.info(AppLog.TAG + "xiaomi:" + xiaomi + ", flyme:" + flyme + ", getui:" + getui + ", huawei:" + huawei
                + ", vivo:" + vivo + ", oppo:" + oppo + ", mob:" + mob + ", honor:" + honor + "，resetTokens:" + resetTokens);
        // With no bit set, mob is switched on so that at least one client is tried; its token keys
        // were already removed above because its bit was clear, and channel itself stays
        // unchanged.
        if (length == 0) {
            StringUtils2.appendAndSend(new StringBuilder(), AppLog.TAG, "channel is null , init default channel MOB");
            mob = true;
            mobChannel = "1";
        }
        // Disabled channels appear as null values in the event; the raw mask is sent as text and
        // String.valueOf turns a null exception into "null".
        PushReporter.reportEvent("getchannel",
                "mi", xiaomiChannel,
                "flyme", flymeChannel,
                "gt", getuiChannel,
                "hw", huaweiChannel,
                "vivo", vivoChannel,
                "oppo", oppoChannel,
                "mob", mobChannel,
                "honor", honorChannel,
                "channel", StringUtils2.concatIntAndString(channel, ""),
                "exception", String.valueOf(exception)
        );
        // The stored mask is the one received, so it does not include the mob fallback chosen
        // above for an empty mask.
        PushPreferences.currentChannel = channel;
        // 上报token到服务端
        Context context = appContext;
        String pushAppId = pushConfig.pushAppId;
        String deviceId = pushConfig.deviceId;
        // Consults PushApi's patch redirect with the token-upload signature; unless a patch
        // handles it, a TokenUploadTask runs on a new thread, and only when pushAppId is
        // non-empty. pushConfig must be set here, which initialize does before initServer can run.
        if (!PatchProxy.proxy(new Object[]{context, pushAppId, deviceId, channel}, null, PushApi.changeQuickRedirect, true, 68888, new Class[]{Context.class, String.class, String.class, int.class}, Void.TYPE).isSupported) {
            ZLog.infoFormat(StringUtils2.appendAndBuild(new StringBuilder(), AppLog.TAG, "开始上报token到服务端，pushAppId = %s"), pushAppId);
            SharedPreferences preferences = PushPreferences.getPreferences(context);
            if (!TextUtils.isEmpty(pushAppId)) {
                new Thread(new TokenUploadTask(pushAppId, deviceId, channel, preferences, context)).start();
            }
        }
        // register subChannel
        if (xiaomi) {
            // Every channel below follows one pattern in a fixed order (xiaomi, huawei, getui,
            // oppo, vivo, flyme, mob, honor): an enabled channel is loaded by class name, while a
            // failed or disabled one counts registerLatch down once; a success does not count down
            // here. Only xiaomi, oppo, flyme and mob pass ids from pushConfig, the others pass
            // empty strings.
            if (registerClient(appContext, "com.dortefen.ralsavex.push.xiaomi.XMPushClient", pushConfig.xiaomiAppId, pushConfig.xiaomiAppKey)) {
                StringUtils2.appendAndSend(new StringBuilder(), AppLog.TAG, "xiaomi 注册成功");
            } else {
                StringUtils2.appendAndSend(StringUtils2.countDownAndNewBuilder(PushPreferences.registerLatch), AppLog.TAG, "xiaomi 注册失败 CountDown -1");
            }
        } else {
            StringUtils2.appendAndSend(StringUtils2.countDownAndNewBuilder(PushPreferences.registerLatch), AppLog.TAG, "xiaomi 不需要开启通道 CountDown -1");
        }

        if (huawei) {
            if (registerClient(appContext, "com.ralsavex.module.push.huawei.HWPushClient", "", "")) {
                StringUtils2.appendAndSend(new StringBuilder(), AppLog.TAG, "huawei 注册成功");
            } else {
                StringUtils2.appendAndSend(StringUtils2.countDownAndNewBuilder(PushPreferences.registerLatch), AppLog.TAG, "huawei 注册失败 CountDown -1");
            }
        } else {
            StringUtils2.appendAndSend(StringUtils2.countDownAndNewBuilder(PushPreferences.registerLatch), AppLog.TAG, "huawei 不需要开启通道 CountDown -1");
        }

        if (getui) {
            if (registerClient(appContext, "com.ralsavex.module.push.getui.GTPushClient", "", "")) {
                StringUtils2.appendAndSend(new StringBuilder(), AppLog.TAG, "getui 注册成功");
            } else {
                StringUtils2.appendAndSend(StringUtils2.countDownAndNewBuilder(PushPreferences.registerLatch), AppLog.TAG, "getui 注册失败 CountDown -1");
            }
        } else {
            StringUtils2.appendAndSend(StringUtils2.countDownAndNewBuilder(PushPreferences.registerLatch), AppLog.TAG, "getui 不需要开启通道 CountDown -1");
        }
        if (oppo) {
            if (registerClient(appContext, "com.ralsavex.module.push.oppo.OPPushClient", pushConfig.oppoAppId, pushConfig.oppoAppKey)) {
                StringUtils2.appendAndSend(new StringBuilder(), AppLog.TAG, "oppo 注册成功");
            } else {
                StringUtils2.appendAndSend(StringUtils2.countDownAndNewBuilder(PushPreferences.registerLatch), AppLog.TAG, "oppo 注册失败 CountDown -1");
            }
        } else {
            StringUtils2.appendAndSend(StringUtils2.countDownAndNewBuilder(PushPreferences.registerLatch), AppLog.TAG, "oppo 不需要开启通道 CountDown -1");
        }
        if (vivo) {
            if (registerClient(appContext, "com.ralsavex.module.push.vivo.VIPushClient", "", "")) {
                StringUtils2.appendAndSend(new StringBuilder(), AppLog.TAG, "vivo 注册成功");
            } else {
                StringUtils2.appendAndSend(StringUtils2.countDownAndNewBuilder(PushPreferences.registerLatch), AppLog.TAG, "vivo 注册失败 CountDown -1");
            }
        } else {
            StringUtils2.appendAndSend(StringUtils2.countDownAndNewBuilder(PushPreferences.registerLatch), AppLog.TAG, "vivo 不需要开启通道 CountDown -1");
        }
        if (flyme) {
            if (registerClient(appContext, "com.ralsavex.module.push.flyme.FlymePushClient", pushConfig.flymeAppId, pushConfig.flymeAppKey)) {
                StringUtils2.appendAndSend(new StringBuilder(), AppLog.TAG, "flyme 注册成功");
            } else {
                StringUtils2.appendAndSend(StringUtils2.countDownAndNewBuilder(PushPreferences.registerLatch), AppLog.TAG, "flyme 注册失败 CountDown -1");
            }
        } else {
            StringUtils2.appendAndSend(StringUtils2.countDownAndNewBuilder(PushPreferences.registerLatch), AppLog.TAG, "flyme 不需要开启通道 CountDown -1");
        }
        if (mob) {
            // mob is also reached through the length == 0 fallback, so for an empty mask it is the
            // only client tried and each of the other seven channels counts the latch down.
            if (registerClient(appContext, "com.ralsavex.module.push.mob.MobPushClient", pushConfig.mobAppId, pushConfig.mobAppKey)) {
                StringUtils2.appendAndSend(new StringBuilder(), AppLog.TAG, "mob 注册成功");
            } else {
                StringUtils2.appendAndSend(StringUtils2.countDownAndNewBuilder(PushPreferences.registerLatch), AppLog.TAG, "mob 注册失败 CountDown -1");
            }
        } else {
            StringUtils2.appendAndSend(StringUtils2.countDownAndNewBuilder(PushPreferences.registerLatch), AppLog.TAG, "mob 不需要开启通道 CountDown -1");
        }
        if (honor) {
            // honor is the last channel; after this block the latch has been counted down once for
            // each of the eight channels that was disabled or failed to register.
            if (registerClient(appContext, "com.ralsavex.module.push.honor.ZZHonorPushClient", "", "")) {
                StringUtils2.appendAndSend(new StringBuilder(), AppLog.TAG, "honor 注册成功");
            } else {
                StringUtils2.appendAndSend(StringUtils2.countDownAndNewBuilder(PushPreferences.registerLatch), AppLog.TAG, "honor 注册失败 CountDown -1");
            }
        } else {
            StringUtils2.appendAndSend(StringUtils2.countDownAndNewBuilder(PushPreferences.registerLatch), AppLog.TAG, "honor 不需要开启通道 CountDown -1");
        }
    }

    /**
     * 获取默认通道
     *
     * @return 默认通道
     */
    public static int getDefaultChannel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 68878, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Starts from the mask last saved under push_channel_last_v1, or 0 when it is absent; this
        // class itself writes push_channel_v1, not this key.
        int pushType = PushPreferences.getInt(appContext, "push_channel_last_v1", 0);
        // A stored value that is not positive, or that contains the getui bit 0x1000, is replaced
        // by one derived from the device brand; any other stored mask is returned unchanged.
        if (pushType <= 0 || (pushType & 0x1000) > 0) {
            // BRAND is lowercased so the comparisons below ignore case; a null brand matches
            // nothing and keeps the xiaomi default of 1.
            String brand = Build.BRAND;
            if (brand != null) {
                brand = brand.toLowerCase();
            }
            // 未匹配到的品牌也使用小米通道
            int brandChannel = 1;
            if (("xiaomi".equals(brand)) || ("redmi").equals(brand)) {
                brandChannel = 1;
            } else if ("huawei".equals(brand) || "honor".equals(brand)) {
                // Both "huawei" and "honor" brands map to the huawei bit 256, not to the honor bit
                // 2.
                brandChannel = 256;
            } else if ("vivo".equals(brand)) {
                brandChannel = 16777216;
            } else if ("oppo".equals(brand) || "realme".equals(brand) || "oneplus".equals(brand)) {
                brandChannel = 1048576;
            } else if ("meizu".equals(brand)) {
                brandChannel = 65536;
            }
            // The mob bit 0x10000000 is always combined with the brand bit. Example: brand "vivo"
            // gives 0x10000000 | 0x1000000 = 0x11000000 (285212672); an unlisted brand gives
            // 0x10000001.
            pushType = 0x10000000 | brandChannel;
        }
        ZLog.traceMessage(AppLog.TAG + "getDefaultChannel = " + pushType);
        return pushType;
    }

    /**
     * 获取进程名称
     *
     * @param context 上下文{@link Context}
     * @return 进程名称
     */
    @Nullable
    public static String getProcessName(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 68877, new Class[]{Context.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A null context returns null without calling the helper; otherwise the context and the
        // ":pushservice" suffix are passed to StringUtils2.appendPackageName, whose result is
        // returned.
        if (context == null) {
            return null;
        }
        return StringUtils2.appendPackageName(context, new StringBuilder(), ":pushservice");
    }

    /**
     * 启动push sdk 服务
     */
    public static void initServer() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 68862, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // A null context is reported as an error but does not stop the method.
        if (appContext == null) {
            PushReporter.reportError("PushManager#initServer", new Exception("initServer context is null"));
        }

        try {
            // initService is skipped when pushConfig.packageName equals "com.dortefen.ralsavex";
            // for any other package it receives the process name, service parameters, device id
            // and extras from pushConfig. A null pushConfig throws here and is handled by the
            // outer catch.
            if (!"com.dortefen.ralsavex".equals(pushConfig.packageName)) {
                PushApi.initService(PushPreferences.getProcessName(appContext), pushConfig.serviceParam, pushConfig.deviceId, pushConfig.serviceExtra);
            }

            // The channel request runs off the main thread because requestPushChannel performs a
            // network post; its result returns to the main thread through mainHandler.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68882, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    try {
                        // Android thread priorities work like niceness, so -4 favours this thread
                        // over threads at the default priority 0.
                        android.os.Process.setThreadPriority(-4);
                        PushPreferences pref = new PushPreferences();
                        // The common request parameters are built first; appId, special and
                        // zz_channel are added only when non-empty, and extraParams last, so an
                        // extra entry with the same key overwrites an earlier one.
                        Map<String, String> params = pref.buildRequestParams(PushManager.appContext, pushConfig.deviceId);
                        if (!TextUtils.isEmpty(pushConfig.pushAppId)) {
                            params.put("appId", pushConfig.pushAppId);
                        }
                        if(!TextUtils.isEmpty(pushConfig.special)){
                            params.put("special", pushConfig.special);
                        }
                        if (!TextUtils.isEmpty(pushConfig.zzChannel)) {
                            params.put("zz_channel", pushConfig.zzChannel);
                        }
                        if (pushConfig.extraParams != null && pushConfig.extraParams.size() > 0) {
                            params.putAll(pushConfig.extraParams);
                        }
                        // A configured filter replaces the server request and supplies the mask
                        // directly; otherwise requestPushChannel posts the parameters to
                        // PushSdkSettings.channelUrl.
                        if (pushConfig.filter != null) {
                            pushChannel = pushConfig.filter.filterRequest(params);
                        } else {
                            pushChannel = requestPushChannel(PushSdkSettings.channelUrl, params);
                        }
                        // 0 (no pushType in the reply) and -1 (no network) both fall back to
                        // getDefaultChannel before the value is saved.
                        if (pushChannel <= 0) {
                            pushChannel = getDefaultChannel();
                        }
                        // Saved only on this success path; when an exception occurs the catch
                        // below chooses the default channel without writing this key.
                        PushPreferences.putInt(PushManager.appContext, "push_channel_v1", pushChannel);
                    } catch (Exception e) {
                        // 获取失败时使用默认通道
                        ZLog.infoError(AppLog.TAG, e);
                        // The exception is kept in the static initException so that the posted
                        // task can hand it to registerChannels for reporting.
                        initException = e;
                        pushChannel = getDefaultChannel();
                    } finally {
                        // finally runs after both the success path and the catch, so
                        // registerChannels is posted whichever way the channel was obtained.
                        StringUtils2.appendIntAndLog(new StringBuilder().append(AppLog.TAG).append("pushChannelType = "), pushChannel);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68883, new Class[0], Void.TYPE).isSupported) {
                                    return;
                                }
                                // registerChannels reads pushChannel and initException when the
                                // task runs on the main thread; clearing initException afterwards
                                // keeps a later run from reporting a stale error.
                                PushManager.registerChannels(pushChannel, initException);
                                initException = null;
                            }
                        });
                    }
                }
            }).start();
        } catch (Exception e) {
            // This catch covers failures before the thread starts, such as a null pushConfig or an
            // initService error; it repeats the finally block's work, taking the default channel
            // and posting registerChannels itself.
            ZLog.infoError(AppLog.TAG, e);
            initException = e;
            pushChannel = getDefaultChannel();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68884, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    PushManager.registerChannels(pushChannel, initException);
                    initException = null;
                }
            });
        }
    }

    /**
     * 设置push sdk 的logger
     *
     * @param logger {@link ZZLogInterface}
     */
    public static void setLogger(Context context, ZZLogInterface logger) {
        // Stores the logger in PushReporter's static field; the context argument is not used.
        PushReporter.logger = logger;
    }

    /**
     * 设置推送的调试模式
     *
     * @param debug 为true时开启, 否则为关闭
     */
    public static void setDebug(final boolean debug) {
        // Only stores the flag in PushSdkSettings.debug.
        PushSdkSettings.debug = debug;
    }

    /**
     * 初始化
     *
     * @param ctx        上下文
     * @param pushConfig {@link PushConfig}
     * @param startServer {@code True} 时启动push sdk 服务
     */
    public static void initialize(@NonNull Context ctx, @NonNull PushConfig pushConfig, boolean startServer) {
        // The boolean is passed to PatchProxy as a Byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(new Object[]{ctx, pushConfig, new Byte(startServer ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68860, new Class[]{Context.class, PushConfig.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // On null input the error is reported and the method returns before any static field is
        // set, so the class stays uninitialized.
        if (ctx == null || pushConfig == null) {
            PushReporter.reportError("PushSdkInit", new Exception("push sdk initialize，context or pushConfig is null"));
            return;
        }
        // These statics are read by every other method, so initialize must run before initServer,
        // registerChannels or the alias and subscription methods.
        PushManager.appContext = ctx;
        PushManager.pushConfig = pushConfig;
        // 获取Manifest metaData数据
        if (!PatchProxy.proxy(new Object[]{ctx, pushConfig}, null, changeQuickRedirect, true, 68861, new Class[]{Context.class, PushConfig.class}, Void.TYPE).isSupported) {
            try {
                ApplicationInfo appInfo = ctx.getPackageManager()
                        .getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
                Object appId = appInfo.metaData.getString("XIAOMI_APP_ID");
                if (appId == null || !TextUtils.isEmpty(pushConfig.xiaomiAppId)) {
                    ZLog.infoFormat(AppLog.TAG + "小米 metaData appId = %s, default = %s", appId, pushConfig.xiaomiAppId);
                } else {
                    // Only the first underscore is removed: meta-data "_123" becomes "123".
                    pushConfig.xiaomiAppId = appId.toString().replaceFirst("_", "");
                }
                Object appKey = appInfo.metaData.getString("XIAOMI_APP_KEY");
                if (appKey == null || !TextUtils.isEmpty(pushConfig.xiaomiAppKey)) {
                    ZLog.infoFormat(AppLog.TAG + "小米 metaData appKey = %s, default = %s", appKey, pushConfig.xiaomiAppKey);
                } else {
                    pushConfig.xiaomiAppKey = appKey.toString().replaceFirst("_", "");
                }
                // Bundle.getInt returns 0 when the key is absent, and the int is boxed into the
                // Object variable.
                appId = appInfo.metaData.getInt("FLYME_APP_ID");
                if (appId == null || !TextUtils.isEmpty(pushConfig.flymeAppId)) {
                    ZLog.infoFormat(AppLog.TAG + "魅族 metaData appId = %s, default = %s", appId, pushConfig.flymeAppId);
                } else {
                    // flyme values are copied without underscore removal; the numeric id is stored
                    // as its decimal text.
                    pushConfig.flymeAppId = appId.toString();
                }
                appKey = appInfo.metaData.getString("FLYME_APP_KEY");
                if (appKey == null || !TextUtils.isEmpty(pushConfig.flymeAppKey)) {
                    ZLog.infoFormat(AppLog.TAG + "魅族 metaData flymeKey = %s, default = %s", appKey, pushConfig.flymeAppKey);
                } else {
                    pushConfig.flymeAppKey = appKey.toString();
                }
            } catch (Exception e) {
                // A missing package entry or a null metaData bundle throws and is reported here,
                // leaving every field not yet filled as the caller supplied it.
                PushReporter.reportError("PushManager#getMetaData", e);
            }
        }
        // A fresh list replaces any earlier one, dropping clients from a previous initialize; it
        // is created before initServer so that registerClient has a list to add to.
        pushInterfaces = new ArrayList<>();
        // apply writes asynchronously; these values are stored for other readers of the push
        // preferences and are not read back in this class.
        SharedPreferences.Editor ed = PushPreferences.getPreferences(ctx).edit();
        ed.putString("devices_id", pushConfig.deviceId);
        ed.putString("push_id", pushConfig.pushAppId);
        ed.putString("alias", pushConfig.alias);
        ed.apply();
        // With startServer false, initServer must be called separately before any channel is
        // fetched or registered.
        if (startServer) {
            initServer();
        }
        // 隐私许可注册监听
        ZZPrivacyPolicy.instance.addListener(new OnAuthStateChangeListener() {
            @Override
            public void onAuthStateChange(AuthState authState) {
                if (PatchProxy.proxy(new Object[]{authState}, this, changeQuickRedirect, false, 68881, new Class[]{AuthState.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Only AuthState ordinals 0 and 2 trigger reset with the stored appContext; the
                // test depends on the enum's declaration order, so reordering AuthState changes
                // which states reset.
                int ordinal = authState.ordinal();
                if (ordinal == 0 || ordinal == 2) {
                    reset(appContext);
                }

            }
        });
    }

    /**
     * 请求推送通道
     *
     * @param url    代表服务器url
     * @param params 发送的params参数
     * @return push type
     */
    public static int requestPushChannel(String url, Map params) throws Exception {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url, params}, null, changeQuickRedirect, true, 68879, new Class[]{String.class, Map.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        int pushType = 0;
        // A second patch check under another id may supply pushType directly; the network path
        // runs only when neither check is handled.
        PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{url, params}, null, changeQuickRedirect, true, 68865, new Class[]{String.class, Map.class}, Integer.TYPE);
        if (innerResult.isSupported) {
            pushType = ((Integer) innerResult.result).intValue();
        } else {
            // appContext must be set here; a missing ConnectivityManager is treated the same as
            // having no network.
            ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm == null ? null : cm.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isConnected()) {
                StringUtils2.appendAndSend(new StringBuilder(), AppLog.TAG, "network not connected");
                // -1 tells initServer to fall back to getDefaultChannel.
                pushType = -1;
            } else {
                // With a filter, the parameters pass through filterRequestParams before posting;
                // otherwise the map is sent as given.
                String stringReturn = PushApi.post(
                        url,
                        pushConfig.filter != null ? pushConfig.filter.filterRequestParams(params) : params
                );

                // Only a non-empty body starting with "{" is parsed; anything else leaves pushType
                // 0. getJSONObject throws JSONException when respData is absent or not an object,
                // and that exception propagates to the caller.
                if (!TextUtils.isEmpty(stringReturn) && stringReturn.startsWith("{")) {
                    JSONObject dataOut = new JSONObject(stringReturn).getJSONObject("respData");
                    if (dataOut != null) {
                        // Example: {"respData":{"pushType":257}} yields 257 = 0x101, the xiaomi
                        // and huawei bits; a missing pushType gives 0. The filter may then rewrite
                        // the value, and the timestamp, empty when absent, is stored even when
                        // pushType is 0.
                        pushType = dataOut.optInt("pushType", 0);
                        String timestamp = dataOut.optString("timestamp", "");
                        if (pushConfig.filter != null) {
                            pushType = pushConfig.filter.filterResponse(pushType);
                        }
                        PushPreferences.putString(appContext, "timestamp", timestamp);
                    }
                }
            }
        }
        return pushType;
    }

    /**
     * 切换设备推送账号
     *
     * @param ctx   上下文 {@link Context}
     * @param alias 别名
     */
    public static void setAlias(Context ctx, String alias, String extra) {
        // The class monitor is also held by the static synchronized registerClient, so no client
        // is added while this loop runs.
        synchronized (PushManager.class) {
            if (PatchProxy.proxy(new Object[]{ctx, alias, extra}, null, changeQuickRedirect, true, 68868, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // The alias is kept only in the in-memory pushConfig, not in preferences, and is then
            // applied to each registered client in list order; null entries are skipped.
            pushConfig.alias = alias;
            Iterator<PushInterface> iterator = pushInterfaces.iterator();
            while (iterator.hasNext()) {
                PushInterface pushInterface = iterator.next();
                if (pushInterface != null) {
                    pushInterface.setAlias(ctx, alias, extra);
                }
            }
        }
    }

    /**
     * 取消别名切换
     *
     * @param ctx   上下文 {@link Context}
     * @param alias 别名
     */
    public static void unsetAlias(Context ctx, String alias, String extra) {
        synchronized (PushManager.class) {
            if (PatchProxy.proxy(new Object[]{ctx, alias, extra}, null, changeQuickRedirect, true, 68869, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Unlike setAlias, pushConfig.alias is left unchanged here.
            Iterator<PushInterface> iterator = pushInterfaces.iterator();
            while (iterator.hasNext()) {
                PushInterface pushInterface = iterator.next();
                if (pushInterface != null) {
                    pushInterface.unsetAlias(ctx, alias, extra);
                }
            }
        }
    }

    /**
     * 订阅标签
     *
     * @param ctx       上下文 {@link Context}
     * @param topic     订阅主题
     * @param uniqueTag 订阅唯一标识
     */
    public static void subscribe(Context ctx, String topic, String uniqueTag) {
        synchronized (PushManager.class) {
            if (PatchProxy.proxy(new Object[]{ctx, topic, uniqueTag}, null, changeQuickRedirect, true, 68872, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Forwards the topic to each registered client; before any client is registered the
            // call does nothing and is not queued for later.
            Iterator<PushInterface> iterator = pushInterfaces.iterator();
            while (iterator.hasNext()) {
                PushInterface pushInterface = iterator.next();
                if (pushInterface != null) {
                    pushInterface.subscribe(ctx, topic, uniqueTag);
                }
            }
        }
    }

    /**
     * 取消标签订阅
     *
     * @param ctx       上下文 {@link Context}
     * @param topic     订阅主题
     * @param uniqueTag 订阅唯一标识
     */
    public static void unSubscribe(Context ctx, String topic, String uniqueTag) {
        synchronized (PushManager.class) {
            if (PatchProxy.proxy(new Object[]{ctx, topic, uniqueTag}, null, changeQuickRedirect, true, 68873, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Same forwarding as subscribe, in registration order and under the same monitor.
            Iterator<PushInterface> iterator = pushInterfaces.iterator();
            while (iterator.hasNext()) {
                PushInterface pushInterface = iterator.next();
                if (pushInterface != null) {
                    pushInterface.unSubscribe(ctx, topic, uniqueTag);
                }
            }
        }
    }

    /**
     * 暂停所有推送
     *
     * @param ctx 上下文 {@link Context}
     */
    public static void pausePush(Context ctx, String reason) {
        synchronized (PushManager.class) {
            if (PatchProxy.proxy(new Object[]{ctx, reason}, null, changeQuickRedirect, true, 68874, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // The reason is forwarded unchanged to each registered client; with an empty list
            // nothing happens.
            Iterator<PushInterface> iterator = pushInterfaces.iterator();
            PushInterface pushInterface;
            while (iterator.hasNext()) {
                pushInterface = iterator.next();
                if (pushInterface != null) {
                    pushInterface.pausePush(ctx, reason);
                }
            }
        }
    }

    /**
     * 恢复所有推送
     *
     * @param ctx 上下文 {@link Context}
     */
    public static void resumePush(Context ctx, String reason) {
        synchronized (PushManager.class) {
            if (PatchProxy.proxy(new Object[]{ctx, reason}, null, changeQuickRedirect, true, 68875, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Mirrors pausePush, passing the same kind of reason to each registered client.
            Iterator<PushInterface> iterator = pushInterfaces.iterator();
            PushInterface pushInterface;
            while (iterator.hasNext()) {
                pushInterface = iterator.next();
                if (pushInterface != null) {
                    pushInterface.resumePush(ctx, reason);
                }
            }
        }
    }

    /**
     * 上报推送统计
     *
     * @param messageId   消息id
     * @param messageType 消息类型
     * @param messageCode 消息code
     * @param messageMsg  消息描述
     */
    public static void postPushClickToServer(String messageId, String messageType, String messageCode, String messageMsg) {
        if (PatchProxy.proxy(new Object[]{messageId, messageType, messageCode, messageMsg}, null, changeQuickRedirect, true, 68864, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // Uses the app id and device id from pushConfig; any failure is logged and swallowed,
            // so callers get no error signal.
            PushApi.postClick(pushConfig.pushAppId, messageId, messageType, pushConfig.deviceId, messageCode, messageMsg);
        } catch (Exception e) {
            ZLog.infoError(AppLog.TAG, e);
        }
    }

    /**
     * 通过反射方式，重置推送
     */
    public static void reset(@NonNull Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 68863, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // try to call `HWPushUtil.initHuaweiPush(context,false)` through reflect
            Class<?> clazz = Class.forName("com.ralsavex.module.push.huawei.HWPushUtil");
            Method method = clazz.getDeclaredMethod("initHuaweiPush", Context.class, boolean.class);
            method.invoke(null, context, false);
            ZLog.debug("PushManager.reset() finish");
        } catch (Exception e) {
            // Any failure is printed, logged and reported as a warning; nothing is thrown back to
            // the privacy listener that calls this.
            e.printStackTrace();
            ZLog.infoError("PushManager.reset() exception", e);
            WarningFactory.create().msg("PushManager.reset()方法执行失败").throwable(e).log();
        }
    }

}
