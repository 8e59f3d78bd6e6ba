/*
 * Builds the request that adds a comment to a post: the path joins
 * CommunityConfig.communityLogicUrl with addPostsComment, and the response is typed as
 * CyCommentAddRespVo.
 */
package com.ralsavex.module.community.business.comment.request;

import com.ralsavex.module.community.business.comment.vo.CyCommentAddRespVo;
import com.ralsavex.module.community.config.CommunityConfig;
import com.ralsavex.module.community.common.c.ParamsRequest;

public class AddPostsCommentRequest extends ParamsRequest<CyCommentAddRespVo> {

    @Override
    public String getApiPath() {
        return CommunityConfig.communityLogicUrl + "addPostsComment";
    }

    /**
     * The toCommendId argument is sent under the key toCommentId. The method returns this, so it
     * can be chained while the request is built.
     */
    public AddPostsCommentRequest setReplyArgs(String postsId, String toCommendId, String content) {
        putParam("postsId", postsId);
        putParam("toCommentId", toCommendId);
        putParam("content", content);
        return this;
    }


}
