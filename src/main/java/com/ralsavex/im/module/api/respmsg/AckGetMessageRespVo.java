/*
 * Decodes the acknowledgement reply for a message push into a CZZAckMsgResp and prints it as text.
 * decode has to run before toString can show anything. Each method first asks the Robust patch
 * hook and returns the patched result when a patch handles the call.
 */
package com.ralsavex.im.module.api.respmsg;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.data.pb.CZZAckMsgResp;

import java.io.IOException;

/**
 * 获取消息推送确认 Response
 */
public class AckGetMessageRespVo extends BaseRespDataVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stays null until decode parses a reply, and toString prints "" while it is null.
     */
    private CZZAckMsgResp respVo;

    @Override
    public boolean decode(byte[] respData) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{respData}, this, changeQuickRedirect, false, 46353, new Class[]{byte[].class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }

        // Here null input counts as failure, while most sibling replies treat it as success.
        if (respData == null) return false;
        try {
            // On IOException the trace is only printed and respVo keeps any earlier value, which
            // then decides the return.
            respVo = CZZAckMsgResp.ADAPTER.decode(respData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null != respVo;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46354, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        return null == respVo ? "" : respVo.toString();
    }
}
