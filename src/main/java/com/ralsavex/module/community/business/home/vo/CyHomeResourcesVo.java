package com.ralsavex.module.community.business.home.vo;


/**
 * 首页 feed 运营资源位卡片
 */
public class CyHomeResourcesVo {
    private String imgUrl;
    private String jumpUrl;
    private boolean report;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public boolean isReport() {
        return report;
    }

    public void setReport(boolean report) {
        this.report = report;
    }
}
