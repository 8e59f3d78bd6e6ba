// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served by any registry).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupApplicationResult {
    private int unreadCount;
    private List<V2TIMGroupApplication> groupApplicationList = new ArrayList<>();

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public List<V2TIMGroupApplication> getGroupApplicationList() {
        return groupApplicationList;
    }

    public void setGroupApplicationList(List<V2TIMGroupApplication> groupApplicationList) {
        this.groupApplicationList = groupApplicationList;
    }
}
