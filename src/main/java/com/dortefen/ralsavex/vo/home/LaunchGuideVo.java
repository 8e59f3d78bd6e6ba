/*
 * Holds a launch guide's content as strings plus a list of LaunchGuideItemVo hobby entries. The
 * strings cover the title, main button, per-gender texts and jump links, left and right button
 * texts and links, and flags for skipping a popup and showing a red dot. Apart from the getters
 * and setters, isShowReddot is the only logic; it turns the reddot string into a boolean.
 */
package com.dortefen.ralsavex.vo.home;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class LaunchGuideVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Exposed through getErrorMsg and setErrorMsg rather than accessors named after the field.
     */
    private String eMsg;
    private String abtest;
    private String mainTitle;
    private String buttonText;
    private String buttonUrl;
    private String reddot;
    private String skipPopup;//是否跳过弹窗
    private List<LaunchGuideItemVo> hobbys;
    /**
     * 男性
     */
    private String maleText;
    private String maleEnterText;
    private String maleEnterJumpUrl;
    /**
     * 女性
     */
    private String femaleText;
    private String femaleEnterText;
    private String femaleEnterJumpUrl;
    /**
     * 点击后跳转的 URL
     */
    private String sbkkJumpUrl;
    /**
     * 立即使用按钮，左侧文案
     */
    private String buttonLeftText;
    /**
     * 立即使用按钮，左侧按钮链接
     */
    private String buttonLeftUrl;

    /**
     * 立即使用按钮，右侧文案
     */
    private String buttonRightText;

    /**
     * 立即使用按钮，右侧按钮链接
     */
    private String buttonRightUrl;

    public String getAbtest() {
        return abtest;
    }

    /**
     * The left and right button fields have getters but no setters in this class, so none of its
     * methods ever assigns them.
     */
    public String getButtonLeftText() {
        return buttonLeftText;
    }

    public String getButtonLeftUrl() {
        return buttonLeftUrl;
    }

    public String getButtonRightText() {
        return buttonRightText;
    }

    public String getButtonRightUrl() {
        return buttonRightUrl;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public String getErrorMsg() {
        return eMsg;
    }

    public String getFemaleEnterJumpUrl() {
        return femaleEnterJumpUrl;
    }

    public String getFemaleEnterText() {
        return femaleEnterText;
    }

    public String getFemaleText() {
        return femaleText;
    }

    /**
     * Returns the stored list itself, so edits through it change this object. It is null until
     * setHobbys or some other assignment fills it.
     */
    public List<LaunchGuideItemVo> getHobbys() {
        return hobbys;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getMaleEnterJumpUrl() {
        return maleEnterJumpUrl;
    }

    public String getMaleEnterText() {
        return maleEnterText;
    }

    public String getMaleText() {
        return maleText;
    }

    public String getSbkkJumpUrl() {
        return sbkkJumpUrl;
    }

    /**
     * Returned as a raw string with no boolean helper, unlike reddot, so callers interpret the
     * value themselves.
     */
    public String getSkipPopup() {
        return skipPopup;
    }

    /**
     * Only the exact string "1" gives true; null, empty or any other value gives false.
     */
    public boolean isShowReddot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33102, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        return "1".equals(reddot);
    }

    public void setAbtest(String abtest) {
        this.abtest = abtest;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }

    public void setErrorMsg(String eMsg) {
        this.eMsg = eMsg;
    }

    public void setFemaleEnterJumpUrl(String femaleEnterJumpUrl) {
        this.femaleEnterJumpUrl = femaleEnterJumpUrl;
    }

    public void setFemaleEnterText(String femaleEnterText) {
        this.femaleEnterText = femaleEnterText;
    }

    public void setFemaleText(String femaleText) {
        this.femaleText = femaleText;
    }

    public void setHobbys(List<LaunchGuideItemVo> hobbys) {
        this.hobbys = hobbys;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setMaleEnterJumpUrl(String maleEnterJumpUrl) {
        this.maleEnterJumpUrl = maleEnterJumpUrl;
    }

    public void setMaleEnterText(String maleEnterText) {
        this.maleEnterText = maleEnterText;
    }

    public void setMaleText(String maleText) {
        this.maleText = maleText;
    }

    public void setSbkkJumpUrl(String sbkkJumpUrl) {
        this.sbkkJumpUrl = sbkkJumpUrl;
    }
}
