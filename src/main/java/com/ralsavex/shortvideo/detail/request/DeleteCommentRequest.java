/*
 * Builds the delete-comment request to serverUrl plus deleteComments, and declares a result
 * holding a single int retVal.
 */
package com.ralsavex.shortvideo.detail.request;

import com.ralsavex.netcontroller.interfaces.BaseSender;
import com.ralsavex.video.init.ShortVideoConfig;

/**
 * 说明：Api：删除评论
 */
public class DeleteCommentRequest extends BaseSender {
    @Override
    public String getApiPath() {
        return ShortVideoConfig.serverUrl + "deleteComments";
    }

    public DeleteCommentRequest withCommentId(String commentId) {
        if (executor != null) {
            // commentId is added as given, including null; with no executor the call does nothing
            // and still returns this.
            executor.addParam("commentId", commentId);
        }
        return this;
    }

    public static class DelCommentResult {
        public int retVal;

        @Override
        public String toString() {
            return "DelCommentResult{" +
                    "retVal=" + retVal +
                    '}';
        }
    }
}
