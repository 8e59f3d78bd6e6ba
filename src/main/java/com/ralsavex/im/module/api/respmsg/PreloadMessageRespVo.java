/*
 * Decodes a preload response and exposes its list of cloud message records.
 */
package com.ralsavex.im.module.api.respmsg;

import com.ralsavex.im.module.data.pb.CZZCloudMsgInfo;
import com.ralsavex.im.module.data.pb.CZZPreloadMsgResp;

import java.io.IOException;
import java.util.List;

/**
 * 预加载消息
 */
public class PreloadMessageRespVo extends BaseRespDataVo{

    private CZZPreloadMsgResp respVo;

    @Override
    public boolean decode(byte[] data) {
        // Null input counts as success with no response stored, so getItems then returns null.
        if (data == null) return true;
        try {
            respVo = CZZPreloadMsgResp.ADAPTER.decode(data);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return respVo != null;
    }

    public List<CZZCloudMsgInfo> getItems(){
        // Returns null when nothing was decoded or when the list field is null, so callers must
        // check for null.
        if (respVo == null || respVo.msg_data == null) return null;
        return respVo.msg_data;
    }

    @Override
    public String toString() {
        return respVo == null ? "" : respVo.toString();
    }
}
