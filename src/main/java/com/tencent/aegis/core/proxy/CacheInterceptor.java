/*
 * Batches log upload requests in memory and releases them either as a full batch or after a timer.
 * A level-101 request, or a total of at least ten held plus new requests, causes a flush. A flush
 * passes on the new requests with strategy 1 or 2, followed by all held ones. Otherwise strategy-1
 * requests pass at once, strategy-2 requests are held, and other strategies are dropped. A
 * five-second timer is started when none is pending. When it fires, it calls
 * Aegis.INSTANCE.reEntry with level 101, the level that forces a flush when it reaches process.
 * Level-101 requests themselves are never passed on.
 */
package com.tencent.aegis.core.proxy;

import com.tencent.aegis.core.Aegis;
import com.tencent.aegis.core.AegisConfig;
import com.tencent.aegis.core.IUploadInterceptor;
import com.tencent.aegis.core.LogConfig;
import com.tencent.aegis.core.Logcat;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CacheInterceptor implements IUploadInterceptor {

    private final String TAG = "CacheInterceptor";

    /**
     * 日志上报策略
     */
    private final AegisConfig aegisConfig;

    /**
     * 缓存的请求 list
     */
    private final CopyOnWriteArrayList<UploadLogRequest> cachedRequestList;

    /**
     * 是否正在计时
     */
    private boolean isTimerRunning;

    /**
     * 定时器，用于启动计时线程
     */
    private Timer timer;

    public CacheInterceptor(AegisConfig aegisConfig) {
        this.aegisConfig = aegisConfig;
        this.cachedRequestList = new CopyOnWriteArrayList<>();
    }

    /**
     * 计时器定时时间
     */
    private static final long TIMER_DURATION = 5000L;

    /**
     * 最大缓存个数
     */
    private static final int MAX_CACHE_SIZE = 10;

    /**
     * 如果有需要，取消定时器
     */
    private void cancelTimerIfNeed() {
        if (isTimerRunning) {
            try {
                if (timer != null) {
                    timer.cancel();
                }
            } catch (IllegalStateException e) {
                Logcat.getDebugLogcat().e(TAG, e.toString());
            }
            // The flag is cleared even when cancel throws, so the next hold can start a fresh
            // timer.
            isTimerRunning = false;
        }
    }

    /***
     * 处理缓存请求
     *
     * @param requestList 需要判断缓存的request
     * @return 判断策略结束后依然需要下发的 list
     */
    private List processCacheRequest(List requestList) {
        List nextInterceptorRequest = new ArrayList<>();
        List cachedRequest = new ArrayList<>();
        for (Object obj : requestList) {
            UploadLogRequest request = (UploadLogRequest) obj;
            LogConfig config = aegisConfig.getLogConfig();
            // Strategy 1 means pass on now, 2 means hold for a batch, and any other value drops
            // the request.
            if (request.getUploadStrategy(config) == 1) {
                nextInterceptorRequest.add(obj);
            } else if (request.getUploadStrategy(config) == 2) {
                cachedRequest.add(obj);
            }
        }
        cachedRequestList.addAll(cachedRequest);
        // Called even when nothing was held in this pass. For example, a single strategy-1 request
        // still starts a timer if none is pending.
        startTimerIfNeed();
        return nextInterceptorRequest;
    }

    /**
     * 根据策略确定是否需要启动 timer
     */
    private void startTimerIfNeed() {
        if (isTimerRunning) {
            Logcat.getDebugLogcat().d(TAG, "request timer is running");
        } else { // 没有计时事件正在执行，重新计时
            // The task captures its own Timer in a local variable, so it cancels that timer's
            // thread and not a newer one stored in the field.
            final Timer currentTimer = new Timer();
            timer = currentTimer;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Aegis.INSTANCE.reEntry("cache timer done,cur cache size:" + cachedRequestList.size(), SELF_LOG_LEVEL);
                    isTimerRunning = false;
                    currentTimer.cancel();
                }
            }, TIMER_DURATION);
            isTimerRunning = true;
            Logcat.getDebugLogcat().d(TAG, "request timer start to run");
        }
    }

    /**
     * This level marks the timer's own re-entry message. WhiteListInterceptor drops only level
     * 100, so level 101 reaches this step.
     */
    private static final int SELF_LOG_LEVEL = 101;

    @Override
    public List process(List uploadRequest) {
        List needCacheCheckList = new ArrayList<>();
        boolean containSelfRequest = false;
        if (!uploadRequest.isEmpty()) { // 判断请求中是否包含自己，如果包含，直接下发
            for (Object obj : uploadRequest) {
                UploadLogRequest request = (UploadLogRequest) obj;
                if (request.getLogLevel() != SELF_LOG_LEVEL) {
                    needCacheCheckList.add(obj);
                } else {
                    containSelfRequest = true;
                }
            }
        }
        // Example: 7 held plus 3 new reaches 10, so all ten go on, new ones first. The flush path
        // still drops new requests whose strategy is neither 1 nor 2.
        if (containSelfRequest || cachedRequestList.size() + needCacheCheckList.size() >= MAX_CACHE_SIZE) {
            cancelTimerIfNeed();
            Logcat.getDebugLogcat().d(TAG, "request list size > 10,so go next.");
            List nextInterceptorRequest = new ArrayList();
            LogConfig config = aegisConfig.getLogConfig();
            for (Object obj : needCacheCheckList) {
                int strategy = ((UploadLogRequest) obj).getUploadStrategy(config);
                if (strategy == 1 || strategy == 2) {
                    nextInterceptorRequest.add(obj);
                }
            }
            // Held requests go after the new ones, and the held list is then emptied so they are
            // sent only once.
            nextInterceptorRequest.addAll(cachedRequestList);
            cachedRequestList.clear();
            return nextInterceptorRequest;
        } else {
            return processCacheRequest(needCacheCheckList);
        }
    }
}
