/*
 * Receives the voice token needed to answer an incoming call. With a token, it initialises RTC on
 * the shared VoiceCallManager and builds a CallParamVo holding the caller, the room and the
 * heartbeat interval. It then asks the app router for the device location, and
 * ReceiveCallLocationTask performs the actual answer once the location arrives. Meanwhile the
 * manager is marked as connecting and a CallerCancelTask timer starts, which closes the page if
 * answering takes too long. A null token or a failed request ends the page.
 */
package app.im.timer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.im.module.data.pb.zzmedia.CZZGetVoiceTokenResp;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.module.zzrtc.vo.CallParamVo;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.im.session.LoginSessionManager;

import java.util.Timer;

/**
 * 接听电话Token获取回调
 *
 */
public class DirectCallTokenListener implements IProxyListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final VoiceCallManager manager;

    public final String fromUid;

    public final String roomId;

    public DirectCallTokenListener(VoiceCallManager manager, String fromUid, String roomId) {
        this.manager = manager;
        this.fromUid = fromUid;
        this.roomId = roomId;
    }

    @Override
    public void onRespSuccess(Object result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 61995, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        CZZGetVoiceTokenResp resp = (CZZGetVoiceTokenResp)result;
        if (PatchProxy.proxy(new Object[]{resp}, this, changeQuickRedirect, false, 61993, new Class[]{CZZGetVoiceTokenResp.class}, Void.TYPE).isSupported) {
            return;
        }
        if (resp != null) {
            VoiceCallManager.initRtc(manager, resp.token);
            VoiceCallManager manager = this.manager;
            String fromUid = this.fromUid;
            String roomId = this.roomId;
            Integer ttl = resp.ttl;
            // These two checks read VoiceCallManager's redirect field. If either reports the call
            // as handled, all of the answer setup below is skipped, even though RTC has already
            // been initialised.
            if (PatchProxy.proxy(new Object[]{manager, fromUid, roomId, ttl}, null, VoiceCallManager.changeQuickRedirect, true, 61982, new Class[]{VoiceCallManager.class, String.class, String.class, Integer.class}, Void.TYPE).isSupported) {
                return;
            }
            if (PatchProxy.proxy(new Object[]{fromUid, roomId, ttl}, manager, VoiceCallManager.changeQuickRedirect, false, 61947, new Class[]{String.class, String.class, Integer.class}, Void.TYPE).isSupported) {
                return;
            }
            // 被叫：定位后接听，并开始等待计时
            String uid = String.valueOf(LoginSessionManager.getInstance().loginParams.getUid());
            CallParamVo callParam = new CallParamVo();
            callParam.setFromUid(fromUid);
            // The signed-in user's uid is stored as toSource, while fromUid stays the caller's
            // uid.
            callParam.setToSource(uid);
            callParam.setRoomId(roomId);
            // The token's ttl becomes the heartbeat interval of the RTC call.
            callParam.setHeartbeatInterval(ttl);
            ApiRequest request = ApiRouter.getInstance().createRequest();
            request.module = "main";
            request.target = "location";
            request.action = "getLocation";
            request.enqueue(new ReceiveCallLocationTask(manager, LocationVo.class, callParam));
            // Here reserved is set in milliseconds and passed straight to schedule, so the cancel
            // task fires 60000 ms (60 s) after the location request is queued. connecting must be
            // true before the timer starts, because CallerCancelTask acts only while it is set.
            manager.reserved = 60000;
            manager.connecting = true;
            manager.timer = new Timer();
            CallerCancelTask task = new CallerCancelTask(manager);
            manager.timer.schedule(task, manager.reserved);
        } else {
            manager.notifyPageFinish(201, "认证失败");
        }
    }

    @Override
    public void onRespFailed(IException e) {
        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 61994, new Class[]{IException.class}, Void.TYPE).isSupported) {
            return;
        }
        manager.notifyPageFinish(102, "服务端错误，拨打失败");
    }
}
