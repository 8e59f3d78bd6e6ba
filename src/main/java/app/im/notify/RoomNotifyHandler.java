/*
 * Receives voice-room notify pushes for the VOICE_ROOM_NOTIFY command and checks that each notify
 * carries a sender uid, room timestamp and room info. A valid notify goes to the shared
 * VoiceListenerDispatcher by posting a RoomOnlineDispatcher task to the main thread. One lazily
 * created handler is shared through getInstance. Each method body first offers the call to
 * PatchProxy.proxy and runs only when that reports the call as unsupported.
 */
package app.im.notify;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.data.pb.zzmedia.CZZSendRoomNotify;
import com.ralsavex.im.module.interf.IException;

import app.log.ZLog;
import im.command.ApiCommand;
import im.command.CommandRegistry;
import im.socket.listener.BaseMsgListener;
import im.voice.request.SendRoomNotifyVo;
import im.notify.dispatch.RoomOnlineDispatcher;
import im.notify.dispatch.VoiceListenerDispatcher;
import im.support.AsyncExecutor;

public class RoomNotifyHandler extends BaseMsgListener {

    /**
     * Written under the class lock but read without it; volatile makes the fully built handler
     * visible to threads that skip the synchronized block.
     */
    public static volatile RoomNotifyHandler instance = null;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static RoomNotifyHandler getInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48330, new Class[0], RoomNotifyHandler.class);
        if (proxyResult.isSupported) {
            return (RoomNotifyHandler) proxyResult.result;
        }
        if (instance == null) {
            synchronized (RoomNotifyHandler.class) {
                // Checked again inside the lock so that two threads which both saw null still
                // create only one handler.
                if (instance == null) {
                    instance = new RoomNotifyHandler();
                }
            }
        }
        return instance;
    }

    @Override
    public ApiCommand getCmd() {
        return CommandRegistry.VOICE_ROOM_NOTIFY;
    }


    @Override
    public void onError(IException e) {
    }

    @Override
    public boolean handleResponse(final BaseRespDataVo result) {
        // Stays true only when the response is null or a proxy supplies the value; every other
        // response ends with false, whether or not it was dispatched.
        boolean handled = true;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 48332, new Class[]{BaseRespDataVo.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // A result of any other class fails this cast with ClassCastException, while a null result
        // passes and leads to returning true.
        SendRoomNotifyVo resp = (SendRoomNotifyVo) result;
        PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{resp}, this, changeQuickRedirect, false, 48331, new Class[]{SendRoomNotifyVo.class}, Boolean.TYPE);
        if (innerResult.isSupported) {
            handled = (Boolean) innerResult.result;
        } else if (resp != null) {
            ZLog.debug("receive voiceNotify");
            CZZSendRoomNotify notifyVo = resp.notify;
            // A notify missing any of these four parts is logged on receipt but not delivered to
            // listeners, and the method still returns false.
            if (notifyVo != null && notifyVo.from_uid != null && notifyVo.room_timestamp != null && notifyVo.room_info != null) {
                VoiceListenerDispatcher dispatcher = VoiceListenerDispatcher.getInstance();
                if (!PatchProxy.proxy(new Object[]{notifyVo}, dispatcher, VoiceListenerDispatcher.changeQuickRedirect, false, 48272, new Class[]{CZZSendRoomNotify.class}, Void.TYPE).isSupported) {
                    // Delivery runs later on the main thread, so listeners see the notify only
                    // after handleResponse has returned.
                    AsyncExecutor.getInstance().postToMain(new RoomOnlineDispatcher(dispatcher, notifyVo));
                }
            }
            handled = false;
        }
        return handled;
    }
}
