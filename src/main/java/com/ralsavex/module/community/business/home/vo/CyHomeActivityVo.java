package com.ralsavex.module.community.business.home.vo;

import java.util.List;

/**
 * 首页 feed 活动卡片
 */
public class CyHomeActivityVo {
    private List<ActivityListBean> activityList;

    public List<ActivityListBean> getActivityList() {
        return activityList;
    }

    public static class ActivityListBean {
        private String activityId;
        private String jumpUrl;
        private String newImgUrl;
        private boolean report;

        public String getActivityId() {
            return activityId;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getNewImgUrl() {
            return newImgUrl;
        }

        public boolean isReport() {
            return report;
        }

        public void setReport(boolean report) {
            this.report = report;
        }
    }
}
