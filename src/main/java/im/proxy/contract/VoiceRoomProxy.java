/*
 * Abstract contract for voice rooms. It fetches a voice token for a device type and enters a room
 * with a user signature, both answering asynchronously through IProxyListener, and it disconnects.
 */
package im.proxy.contract;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.module.data.pb.zzmedia.CZZGetVoiceTokenResp;
import com.ralsavex.im.module.data.pb.zzmedia.CZZSendRoomResp;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxy;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;

/**
 * 语音房间代理
 */
public abstract class VoiceRoomProxy implements IProxy {
    public static ChangeQuickRedirect changeQuickRedirect;

    public VoiceRoomProxy() {
        final String TAG = getClass().getSimpleName();
    }

    // ==================== Voice Token ====================

    public abstract void fetchVoiceToken(int deviceType, IProxyListener<CZZGetVoiceTokenResp> callback);

    // ==================== Room Entry / Exit ====================

    public abstract void enterVoiceRoom(long roomId, String userSig, IProxyListener<CZZSendRoomResp> callback);
    /**
     * Takes no room id and no callback, so callers get no result back from it.
     */
    public abstract void disconnectRoom();
}
