/*
 * Decodes the response to a contact deletion request. Only the success flag from decode and the
 * toString text are exposed.
 */
package com.ralsavex.im.module.api.respmsg;

import com.ralsavex.im.module.data.pb.CZZUserDeleteContactResp;

import java.io.IOException;

/**
 * 删除联系人
 */
public class UserDeleteContactRespVo extends BaseRespDataVo {

    private CZZUserDeleteContactResp respVo;

    @Override
    public boolean decode(byte[] data) {
        // Null input is treated as success, which leaves toString empty.
        if (data == null) {
            return true;
        }
        try {
            respVo = CZZUserDeleteContactResp.ADAPTER.decode(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return respVo != null;
    }

    @Override
    public String toString() {
        return respVo == null ? "" : respVo.toString();
    }
}
