package com.ralsavex.module.community.business.home.vo;


/**
 * 推荐关注用户弹窗中的一个用户
 */
public class CyGetRecommendUidListItemVo {
    private String uid;
    private String nickname;
    private String portrait;
    private boolean follow;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
