/*
 * Wraps a list of live users. Each entry has a nickname, a portrait, a live URL, and a live icon
 * with its background. Only getters exist.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class CyHomeLiveUserVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Can be null; the getter returns this field unchanged, with no empty-list fallback.
     */
    private List<LiveUserVo> liveUserList;

    public List<LiveUserVo> getLiveUserList() {
        return liveUserList;
    }

    /**
     * A static nested class, so it can be created without an outer CyHomeLiveUserVo.
     */
    public static class LiveUserVo {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String liveUrl;

        private String liveIcon;

        private String liveIconBg;

        private String nickname;

        private String portrait;

        public String getLiveIcon() {
            return liveIcon;
        }

        public String getLiveIconBg() {
            return liveIconBg;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPortrait() {
            return portrait;
        }
    }
}
