/*
 * Holds one page of the video-post feed: the offset for the next request and the video posts on
 * this page. It has no setters, so its fields are filled without going through methods on this
 * class.
 */
package com.ralsavex.module.community.business.postvideo.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;

import java.util.List;

/**
 * @description 视频索引接口返回数据
 */
public class CyVideoPostFeedVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    // 分页偏移
    private String offset;
    // 视频帖子列表
    private List<CyHomeRecommendItemVo> videoPostList;

    public String getOffset() {
        return offset;
    }

    public List<CyHomeRecommendItemVo> getVideoPostList() {
        return videoPostList;
    }
}
