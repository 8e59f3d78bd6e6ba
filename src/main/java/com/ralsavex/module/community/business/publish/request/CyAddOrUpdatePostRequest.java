/*
 * Sends a new or edited post to the community logic service's addorupdatepost endpoint and returns
 * an AddOrUpdateResultVo.
 */
package com.ralsavex.module.community.business.publish.request;

import com.ralsavex.module.community.business.publish.bean.CyAddOrUpdatePostBean;
import com.ralsavex.module.community.business.publish.vo.AddOrUpdateResultVo;
import com.ralsavex.module.community.common.c.ParamsRequest;
import com.ralsavex.module.community.config.CommunityConfig;

public class CyAddOrUpdatePostRequest extends ParamsRequest<AddOrUpdateResultVo> {

    @Override
    public String getApiPath() {
        return CommunityConfig.communityLogicUrl + "addorupdatepost";
    }

    public CyAddOrUpdatePostRequest setPostId(String postId) {
        putParam("postId", postId);
        return this;
    }

    /**
     * Copies the bean's resources, labels, video, images, content, topic ids and post id into
     * parameters. setPostId writes the same postId key, so combining the two makes call order
     * matter.
     */
    public CyAddOrUpdatePostRequest setPostBean(CyAddOrUpdatePostBean postBean) {
        putParam("resourceList", postBean.getResourceList());
        putParam("labelList", postBean.getLabelList());
        putParam("video", postBean.getVideo());
        putParam("images", postBean.getImages());
        putParam("content", postBean.getContent());
        putParam("topicIdList", postBean.getTopicIdList());
        putParam("postId", postBean.getPostId());
        return this;
    }
}
