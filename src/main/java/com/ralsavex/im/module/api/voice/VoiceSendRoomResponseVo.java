/*
 * Parses a send-room response payload into its protobuf message, which is held until read with
 * getResponseVo. The decode result tells the caller whether a message is now held, except that
 * null input also reports true.
 */
package com.ralsavex.im.module.api.voice;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.data.pb.zzmedia.CZZSendRoomResp;

import java.io.IOException;

public class VoiceSendRoomResponseVo extends BaseRespDataVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CZZSendRoomResp respVo;

    @Override
    public boolean decode(byte[] data) {
        // A registered patch may supply the return value here, in which case nothing is parsed.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 46453, new Class[]{byte[].class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (data == null) {
            return true;
        }
        try {
            respVo = CZZSendRoomResp.ADAPTER.decode(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (respVo == null) {
            return false;
        }
        return true;
    }

    public CZZSendRoomResp getResponseVo() {
        return respVo;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46454, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Yields an empty string rather than "null" when nothing has been decoded.
        return respVo == null ? "" : respVo.toString();
    }

}
