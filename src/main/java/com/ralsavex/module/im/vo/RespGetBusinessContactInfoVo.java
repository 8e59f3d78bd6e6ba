/*
 * A response holder for business contact details, with public fields and three nested holders for
 * description text, scores and a call button. It has no logic and no accessors; all values are
 * read and written directly.
 */
package com.ralsavex.module.im.vo;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class RespGetBusinessContactInfoVo {

    public Descript descript;
    public String wechat;
    public String headImgurl;
    public String salesInfo;
    public String userLevelImgurl;
    /**
     * Scores are kept as strings and are not parsed here.
     */
    public UserScore userScore;
    public String mobile;
    public String nickname;
    /**
     * Carries the button label and the jumpUrl it opens.
     */
    public CallButton callButton;
    public List<String> catesInfo;
    public List<String> extList;
    public List<String> userIdLabels;

    @Keep
    public static class Descript {

        public String descriptDetail;
        public String descriptTitle;
        public String descriptInfo;
    }

    @Keep
    public static class UserScore {

        public String descScore;
        public String attitudeScore;
        public String avgScore;
    }

    @Keep
    public static class CallButton {

        public String jumpUrl;
        public String text;
    }
}
