package com.ralsavex.module.community.business.home.vo;

import java.util.List;

/**
 * 首页 feed 热门话题榜
 */
public class CyHomeFeedHotTopicVo {
    private String modulePic;
    private String morePic;
    private String jumpUrl;
    private List<TopicRankBean> topicRank;
    private boolean reported;

    public String getModulePic() {
        return modulePic;
    }

    public String getMorePic() {
        return morePic;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public List<TopicRankBean> getTopicRank() {
        return topicRank;
    }

    public boolean isReported() {
        return reported;
    }

    public void setReported(boolean reported) {
        this.reported = reported;
    }

    public static class TopicRankBean {
        private String topicTitle;
        private String jumpUrl;

        public String getTopicTitle() {
            return topicTitle;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }
}
