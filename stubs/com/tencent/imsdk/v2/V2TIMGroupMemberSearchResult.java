// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served by any registry).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMGroupMemberSearchResult {
    private int totalCount;
    private Map<String, List<V2TIMGroupMemberFullInfo>> memberSearchResultItems = new HashMap<>();
    private String nextCursor;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public Map<String, List<V2TIMGroupMemberFullInfo>> getMemberSearchResultItems() {
        return memberSearchResultItems;
    }

    public void setMemberSearchResultItems(Map<String, List<V2TIMGroupMemberFullInfo>> memberSearchResultItems) {
        this.memberSearchResultItems = memberSearchResultItems;
    }

    public String getNextCursor() {
        return nextCursor;
    }

    public void setNextCursor(String nextCursor) {
        this.nextCursor = nextCursor;
    }
}
