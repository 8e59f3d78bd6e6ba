/*
 * Decodes the reply to an incremental contact sync into CZZUserIncrementContactsResp and exposes
 * its contact_infos list. The getter reads only the value that decode stored.
 */
package com.ralsavex.im.module.api.respmsg;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.data.pb.CZZContactInfo;
import com.ralsavex.im.module.data.pb.CZZUserIncrementContactsResp;

import java.io.IOException;
import java.util.List;

/**
 * 联系人信息同步 Response
 */
public class IncrementGetContactsRespVo extends BaseRespDataVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CZZUserIncrementContactsResp respVo;

    @Override
    public boolean decode(byte[] respData) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{respData}, this, changeQuickRedirect, false, 46371, new Class[]{byte[].class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Null input returns true while respVo stays null, so getContancts then returns null.
        if (respData == null) return true;
        try {
            // An IOException is only printed, and respVo keeps its prior value, which decides the
            // return.
            respVo = CZZUserIncrementContactsResp.ADAPTER.decode(respData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null != respVo;
    }

    /**
     * Null when no reply was decoded, and otherwise the reply's own contact_infos list, which may
     * be null. No patch hook runs here.
     */
    public @Nullable List<CZZContactInfo> getContancts() {
        return null == respVo ? null : respVo.contact_infos;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46372, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        return null == respVo ? "" : respVo.toString();
    }
}
