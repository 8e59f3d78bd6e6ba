/*
 * Holds the on/off state of the HttpDNS service, shared through getInstance, and decides when to
 * turn the service off after failures and when to turn it back on. Failures reported to onFailed
 * build up in errorCount. From the fifth failure a background reachability check runs, and if the
 * network is reachable the service is switched off through HttpDnsManager. After that, unless
 * today's automatic switch-on has been used, a host-data fetch starts and its success switches the
 * service back on. The switch-on count and the time it was last reset are persisted through
 * AutoSwitchOnCounter and PrefsStore, and a new day clears them. Every method first asks
 * PatchProxy and returns its result in place of its own body when that result is supported.
 */
package app.httpdns.state;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.httpdns.host.vo.HostData;
import com.ralsavex.module.httpdns.service.fetch.HttpDnsServiceHostDataFetcherHolder;
import com.ralsavex.module.httpdns.service.util.HttpDnsNetUtil;

import app.httpdns.core.HttpDnsManager;
import app.lib.net.httpdns.service.cache.HostDataCache;
import httpdns.log.AutoSwitchOnTask;
import httpdns.log.HttpDnsLogger;
import app.lib.net.httpdns.service.log.NetworkUnreachableTask;
import httpdns.log.OutOfLimitTask;
import httpdns.log.ServiceEventReporter;
import app.httpdns.service.util.GsonHolder;
import app.httpdns.service.util.LocalDayCalculator;
import app.httpdns.service.util.MainThreadRunner;
import app.httpdns.service.util.NetworkReachabilityCheck;
import app.httpdns.service.util.PrefsStore;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class HttpDnsServiceState {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "HttpDnsServiceState";
    /**
     * True from the moment autoSwitchOn registers a fetch listener until that listener hears
     * success or failure; autoSwitchOn calls made in between return without starting another
     * fetch.
     */
    public final AtomicBoolean refreshing = new AtomicBoolean(false);
    public final AutoSwitchOnCounter autoSwitchOnCounter;
    /**
     * Counts failures reported while the switch is on; it is zeroed when host data arrives, when
     * the switch changes, when the network proves unreachable, or when a new day begins.
     */
    public final AtomicInteger errorCount;
    public final AtomicBoolean switchOn;
    /**
     * Claimed by compareAndSet in onFailed and released at the end of the reachability callback,
     * so a second check cannot start while one is still pending.
     */
    public final AtomicBoolean reachableChecking = new AtomicBoolean(false);

    /**
     * Holder idiom: INSTANCE is built when InstanceHolder is first initialized, on the first
     * getInstance call, and the JVM's class initialization makes that construction happen once and
     * visibly to all threads.
     */
    public static class InstanceHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final HttpDnsServiceState INSTANCE = new HttpDnsServiceState();
    }

    public static HttpDnsServiceState getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 56876, new Class[0], HttpDnsServiceState.class);
        if (proxy.isSupported) {
            return (HttpDnsServiceState) proxy.result;
        }
        return InstanceHolder.INSTANCE;
    }

    public HttpDnsServiceState() {
        // The counter and errorCount must exist before switchOn is computed, because
        // hasReachedDailyLimit reads the counter and may reset errorCount through resetIfNewDay.
        autoSwitchOnCounter = new AutoSwitchOnCounter();
        errorCount = new AtomicInteger(0);
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56890, new Class[0], Boolean.TYPE);
        // The service starts on only while today's automatic switch-on has not been used; if the
        // stored count is already 1 for today, it starts off.
        switchOn = new AtomicBoolean(proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : !hasReachedDailyLimit());
        String initMessage = "init Switch is " + switchOn;
    }

    public boolean isSwitchOn() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56878, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return switchOn.get();
    }

    public final void setSwitchOn(boolean on) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(on ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 56877, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        switchOn.set(on);
    }

    /**
     * Does nothing while the switch is off, so failures seen after a switch-off do not pile up
     * toward a new shutdown.
     */
    public void onFailed(String reason, @Nullable String detail, @Nullable Exception exception) {
        if (PatchProxy.proxy(new Object[]{reason, detail, exception}, this, changeQuickRedirect, false, 56875, new Class[]{String.class, String.class, Exception.class}, Void.TYPE).isSupported || !isSwitchOn()) {
            return;
        }
        int failedCount = errorCount.incrementAndGet();
        HttpDnsLogger.debug(TAG, "onFailed, errorCount is " + failedCount);
        // Failures one to four only count; from the fifth onward (count 5, 6, ...) the code goes
        // on to the reachability check, as long as no check is already pending.
        if (failedCount < 5) {
            return;
        }
        // After repeated failures, check whether the network itself is reachable
        if (reachableChecking.compareAndSet(false, true)) {
            HttpDnsLogger.debug(TAG, "onFailed, refreshing network reachable");
            HttpDnsNetUtil.OnNetworkReachableListener listener = new HttpDnsNetUtil.OnNetworkReachableListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onReachableResult(boolean reachable) {
                    if (PatchProxy.proxy(new Object[]{(byte) (reachable ? 1 : 0)}, this, changeQuickRedirect, false, 56894, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    HttpDnsLogger.debug(HttpDnsServiceState.TAG, "onFailed, refresh network reachable finished, reachable is " + reachable);
                    // A reachable network means the failures are not explained by lost
                    // connectivity, so the service is switched off, which also decides whether to
                    // try an automatic switch-on.
                    if (reachable) {
                        if (!PatchProxy.proxy(new Object[]{HttpDnsServiceState.this, reason, detail, exception}, null, HttpDnsServiceState.changeQuickRedirect, true, 56892, new Class[]{HttpDnsServiceState.class, String.class, String.class, Exception.class}, Void.TYPE).isSupported) {
                            switchOffFromError(reason, detail, exception);
                        }
                    } else {
                        // Unreachable network: the failures are blamed on connectivity, so the
                        // count starts again from zero and, when a reporter is registered, a
                        // NetworkUnreachableTask is posted to the main thread.
                        resetErrorCount();
                        if (!PatchProxy.proxy(new Object[]{reason, detail, exception}, null, ServiceEventReporter.changeQuickRedirect, true, 56862, new Class[]{String.class, String.class, Exception.class}, Void.TYPE).isSupported
                                && ServiceEventReporter.hasReporter()) {
                            MainThreadRunner.runOnMainThread(new NetworkUnreachableTask(reason, detail, exception));
                        }
                    }
                    // Released last, after the switch-off or the report, so a new check can only
                    // start once this result has been acted on.
                    reachableChecking.set(false);
                }
            };
            // The listener and the value 1100 are handed to a NetworkReachabilityCheck that runs
            // on HttpDnsNetUtil's shared executor.
            if (!PatchProxy.proxy(new Object[]{listener, Long.valueOf(1100L)}, null, HttpDnsNetUtil.changeQuickRedirect, true, 56901, new Class[]{HttpDnsNetUtil.OnNetworkReachableListener.class, Long.TYPE}, Void.TYPE).isSupported) {
                PatchProxyResult executorProxy = PatchProxy.proxy(new Object[0], null, HttpDnsNetUtil.changeQuickRedirect, true, 56903, new Class[0], ThreadPoolExecutor.class);
                ThreadPoolExecutor executor;
                if (executorProxy.isSupported) {
                    executor = (ThreadPoolExecutor) executorProxy.result;
                } else {
                    ThreadPoolExecutor current = HttpDnsNetUtil.executor;
                    // The shared executor is replaced when it is missing, shut down or terminated.
                    // The new one keeps no idle core threads, runs at most two at once, lets idle
                    // threads end after 60 seconds, hands tasks over directly through a
                    // SynchronousQueue, and silently drops a task when both threads are busy.
                    if (current == null || current.isShutdown() || HttpDnsNetUtil.executor.isTerminated()) {
                        HttpDnsNetUtil.executor = new ThreadPoolExecutor(0, 2, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(),
                                new ThreadPoolExecutor.DiscardPolicy());
                    }
                    executor = HttpDnsNetUtil.executor;
                }
                executor.execute(new NetworkReachabilityCheck(executor, 1100L, listener));
            }
        }
    }

    /**
     * Synchronized and guarded by isSwitchOn, so when several reachability results arrive only the
     * first one turns the service off and reports it.
     */
    private synchronized void switchOffFromError(String reason, String detail, Exception exception) {
        if (PatchProxy.proxy(new Object[]{reason, detail, exception}, this, changeQuickRedirect, false, 56882, new Class[]{String.class, String.class, Exception.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isSwitchOn()) {
            return;
        }
        // HttpDnsManager is disabled before the flag is cleared. The error count is zeroed so that
        // counting restarts from the next failure.
        HttpDnsManager.setHttpDnsEnabled(false);
        setSwitchOn(false);
        resetErrorCount();
        HttpDnsLogger.debug(TAG, "switchOffFromError");
        ServiceEventReporter.reportSwitchOffDueToError(reason, detail, exception);
        // Once the daily limit is reached, an OutOfLimitTask is posted to the main thread when a
        // reporter exists, and the service stays off until the next day allows a switch-on.
        if (hasReachedDailyLimit()) {
            HttpDnsLogger.debug(TAG, "autoSwitchOn out of limit");
            if (!PatchProxy.proxy(new Object[0], null, ServiceEventReporter.changeQuickRedirect, true, 56865, new Class[0], Void.TYPE).isSupported
                    && ServiceEventReporter.hasReporter()) {
                MainThreadRunner.runOnMainThread(new OutOfLimitTask());
            }
            return;
        }
        // Below the limit, an automatic switch-on is attempted at once, tagged with the source
        // "error".
        autoSwitchOn("error");
    }

    public void resetErrorCount() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56879, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        errorCount.set(0);
    }

    /**
     * Zeroes the error count, hands the hosts to HttpDnsManager, and then stores them in
     * PrefsStore as Gson JSON under the cache key; a null argument writes null under that key
     * instead.
     */
    public void updateHostData(@NonNull HostData hostData) {
        if (PatchProxy.proxy(new Object[]{hostData}, this, changeQuickRedirect, false, 56880, new Class[]{HostData.class}, Void.TYPE).isSupported) {
            return;
        }
        HttpDnsLogger.info(TAG, "updateHostData is" + hostData);
        resetErrorCount();
        HttpDnsManager.updateHosts(hostData);
        HostDataCache hostDataCache = HostDataCache.getInstance();
        if (!PatchProxy.proxy(new Object[]{hostData}, hostDataCache, HostDataCache.changeQuickRedirect, false, 56843, new Class[]{HostData.class}, Void.TYPE).isSupported) {
            if (hostData == null) {
                if (!PatchProxy.proxy(new Object[0], hostDataCache, HostDataCache.changeQuickRedirect, false, 56844, new Class[0], Void.TYPE).isSupported) {
                    PrefsStore.putString("httpdns_service_cache", null);
                }
            } else {
                PatchProxyResult jsonProxy = PatchProxy.proxy(new Object[]{hostData}, null, GsonHolder.changeQuickRedirect, true, 56910, new Class[]{Object.class}, String.class);
                PrefsStore.putString("httpdns_service_cache", jsonProxy.isSupported ? (String) jsonProxy.result : GsonHolder.gson.toJson(hostData));
            }
        }
    }

    /**
     * Synchronized, so checking and setting refreshing cannot interleave between two callers. It
     * returns early while the switch is already on or a fetch is already pending.
     */
    public final synchronized void autoSwitchOn(String source) {
        if (PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 56884, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isSwitchOn()) {
            return;
        }
        if (refreshing.get()) {
            HttpDnsLogger.debug(TAG, "autoSwitchOn refreshing return");
            return;
        }
        refreshing.set(true);
        // nextAutoSwitchCount runs here as part of the log message and increments the persisted
        // count when the fetch is requested, whatever its outcome; on a fresh day the log reads 1,
        // and hasReachedDailyLimit is true from then on.
        HttpDnsLogger.debug(TAG, "autoSwitchOnTime is " + nextAutoSwitchCount());
        HttpDnsServiceHostDataFetcherHolder.getInstance().addListener(new HttpDnsServiceHostDataFetcherHolder.FetchStateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFetchFailed() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56896, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // On failure only the pending flag is cleared; the switch stays off and the count
                // already used stays used.
                refreshing.set(false);
            }

            @Override
            public void onFetchSucceed(@NonNull HostData hostData) {
                HttpDnsServiceState httpDnsServiceState;
                String str;
                if (PatchProxy.proxy(new Object[]{hostData}, this, changeQuickRedirect, false, 56895, new Class[]{HostData.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Order on success: store the new hosts, switch on with the same source, and only
                // then clear refreshing, so no second fetch can start while the switch-on is in
                // progress.
                updateHostData(hostData);
                httpDnsServiceState = HttpDnsServiceState.this;
                str = source;
                if (!PatchProxy.proxy(new Object[]{
                        httpDnsServiceState, str
                }, null, HttpDnsServiceState.changeQuickRedirect, true, 56893, new Class[]{HttpDnsServiceState.class, String.class}, Void.TYPE).isSupported) {
                    httpDnsServiceState.switchOnFromAuto(str);
                }
                refreshing.set(false);
            }
        });
    }

    /**
     * Reads through getAutoSwitchOnCount, so the day check runs first, then stores and returns
     * that value plus one. Example: a stored 1 from yesterday is reset to 0, so 1 is stored and
     * returned.
     */
    public final synchronized int nextAutoSwitchCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56889, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        int autoSwitchOnCount = getAutoSwitchOnCount() + 1;
        autoSwitchOnCounter.setAutoSwitchOnCount(autoSwitchOnCount);
        return autoSwitchOnCount;
    }

    /**
     * resetIfNewDay runs before each read, so a count left from an earlier day comes back as 0.
     */
    public final synchronized int getAutoSwitchOnCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56886, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        resetIfNewDay();
        return autoSwitchOnCounter.getAutoSwitchOnCount();
    }

    /**
     * Example: on a new day the count reads 0, so this returns false. After one call to
     * nextAutoSwitchCount it reads 1 and this returns true until the day changes.
     */
    public final boolean hasReachedDailyLimit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56885, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // At most one automatic switch-on per day
        return getAutoSwitchOnCount() >= 1;
    }

    /**
     * Compares the current time with the stored reset timestamp. When nothing is stored the
     * timestamp is 0, which is never on the same day as the current time, so the first call resets
     * the count and records the current time.
     */
    public final void resetIfNewDay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56887, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        long resetTimestamp;
        // Locking the counter object uses the same monitor as its synchronized getter and setter,
        // so this timestamp read cannot interleave with count updates.
        synchronized (autoSwitchOnCounter) {
            PatchProxyResult timestampProxy = PatchProxy.proxy(new Object[0], autoSwitchOnCounter, AutoSwitchOnCounter.changeQuickRedirect, false, 56900, new Class[0], Long.TYPE);
            if (timestampProxy.isSupported) {
                resetTimestamp = ((Long) timestampProxy.result).longValue();
            } else {
                resetTimestamp = PrefsStore.getLong("httpdns_service_auto_switch_on_time_reset_timestamp", 0L);
            }
        }
        if (isSameDay(currentTimeMillis, resetTimestamp)) {
            HttpDnsLogger.debug(TAG, "is same day, do not reset");
            return;
        }
        HttpDnsLogger.debug(TAG, "not same day, reset");
        resetAutoSwitchCount(currentTimeMillis);
        // A new day also clears errorCount, so failures from the previous day do not count toward
        // the fifth-failure threshold.
        resetErrorCount();
    }

    private boolean isSameDay(long now, long resetTimestamp) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Long(now), new Long(resetTimestamp)}, this, changeQuickRedirect, false, 56883, new Class[]{Long.TYPE, Long.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        PatchProxyResult dayProxy = PatchProxy.proxy(new Object[]{new Long(now), new Long(resetTimestamp)}, null, LocalDayCalculator.changeQuickRedirect, true, 56908, new Class[]{Long.TYPE, Long.TYPE}, Boolean.TYPE);
        if (dayProxy.isSupported) {
            return ((Boolean) dayProxy.result).booleanValue();
        }
        // Less than a day apart and falling on the same local day
        long difference = now - resetTimestamp;
        // Both checks must pass: the gap must be under 86,400,000 ms in either direction, and
        // getLocalDayIndex must give the same value for both times. Example: 23:00 and 01:00 the
        // next morning are two hours apart, but their indices differ, so the result is false.
        return difference < 86400000L && difference > -86400000L
                && LocalDayCalculator.getLocalDayIndex(now) == LocalDayCalculator.getLocalDayIndex(resetTimestamp);
    }

    /**
     * The count is zeroed before the new timestamp is written, so the next isSameDay compares
     * against this reset moment.
     */
    private void resetAutoSwitchCount(long timestamp) {
        if (PatchProxy.proxy(new Object[]{new Long(timestamp)}, this, changeQuickRedirect, false, 56888, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // setAutoSwitchOnCount is synchronized on the counter itself, so it takes the lock that
        // the following block takes again.
        autoSwitchOnCounter.setAutoSwitchOnCount(0);
        synchronized (autoSwitchOnCounter) {
            if (!PatchProxy.proxy(new Object[]{new Long(timestamp)}, autoSwitchOnCounter, AutoSwitchOnCounter.changeQuickRedirect, false, 56899, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                PrefsStore.putLong2("httpdns_service_auto_switch_on_time_reset_timestamp", timestamp);
            }
        }
    }

    /**
     * Only reached from a successful fetch in autoSwitchOn, while the switch is off. It enables
     * HttpDnsManager and zeroes the error count before raising the flag, so failures counted while
     * the service was off cannot count toward the next shutdown.
     */
    private void switchOnFromAuto(String source) {
        if (PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 56881, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        HttpDnsManager.setHttpDnsEnabled(true);
        resetErrorCount();
        setSwitchOn(true);
        HttpDnsLogger.debug(TAG, "switchOnFromAuto");
        // When a reporter is registered, the switch-on is reported on the main thread as an
        // AutoSwitchOnTask that carries the source, such as "error".
        if (!PatchProxy.proxy(new Object[]{source}, null, ServiceEventReporter.changeQuickRedirect, true, 56864, new Class[]{String.class}, Void.TYPE).isSupported
                && ServiceEventReporter.hasReporter()) {
            MainThreadRunner.runOnMainThread(new AutoSwitchOnTask(source));
        }
    }
}
