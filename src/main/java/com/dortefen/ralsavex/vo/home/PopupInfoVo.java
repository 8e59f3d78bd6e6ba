/*
 * Popup content with a title, a single button, a left and right button pair, female and male entry
 * texts and links, a red dot flag, and an error message. Each field is read through a plain
 * getter, except reddot, which isShowReddot turns into a boolean.
 */
package com.dortefen.ralsavex.vo.home;

import java.util.List;

public class PopupInfoVo {

    /**
     * Exposed as getErrorMsg, not by its field name.
     */
    private String eMsg;
    private String buttonText;
    private String abtest;
    private String reddot;
    private String mainTitle;
    private String buttonUrl;
    /**
     * The elements are typed as Object, so a caller has to cast them to use their contents.
     */
    private List<Object> hobbys;
    private String femaleEnterJumpUrl;
    private String maleEnterJumpUrl;
    private String femaleEnterText;
    private String maleEnterText;
    private String femaleText;
    private String maleText;
    private String sbkkJumpUrl;
    private String skipPopup;

    private String buttonLeftUrl;
    private String buttonLeftText;
    private String buttonRightUrl;
    private String buttonRightText;

    public String getErrorMsg() {
        return eMsg;
    }

    public String getButtonText() {
        return buttonText;
    }

    /**
     * @return "1"时展示红点
     */
    public boolean isShowReddot() {
        // Only the exact string "1" shows the dot. A null, "0" or " 1" all give false, and null
        // does not throw because the constant comes first.
        return "1".equals(reddot);
    }

    public String getAbtest() {
        return abtest;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public List<Object> getHobbys() {
        return hobbys;
    }

    public String getFemaleEnterJumpUrl() {
        return femaleEnterJumpUrl;
    }

    public String getMaleEnterJumpUrl() {
        return maleEnterJumpUrl;
    }

    public String getFemaleEnterText() {
        return femaleEnterText;
    }

    public String getMaleEnterText() {
        return maleEnterText;
    }

    public String getFemaleText() {
        return femaleText;
    }

    public String getMaleText() {
        return maleText;
    }

    public String getSbkkJumpUrl() {
        return sbkkJumpUrl;
    }

    public String getSkipPopup() {
        return skipPopup;
    }

    public String getButtonLeftUrl() {
        return buttonLeftUrl;
    }

    public String getButtonLeftText() {
        return buttonLeftText;
    }

    public String getButtonRightUrl() {
        return buttonRightUrl;
    }

    public String getButtonRightText() {
        return buttonRightText;
    }
}
