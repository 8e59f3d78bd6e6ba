/*
 * Response bean wrapping a list of OnlineMsgDataNew entries; the no-argument constructor leaves
 * that list null.
 */
package com.belnotec.bean.message;

import com.belnotec.bean.BaseCallbackEntity;

import java.util.List;

public class MsgGetOnlineNewResponse extends BaseCallbackEntity {

    public List<OnlineMsgDataNew> chatDatas;

    public MsgGetOnlineNewResponse() {
        super();
    }

    public MsgGetOnlineNewResponse(List<OnlineMsgDataNew> chatDatas) {
        super();
        this.chatDatas = chatDatas;
    }
}
