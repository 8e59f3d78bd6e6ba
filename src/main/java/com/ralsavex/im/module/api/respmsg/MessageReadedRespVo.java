/*
 * Decodes the reply to a read-status report into CZZMsgReadedResp and prints it. No getter reads
 * the decoded value.
 */
package com.ralsavex.im.module.api.respmsg;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.data.pb.CZZMsgReadedResp;

import java.io.IOException;

/**
 * 已读状态上报 Response
 */
public class MessageReadedRespVo extends BaseRespDataVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CZZMsgReadedResp respVo;

    @Override
    public boolean decode(byte[] respData) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{respData}, this, changeQuickRedirect, false, 46380, new Class[]{byte[].class}, Boolean.TYPE);
        if (result.isSupported)
            return ((Boolean) result.result).booleanValue();

        // Null bytes return true with respVo left null, so toString then gives "".
        if (respData == null) return true;
        try {
            // An IOException is only printed, and respVo keeps its earlier value, which decides
            // the return.
            respVo = CZZMsgReadedResp.ADAPTER.decode(respData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null != respVo;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46381, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        return null == respVo ? "" : respVo.toString();
    }
}
