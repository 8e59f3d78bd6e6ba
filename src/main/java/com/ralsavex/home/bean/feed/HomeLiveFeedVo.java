/*
 * Live-card feed entry that extends FeedRecommend, so it keeps the shared feed accessors. It adds
 * category, banner, followed-live and live room parts.
 */
package com.ralsavex.home.bean.feed;

/**
 * 卡片直播 feed类型
 *
 */
public class HomeLiveFeedVo extends FeedRecommend {

    /**
     * Each part is returned as held; nothing here fills in the others when one is set.
     */
    private HomeLiveCateVo cate;//版块分类
    private HomeLiveBannerVo banner;//banner
    private HomeLiveAttentionVo attention;//我关注的直播
    private HomeLiveRoomVo live;//直播房间

    public HomeLiveCateVo getCate() {
        return cate;
    }

    public HomeLiveBannerVo getBanner() {
        return banner;
    }

    public HomeLiveAttentionVo getAttention() {
        return attention;
    }

    public HomeLiveRoomVo getLive() {
        return live;
    }
}
