/*
 * Wraps a voice-room acknowledgement reply: decode parses the bytes with the CZZAckRoomResp
 * protobuf adapter into respVo, and toString prints that message, or an empty string while respVo
 * is still null.
 */
package com.ralsavex.im.module.api.voice;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.data.pb.zzmedia.CZZAckRoomResp;

import java.io.IOException;

public class VoiceRoomNotifyAckResponseVo extends BaseRespDataVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private CZZAckRoomResp respVo;

    @Override
    public boolean decode(byte[] bytes) {
        // When a Robust patch covers this method, its result is returned instead of running the
        // body.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bytes}, this, changeQuickRedirect, false, 30269, new Class[]{byte[].class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // A null payload is reported as success and leaves respVo as it was.
        if (bytes == null) {
            return true;
        }
        try {
            respVo = CZZAckRoomResp.ADAPTER.decode(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Success means respVo holds a message; after an IOException that holds only if an earlier
        // decode set it.
        return respVo != null;
    }

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30270, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return respVo == null ? "" : respVo.toString();
    }
}
