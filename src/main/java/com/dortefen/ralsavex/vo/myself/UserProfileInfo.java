/*
 * Holds user profile details: portrait, nickname, level, labels, an introduction with separate
 * prefix and suffix texts, a cash tip and a border picture. Each getter returns the stored
 * reference, so changing a returned label list changes this object's own list. Nothing here checks
 * any field for null.
 */
package com.dortefen.ralsavex.vo.myself;

import com.dortefen.ralsavex.vo.LevelInfoVo;
import com.dortefen.ralsavex.dao.LabInfo;

import java.util.List;

/**
 * 用户详情实体类
 */

public class UserProfileInfo {

    private String portrait;
    private String nickname;
    private LevelInfoVo levelInfo;
    private List<LabInfo> labels;
    private String userIntroduction;
    private String userIntroductionPre;
    private String userIntroductionSuffix;
    private CashTipBean cashTip;
    private String borderPic;


    public String getUserIntroductionSuffix() {
        return userIntroductionSuffix;
    }

    public String getUserIntroductionPre() {
        return userIntroductionPre;
    }

    public CashTipBean getCashTip() {
        return cashTip;
    }

    public List<LabInfo> getLabels() {
        return labels;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getNickname() {
        return nickname;
    }

    public LevelInfoVo getLevelInfo() {
        return levelInfo;
    }

    public String getUserIntroduction() {
        return userIntroduction;
    }

    public String getBorderPic() {
        return borderPic;
    }
}
