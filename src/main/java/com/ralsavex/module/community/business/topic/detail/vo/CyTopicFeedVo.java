/*
 * Holds a topic feed's list of recommended post items behind one getter; nothing in this class
 * assigns the list, so the getter returns null until something outside fills it.
 */
package com.ralsavex.module.community.business.topic.detail.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;

import java.util.List;

public class CyTopicFeedVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    public List<CyHomeRecommendItemVo> getPostContentList() {
        return postContentList;
    }

    private List<CyHomeRecommendItemVo> postContentList;
}
