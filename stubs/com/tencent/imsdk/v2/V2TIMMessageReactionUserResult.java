// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served by any registry).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageReactionUserResult {
    private List<V2TIMUserInfo> userInfoList = new ArrayList<>();
    private int nextSeq;
    private boolean finished;

    public List<V2TIMUserInfo> getUserInfoList() {
        return userInfoList;
    }

    public void setUserInfoList(List<V2TIMUserInfo> userInfoList) {
        this.userInfoList = userInfoList;
    }

    public int getNextSeq() {
        return nextSeq;
    }

    public void setNextSeq(int nextSeq) {
        this.nextSeq = nextSeq;
    }

    public boolean getIsFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
