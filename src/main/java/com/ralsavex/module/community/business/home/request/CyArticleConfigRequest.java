package com.ralsavex.module.community.business.home.request;

import com.ralsavex.module.community.business.home.vo.CyArticleConfigVo;
import com.ralsavex.module.community.config.CommunityConfig;
import com.ralsavex.netcontroller.interfaces.TypedSender;

/**
 * 文章配置请求: the settings an article's comment page loads before its comments.
 */
public class CyArticleConfigRequest extends TypedSender<CyArticleConfigVo> {

    @Override
    public String getApiPath() {
        return CommunityConfig.communityLogicUrl + "getArticleConfig";
    }

    /**
     * The article (post) the settings are for, sent as "postId". Nothing is added when executor
     * is null.
     */
    public CyArticleConfigRequest setPostId(String postId) {
        if (executor != null) {
            executor.addParam("postId", postId);
        }
        return this;
    }

    /**
     * Same as {@link #setPostId}.
     */
    public CyArticleConfigRequest postId(String postId) {
        return setPostId(postId);
    }
}
