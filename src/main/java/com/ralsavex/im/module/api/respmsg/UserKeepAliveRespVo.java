/*
 * Decodes the login keep-alive reply. decode reports success, and toString prints the reply or
 * returns an empty string when nothing was decoded.
 */
package com.ralsavex.im.module.api.respmsg;

import com.ralsavex.im.module.data.pb.CZZUserKeepAliveResp;

import java.io.IOException;

/**
 * 登录保活
 */
public class UserKeepAliveRespVo extends BaseRespDataVo {

    private CZZUserKeepAliveResp respVo;

    @Override
    public boolean decode(byte[] data) {
        // Null input counts as success.
        if (data == null) return true;
        try {
            respVo = CZZUserKeepAliveResp.ADAPTER.decode(data);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return respVo != null;
    }

    @Override
    public String toString() {
        return respVo != null ? respVo.toString() : "";
    }
}
