package com.dortefen.ralsavex.vo;

/**
 * One operations banner: its picture, the url it opens and its title. The fields are read
 * directly by callers as well as through the getters.
 */
public class BannerVo {
    public String bannerImage;
    public String bannerUrl;
    public String bannerTitle;
    public String jumpUrl;
    public String postId;

    public String getBannerImage() {
        return bannerImage;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPostId() {
        return postId;
    }

    /**
     * A key of the banner's content (picture and url), stored to tell whether this banner was
     * already shown. Equal content gives an equal key.
     */
    public long getHashCode() {
        String image = bannerImage == null ? "" : bannerImage;
        String url = bannerUrl == null ? "" : bannerUrl;
        return (((long) image.hashCode()) << 32) | (url.hashCode() & 0xffffffffL);
    }
}
