/*
 * Builds a paged request to serverUrl plus getusershortvideoindex, keyed by indexuserid. It
 * extends the raw TypedSender, so no result type is declared here.
 */
package com.ralsavex.shortvideo.detail.request;

import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.video.init.ShortVideoConfig;

/**
 * 说明：GetUserShortVideoIndex 请求配置。
 */
public class GetUserShortVideoIndexRequest extends TypedSender {
    @Override
    public String getApiPath() {
        return ShortVideoConfig.serverUrl + "getusershortvideoindex";
    }

    public GetUserShortVideoIndexRequest withIndexUserId(String fromUid) {
        if (executor != null) {
            // The fromUid argument is sent under indexuserid. Like the paging builders, it adds
            // the value unchecked and returns this.
            executor.addParam("indexuserid", fromUid);
        }
        return this;
    }

    public GetUserShortVideoIndexRequest withOffset(String offset) {
        if (executor != null) {
            executor.addParam("offset", offset);
        }
        return this;
    }

    public GetUserShortVideoIndexRequest withPageSize(String pageSize) {
        if (executor != null) {
            executor.addParam("pagesize", pageSize);
        }
        return this;
    }
}
