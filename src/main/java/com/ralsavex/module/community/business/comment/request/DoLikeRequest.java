/*
 * Builds the like or unlike request for a post or a comment. It is sent to communityLogicUrl plus
 * dolike, and the response is typed as CyDoLikeRespVo.
 */
package com.ralsavex.module.community.business.comment.request;

import com.ralsavex.module.community.business.comment.vo.CyDoLikeRespVo;
import com.ralsavex.module.community.config.CommunityConfig;
import com.ralsavex.module.community.common.c.ParamsRequest;

/**
 * Description: 帖子/评论点赞取消点赞
 * <p>
 */

public class DoLikeRequest extends ParamsRequest<CyDoLikeRespVo> {


    @Override
    public String getApiPath() {
        return CommunityConfig.communityLogicUrl + "dolike";
    }

    /**
     * The itemType argument goes out under the lowercase key itemtype. All three values are passed
     * as strings, and the method returns this for chaining.
     */
    public DoLikeRequest setLikeArgs(String itemId, String itemType, String action) {
        putParam("itemId", itemId);
        putParam("itemtype", itemType);
        putParam("action", action);
        return this;
    }

}
