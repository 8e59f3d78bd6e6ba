/*
 * Builds the request that deletes one comment by its id. It posts to communityLogicUrl plus
 * delPostsComment, and the response is typed as CyCommentDeleteRespVo.
 */
package com.ralsavex.module.community.business.comment.request;

import com.ralsavex.module.community.business.comment.vo.CyCommentDeleteRespVo;
import com.ralsavex.module.community.config.CommunityConfig;
import com.ralsavex.module.community.common.c.ParamsRequest;

/**
 * Description: 删除评论
 * 用于实现对评论的删除功能
 */

public class DeletePostsCommentRequest extends ParamsRequest<CyCommentDeleteRespVo> {


    @Override
    public String getApiPath() {
        return CommunityConfig.communityLogicUrl + "delPostsComment";
    }

    /**
     * The id is the only parameter this request sets. The method returns this, so it can be called
     * inline while the request is built.
     */
    public DeletePostsCommentRequest setCommentId(String commentId) {
        putParam("commentId", commentId);
        return this;
    }

}
