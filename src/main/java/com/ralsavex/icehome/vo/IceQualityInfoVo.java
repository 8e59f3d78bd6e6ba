/*
 * Read-only quality section holding a title, a subtitle, a background image and a list of items.
 * Each item carries a post id, a picture, a jump URL, a title and a subtitle. Every field is read
 * through a getter, and none has a setter.
 */
package com.ralsavex.icehome.vo;

import java.util.List;

public class IceQualityInfoVo {

    private String title;
    private String subtitle;
    private String bgImage;
    private List<QualityItemVo> itemList;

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

    /**
     * This is a non-static inner class, so by the language's rules each item instance is tied to
     * an enclosing IceQualityInfoVo.
     */
    public class QualityItemVo {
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

}
