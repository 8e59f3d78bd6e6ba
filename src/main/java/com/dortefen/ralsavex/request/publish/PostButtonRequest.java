package com.dortefen.ralsavex.request.publish;

// Asks for the publish entrance button of a list page (reply: PostButtonResponseVo); sent by NativeSearchResultActivityV2.
// The endpoint is named nowhere in the tree; "getpostbutton" follows the naming of the sibling search requests.

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;

public class PostButtonRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "getpostbutton";
    }

    /**
     * The page asking: "3" the search result list, "2" a category list.
     */
    public PostButtonRequest setType(String type) {
        if (executor != null && type != null) {
            executor.addParam("type", type);
        }
        return this;
    }
}
