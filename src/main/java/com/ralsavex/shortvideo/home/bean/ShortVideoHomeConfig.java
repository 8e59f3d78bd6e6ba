package com.ralsavex.shortvideo.home.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 短视频首页配置
 */
@Keep
public class ShortVideoHomeConfig {

    /**
     * tab配置
     */
    public List<ShortVideoTabItem> videoTabList;

    /**
     * 分享title
     */
    public String shareTitle;

    /**
     * 分享link
     */
    public String shareUrl;

    /**
     * 短视频活动配置(活动列表）
     */
    public List<ShortVideoPublishActivityVo> publishActivityList;

    /**
     * 热门话题配置(话题列表)
     */
    public List<ShortVideoHotTopicVo> hotTopicList;

    /**
     * ab实验信息
     */
    public String abTest;

    /**
     * 发布按钮配置
     */
    public List<ShortVideoPublishButtonVo> publishButtonList;

}
