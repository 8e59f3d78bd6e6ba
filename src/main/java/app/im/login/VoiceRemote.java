/*
 * Sends voice-room requests: fetching a token, sending room info to another user, and fetching the
 * user's room after login. Each method builds a request, stamps it with the current uid, attaches
 * an IMsgListener and sends it. fetchVoiceToken and enterVoiceRoom pass the inner response or the
 * error on to their IProxyListener. getRoom hands the room to VoiceListenerDispatcher through a
 * RoomOfflineTask on AsyncExecutor and ignores errors.
 */
package app.im.login;

import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.api.voice.VoiceGetRoomResponseVo;
import com.ralsavex.im.module.api.voice.VoiceGetTokenResponseVo;
import com.ralsavex.im.module.api.voice.VoiceSendRoomResponseVo;
import com.ralsavex.im.module.data.pb.zzmedia.CZZGetVoiceTokenResp;
import com.ralsavex.im.module.data.pb.zzmedia.CZZSendRoomResp;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.interf.IMsgListener;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;

import im.voice.request.GetRoomRequest;
import im.voice.request.GetVoiceTokenRequest;
import im.voice.request.SendRoomRequest;
import app.im.session.UserInfo2;
import im.notify.dispatch.RoomOfflineTask;
import im.notify.dispatch.VoiceListenerDispatcher;
import im.proxy.contract.VoiceRoomProxy;
import im.support.AsyncExecutor;
import im.support.ListenerDispatcher;

public class VoiceRemote extends VoiceRoomProxy {

    /**
     * 唯一真实实例
     */
    public static volatile VoiceRemote instance;

    @Override
    public void fetchVoiceToken(int time, final IProxyListener<CZZGetVoiceTokenResp> listener) {
        GetVoiceTokenRequest request = new GetVoiceTokenRequest();
        // The time argument is passed through unchanged as the token ttl.
        request.ttl = time;
        request.uid = UserInfo2.getInstance().uid;
        request.listener = new IMsgListener() {
            @Override
            public boolean onGetMessage(BaseRespDataVo originVo) {
                VoiceGetTokenResponseVo respVo = (VoiceGetTokenResponseVo) originVo;
                // A missing payload returns false and leaves the caller's listener uncalled from
                // this method.
                if (respVo == null || respVo.getResponseVo() == null) {
                    //异常错误
                    return false;
                }
                ListenerDispatcher.notifySuccess(listener, respVo.getResponseVo());
                return true;
            }

            @Override
            public void onError(IException error) {
                ListenerDispatcher.notifyFailed(listener, error);
            }
        };
        request.send();
    }

    @Override
    public void enterVoiceRoom(long toUid, String roomInfo, final IProxyListener<CZZSendRoomResp> listener) {

        SendRoomRequest request = new SendRoomRequest();
        request.toUid = toUid;
        request.roomInfo = roomInfo;
        // uid is the current user sending the room; toUid is the receiver.
        request.uid = UserInfo2.getInstance().uid;
        request.listener = new IMsgListener() {
            @Override
            public boolean onGetMessage(BaseRespDataVo originVo) {
                VoiceSendRoomResponseVo respVo = (VoiceSendRoomResponseVo) originVo;
                // As with the token, a missing payload returns false without notifying the
                // listener.
                if (respVo == null || respVo.getResponseVo() == null) {
                    //异常错误
                    return false;
                }
                ListenerDispatcher.notifySuccess(listener, respVo.getResponseVo());
                return true;
            }

            @Override
            public void onError(IException error) {
                ListenerDispatcher.notifyFailed(listener, error);
            }
        };
        request.send();
    }

    /**
     * The IM login succeeded: the voice room the user was in while offline is fetched.
     */
    public void onLoginSuccess() {
        // Must be called after the IM login succeeds; it only starts the room fetch.
        getRoom();
    }

    /**
     * This protocol version has no leave-room command (CommandRegistry's voice commands are
     * send_room, room_notify, voice_token, get_room and hang_up_notify): the room ends through the
     * hang-up notify, so only the request is logged.
     */
    @Override
    public void disconnectRoom() {
        app.log.ZLog.debug("voice disconnectRoom: the room ends with the hang-up notify");
    }

    public void getRoom() {
        GetRoomRequest request = new GetRoomRequest();
        request.uid = UserInfo2.getInstance().uid;
        request.listener = new IMsgListener() {
            @Override
            public boolean onGetMessage(BaseRespDataVo originVo) {
                VoiceGetRoomResponseVo respVo = (VoiceGetRoomResponseVo) originVo;

                // A missing payload returns false, and nothing is dispatched.
                if (respVo == null || respVo.getResponseVo() == null) {
                    //异常错误
                    return false;
                }

                //离线房间数据通知
                VoiceListenerDispatcher dispatcher = VoiceListenerDispatcher.getInstance();
                // The dispatch runs on AsyncExecutor, so the dispatcher's listeners don't run
                // inside this response callback.
                AsyncExecutor.getInstance().execute(new RoomOfflineTask(dispatcher, respVo.getResponseVo()));
                return true;
            }

            @Override
            public void onError(IException error) {
            }
        };
        request.send();
    }
}
