/*
 * Describes a quality section with a title, subtitle, background image and a list of entries. Each
 * entry has its own post id, picture, jump link, title and subtitle. No setters exist, so callers
 * only read, and the list or any field may be null.
 */
package com.ralsavex.jethome.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class JetQualityInfoVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String title;
    private String subtitle;
    private String bgImage;
    private List<QualityItemVo> itemList;

    /**
     * Non-static inner class, so each entry instance is tied to an enclosing JetQualityInfoVo.
     */
    public class QualityItemVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String postId;
        private String picUrl;
        private String jumpUrl;
        private String title;
        private String subTitle;

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getPostId() {
            return postId;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getBgImage() {
        return bgImage;
    }

    public List<QualityItemVo> getItemList() {
        return itemList;
    }
}
