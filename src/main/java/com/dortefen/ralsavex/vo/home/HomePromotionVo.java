/*
 * Describes one home promotion slot: a countdown with color, title and time, a top image with its
 * jump target, a background image, a list of middle banner modules, a bottom image with its jump
 * target and a post id for the bottom jump. Getters and setters hold the server values, and the
 * three needShow methods turn them into separate visibility decisions for the top, middle and
 * bottom parts.
 */
package com.dortefen.ralsavex.vo.home;

import com.dortefen.ralsavex.utils.StringUtils;

import java.util.List;

/**
 * 首页活动推广位Vo
 */
@SuppressWarnings("serial")
public class HomePromotionVo {
    /**
     * 倒计时背景颜色
     */
    private String countDownColor;
    /**
     * 倒计时标题
     */
    private String countDownTitle;
    /**
     * 倒计时时间
     */
    private String countDownTime;
    /**
     * 顶部活动位图片地址
     */
    private String headPic;
    /**
     * 顶部活动位点击地址
     */
    private String headJump;
    /**
     * 推广位背景图
     */
    private String backgroundPic;
    /**
     * 底部活动位图片地址
     */
    private String bottomPic;
    /**
     * 底部活动位点击地址
     */
    private String bottomJump;
    /**
     * 中部banner的模块
     */
    private List<PromotionModuleVo> bannerModules;
    /**
     * 点击底部banner跳转时的"我的发布"帖子id
     */
    private String postId;

    public String getBackgroundPic() {
        return backgroundPic;
    }

    public void setBackgroundPic(String backgroundPic) {
        this.backgroundPic = backgroundPic;
    }

    public String getBottomJump() {
        return bottomJump;
    }

    public void setBottomJump(String bottomJump) {
        this.bottomJump = bottomJump;
    }

    public String getBottomPic() {
        return bottomPic;
    }

    public void setBottomPic(String bottomPic) {
        this.bottomPic = bottomPic;
    }

    public List<PromotionModuleVo> getBannerModules() {
        return bannerModules;
    }

    public void setBannerModules(List<PromotionModuleVo> bannerModules) {
        this.bannerModules = bannerModules;
    }

    public String getCountDownTitle() {
        return countDownTitle;
    }

    public void setCountDownTitle(String countDownTitle) {
        this.countDownTitle = countDownTitle;
    }

    public String getCountDownColor() {
        return countDownColor;
    }

    public void setCountDownColor(String countDownColor) {
        this.countDownColor = countDownColor;
    }

    public String getCountDownTime() {
        return countDownTime;
    }

    public void setCountDownTime(String countDownTime) {
        this.countDownTime = countDownTime;
    }

    public String getHeadJump() {
        return headJump;
    }

    public void setHeadJump(String headJump) {
        this.headJump = headJump;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public boolean needShowTopBanner() {
        // The top part shows if either the jump URL or the picture is non-empty, so a picture
        // without a link, or a link without a picture, still counts as present.
        return !StringUtils.isNullOrEmpty(headJump) || !StringUtils.isNullOrEmpty(headPic);
    }

    public boolean needShowMidBanner() {
        // The middle part needs between two and nine modules inclusive: null, 0 or 1 module gives
        // false, 2 through 9 give true, and 10 or more gives false again.
        return bannerModules != null && bannerModules.size() >= 2 && bannerModules.size() <= 9;
    }

    public boolean needShowBottomBanner() {
        // Same rule as the top part, applied to the bottom jump URL and picture;
        // StringUtils.isNullOrEmpty decides what counts as missing.
        return !StringUtils.isNullOrEmpty(bottomJump) || !StringUtils.isNullOrEmpty(bottomPic);
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }
}
