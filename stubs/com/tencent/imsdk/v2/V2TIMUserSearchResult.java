// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served by any registry).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMUserSearchResult {
    private long totalCount;
    private List<V2TIMUserFullInfo> userList = new ArrayList<>();
    private String nextCursor;
    private boolean finished;

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public List<V2TIMUserFullInfo> getUserList() {
        return userList;
    }

    public void setUserList(List<V2TIMUserFullInfo> userList) {
        this.userList = userList;
    }

    public String getNextCursor() {
        return nextCursor;
    }

    public void setNextCursor(String nextCursor) {
        this.nextCursor = nextCursor;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
