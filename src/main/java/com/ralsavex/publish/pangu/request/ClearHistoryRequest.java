package com.ralsavex.publish.pangu.request;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.publish.PublishConfig;

/**
 * Removes all of the user's recent searches on the publish search page.
 */
public class ClearHistoryRequest extends TypedSender<Void> {

    @Override
    public String getApiPath() {
        return PublishConfig.serverUrl + "clearsearchhistory";
    }
}
