/*
 * Fetches quick comments for a live room from the getquickcommentwithlive endpoint; a null live ID
 * is simply not sent.
 */
package com.ralsavex.module.live.liveroom.request;

import com.ralsavex.module.live.config.LiveConfig2;

/**
 * 获取直播快捷评论请求
 */
public class GetQuickCommentWithLiveRequest extends BaseLiveRequest {

    @Override
    public String getApiPath() {
        return LiveConfig2.url + "getquickcommentwithlive";
    }

    public GetQuickCommentWithLiveRequest setLiveId(String liveId) {
        if (executor != null && liveId != null) {
            executor.putParam("liveid", liveId);
        }
        return this;
    }
}
