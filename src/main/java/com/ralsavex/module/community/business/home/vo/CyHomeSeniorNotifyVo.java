/*
 * Holds a list of notices, each with a portrait, content, icon and jump URL. Only getters exist.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class CyHomeSeniorNotifyVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<SeniorNotify> seniorNotifyList;

    public List<SeniorNotify> getSeniorNotifyList() {
        return seniorNotifyList;
    }

    /**
     * An inner class, not static, so each instance belongs to an enclosing CyHomeSeniorNotifyVo
     * and must be created through one.
     */
    public class SeniorNotify{
        public static ChangeQuickRedirect changeQuickRedirect;

        private String portrait;

        private String content;

        private String icon;

        private String jumpUrl;

        public String getContent() {
            return content;
        }

        public String getIcon() {
            return icon;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getPortrait() {
            return portrait;
        }
    }
}
