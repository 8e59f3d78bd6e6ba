/*
 * Decodes a get-room response payload into its protobuf message and keeps it for callers. A caller
 * runs decode on the payload bytes, then reads the held message through getResponseVo, which stays
 * null until a decode succeeds.
 */
package com.ralsavex.im.module.api.voice;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.data.pb.zzmedia.CZZGetRoomResp;

import java.io.IOException;

public class VoiceGetRoomResponseVo extends BaseRespDataVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CZZGetRoomResp respVo;

    @Override
    public boolean decode(byte[] data) {
        // When a registered patch handles this call, its result is returned and the parsing below
        // is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 46440, new Class[]{byte[].class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A null payload counts as success but leaves no message held.
        if (data == null) {
            return true;
        }
        try {
            respVo = CZZGetRoomResp.ADAPTER.decode(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (respVo == null) {
            return false;
        }
        return true;
    }

    public CZZGetRoomResp getResponseVo() {
        return respVo;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46441, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return respVo == null ? "" : respVo.toString();
    }

}
