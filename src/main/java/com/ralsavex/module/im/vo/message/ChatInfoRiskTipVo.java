/*
 * Holds a risk tip for a chat: title, tip text, keyword, link, cause id and newer-style tip
 * fields. The fixed flag is stored as a string code and read back as a boolean. The window type,
 * new tip text and new tip marks have getters but no setters in this class.
 */
package com.ralsavex.module.im.vo.message;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ChatInfoRiskTipVo {

    public static final String NEW_STYLE_TIP_ONE = "1";
    //1 固定，2 不固定
    private String isFixed;
    private String title;
    private String window_type;
    private String tip;
    private String keyword;
    //url
    private String url;
    private String causeId;
    private List<String> tip_new_mark;


    private String tip_new;

    /**
     * True only for the code "1"; null or any other code, including "2", reads as not fixed.
     */
    public boolean isFixed() {
        return NEW_STYLE_TIP_ONE.equals(isFixed);
    }

    public void setFixed(boolean isFixed) {
        // Writes back only the two codes, so a value set here always reads the same through
        // isFixed.
        this.isFixed = isFixed ? "1" : "2";

    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWindow_type() {
        return window_type;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keywords) {
        this.keyword = keywords;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCauseId() {
        return causeId;
    }

    public void setCauseId(String causeId) {
        this.causeId = causeId;
    }

    public List<String> getTip_new_mark() {
        return tip_new_mark;
    }

    public String getTip_new() {
        return tip_new;
    }
}
