/*
 * Search result payload with a numeric result type, the list of result items and the want-sell
 * info, all as public fields.
 */
package com.ralsavex.publish.pangu.vo.searchresult;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PublishSearchSpuResultInfo {
    public int searchResultType;
    public List<SearchResultItemInfo> infoList;
    public PublishWantSellInfo wantSellList;
}
