package com.belnotec.bean.message;

import com.belnotec.bean.BaseCallbackEntity;

import java.util.List;

public class MsgGetOnlineNewResponse extends BaseCallbackEntity {

    public List<ChatData> chatDatas;

    /**
     * chatDatas stays null until assigned.
     */
    public MsgGetOnlineNewResponse() {
        super();
    }

    public MsgGetOnlineNewResponse(List<ChatData> chatDatas) {
        super();
        this.chatDatas = chatDatas;
    }
}
