package com.ralsavex.module.community.business.home.vo;

import java.util.List;

/**
 * 首页 feed 投票卡片
 */
public class CyHomeVoteVo {
    private String topicId;
    private String jumpUrl;
    private String voteTitle;
    private String voteDesc;
    private String voteType;
    private List<VoteOptionListBean> voteOptionList;

    public String getTopicId() {
        return topicId;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getVoteTitle() {
        return voteTitle;
    }

    public String getVoteDesc() {
        return voteDesc;
    }

    public String getVoteType() {
        return voteType;
    }

    public void setVoteType(String voteType) {
        this.voteType = voteType;
    }

    public List<VoteOptionListBean> getVoteOptionList() {
        return voteOptionList;
    }

    public static class VoteOptionListBean {
        private String type;
        private String title;
        private String value;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
