/*
 * Decodes the reply to a message recall into CZZMsgBackwardResp and exposes its result code and
 * response text. Both getters read the single field that decode fills, so they give fallback
 * values until a decode succeeds.
 */
package com.ralsavex.im.module.api.respmsg;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.data.pb.CZZMsgBackwardResp;

import java.io.IOException;

/**
 * 消息撤回 Response
 */
public class BackwardMessageRespVo extends BaseRespDataVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CZZMsgBackwardResp respVo;
    /**
     * Returns -1 when nothing was decoded or the reply has no result. The null checks must come
     * before unboxing respVo.result, or a missing value would throw NullPointerException.
     */
    public int getResult() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46356, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }

        if(respVo == null || respVo.result == null){
            return -1;
        }
        return respVo.result;
    }

    /**
     * Has no patch hook and gives "" when either the decode or the text is missing.
     */
    public String getRespMsg(){
        if(respVo == null || respVo.resp_msg == null){
            return "";
        }
        return respVo.resp_msg;
    }

    @Override
    public boolean decode(byte[] respData) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{respData}, this, changeQuickRedirect, false, 46355, new Class[]{byte[].class}, Boolean.TYPE);
        if (result.isSupported)
            return ((Boolean) result.result).booleanValue();
        // Null input returns true but leaves respVo null, so getResult then yields -1 and
        // getRespMsg yields "".
        if (respData == null) return true;
        try {
            // An IOException is only printed, and respVo keeps its previous value, which decides
            // the return below.
            respVo = CZZMsgBackwardResp.ADAPTER.decode(respData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null != respVo;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46357, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        return null == respVo ? "" : respVo.toString();
    }
}
