/*
 * Handles the result of creating the RTC room for an outgoing voice call. On success it stores the
 * room id on the manager and builds a UserInfo describing the caller. It packs that UserInfo with
 * the callee uid, goods, company and business code into an RtcInfoVo, then sends it as JSON
 * through enterVoiceRoom to tell the callee about the room. If that send fails, the RTC call is
 * cancelled and the page ends with code 104. A failed call or a failed room request ends the page
 * with code 103.
 */
package app.im.timer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.im.module.data.pb.zzmedia.CZZSendRoomResp;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.module.im.rtc.vo.RtcInfoVo;
import com.ralsavex.module.im.rtc.vo.UserInfo;
import com.ralsavex.module.zzrtc.callback.ICallCallback;
import com.ralsavex.module.zzrtc.vo.RoomInfoVo;

import im.sdk.facade.ImFacade;
import app.im.chat.support.UserInfoProvider;
import rtc.call.RtcCallManager;
import app.util.impl.UtilRegistry;

/**
 * Voice通话【创建房间】回调
 *
 */
public class RoomCallback implements ICallCallback {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final LocationCallTask request;

    public RoomCallback(LocationCallTask request) {
        this.request = request;
    }

    @Override
    public void onSuccess(RoomInfoVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 61999, new Class[]{RoomInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }

        request.manager.roomId = vo.getRoomId();

        request.manager.currentRoomId = vo.getRoomId();

        UserInfo userInfo = new UserInfo();
        userInfo.setUid(request.fromUid);
        // An icon or name that isEmpty reports as empty falls back to the signed-in user's own
        // portrait and nickname from UserInfoProvider, which fits because fromUid here is the
        // caller.
        if (UtilRegistry.getStringUtil().isEmpty(request.icon, false)) {
            userInfo.setIcon(UserInfoProvider.getInstance().getPortrait());
        } else {
            userInfo.setIcon(request.icon);
        }

        if (UtilRegistry.getStringUtil().isEmpty(request.name, false)) {
            userInfo.setName(UserInfoProvider.getInstance().getNickName());
        } else {
            userInfo.setName(request.name);
        }

        RtcInfoVo roomInfoVo = RtcInfoVo.buildInstance(request.manager.roomId, request.toUid, userInfo, request.goodsInfo, request.companyInfo, request.manager.businessCode);
        String json = UtilRegistry.getGsonUtil().toJson(roomInfoVo);

        // The callee uid is parsed to a long with default 0 before it is used as the target of the
        // room message.
        ImFacade.getStateManager().enterVoiceRoom(UtilRegistry.getParseUtil().parseLong(request.toUid, 0L), json, new IProxyListener() {
            @Override
            public void onRespSuccess(Object result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 62003, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                CZZSendRoomResp resp = (CZZSendRoomResp)result;
            }

            @Override
            public void onRespFailed(IException e) {
                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 62002, new Class[]{IException.class}, Void.TYPE).isSupported) {
                    return;
                }

                // The started RTC call is cancelled before the page ends, since the callee never
                // received the room details.
                RtcCallManager.getInstance().cancel();

                request.manager.notifyPageFinish(104, "拨号失败（1）");
            }
        });
    }

    @Override
    public void onFailed(int errCode, String errMsg) {
        if (PatchProxy.proxy(new Object[]{errCode, errMsg}, this, changeQuickRedirect, false, 62000, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        // This method and onRequestRoomFailed end the page the same way, with code 103.
        request.manager.notifyPageFinish(103, "拨号失败");
    }

    @Override
    public void onRequestRoomFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62001, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        request.manager.notifyPageFinish(103, "拨号失败");
    }
}
