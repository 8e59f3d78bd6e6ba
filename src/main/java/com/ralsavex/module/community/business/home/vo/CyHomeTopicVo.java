package com.ralsavex.module.community.business.home.vo;

import java.util.List;

/**
 * 首页 feed 话题卡片（带若干帖子）
 */
public class CyHomeTopicVo {
    private String topicTitle;
    private String topicDesc;
    private String jumpUrl;
    private List<PostBean> post;
    private boolean report;

    public String getTopicTitle() {
        return topicTitle;
    }

    public String getTopicDesc() {
        return topicDesc;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public List<PostBean> getPost() {
        return post;
    }

    public boolean isReport() {
        return report;
    }

    public void setReport(boolean report) {
        this.report = report;
    }

    public static class PostBean {
        private String title;
        private String nickname;
        private String portrait;

        public String getTitle() {
            return title;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPortrait() {
            return portrait;
        }
    }
}
