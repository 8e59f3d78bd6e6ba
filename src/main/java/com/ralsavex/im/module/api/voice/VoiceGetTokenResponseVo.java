/*
 * Turns a voice-token response payload into its protobuf message and holds it for getResponseVo.
 * decode must run first; until it succeeds, the getter returns null and toString gives an empty
 * string.
 */
package com.ralsavex.im.module.api.voice;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.data.pb.zzmedia.CZZGetVoiceTokenResp;

import java.io.IOException;

public class VoiceGetTokenResponseVo extends BaseRespDataVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CZZGetVoiceTokenResp respVo;

    @Override
    public boolean decode(byte[] data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 46444, new Class[]{byte[].class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Null input returns true without decoding, so success does not guarantee that a message
        // is held.
        if (data == null) {
            return true;
        }
        try {
            respVo = CZZGetVoiceTokenResp.ADAPTER.decode(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // An IOException above is printed and swallowed, so a failed parse shows up only as this
        // false result.
        if (respVo == null) {
            return false;
        }
        return true;
    }

    public CZZGetVoiceTokenResp getResponseVo() {
        return respVo;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46445, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return respVo == null ? "" : respVo.toString();
    }

}
