/*
 * Decodes the reply carrying per-contact unread counts into CZZGetUnreadMsgCountResp and hands out
 * its CZZContactUnreadCountInfo entries. getItems reads only what decode stored.
 */
package com.ralsavex.im.module.api.respmsg;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.data.pb.CZZContactUnreadCountInfo;
import com.ralsavex.im.module.data.pb.CZZGetUnreadMsgCountResp;

import java.io.IOException;
import java.util.List;

/**
 * 获取联系人未读消息数 Response
 */
public class GetUnreadMsgCountRespVo extends BaseRespDataVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CZZGetUnreadMsgCountResp respVo;

    @Override
    public boolean decode(byte[] respData) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{respData}, this, changeQuickRedirect, false, 46369, new Class[]{byte[].class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }

        // Null bytes are treated as success with no data, so getItems returns null.
        if (respData == null) {
            return true;
        }

        try {
            // On IOException the trace is printed and respVo keeps any earlier value, which sets
            // the return.
            respVo = CZZGetUnreadMsgCountResp.ADAPTER.decode(respData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null != respVo;
    }

    /**
     * Null when nothing was decoded, and otherwise the reply's unread_info list as it stands. This
     * getter has no patch hook.
     */
    public @Nullable List<CZZContactUnreadCountInfo> getItems(){
        return null == respVo ? null : respVo.unread_info;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46370, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        return null == respVo ? "" : respVo.toString();
    }
}
