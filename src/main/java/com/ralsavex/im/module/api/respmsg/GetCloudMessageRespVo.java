/*
 * Decodes the reply to a cloud-message fetch into CZZGetCloudMsgResp and gives callers its list of
 * CZZCloudMsgInfo. Every method except getItems first defers to the Robust patch hook.
 */
package com.ralsavex.im.module.api.respmsg;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.data.pb.CZZCloudMsgInfo;
import com.ralsavex.im.module.data.pb.CZZGetCloudMsgResp;

import java.io.IOException;
import java.util.List;

/**
 * 获取云端消息 Response
 */
public class GetCloudMessageRespVo extends BaseRespDataVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private CZZGetCloudMsgResp respVo;

    @Override
    public boolean decode(byte[] respData) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{respData}, this, changeQuickRedirect, false, 46362, new Class[]{byte[].class}, Boolean.TYPE);
        if (result.isSupported)
            return ((Boolean) result.result).booleanValue();
        // Null input is reported as success with nothing decoded, so getItems returns null
        // afterwards.
        if (respData == null) return true;
        try {
            // On IOException the trace is printed and respVo keeps its prior value, which sets the
            // return.
            respVo = CZZGetCloudMsgResp.ADAPTER.decode(respData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null != respVo;
    }

    /**
     * Returns null, not an empty list, when no reply was decoded or the reply has no msg_data, so
     * callers must check for null. Otherwise it hands out the reply's own list object.
     */
    public List<CZZCloudMsgInfo> getItems() {

        if (respVo != null && respVo.msg_data != null) {
            return respVo.msg_data;
        }
        return null;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46363, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        return null == respVo ? "" : respVo.toString();
    }
}
