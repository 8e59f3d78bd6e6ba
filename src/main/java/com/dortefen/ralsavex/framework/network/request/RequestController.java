/*
 * Holds requests that failed because the login token expired, allows a fresh login at most once an
 * hour per user, and replays the held requests when the re-login event arrives. A single
 * process-wide instance keeps two parallel lists that pair each request, at the same index, with a
 * weak reference to its target queue. doReloginRespCodeDeal turns verify mode on, which registers
 * the controller with EventProxy. onEvent turns it off again and calls retryRequest, which re-adds
 * each held request whose queue is still reachable.
 */
package com.dortefen.ralsavex.framework.network.request;

import android.content.Context;

import com.android.volley.Request;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.LoginInfo;

import app.model.event.PlainEvent3;
import app.event2.EventProxy;
import common2.DebugLog;
import app.session.PendingTaskQueue;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

@Deprecated
public class RequestController {

    // 请求队列列表
    private List<Request> requestList = new LinkedList<Request>();
    /**
     * Parallel to requestList: entry i is the queue for request i, held weakly so a discarded
     * queue is not kept alive.
     */
    private List<WeakReference<RequestQueue>> queueList = new LinkedList<WeakReference<RequestQueue>>();
    // 请求队列
    private RequestQueue requestQueue;
    /**
     * Uid recorded at the last re-login; a different logged-in user lets canRelogin skip the
     * one-hour limit.
     */
    private String lastReloginUid;
    // 一小时的最小请求间隔
    private final static long DEFAULT_MIN_TIME = 60 * 60 * 1000;
    //token失效领取验证
    private static boolean isVerify = false;
    //上次请求token时间
    private long lastReloginTime = 0l;


    /**
     * <p>功能描述：获得本类自身对象</p>
     *
     * @return RequestController
     */
    public static RequestController getInstance() {

        return Instance.controller;
    }

    public static class Instance {
        /**
         * Built when the holder class is first used, so the controller and its default queue are
         * created lazily.
         */
        private static RequestController controller = new RequestController();
    }

    private RequestController() {

        requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
    }

    /**
     * 重试登录后的自动重试请求
     */
    private synchronized void retryRequest() {
        DebugLog.info("testuser", "token ..." + requestList.get(0));
        // Both lists are swapped for fresh empty ones first, so the loop walks the old pair while
        // any later addRequest fills the new pair.
        List<Request> currentList = requestList;
        List<WeakReference<RequestQueue>> currentQueue = queueList;
        requestList = new LinkedList<Request>();
        queueList = new LinkedList<WeakReference<RequestQueue>>();
        for (Iterator<Request> it = currentList.iterator(); it.hasNext(); ) {
            Request value = it.next();
            int index = currentList.indexOf(value);
            DebugLog.info("testuser", "token ..." + ((currentQueue.get(index) != null) && (currentQueue.get(index).get() != null)));
            // A request whose queue has been garbage-collected is dropped from both old lists
            // instead of being replayed.
            if (currentQueue.get(index) != null && currentQueue.get(index).get() != null) {
                Request request = currentList.get(index);
                // Requests implementing IReqStartCallback are told they are starting again before
                // being re-added to their queue.
                if (request instanceof IReqStartCallback) {
                    ((IReqStartCallback) request).onStartReq();
                }
                currentQueue.get(index).get().add(request);
            } else {
                currentQueue.remove(index);
                it.remove();
            }
        }
    }

    /**
     * <p>功能描述：向本类添加请求</p>
     */
    public synchronized boolean addRequest(Request request, RequestQueue queue) {

        if (null == request) {
            return false;
        }
        // Requests are held only in verify mode and only for a logged-in user; returning false
        // tells the caller nothing was queued.
        if (!isVerify()) {
            return false;
        }
        if (!LoginInfo.getInstance().haveLogged()) {
            return false;
        }
        requestList.add(request);
        // A null queue falls back to this controller's own default queue.
        queueList.add(queue == null ? new WeakReference<RequestQueue>(requestQueue) : new WeakReference<RequestQueue>(queue));
        return true;
    }

    /**
     * <p>功能描述：是否可以重新登录请求最新token</p>
     *
     * @return boolean
     */
    public synchronized boolean canRelogin() {
        long currentTime = System.currentTimeMillis();
        // With DEFAULT_MIN_TIME = 3,600,000 ms, re-login is allowed once more than an hour has
        // passed, or sooner when the stored uid differs from the current user's. lastReloginTime
        // starts at 0, so the first call returns true.
        if (currentTime - lastReloginTime > DEFAULT_MIN_TIME
                || (!TextSpanUtils.isNullOrEmptyString(lastReloginUid)
                && LoginInfo.getInstance().haveLogged()
                && !lastReloginUid.equals(LoginInfo.getInstance().getUid()))) {
            return true;
        }
        return false;
    }

    /**
     * <p>功能描述：是否包含指定请求</p>
     *
     */
    public synchronized boolean containRequest(Request req) {

        if (null == req) {
            return false;
        }
        if (null == requestList || 0 == requestList.size()) {
            return false;
        }
        for (Request request : requestList) {
            // Uses identity comparison, so an equal but distinct request object does not count.
            if (null != request && request == req) {
                return true;
            }
        }
        return false;
    }

    /**
     * 重新登录处理,传递请求和请求队列
     */
    @Deprecated
    public synchronized boolean doReloginRespCodeDeal(Request request, RequestQueue queue, Context context) {
        // A re-login is already under way, so the request simply joins the held list.
        if (isVerify() && addRequest(request, queue)) {
            return true;
        }
        // Within the hour and for the same user, the session is logged out and an error trace is
        // sent instead of retrying.
        if (!canRelogin()) {
            LoginInfo.getInstance().logout(true, null);
            LegoUtils2.sendTraceWith2Params(
                    "reloginServer", "error",
                    "url", request == null ? "request is null" : request.getUrl(),
                    "time", String.valueOf(System.currentTimeMillis()));
            return false;
        }

        // 设置验证模式
        boolean originVerify = RequestController.getInstance().isVerify();
        RequestController.getInstance().setIsVerify(true);
        // 如果未添加到队列则,恢复验证模式
        if (!RequestController.getInstance().addRequest(request, queue)) {
            RequestController.getInstance().setIsVerify(originVerify);
            return false;
        }
        // Time and uid are recorded only after the request is held, and they feed the next
        // canRelogin check.
        RequestController.getInstance().setLastReloginTime(System.currentTimeMillis());
        RequestController.getInstance().setLastReloginUid(LoginInfo.getInstance().getUid());
        PendingTaskQueue taskQueue = PendingTaskQueue.InstanceHolder.instance;
        boolean flushing;
        // The flushing flag is read while holding the task queue's own monitor.
        synchronized (taskQueue) {
            flushing = taskQueue.flushing;
        }
        if (!flushing) {
            LoginInfo.getInstance();
        }
        return true;
    }

    public long getLastReloginTime() {
        return lastReloginTime;
    }

    public String getLastReloginUid() {
        return lastReloginUid;
    }

    /**
     * <p>功能描述：是否是验证模式</p>
     *
     */
    public synchronized boolean isVerify() {

        // The flag is static and shared; the private constructor means only the singleton instance
        // uses it.
        return isVerify;
    }

    /**
     * 事件监听，重新登录
     */
    public void onEvent(PlainEvent3 eventMainData) {
        // 请求重新成功
        // 设置非验证模式
        RequestController.getInstance().setIsVerify(false);
        // 重试请求  上面设置非验证模式再执行，只要请求中途不再次执行Controller的添加请求动作
        retryRequest();
    }

    /**
     * <p>功能描述：设置是否是验证模式</p>
     *
     */
    public synchronized void setIsVerify(boolean verify) {
        if (verify) {
            EventProxy.register2(this);
        } else {
            EventProxy.unregister2(this);
        }

        RequestController.isVerify = verify;
    }

    public synchronized void setLastReloginTime(long lastReloginTime) {
        this.lastReloginTime = lastReloginTime;
    }

    public synchronized void setLastReloginUid(String lastReloginUid) {
        this.lastReloginUid = lastReloginUid;
    }
}
