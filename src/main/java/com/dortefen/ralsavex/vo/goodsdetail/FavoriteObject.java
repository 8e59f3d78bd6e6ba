/*
 * Carries the reply to a collect action: a response text, a collect count and an int popup flag,
 * all plain fields with accessors. @Keep keeps the class and its members through code shrinking,
 * so the field names stay as written.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class FavoriteObject {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * respText : String
     * collectCount : int
     * isShowPopup : int
     */

    private String respText;
    private int collectCount;
    /**
     * An int flag, not a boolean; no values are defined for it here, and it reads 0 when never
     * set.
     */
    private int isShowPopup;

    public int getCollectCount() {
        return collectCount;
    }

    public int getIsShowPopup() {
        return isShowPopup;
    }

    public String getRespText() {
        return respText;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public void setIsShowPopup(int isShowPopup) {
        this.isShowPopup = isShowPopup;
    }

    public void setRespText(String respText) {
        this.respText = respText;
    }


}
