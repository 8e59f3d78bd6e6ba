// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served by any registry).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageReactionChangeInfo {
    private String msgID;
    private List<V2TIMMessageReaction> reactionList = new ArrayList<>();

    public String getMsgID() {
        return msgID;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public List<V2TIMMessageReaction> getReactionList() {
        return reactionList;
    }

    public void setReactionList(List<V2TIMMessageReaction> reactionList) {
        this.reactionList = reactionList;
    }
}
