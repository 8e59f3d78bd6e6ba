/*
 * A holder with an evaluation id, its text and an allow value. @Keep stops code shrinking from
 * removing or renaming it.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class AlterEvaluationVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept as a String, not a boolean, so callers compare its text value.
     */
    private String allow;
    private String eveluationId;
    private String text;

    public String getAllow() {
        return allow;
    }

    public String getEveluationId() {
        return eveluationId;
    }

    public String getText() {
        return text;
    }

    public void setAllow(String allow) {
        this.allow = allow;
    }

    public void setEveluationId(String eveluationId) {
        this.eveluationId = eveluationId;
    }

    public void setText(String text) {
        this.text = text;
    }
}
