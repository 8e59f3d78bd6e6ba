/*
 * Decodes the login reply into CZZUserLoginResp and exposes the user id it carries. Each method
 * first defers to the Robust patch hook.
 */
package com.ralsavex.im.module.api.respmsg;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.data.pb.CZZUserLoginResp;

import java.io.IOException;

public class LoginRespVo extends BaseRespDataVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private CZZUserLoginResp resp;

    @Override
    public boolean decode(byte[] respData) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{respData}, this, changeQuickRedirect, false, 46377, new Class[]{byte[].class}, Boolean.TYPE);
        if (result.isSupported)
            return ((Boolean) result.result).booleanValue();
        // Null bytes count as failure here, and an IOException also ends in false, so true means a
        // reply was parsed in this call.
        if (respData == null) return false;
        try {
            resp = CZZUserLoginResp.ADAPTER.decode(respData);
            // Returning inside the try makes the result depend on this call's decode alone, not on
            // a reply kept from an earlier call.
            return null != resp;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public long getUid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46378, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }

        // Gives -1 when no reply was decoded or it has no uid. The check comes before unboxing, so
        // a missing uid cannot throw.
        if (resp != null && resp.uid != null) {
            return resp.uid;
        }
        return -1;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46379, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        // Prints "" until a login reply has been decoded.
        return null == resp ? "" : resp.toString();
    }
}
