package com.dortefen.ralsavex.vo.publish;

import java.util.List;

/**
 * The extra popup the server offers around publishing: an image (url, size in px as strings and
 * the page its tap opens) and up to two buttons, each a label and the url it opens.
 */
public class PublishExtraVo {

    private String imageUrl;
    private String imageJumpUrl;
    private String imageWidth;
    private String imageHeight;
    private List<BtnInfo> btnInfos;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageJumpUrl() {
        return imageJumpUrl;
    }

    public void setImageJumpUrl(String imageJumpUrl) {
        this.imageJumpUrl = imageJumpUrl;
    }

    public String getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
    }

    public String getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(String imageHeight) {
        this.imageHeight = imageHeight;
    }

    public List<BtnInfo> getBtnInfos() {
        return btnInfos;
    }

    public void setBtnInfos(List<BtnInfo> btnInfos) {
        this.btnInfos = btnInfos;
    }

    public static class BtnInfo {
        private String name;
        private String jumpUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }
}
