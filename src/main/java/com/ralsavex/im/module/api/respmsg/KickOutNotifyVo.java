/*
 * Decodes the notice that the user was forced offline into CZZKickoutUserNotify and exposes its
 * reason code, reason text and source type. Every getter reads the single field that decode fills
 * and falls back when that field is null: -1 for the two codes and "" for the text. Except
 * getReasonDesc, each method first defers to the Robust patch hook.
 */
package com.ralsavex.im.module.api.respmsg;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.data.pb.CZZKickoutUserNotify;

import java.io.IOException;

/**
 * 用户被踢下线 Response
 */
public class KickOutNotifyVo extends BaseRespDataVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until decode parses a notice, so the getters return their fallbacks before then.
     */
    private CZZKickoutUserNotify kickoutNotifyRespVo;

    @Override
    public boolean decode(byte[] respData) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{respData}, this, changeQuickRedirect, false, 46373, new Class[]{byte[].class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }

        // Null bytes count as success, and the getters then give their fallbacks.
        if (respData == null) return true;
        try {
            // On IOException the trace is printed and the field keeps any earlier notice, which
            // decides the return.
            kickoutNotifyRespVo = CZZKickoutUserNotify.ADAPTER.decode(respData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null != kickoutNotifyRespVo;
    }

    /**
     * 获取被踢出的原因
     * @return {@link CZZKickoutUserNotify#reason}
     */
    public int getReason(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46374, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }

        // -1 covers both a missing notice and a missing reason. The checks must come before
        // unboxing, or a null reason would throw NullPointerException.
        if (null == kickoutNotifyRespVo || null == kickoutNotifyRespVo.reason) {
            return -1;
        }
        return kickoutNotifyRespVo.reason;
    }

    /**
     * 获取被踢出原因的描述
     */
    public String getReasonDesc(){
        // Returns "" only when nothing was decoded. If a notice was decoded, logout_desc is
        // returned as it is, even when it is null.
        return null == kickoutNotifyRespVo ? "" : kickoutNotifyRespVo.logout_desc;
    }

    /**
     * 获取具体的踢出来源
     * @return 云端请求来源类型{@link CZZKickoutUserNotify#from_source_type}
     */
    public int getSourceType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46375, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }

        // Follows the same pattern as getReason: -1 for a missing notice or a missing
        // from_source_type, checked before unboxing.
        if (null == kickoutNotifyRespVo || null == kickoutNotifyRespVo.from_source_type) {
            return -1;
        }
        return kickoutNotifyRespVo.from_source_type;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46376, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        return null == kickoutNotifyRespVo ? "" : kickoutNotifyRespVo.toString();
    }
}
