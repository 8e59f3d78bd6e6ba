/*
 * Top-level quick-reply payload mapped by Gson: goods info, a limit flag held as a string, and the
 * topic list.
 */
package com.ralsavex.module.im.quickreply;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Keep
public class QuickReplyVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private QuickReplyGoodsVo goodsInfo;
    private String isLimit;

    /**
     * Read from the JSON key quickHintSets; with no setter, getSubject returns null when that key
     * is absent.
     */
    @SerializedName("quickHintSets")
    private List<QuickReplySubjectVo> subject;

    public QuickReplyGoodsVo getGoodsInfo() {
        return this.goodsInfo;
    }


    public String getIsLimit() {
        return this.isLimit;
    }


    public List<QuickReplySubjectVo> getSubject() {
        return this.subject;
    }


    public void setIsLimit(String str) {
        this.isLimit = str;
    }
}
