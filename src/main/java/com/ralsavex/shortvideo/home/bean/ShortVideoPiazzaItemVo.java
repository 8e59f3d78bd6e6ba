package com.ralsavex.shortvideo.home.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 广场Tab数据子项对应的bean，分推荐banner和话题
 */
@Keep
public class ShortVideoPiazzaItemVo {

    /**
     * 类型
     */
    public String type;
    /**
     * 推荐bannerList
     */
    public List<ShortVideoBanner> bannerList;
    /**
     * 话题
     */
    public ShortVideoPiazzaTopicVo topic;

}
