/*
 * Decodes the reply that reports when the other party read the sent messages into
 * CZZGetReadedMsgResp and exposes read_time as a long. decode must succeed before getReadTime can
 * return anything other than -1.
 */
package com.ralsavex.im.module.api.respmsg;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.data.pb.CZZGetReadedMsgResp;

import java.io.IOException;

/**
 * 获取已对发消息已读时间 Response
 */
public class GetReadedMessageRespVo extends BaseRespDataVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CZZGetReadedMsgResp respVo;

    /**
     * -1 stands for both "no reply decoded" and "reply without read_time". The null checks must
     * come before unboxing read_time, or a missing value would throw NullPointerException.
     */
    public long getReadTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46367, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }

        if (null == respVo || null == respVo.read_time) {
            return -1;
        }

        return respVo.read_time;
    }

    @Override
    public boolean decode(byte[] respData) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{respData}, this, changeQuickRedirect, false, 46366, new Class[]{byte[].class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }

        // Null bytes count as success and keep respVo null, so getReadTime then yields -1.
        if (respData == null) {
            return true;
        }

        try {
            // An IOException is only printed, and respVo keeps its earlier value, which decides
            // the return.
            respVo = CZZGetReadedMsgResp.ADAPTER.decode(respData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null != respVo;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46368, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        return null == respVo ? "" : respVo.toString();
    }
}
