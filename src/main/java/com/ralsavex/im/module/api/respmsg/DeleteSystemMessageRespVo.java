/*
 * Decodes the reply to a system-message deletion into CZZDeleteSysMsgResp and prints it. The
 * success flag does not read the decoded reply.
 */
package com.ralsavex.im.module.api.respmsg;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.data.pb.CZZDeleteSysMsgResp;

import java.io.IOException;

/**
 * 删除系统消息 Response
 */
public class DeleteSystemMessageRespVo extends BaseRespDataVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private CZZDeleteSysMsgResp respVo;
    @Override
    public boolean decode(byte[] respData) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{respData}, this, changeQuickRedirect, false, 46360, new Class[]{byte[].class}, Boolean.TYPE);
        if (result.isSupported)
            return ((Boolean) result.result).booleanValue();
        // Null bytes count as success and leave respVo null, so toString then gives "".
        if (respData == null) return true;
        try {
            // An IOException is only printed, and respVo keeps any earlier value, which decides
            // the return.
            respVo = CZZDeleteSysMsgResp.ADAPTER.decode(respData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null != respVo;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46361, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        return null == respVo ? "" : respVo.toString();
    }

    /**
     * Returns true whatever decode produced, even before decode runs, and skips the patch hook.
     */
    public boolean isDeleteSuccess() {
        return true;
    }
}
