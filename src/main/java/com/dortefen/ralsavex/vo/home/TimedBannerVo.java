/*
 * A banner meant to show only while the adjusted current time lies in [startTime, endTime), both
 * in milliseconds. timeDelta is subtracted from the device clock before the check. The other
 * fields hold image, text, color and link values returned as stored.
 */
package com.dortefen.ralsavex.vo.home;

public class TimedBannerVo {
    private long startTime;//start  时间戳单位毫秒
    private long endTime;//end     时间戳单位毫秒
    private String imageUrl;//图片url
    private String postId;//信息id
    private String postName;//标题
    private String bgColor;//背景色
    private String bgImgUrl;//背景图
    private String bgText;//文字
    private String bgTextColor;//bg_text_color
    private String operText;//文案
    private long timeDelta;//时间差
    private String goUrl;
    private String bgImgUrlFull;//bg_image_full

    /**
     * Defaults to 0, in which case needShow uses the device clock as is.
     */
    public void setTimeDelta(long timeDelta) {
        this.timeDelta = timeDelta;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPostId() {
        return postId;
    }

    public String getPostName() {
        return postName;
    }

    public String getGoUrl() {
        return goUrl;
    }

    public String getOperText() {
        return operText;
    }

    /**
     * 是否在时间戳区间
     */
    public boolean needShow() {
        // Example: a device time of 10000 and a timeDelta of 2000 give 8000. With start 8000 and
        // end 9000 the banner shows, since the start is inclusive. At exactly 9000 it hides, since
        // the end is exclusive.
        long nowTime = System.currentTimeMillis() - timeDelta;
        return nowTime >= startTime && nowTime < endTime;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getBgText() {
        return bgText;
    }

    public String getBgImage() {
        return bgImgUrl;
    }

    public String getBgTextColor() {
        return bgTextColor;
    }

    public String getBgImgUrlFull() {
        return bgImgUrlFull;
    }
}
