package com.ralsavex.publish.pangu.request;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.publish.PublishConfig;
import com.ralsavex.publish.pangu.vo.PublishSearchHistoryWordInfo;

/**
 * The user's recent searches on the publish search page.
 */
public class SearchHistoryRequest extends TypedSender<PublishSearchHistoryWordInfo> {

    @Override
    public String getApiPath() {
        return PublishConfig.serverUrl + "getsearchhistory";
    }
}
