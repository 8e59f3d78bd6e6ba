/*
 * Receives the voice token for an outgoing call after CallStartChecker has passed it. With a
 * token, it initialises RTC on the shared VoiceCallManager, marks the manager as connecting and
 * starts the no-answer timer. It then builds a CallParamVo from the signed-in uid, the callee uid
 * and the token ttl, and asks the app router for the device location. LocationCallTask starts the
 * call once the location arrives. A null token or a failed token request ends the page with code
 * 102.
 */
package app.im.timer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.im.module.data.pb.zzmedia.CZZGetVoiceTokenResp;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.module.im.rtc.vo.GoodsInfo;
import com.ralsavex.module.im.rtc.vo.RtcCompanyInfo;
import com.ralsavex.module.zzrtc.vo.CallParamVo;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.im.session.LoginSessionManager;

import java.util.Timer;

/**
 * Voice通话Token获取回调
 *
 */
public class VoiceTokenCallback implements IProxyListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The checker supplies the manager and the callee details collected before the check.
     */
    public final CallStartChecker checker;

    public VoiceTokenCallback(CallStartChecker checker) {
        this.checker = checker;
    }

    @Override
    public void onRespSuccess(Object result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 61992, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        CZZGetVoiceTokenResp resp = (CZZGetVoiceTokenResp)result;
        if (PatchProxy.proxy(new Object[]{resp}, this, changeQuickRedirect, false, 61990, new Class[]{CZZGetVoiceTokenResp.class}, Void.TYPE).isSupported) {
            return;
        }

        if (resp != null) {
            VoiceCallManager.initRtc(checker.manager, resp.token);
            VoiceCallManager manager = checker.manager;
            String name = checker.name;
            String icon = checker.icon;
            String toUid = checker.toUid;
            GoodsInfo goodsInfo = checker.goodsInfo;
            RtcCompanyInfo companyInfo = checker.companyInfo;
            Integer ttl = resp.ttl;
            // Two redirect checks on VoiceCallManager's field follow. If either reports the call
            // as handled, none of the call setup below runs, although RTC is already initialised.
            if (PatchProxy.proxy(new Object[]{manager, name, icon, toUid, goodsInfo, companyInfo, ttl}, null, VoiceCallManager.changeQuickRedirect, true, 61980, new Class[]{VoiceCallManager.class, String.class, String.class, String.class, GoodsInfo.class, RtcCompanyInfo.class, Integer.class}, Void.TYPE).isSupported) {
                return;
            }
            if (PatchProxy.proxy(new Object[]{name, icon, toUid, goodsInfo, companyInfo, ttl}, manager, VoiceCallManager.changeQuickRedirect, false, 61946, new Class[]{String.class, String.class, String.class, GoodsInfo.class, RtcCompanyInfo.class, Integer.class}, Void.TYPE).isSupported) {
                return;
            }
            // 主叫：开始无应答计时，定位后发起呼叫
            manager.connecting = true;
            manager.timer = new Timer();
            NoResponseTask task = new NoResponseTask(manager);
            manager.timer.schedule(task, manager.reserved * 1000);
            // The caller side puts the signed-in uid in fromUid and the callee in toUid, whereas
            // the answering side sets toSource instead.
            String fromUid = String.valueOf(LoginSessionManager.getInstance().loginParams.getUid());
            CallParamVo callParam = new CallParamVo();
            callParam.setFromUid(fromUid);
            callParam.setToUid(toUid);
            callParam.setHeartbeatInterval(ttl);
            ApiRequest request = ApiRouter.getInstance().createRequest();
            request.module = "main";
            request.target = "location";
            request.action = "getLocation";
            request.enqueue(new LocationCallTask(manager, LocationVo.class, callParam, fromUid, icon, name, toUid, goodsInfo, companyInfo));
        } else {
            checker.manager.notifyPageFinish(102, "认证失败");
        }
    }

    @Override
    public void onRespFailed(IException e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 61991, new Class[]{IException.class}, Void.TYPE).isSupported) {
            return;
        }
        checker.manager.notifyPageFinish(102, "服务端错误，拨打失败");
    }
}
