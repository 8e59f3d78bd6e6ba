/*
 * Decides when a socket connector should try to reconnect, based on network changes, app
 * background and foreground switches, send results and explicit reconnect calls. Before API 24,
 * network events come through a broadcast receiver; on newer devices they come through a default
 * network callback. Both paths end either in forceReconnect, which clears the counters, or in
 * onNetworkLost, which sets the stop flag. reconnect needs an available active network, a
 * connector and a usable stop state. It then spends up to four immediate attempts before switching
 * to delayed ones. A connector must be supplied through reset before reconnect can act.
 */
package com.ralsavex.im.module;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;

import com.ralsavex.im.module.api.respmsg.UserKeepAliveRespVo;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.interf.IMSocketConnector;
import com.ralsavex.im.module.interf.IMsgListener;
import com.ralsavex.im.module.interf.IReconnectStrategy;
import com.ralsavex.im.sdk.config.SDKConfig;

import app.log.ZLog;
import im.socket.ImLog;
import im.socket.NetworkSpeedMonitor;
import im.socket.SocketConfig;
import app.im.request.BaseMsgRequest;
import app.im.request.RequestFactory2;
import im.connect.retry.NoResendStrategy;
import im.sdk.SdkManager;
import im.sdk.facade.ImFacade;
import app.im.session.UserInfo2;
import im.support.AsyncExecutor;
import app.util.impl.UtilRegistry;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class ReconnectStrategyImpl implements IReconnectStrategy {

    /**
     * Static, so every instance shares it; it is set at class load and again on each reset and
     * each accepted immediate attempt.
     */
    public static AtomicLong lastAttemptTime = new AtomicLong(System.currentTimeMillis());
    /**
     * Set only by reset and cleared by stop; while null, reconnect returns false.
     */
    public IMSocketConnector connector;

    /**
     * 立即重试次数：连续几次失败后进入延迟重试
     */
    public AtomicInteger immediateRetryCount = new AtomicInteger();

    /**
     * 延迟重试次数：失败后等待重试的次数
     */
    public AtomicInteger delayRetryCount = new AtomicInteger();

    /**
     * 是否执行了延迟重试
     */
    public AtomicBoolean delayRetryPending = new AtomicBoolean(false);

    /**
     * Set by pause, stop, onAppBg and lost-network events; cleared by reset and onAppFore.
     */
    public AtomicBoolean stopRetry = new AtomicBoolean(false);

    /**
     * 进入后台的时间戳，用于app再次进入前台时判断重试策略。
     */
    public AtomicLong backgroundTimestamp = new AtomicLong(-1);
    /**
     * Lets reconnect ignore stopRetry for a short time after the app goes to the background.
     */
    public AtomicBoolean inBackground = new AtomicBoolean(false);

    /**
     * Registers the network listener once, when the object is built, so a second instance would
     * also get network events.
     */
    public ReconnectStrategyImpl() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            final IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            SdkManager.getContext().registerReceiver(new NetworkStateListener(this), intentFilter);
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager) SdkManager.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // The callback is registered only when the service exists and ACCESS_NETWORK_STATE is
            // granted (0 is PERMISSION_GRANTED); otherwise no network events reach this object on
            // newer devices.
            if (connectivityManager != null && PermissionChecker.checkSelfPermission(SdkManager.getContext(), Manifest.permission.ACCESS_NETWORK_STATE) == 0) {
                try {
                    connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {

                        @Override
                        public void onAvailable(@NonNull Network network) {
                            super.onAvailable(network);
                            ZLog.traceFormat("[sockettiaoshi][NetworkReceiver] onAvailable network=%s", network);
                            // The forced reconnect runs 500 ms later on the executor's handler,
                            // not on the callback thread.
                            AsyncExecutor.getInstance().handler.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    ImLog.reportLog("socket", "connAvailable");
                                    forceReconnect(ReconnectStrategyImpl.this);
                                }
                            }, 500L);
                        }

                        @Override
                        public void onLost(@NonNull Network network) {
                            // A lost network is ignored while another active network is still
                            // available, so switching from Wi-Fi to mobile data does not stop
                            // retrying.
                            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                            if (info != null && info.isAvailable()) {
                                ZLog.traceFormat("[sockettiaoshi][NetworkReceiver] onLost available=true and return, network=%s", network);
                                return;
                            }
                            ZLog.traceFormat("[sockettiaoshi][NetworkReceiver] onLost available=false, network=%s", network);
                            super.onLost(network);
                            ImLog.reportLog("socket", "connLost");
                            // Marking the speed monitor invalid means the next forceReconnect will
                            // actually call reconnect instead of only resetting.
                            NetworkSpeedMonitor.SingletonHolder.instance.setValid(false);
                            onNetworkLost(ReconnectStrategyImpl.this);
                        }
                    });
                } catch (Exception e) {
                    ZLog.infoError("registerNetworkCallback Exception", e);
                }
            }
        }
    }

    /**
     * Used before API 24: the CONNECTIVITY_ACTION broadcast decides between the lost path and the
     * forced-reconnect path.
     */
    public static class NetworkStateListener extends BroadcastReceiver {

        public ReconnectStrategyImpl strategy;

        public NetworkStateListener(ReconnectStrategyImpl strategy) {
            this.strategy = strategy;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (strategy == null) return;
            ZLog.traceMessage("timesendspend网络状态已经改变");
            try {
                ConnectivityManager conMan = (ConnectivityManager) SdkManager.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo wifiInfo = conMan.getActiveNetworkInfo();
                // A null active network counts as "available" in this report and leads to
                // forceReconnect below; reconnect then returns false because of the null network.
                ImLog.reportLog("socket", "netChange", "infoAvailable", "" + (wifiInfo == null || wifiInfo.isAvailable()));
                if (wifiInfo != null && !wifiInfo.isAvailable()) {
                    NetworkSpeedMonitor.SingletonHolder.instance.setValid(false);
                    onNetworkLost(strategy);
                } else {
                    ZLog.traceMessage("timesendspendreset and reconnect");
                    forceReconnect(strategy);
                }
            } catch (Throwable ignore) {
            }
        }
    }

    /**
     * 重置重试状态，网络无效时立即尝试重连
     */
    public static void forceReconnect(ReconnectStrategyImpl strategy) {
        strategy.forceReconnect();
    }

    /**
     * Only sets the stop flag; the connector and counters are kept until a later reset.
     */
    public static void onNetworkLost(ReconnectStrategyImpl strategy) {
        strategy.disableRetry();
    }

    private void forceReconnect() {
        final boolean valid = NetworkSpeedMonitor.SingletonHolder.instance.isValid();
        ImLog.reportLog("socket", "forceReconnect", "valid", valid ? "1" : "0");
        // The reset reuses the current connector, so after stop it stores null and reconnect stays
        // blocked.
        reset(connector);
        // When the monitor still reports a valid link, the counters are only cleared and no
        // attempt is made.
        if (!valid) {
            reconnect("networkChanged");
        }
    }

    @Override
    public void onNetSuccess() {
        ImLog.reportLog("socket", "netSuccess");
        ZLog.traceMessage("sockettiaoshi ReconnectStrategyImpl net success");
        // 消息发送成功后，重置延迟重试状态及次数
        delayRetryPending.set(false);
        delayRetryCount.set(0);
        ZLog.traceMessage("sockettiaoshi onNetSuccess ....");
    }

    @Override
    public void onNetFail() {
        // 消息发送失败无需重取次数为0
    }

    @Override
    public void onAppBg() {
        // This timestamp is compared with connectTimeout in reconnect and gives the background
        // duration in onAppFore.
        backgroundTimestamp.set(System.currentTimeMillis());
        inBackground.set(true);
        // app转到后台，禁用重试
        disableRetry();
    }

    @Override
    public void onAppFore() {
        // Worked example: going to the background at 10,000 ms and coming back at 70,000 ms gives
        // bgd = 60,000.
        long bgd = System.currentTimeMillis() - backgroundTimestamp.get();
        backgroundTimestamp.set(-1);
        inBackground.set(false);
        // The stop flag set by onAppBg is cleared here, so foreground reconnects are allowed
        // again.
        stopRetry.set(false);

        final boolean valid = NetworkSpeedMonitor.SingletonHolder.instance.isValid();
        if (!valid) {
            reconnect("appForeground");
        }

        if (SDKConfig.listener.netEnabled) {
            // Anonymous users get a one-shot keep-alive probe; other users pass the background
            // duration to the core manager instead.
            if (UserInfo2.getInstance().anonymous) {
                // elapsedRealtime is used so that the round-trip time is not affected by changes
                // to the wall clock.
                final long startTime = SystemClock.elapsedRealtime();
                final long backgroundDuration = bgd;
                ImLog.reportLog("socket", "checkStartAnonymous", "backgroundDuration", "" + bgd);

                final BaseMsgRequest r = RequestFactory2.newKeepAliveRequest();
                r.uid = UserInfo2.getInstance().uid;
                // NoResendStrategy keeps the probe from being resent, so a failure goes straight
                // to onError.
                r.retryStrategy = new NoResendStrategy();
                r.listener = new IMsgListener<UserKeepAliveRespVo>() {

                    @Override
                    public void onError(IException e) {
                        final long rttUseTime = SystemClock.elapsedRealtime() - startTime;

                        ImLog.reportLog("socket", "checkEndAnonymous",
                                "success", "0",
                                "bgd", "" + backgroundDuration,
                                "sd", "" + rttUseTime,
                                "net", UtilRegistry.getDeviceUtil().getNetworkReadable(),
                                "exp", String.valueOf(e));
                        // A failed probe asks the default strategy to reconnect, tagged so the log
                        // shows the cause.
                        IReconnectStrategy.ReconnectStrategyDefaults.defaultReconnectStrategy.reconnect("quickCheckConnectionFail");
                    }

                    @Override
                    public boolean onGetMessage(UserKeepAliveRespVo msg) {
                        final long rttUseTime = SystemClock.elapsedRealtime() - startTime;
                        ImLog.reportLog("socket", "checkEndAnonymous",
                                "success", "1",
                                "bgd", "" + backgroundDuration,
                                "sd", "" + rttUseTime,
                                "net", UtilRegistry.getDeviceUtil().getNetworkReadable());
                        return true;
                    }
                };
                r.send();
            } else {
                ImFacade.getCoreManager().onAppForeground(bgd);
            }
        }
    }

    @Override
    public void onUserSendMsg() {
        // 延迟重试阶段，用户发送消息则重置重试状态。
        if (delayRetryPending.get()) {
            // While a delayed attempt is pending, user activity clears the counters so the next
            // reconnect is immediate again.
            reset(connector);
        }
    }

    @Override
    public void pause() {
        ImLog.reportLog("socket", "pause");
        disableRetry();
    }

    @Override
    public void stop() {
        ImLog.reportLog("socket", "stop");
        disableRetry();
        // Dropping the connector blocks reconnect until reset provides a new one.
        connector = null;
    }

    public final void disableRetry() {
        stopRetry.set(true);
    }

    @Override
    public void reset(@NonNull IMSocketConnector connector) {
        ImLog.reportLog("socket", "reset");
        immediateRetryCount.set(0);
        // Restarting the 40 s window here means that the first immediate attempt after a reset
        // adds to the count instead of resetting it.
        lastAttemptTime.set(System.currentTimeMillis());
        stopRetry.set(false);
        delayRetryPending.set(false);
        delayRetryCount.set(0);
        this.connector = connector;
    }

    @Override
    public boolean reconnect(String tag) {
        ZLog.traceFormat("sockettiaoshi ReconnectStrategyImpl#reconnect() type=%s", tag);
        try {
            ConnectivityManager conMan = (ConnectivityManager) SdkManager.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = conMan.getActiveNetworkInfo();
            // With no active network, or one that is not available, reconnect returns false before
            // looking at counters or flags.
            if (info != null) {
                if (!info.isAvailable()) return false;
            } else {
                return false;
            }
        } catch (Throwable tr) {
            ZLog.traceError("sockettiaoshi ReconnectStrategyImpl#reconnect()", tr);
            return false;
        }
        IMSocketConnector connector = this.connector;
        // Stop applies unless the app went to the background less than connectTimeout ago. For
        // example, with a 10,000 ms timeout, a call 3,000 ms after onAppBg still goes ahead, but
        // one after 12,000 ms returns false.
        if ((stopRetry.get() && (!inBackground.get() || System.currentTimeMillis() - backgroundTimestamp.get() >= SocketConfig.getInstance().connectTimeout))
                || connector == null) {
            ZLog.traceMessage("sockettiaoshi ReconnectStrategyImpl has stop retry");
            ImLog.reportLog("socket", "reconnectReturn",
                    "hasStopRetry", String.valueOf(stopRetry.get()),
                    "isBgState", String.valueOf(inBackground.get()),
                    "bgTimeStamp", String.valueOf(backgroundTimestamp.get()),
                    "socketConnector", String.valueOf(connector));
            return false;
        }

        // Immediate attempts are allowed only outside the delayed phase and while fewer than four
        // have been counted.
        boolean immediateRetry =
                !delayRetryPending.get() &&
                        immediateRetryCount.get() < 4;

        if (immediateRetry) {
            ZLog.traceMessage("sockettiaoshi ReconnectStrategyImpl retry immediate ...." + immediateRetryCount.get());
            // -1 is passed where the delayed branch passes its timer. Counters and lastAttemptTime
            // change only when connectDelay accepts the attempt; the method still returns true
            // either way.
            if (connector.connectDelay(-1, tag)) {
                // 距上次尝试超出重试窗口或处于延迟重试阶段时重置次数，否则累加
                if (shouldResetRetryTimes()) {
                    immediateRetryCount.set(0);
                } else {
                    immediateRetryCount.incrementAndGet();
                }
                ImLog.reportLog("socket", "connectImmediate",
                        "currentImmedRetryTimes", "" + immediateRetryCount.get());
                // 更新最后一次尝试时间
                lastAttemptTime.set(System.currentTimeMillis());
            }
            return true;
        } else {
            // The first five delayed attempts wait 41,000 ms (the 40,000 ms window plus 1 s);
            // after that each waits 1,200,000 ms, which is 20 minutes. The count returns to 0 only
            // through onNetSuccess or reset.
            long timer = delayRetryCount.get() < 5 ? getRetryWindow() + 1 * 1000L /* 多延迟1秒 */ : 20 * 60 * 1000;
            boolean makeConnect = connector.connectDelay(timer, tag);
            ZLog.traceFormat("sockettiaoshi ReconnectStrategyImpl connectDelay makeConnect=%s", makeConnect);
            if (makeConnect) {
                // 只有确定的重连，才计算次数。
                ZLog.traceMessage("timesendspend" + "retry delay ....");
                ImLog.reportLog("socket", "connectImmediate",
                        "delayRetryTimes", "" + delayRetryCount);

                // Entering the delayed phase blocks immediate attempts until onNetSuccess,
                // onUserSendMsg or reset clears this flag.
                delayRetryPending.set(true);
                immediateRetryCount.set(0);
                delayRetryCount.incrementAndGet();
            }
        }
        // false is returned for every delayed or blocked case; true is returned only on the
        // immediate path.
        return false;
    }

    // 处于延迟重试阶段或距上次尝试已超出重试窗口时，重置立即重试次数
    private boolean shouldResetRetryTimes() {
        if (delayRetryPending.get()) {
            return true;
        }
        long lastTime = lastAttemptTime.get();
        return System.currentTimeMillis() - lastTime >= getRetryWindow();
    }

    /**
     * A fixed 40 s window, used both for the immediate-count reset and as the base delay for
     * delayed attempts.
     */
    public final long getRetryWindow() {
        return 40000L;
    }
}
