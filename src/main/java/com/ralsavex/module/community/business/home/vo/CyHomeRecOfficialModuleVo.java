package com.ralsavex.module.community.business.home.vo;


/**
 * 推荐流官方号卡片
 */
public class CyHomeRecOfficialModuleVo {
    private CyPostContentUserVo user;
    private String imgUrl;
    private String title;
    private String desc;
    private String jumpUrl;

    public CyPostContentUserVo getUser() {
        return user;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
