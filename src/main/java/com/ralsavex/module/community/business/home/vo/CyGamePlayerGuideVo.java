package com.ralsavex.module.community.business.home.vo;

import java.util.List;

/**
 * The game-player guide of the community home: a title and the recommended senior players, each of
 * whom the user can select to follow.
 */
public class CyGamePlayerGuideVo {
    private String title;
    private List<SeniorInfoBean> seniorInfo;

    public String getTitle() {
        return title;
    }

    public List<SeniorInfoBean> getSeniorInfo() {
        return seniorInfo;
    }

    public static class SeniorInfoBean {
        private String uid;
        private String nickname;
        private String portrait;
        private String desc;
        private String identity;
        /** Chosen in the guide dialog; not part of the server data. */
        private transient boolean selected;

        public String getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getDesc() {
            return desc;
        }

        public String getIdentity() {
            return identity;
        }

        public boolean isSelected() {
            return selected;
        }

        /** Flips the selection. */
        public void changeSelected() {
            selected = !selected;
        }
    }
}
