/*
 * Holds one promotion module as strings: picture and jump URLs, the countdown prefix, suffix and
 * color, a post id, and a main title and subtitle. Only hasTitle contains logic; everything else
 * is plain get and set.
 */
package com.dortefen.ralsavex.vo.home;

import android.text.TextUtils;

public class PromotionModuleVo {

    private String modulePic;// 图片url
    private String moduleJump;// 跳转url

    private String moduleCountDownTitle;// 倒计时前缀
    private String moduleCountDownTime;// 倒计时后缀
    /**
     * The color stays an unparsed string, and no format check happens here.
     */
    private String moduleCountDownColor;// 倒计时字体颜色

    private String modulePostId;

    private String subTitle;// 副标题
    private String mainTitle;// 主标题

    public String getMainTitle() {
        return mainTitle;
    }

    /**
     * True when at least one title is non-null and non-empty. For example, a null mainTitle with
     * subTitle "x" gives true, and both null or both "" gives false.
     */
    public boolean hasTitle() {
        return !TextUtils.isEmpty(mainTitle) || !TextUtils.isEmpty(subTitle);
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getModulePostId() {
        return modulePostId;
    }

    public String getModuleCountDownColor() {
        return moduleCountDownColor;
    }

    public String getModuleCountDownTime() {
        return moduleCountDownTime;
    }

    public String getModuleCountDownTitle() {
        return moduleCountDownTitle;
    }

    public String getModuleJump() {
        return moduleJump;
    }

    public String getModulePic() {
        return modulePic;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setModuleCountDownColor(String moduleCountDownColor) {
        this.moduleCountDownColor = moduleCountDownColor;
    }

    public void setModuleCountDownTime(String moduleCountDownTime) {
        this.moduleCountDownTime = moduleCountDownTime;
    }

    public void setModuleCountDownTitle(String moduleCountDownTitle) {
        this.moduleCountDownTitle = moduleCountDownTitle;
    }

    public void setModuleJump(String moduleJump) {
        this.moduleJump = moduleJump;
    }

    public void setModulePic(String modulePic) {
        this.modulePic = modulePic;
    }

    public void setModulePostId(String modulePostId) {
        this.modulePostId = modulePostId;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
