/*
 * Holds one answer option of a quiz question: its display text and its option id, both strings.
 * empty() builds a placeholder answer whose optionId is "-1", so callers can tell it apart from
 * real options by that value.
 */
package com.ralsavex.module.live.model;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class AnswerInfo {

    public static ChangeQuickRedirect changeQuickRedirect;

    private String option;
    private String optionId;

    /**
     * 空的answer，optionId为-1
     * @return Answer
     */
    public static AnswerInfo empty() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 60877, new Class[0], AnswerInfo.class);
        if (proxyResult.isSupported) {
            return (AnswerInfo) proxyResult.result;
        }
        // Only optionId is set here; option stays null on the placeholder.
        AnswerInfo answer = new AnswerInfo();
        answer.setOptionId("-1");
        return answer;
    }

    public String getOption() {
        return option;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }
}
