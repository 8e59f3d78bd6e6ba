/*
 * Decodes the reply that holds past system messages into CZZGetPassSysMsgResp and exposes its
 * message list. resp is the only field decode writes and the only one the getter reads.
 */
package com.ralsavex.im.module.api.respmsg;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.data.pb.CZZCloudMsgInfo;
import com.ralsavex.im.module.data.pb.CZZGetPassSysMsgResp;

import java.io.IOException;
import java.util.List;

/**
 * 获取过往系统消息 Response
 */
public class GetPassSystemMessageRespVo extends BaseRespDataVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private CZZGetPassSysMsgResp resp;

    @Override
    public boolean decode(byte[] respData) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{respData}, this, changeQuickRedirect, false, 46364, new Class[]{byte[].class}, Boolean.TYPE);
        if (result.isSupported)
            return ((Boolean) result.result).booleanValue();
        // Null bytes report success but leave resp null, so getInfos returns null.
        if (respData == null) {
            return true;
        }
        try {
            // If the adapter throws IOException, the trace is printed and resp keeps its prior
            // value.
            resp = CZZGetPassSysMsgResp.ADAPTER.decode(respData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null != resp;
    }

    /**
     * Null when decode has not filled resp, and otherwise whatever msg_data holds, which may
     * itself be null. No patch hook runs here.
     */
    @Nullable
    public List<CZZCloudMsgInfo> getInfos(){
        return null == resp ? null : resp.msg_data;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46365, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        return null == resp ? "" : resp.toString();
    }
}
