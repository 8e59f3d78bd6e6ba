/*
 * Gathers a user's profile display data: nickname, portrait with its pendant and border images,
 * introduction text with separate prefix and suffix parts, level, labels, cash tip and VIP head
 * label. Values are read through getters. Pendant is the only field with a setter, so it alone can
 * be replaced after the object is filled.
 */
package app.profile.data;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.LevelInfoVo;
import com.dortefen.ralsavex.vo.myself.CashTipBean;
import com.dortefen.ralsavex.dao.LabInfo;

import java.util.List;

public class UserProfile2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /** 现金提示信息 */
                private CashTipBean cashTip;

                /** 用户的标签 */
                private List<LabInfo> labels;

                /** 用户等级信息 */
                private LevelInfoVo levelInfo;

                /** 用户昵称 */
                private String nickname;


                /** 用户头像边框 */
                private String pendant;

                /** 用户头像 */
                private String portrait;

                /** 用户个人简介 */
                private String userIntroduction;

                /**
                 * Held apart from userIntroduction; no getter here joins the prefix, body and
                 * suffix into one string.
                 */
                private String userIntroductionPre;

                private String userIntroductionSuffix;

                /** VIP用户头像上的打标icon */
                private String vipHeadLabel;

                /**
                 * Kept separate from pendant; the two image fields are read independently, and
                 * neither falls back to the other.
                 */
                private String borderPic;

                public String getBorderPic() {
                    return borderPic;
                }
                /**
                 * Overwrites the stored value with whatever is passed, null included, and later
                 * getPendant calls see the new value.
                 */
                public void setPendant(String pendant) {
                    this.pendant = pendant;
                }


                public CashTipBean getCashTip() {
                    return cashTip;
                }

                /**
                 * Returns the stored list itself, not a copy, so a caller's edits change this
                 * profile.
                 */
                public List<LabInfo> getLabels() {
                    return labels;
                }

                public LevelInfoVo getLevelInfo() {
                    return levelInfo;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getPendant() {
                    return pendant;
                }

                public String getPortrait() {
                    return portrait;
                }

                public String getUserIntroduction() {
                    return userIntroduction;
                }


                public String getUserIntroductionPre() {
                    return userIntroductionPre;
                }

                public String getUserIntroductionSuffix() {
                    return userIntroductionSuffix;
                }

                public String getVipHeadLabel() {
                    return vipHeadLabel;
                }
}
