/*
 * Chooses which vendor push channels to run and starts them. `initialize` stores the context and
 * config, persists the ids and alias, and can call `initServer`. `initServer` works out a channel
 * bit mask on a background thread, from the config filter, the server reply, or the last stored
 * value. It then posts `startChannels` to the main thread. `startChannels` clears tokens for
 * unselected channels, sizes the shared latch, and loads each client class by reflection. Every
 * client that loads is added to `pushClients`, which the later pause, resume, alias and subscribe
 * calls fan out to.
 */
package com.dortefen.ralsavex.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.dortefen.ralsavex.push.core.CommonsUtil;
import com.dortefen.ralsavex.push.core.PushConstants;
import com.ralsavex.module.push.core.PushInterface;
import com.dortefen.ralsavex.push.core.PushLog;
import com.ralsavex.module.push.core.ZZLogInterface;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public class PushManager {
    /**
     * Shared with other classes in the package; set only by `initialize`, and every other method
     * here reads it.
     */
    static Context appContext;
    static PushConfig config;
    /**
     * Last resolved channel mask, written on the worker thread and read by the main-thread
     * `startChannels` task; -1 means no channel was chosen.
     */
    private static int pushChannel = -1;
    /**
     * Created empty by `initialize`, so every method that loops over it needs `initialize` to have
     * run first, or it fails on a null list.
     */
    private static List<PushInterface> pushClients;

    /**
     * 按通道掩码注册推送通道
     *
     * @param channelMask -1 表示没有选择到消息通道，不做处理
     */
    static void startChannels(int channelMask) {
        // Mask bits are 0x1 Xiaomi, 0x100 Huawei, 0x1000 Getui and 0x10000 Flyme. A -1 mask, as
        // sent when the network is down, starts nothing and leaves stored tokens untouched.
        if (channelMask == -1 || appContext == null) {
            return;
        }
        // `channel` counts the selected channels so the latch can be sized to match the number of
        // registrations that will follow.
        int channel = 0;
        boolean defChannle = false;
        SharedPreferences.Editor tokenEdit = CommonsUtil.getSp(appContext).edit();
        // Each unselected channel has its two stored token keys removed, so stale tokens from an
        // earlier run with a different mask are dropped.
        if ((channelMask & 0x1) != 0) {
            defChannle = true;
            channel++;
        } else {
            tokenEdit.remove("xm_token");
            tokenEdit.remove("xm_token_last_v1");
        }

        if ((channelMask & 0x100) != 0) {
            channel++;
        } else {
            tokenEdit.remove("hw_token");
            tokenEdit.remove("hw_token_last_v1");
        }

        if ((channelMask & 0x1000) != 0) {
            channel++;
        } else {
            tokenEdit.remove("gt_token");
            tokenEdit.remove("gt_token_last_v1");
        }

        if ((channelMask & 0x10000) != 0) {
            channel++;
        } else {
            tokenEdit.remove("flyme_token");
            tokenEdit.remove("flyme_token_last_v1");
        }
        // `commit` runs synchronously, so the removals are on disk before any client registration
        // starts.
        boolean resetTokens = tokenEdit.commit();
        PushLog.d(PushConstants.TAG, "reset tokens " + resetTokens);
        // A mask with none of the four bits falls back to Xiaomi. For example, mask 0x2 gives a
        // count of 0, which becomes 1 with Xiaomi started.
        if (channel == 0) {
            PushLog.w(PushConstants.TAG, "channel is null , init by def channel xiaomi");
            defChannle = true;
            channel++;
        }
        // 初始化注册的 channel 数
        CommonsUtil.countDownLatch = new CountDownLatch(channel);
        // Holds the mask as received, not the Xiaomi fallback, so 0x2 is stored as 0x2 even though
        // Xiaomi runs.
        CommonsUtil.CHANNEL_TYPE = channelMask;
        String pushId = config.pushId;
        String deviceId = config.deviceId;
        PushLog.i(PushConstants.TAG, "post token to server");
        SharedPreferences sp = CommonsUtil.getSp(appContext);
        // The token event is posted only when a push id was configured; `deviceId` may still be
        // empty.
        if (!TextUtils.isEmpty(pushId)) {
            PushNetHelper.postTokenEvent(appContext, pushId, deviceId);
        }
        //开始注册
        if (defChannle) {
            // Xiaomi runs either when bit 0x1 is set or when the fallback applied, and it is the
            // only client that takes an app id and key.
            if (registerXmClient(
                    "com.dortefen.ralsavex.push.xiaomi.XMPushClient",
                    appContext,
                    config.xiaomiAppId,
                    config.xiaomiAppKey)) {
                PushLog.i(PushConstants.TAG, "start xiaomi success");
            } else {
                PushLog.w(PushConstants.TAG, "start xiaomi fail");
                // 注册失败，手动进行 countDown
                if (CommonsUtil.countDownLatch != null) {
                    CommonsUtil.countDownLatch.countDown();
                    PushLog.d(PushConstants.TAG, "register mi push count down -1");
                }
            }
        }
        // Example: mask 0x101 gives a latch of 2; Xiaomi and Huawei register here, and the Getui
        // and Flyme tokens were removed above.
        if ((channelMask & 0x100) != 0) {
            if (registerHwClient(
                    "com.dortefen.ralsavex.push.huawei.HWPushClient",
                    appContext)) {
                PushLog.i(PushConstants.TAG, "start hawei success");
            } else {
                PushLog.w(PushConstants.TAG, "Start hawei fail");
                // 注册失败，手动进行 countDown
                if (CommonsUtil.countDownLatch != null) {
                    CommonsUtil.countDownLatch.countDown();
                    PushLog.d(PushConstants.TAG, "register hw push count down -1");
                }
            }
        }
        if ((channelMask & 0x1000) != 0) {
            // Getui is loaded through `registerHwClient` because it exposes the same
            // single-argument `register(Context)` entry point.
            if (registerHwClient(
                    "com.dortefen.ralsavex.push.getui.GTPushClient",
                    appContext)) {
                PushLog.i(PushConstants.TAG, "start getui success");
            } else {
                PushLog.w(PushConstants.TAG, "Start getui fail");
                // 注册失败，手动进行 countDown
                if (CommonsUtil.countDownLatch != null) {
                    CommonsUtil.countDownLatch.countDown();
                    PushLog.d(PushConstants.TAG, "register gt push count down -1");
                }
            }
        }
        if ((channelMask & 0x10000) != 0) {
            if (registerFlymeClient(
                    "com.dortefen.ralsavex.push.flyme.FlymePushClient",
                    appContext)) {
                PushLog.i(PushConstants.TAG, "start flyme success");
            } else {
                PushLog.w(PushConstants.TAG, "Start flyme fail");
                // 注册失败，手动进行 countDown
                if (CommonsUtil.countDownLatch != null) {
                    CommonsUtil.countDownLatch.countDown();
                    PushLog.d(PushConstants.TAG, "register flyme push count down -1");
                }
            }
        }
    }

    /**
     * Calls the named class's static `register(Context)` and records the returned object when it
     * is a `PushInterface`. A result of any other type still returns true but adds no client. The
     * class lock also guards `pushClients` for the fan-out methods.
     */
    static synchronized boolean registerHwClient(String clazz, Context context) {
        try {
            Class<?> ppClz = Class.forName(clazz);
            Object hwPush = ppClz.getMethod("register", Context.class).
                    invoke(null, context);
            if (hwPush instanceof PushInterface) {
                PushManager.pushClients.add((PushInterface) hwPush);
            }
            PushLog.d(PushConstants.TAG, "register hw success");
            return true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same reflective pattern as `registerHwClient`, but the static `register` also takes the
     * Xiaomi app id and key as strings.
     */
    static synchronized boolean registerXmClient(String clazz, Context context,
                                                 String appId, String appKey) {
        try {
            Class<?> ppClz = Class.forName(clazz);
            Object xiaomiPush = ppClz.getMethod("register",
                    Context.class, String.class, String.class).
                    invoke(null, context, appId, appKey);
            if (xiaomiPush instanceof PushInterface) {
                PushManager.pushClients.add((PushInterface) xiaomiPush);
            }
            PushLog.d(PushConstants.TAG, "register xm success");
            return true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }

    /**
     * Reflective loader for the Flyme client, with the same `register(Context)` signature and the
     * same result handling as the Huawei loader.
     */
    private static synchronized boolean registerFlymeClient(String clazz, Context context) {
        try {
            Class<?> ppClz = Class.forName(clazz);
            Object flmePush = ppClz.getMethod("register", Context.class)
                    .invoke(null, context);
            if (flmePush instanceof PushInterface) {
                PushManager.pushClients.add((PushInterface) flmePush);
            }
            PushLog.d(PushConstants.TAG, "register Flyme success");
            return true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }


    /**
     * Builds the name from the package plus ":pushservice"; returns null only when no context is
     * given.
     */
    public static String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        return context.getPackageName() + ":pushservice";
    }

    /**
     * 向服务端请求推送通道并初始化
     */
    public static void initServer() {
        // A missing context is logged here but does not stop the thread from starting.
        if (appContext == null) {
            Exception e = new Exception("initServer context is null");
            PushLog.e(PushConstants.TAG, "PushManager", e);
            PushLog.trace("PushManager", e);
        }
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Display priority makes the channel lookup run ahead of ordinary
                        // background work, which matters because startup waits on its result.
                        android.os.Process.setThreadPriority(
                                android.os.Process.THREAD_PRIORITY_DISPLAY);
                        // The base request parameters come from `CommonsUtil`; optional config
                        // fields are added only when they are non-empty, and `extraParams` entries
                        // can overwrite earlier keys.
                        Map<String, String> params = new CommonsUtil().
                                requestParams(appContext, config.deviceId);
                        if (!TextUtils.isEmpty(config.pushId)) {
                            params.put("appid", config.pushId);
                        }
                        if (!TextUtils.isEmpty(config.special)) {
                            params.put("special", config.special);
                        }
                        if (!TextUtils.isEmpty(config.zzChannel)) {
                            params.put("zz_channel", config.zzChannel);
                        }
                        if (config.extraParams != null && config.extraParams.size() > 0) {
                            params.putAll(config.extraParams);
                        }
                        // With a filter set, the filter alone decides the mask from the parameters
                        // and no network request is made.
                        if (null != config.filter) {
                            pushChannel = config.filter.filterRequest(params);
                        } else {
                            ConnectivityManager connectivityManager =
                                    (ConnectivityManager) appContext.getSystemService(
                                            Context.CONNECTIVITY_SERVICE);
                            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                            //通知初始化失败
                            if (info == null || !info.isConnected()) {
                                // The -1 written here is stored as `push_channel_v1` and makes
                                // `startChannels` return without starting anything.
                                PushLog.w(PushConstants.TAG, "network not connected");
                                pushChannel = -1;
                            } else {
                                String result = PushNetHelper.post(PushConstants.PUSH_URL_CHANNEL,
                                        null != config.filter
                                                ? config.filter.filterRequestParams(params) : params);
                                // 解析
                                if (null != result && result.length() > 0 && result.startsWith("{")) {
                                    // A reply counts as valid only when it is non-empty and starts
                                    // with "{"; anything else falls back to mask 1, Xiaomi only.
                                    JSONObject object = new JSONObject(result);
                                    //当前下发的通道需要检查
                                    pushChannel = object.optInt("push_type", 1);
                                    String ts = object.optString("timestamp", "");
                                    if (null != config.filter) {
                                        pushChannel = config.filter.filterResponse(pushChannel);
                                    }
                                    CommonsUtil.putString(appContext, "timestamp", ts);
                                } else {
                                    pushChannel = 1;
                                }
                            }
                        }
                        // Stores the mask under `push_channel_v1`; the error path reads
                        // `push_channel_last_v1` instead, which this code never writes.
                        CommonsUtil.putInt(appContext, "push_channel_v1", pushChannel);
                    } catch (Exception e) {
                        PushLog.e(PushConstants.TAG, "PushManager init server", e);
                        // Any failure, such as a JSON parse error, uses the stored last mask, or 1
                        // if none is stored.
                        pushChannel = CommonsUtil.getInt(appContext, "push_channel_last_v1", 1);
                    } finally {
                        PushLog.d(PushConstants.TAG, "state = " + pushChannel);
                        // Runs in `finally`, so `startChannels` is posted to the main looper on
                        // every outcome, including -1.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                startChannels(pushChannel);
                            }
                        });
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
            // Reached only if creating or starting the thread throws; it uses the same stored
            // fallback and main-thread start as the worker.
            pushChannel = CommonsUtil.getInt(appContext, "push_channel_last_v1", 1);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    startChannels(pushChannel);
                }
            });
        }
    }

    /**
     * Needs a non-null context; with a null context, neither the fields nor the client list are
     * set.
     */
    public static void initialize(Context context, PushConfig pushConfig,
                                  boolean startPush) {
        if (context == null) {
            Exception e = new Exception("initialize context is null");
            PushLog.e(PushConstants.TAG, "PushManager", e);
            PushLog.trace("PushManager", e);
            return;
        }
        // The context is stored exactly as passed in, and `initServer` and `startChannels` read it
        // later.
        appContext = context;
        config = pushConfig;
        // Resetting the list drops clients from any earlier call, so calling this twice forgets
        // clients that were already registered.
        pushClients = new ArrayList<>();
        PushConfig config = PushManager.config;
        // A null config is stored before this check, so a later `initServer` call would fail when
        // it reads config fields.
        if (config == null) {
            Log.e(PushConstants.TAG, "PushConfig is null");
            return;
        }

        // `apply` writes asynchronously; the ids and alias are saved whether or not push is
        // started.
        SharedPreferences.Editor edit = CommonsUtil.getSp(context).edit();
        edit.putString("devices_id", pushConfig.deviceId);
        edit.putString("push_id", pushConfig.pushId);
        edit.putString("alias", pushConfig.alias);
        edit.apply();

        // With `startPush` false, nothing is registered until `initServer` is called separately.
        if (startPush) {
            initServer();
        }
    }

    /**
     * Forwards to every registered client under the class lock, which also guards registration;
     * null entries are skipped.
     */
    public static synchronized void pausePush(Context context, String callbackString) {
        for (PushInterface push : pushClients) {
            if (push != null) {
                push.pausePush(context, callbackString);
            }
        }
    }

    /**
     * Mirror of `pausePush`, forwarding the callback string to each client's resume call.
     */
    public static synchronized void resumePush(Context context, String callbackString) {
        for (PushInterface push : pushClients) {
            if (push != null) {
                push.resumePush(context, callbackString);
            }
        }
    }

    /**
     * 使用新的别名，未考虑上次别名
     */
    public static synchronized void setAlias(Context context, String alias, String extra) {
        // Only the in-memory config is updated; the alias saved in preferences by `initialize` is
        // not changed here.
        if (config != null) {
            config.alias = alias;
        }
        for (PushInterface push : pushClients) {
            if (push != null) {
                push.setAlias(context, alias, extra);
            }
        }
    }

    /**
     * @param isDebug 调试模式
     */
    public static void setDebug(boolean isDebug) {
        // Sets a global static flag, so it affects every push component that reads
        // `PushConstants.DEBUG`.
        PushConstants.DEBUG = isDebug;
    }

    public static void setLogger(Context context, ZZLogInterface zzLogInterface) {
        // The context argument is not used; the logger is set globally for `PushLog`.
        PushLog.LOG = zzLogInterface;
    }

    /**
     * Subscribes through every client registered so far; clients registered later do not receive
     * earlier subscriptions.
     */
    public static synchronized void subscribe(Context context, String subAlias, String extra) {
        for (PushInterface push : pushClients) {
            if (push != null) {
                push.subscribe(context, subAlias, extra);
            }
        }
    }

    /**
     * Forwards the unsubscribe to each registered client under the same class lock.
     */
    public static synchronized void unSubscribe(Context context, String subAlias, String extra) {
        for (PushInterface push : pushClients) {
            if (push != null) {
                push.unSubscribe(context, subAlias, extra);
            }
        }
    }

    /**
     * Unlike `setAlias`, this leaves `config.alias` unchanged and only forwards the call to the
     * clients.
     */
    public static synchronized void unsetAlias(Context context, String alias, String extra) {
        for (PushInterface push : pushClients) {
            if (push != null) {
                push.unsetAlias(context, alias, extra);
            }
        }
    }
}
