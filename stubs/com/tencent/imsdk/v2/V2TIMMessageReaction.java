// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served by any registry).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageReaction {
    private String reactionID;
    private int totalUserCount;
    private List<V2TIMUserInfo> partialUserList = new ArrayList<>();
    private boolean reactedByMyself;

    public String getReactionID() {
        return reactionID;
    }

    public void setReactionID(String reactionID) {
        this.reactionID = reactionID;
    }

    public int getTotalUserCount() {
        return totalUserCount;
    }

    public void setTotalUserCount(int totalUserCount) {
        this.totalUserCount = totalUserCount;
    }

    public List<V2TIMUserInfo> getPartialUserList() {
        return partialUserList;
    }

    public void setPartialUserList(List<V2TIMUserInfo> partialUserList) {
        this.partialUserList = partialUserList;
    }

    public boolean getReactedByMyself() {
        return reactedByMyself;
    }

    public void setReactedByMyself(boolean reactedByMyself) {
        this.reactedByMyself = reactedByMyself;
    }
}
