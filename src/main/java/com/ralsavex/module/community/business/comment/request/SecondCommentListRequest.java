/*
 * Builds the paged request for the replies under one root comment of a post. It is sent to
 * communityLogicUrl plus getSecondPostsCommentList, and the response is typed as
 * CyCommentSecondVo.
 */
package com.ralsavex.module.community.business.comment.request;

import com.ralsavex.module.community.business.comment.vo.CyCommentSecondVo;
import com.ralsavex.module.community.config.CommunityConfig;
import com.ralsavex.module.community.common.c.ParamsRequest;

public class SecondCommentListRequest extends ParamsRequest<CyCommentSecondVo> {


    @Override
    public String getApiPath() {
        return CommunityConfig.communityLogicUrl + "getSecondPostsCommentList";
    }

    /**
     * rootCommentId picks which top-level comment's replies are paged. offset and pageSize go out
     * as strings, and the method returns this for chaining.
     */
    public SecondCommentListRequest setSecondListArgs(String postsId, String offset, String pageSize, String rootCommentId) {
        putParam("postsId", postsId);
        putParam("offset", offset);
        putParam("pageSize", pageSize);
        putParam("rootCommentId", rootCommentId);
        return this;
    }


}
