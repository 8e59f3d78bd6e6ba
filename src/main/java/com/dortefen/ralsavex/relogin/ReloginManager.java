/*
 * Holds a single relogin at a time. While the static isVerify flag is true, a relogin is pending
 * and requests passed to tryRelogin are queued. The next LoginStateEvent clears the flag and
 * executes every queued request that is not cancelled. A new relogin may start only when ten
 * minutes have passed since the last one or the logged-in uid differs from the last relogged uid,
 * and the WeChat login call is skipped while RequestController is already verifying. All state
 * methods are synchronized on the one instance held by InstanceHolder.
 */
package com.dortefen.ralsavex.relogin;

import com.dortefen.ralsavex.event.login.LoginStateEvent;
import com.dortefen.ralsavex.framework.core.EventBus2;
import com.dortefen.ralsavex.framework.network.request.RequestController;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.LoginManager;
import com.dortefen.ralsavex.utils.StringUtil;
import com.ralsavex.netcontroller.interfaces.ChainedRequest;
import com.ralsavex.wormhole.Wormhole;

import java.util.LinkedList;
import java.util.List;

/**
 * 重新获取token的管理类
 *
 */
public class ReloginManager {

    /**
     * Epoch milliseconds of the last started relogin; it is 0 at first, so the first canRelogin
     * passes the ten-minute test.
     */
    private long lastReloginTime;
    private String lastReloginUid;
    /**
     * Static although the instance is single; it is true from a started relogin until the next
     * LoginStateEvent.
     */
    private static boolean isVerify;
    private List<ChainedRequest> requestList = new LinkedList<>();


    public synchronized boolean isVerify() {
        if (Wormhole.check(331882663)) {
            Wormhole.dispatch("6661c7a4bad5455c6b2528d27a27382a");
        }
        return isVerify;
    }

    /**
     * Subscribes while the flag is true so that onEvent receives the login result, and
     * unsubscribes once the flag is cleared.
     */
    public synchronized void setIsVerify(boolean isVerify) {
        if (Wormhole.check(-1776254346)) {
            Wormhole.dispatch("24a213c0a0546a024390423840fe2348", isVerify);
        }
        if (isVerify) {
            EventBus2.register(this);
        } else {
            EventBus2.unregister(this);
        }

        ReloginManager.isVerify = isVerify;
    }

    /**
     * Returns true when the request waits in the queue for a relogin; false tells the caller to go
     * ahead without one.
     */
    public synchronized boolean tryRelogin(ChainedRequest request) {
        if (Wormhole.check(270131425)) {
            Wormhole.dispatch("f50d8cf9c7e56e4e52718c48174f7148", request);
        }
        if (isVerify() && queueRequest(request))
            //已登录，加队列成功，就直接返回
            return true;
        else if (!canRelogin()) {
            // Too soon with the same uid: clears the PPU through setPPU(null, true) and refuses.
            LoginManager.getInstance().setPPU(null, true);
            return false;
        }
        boolean isVerifyTmp = isVerify();
        // The flag is raised first because queueRequest accepts nothing while it is false; if the
        // queue still refuses, for a null request or no logged-in user, the old flag is restored.
        setIsVerify(true);
        if (!queueRequest(request)) {
            setIsVerify(isVerifyTmp);
            return false;
        }
        // Recorded before the login starts, so later calls within ten minutes for the same uid
        // either join the queue or are refused.
        setLastReloginTime(System.currentTimeMillis());
        setLastReloginUid(LoginManager.getInstance().getUid());
        if (!RequestController.getInstance().isVerify())
        LoginManager.getInstance().loginByWechat("doReloginRespCodeDeal", VolleyProxy.newRequestQueue(),
                AppInfoUtils.getContext());
        return true;
    }

    private synchronized boolean canRelogin() {
        if (Wormhole.check(-1549833255)) {
            Wormhole.dispatch("145e89f40b9bd0ba06f50c17edaecb45");
        }
        long currentTime = System.currentTimeMillis();
        // && binds tighter than ||, so this reads: ten minutes have passed, or a non-empty last
        // uid differs from the current logged-in uid. Example: last relogin 5 minutes ago by uid A
        // gives false while A is logged in, true if B is logged in, and true again for A after 11
        // minutes.
        return currentTime - lastReloginTime > 10 * 60 * 1000
                || !StringUtil.isNullOrEmpty(lastReloginUid) && LoginManager.getInstance().haveLogged()
                && !lastReloginUid.equals(LoginManager.getInstance().getUid());
    }

    private synchronized void setLastReloginTime(long lastReloginTime) {
        if (Wormhole.check(1045189835)) {
            Wormhole.dispatch("4bed1615eec4deef2f67422095f65b91", lastReloginTime);
        }
        this.lastReloginTime = lastReloginTime;
    }

    private synchronized void setLastReloginUid(String lastReloginUid) {
        if (Wormhole.check(-1557027689)) {
            Wormhole.dispatch("187d266b0258a7234608dc885efc8746", lastReloginUid);
        }
        this.lastReloginUid = lastReloginUid;
    }

    public static ReloginManager getInstance() {
        if (Wormhole.check(357271069)) {
            Wormhole.dispatch("4aa764f4badf13850b2d1af86b8994dd");
        }
        return InstanceHolder.instance;
    }

    /**
     * The instance is created when getInstance first touches InstanceHolder, and class
     * initialization makes that happen once.
     */
    public static class InstanceHolder {
        private static ReloginManager instance = new ReloginManager();
    }

    private ReloginManager() {
    }

    private synchronized boolean queueRequest(ChainedRequest request) {
        if (Wormhole.check(1359683126)) {
            Wormhole.dispatch("c72dd69337d4a5ea353aa1bdacf92825", request);
        }
        // Accepts a request only when it is non-null, a relogin is pending and a user is logged
        // in.
        if (request != null && isVerify() && LoginManager.getInstance().haveLogged()) {
            requestList.add(request);
            return true;
        }
        return false;
    }

    private synchronized void retryRequest() {
        if (Wormhole.check(271100987)) {
            Wormhole.dispatch("b58e8997fe43e10f3d08d657f6e6bc6c");
        }
        DebugLog.debug("testzds","token ..."+requestList.get(0));
        // The list is swapped before running, so a request that queues again during execute lands
        // in the new list instead of changing the one being iterated.
        List<ChainedRequest> copy = requestList;
        requestList=new LinkedList<>();
        for (ChainedRequest req : copy) {
            if(!req.isCancel()){
                req.execute();
            }
        }
        copy.clear();
    }

    public void onEvent(LoginStateEvent event) {
        if (Wormhole.check(123776356)) {
            Wormhole.dispatch("cf9ed1e605def9c4b5880b2de74512ce", event);
        }
        // Any LoginStateEvent ends the wait. The flag is cleared before retrying, so re-executed
        // header steps in NetworkInit see no relogin pending and go out at once.
        setIsVerify(false);
        retryRequest();
    }
}
