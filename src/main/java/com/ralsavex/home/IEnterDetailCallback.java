/*
 * Lets a caller hand a LemonFeedItemVo to enterDetail and separately trigger
 * recordEnterDetailTimeStamp.
 */
package com.ralsavex.home;

import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo;

public interface IEnterDetailCallback {
    void enterDetail(LemonFeedItemVo bean);
    void recordEnterDetailTimeStamp();
}
