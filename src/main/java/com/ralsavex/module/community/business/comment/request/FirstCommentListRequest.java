/*
 * Builds the paged request for a post's top-level comments. It is sent to communityLogicUrl plus
 * getFirstPostsCommentList, and the response is typed as CyCommentVo.
 */
package com.ralsavex.module.community.business.comment.request;

import com.ralsavex.module.community.business.comment.vo.CyCommentVo;
import com.ralsavex.module.community.config.CommunityConfig;
import com.ralsavex.module.community.common.c.ParamsRequest;

public class FirstCommentListRequest extends ParamsRequest<CyCommentVo> {


    @Override
    public String getApiPath() {
        return CommunityConfig.communityLogicUrl + "getFirstPostsCommentList";
    }

    /**
     * All four values, including offset and pageSize, are passed as strings exactly as given.
     * needGoodComment is forwarded unchanged, and the method returns this for chaining.
     */
    public FirstCommentListRequest setFirstListArgs(String postsId, String offset, String pageSize, String needGoodComment) {
        putParam("postsId", postsId);
        putParam("offset", offset);
        putParam("pageSize", pageSize);
        putParam("needGoodComment", needGoodComment);
        return this;
    }

}
