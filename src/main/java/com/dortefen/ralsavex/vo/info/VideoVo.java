/*
 * Extends the UI library's video value object with a played flag, and rewrites addresses on one
 * storage host to an HTTPS CDN host.
 */
package com.dortefen.ralsavex.vo.info;

public class VideoVo extends com.ralsavex.uilib.vo.VideoVo {

    private static final long serialVersionUID = -5903728601683428352L;
    /**
     * 是否已经播放过
     */
    private boolean hasPlayed;

    public boolean isHasPlayed() {
        return hasPlayed;
    }

    public void setHasPlayed(boolean hasPlayed) {
        this.hasPlayed = hasPlayed;
    }

    @Override
    public String getVideoUrl() {
        String originUrl = super.getVideoUrl();
        if (originUrl != null && originUrl.contains("zzwos.58.com")) {
            //将视频地址换成 cdn 域名的 https 地址
            return originUrl.replaceFirst("https?://zzwos\\.58\\.com", "https://zzwos.58cdn.com.cn");
        }
        return originUrl;
    }

}
