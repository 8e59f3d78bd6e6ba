package com.dortefen.ralsavex.vo;

import java.util.List;

/**
 * The publish guide the server sends for the guide dialog: banners for its upper part and
 * buttons for its lower part. Each entry opens jumpUrl when tapped; type names the entry in the
 * guide's traces.
 */
public class PublishGuideInfo2 {

    private List<PublishGuideBannerVo> upperPart;
    private List<PublishGuideButtonVo> lowerPart;

    public List<PublishGuideBannerVo> getUpperPart() {
        return upperPart;
    }

    public void setUpperPart(List<PublishGuideBannerVo> upperPart) {
        this.upperPart = upperPart;
    }

    public List<PublishGuideButtonVo> getLowerPart() {
        return lowerPart;
    }

    public void setLowerPart(List<PublishGuideButtonVo> lowerPart) {
        this.lowerPart = lowerPart;
    }

    /** A banner of the upper part: a main and a sub title. */
    public static class PublishGuideBannerVo {
        private String mainTitle;
        private String subTitle;
        private String jumpUrl;
        private String type;

        public String getMainTitle() {
            return mainTitle;
        }

        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /** A button of the lower part: an icon and a title. */
    public static class PublishGuideButtonVo {
        private String imgUrl;
        private String title;
        private String jumpUrl;
        private String type;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
