/*
 * Decodes the response to a request that resets a contact's unread count. Callers learn only
 * whether decoding succeeded, and can print the result through toString.
 */
package com.ralsavex.im.module.api.respmsg;

import com.ralsavex.im.module.data.pb.CZZResetContactUnreadCountResp;

import java.io.IOException;

/**
 * 重置联系人消息计数
 */
public class ResetContactUnreadCountRespVo extends BaseRespDataVo {

    private CZZResetContactUnreadCountResp respPbData;

    @Override
    public boolean decode(byte[] data) {
        // Null input is treated as success.
        if (data == null) {
            return true;
        }
        try {
            respPbData = CZZResetContactUnreadCountResp.ADAPTER.decode(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return respPbData != null;
    }

    @Override
    public String toString() {
        return respPbData == null ? "" : respPbData.toString();
    }
}
