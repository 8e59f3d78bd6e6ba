/*
 * Holds one quick-reply topic as Gson maps it: a hint text, lists of answer strings, the chosen
 * answer and a list of custom answer items. Only the item-list getter does work: it first lets an
 * installed Robust patch supply the result, then creates and keeps an empty list when none is set.
 */
package com.ralsavex.module.im.quickreply;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

@Keep
public class QuickReplySubjectVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * No setter writes this list, so only Gson deserialization fills it, and the getter may return
     * null.
     */
    private List<String> answers;
    private List<String> defaultAnswers;
    private List<String> customAnswers;
    private String selectAnswer;
    private List<AutoReplyDiyAnswerItemVo> diyAnswerItemVos;

    /**
     * Gson fills this from the JSON key quickHint rather than the field name; no setter exists.
     */
    @SerializedName("quickHint")
    private String tips;

    public List<String> getAnswers() {
        return answers;
    }

    public List<String> getCustomAnswers() {
        return customAnswers;
    }

    public List<String> getDefaultAnswers() {
        return defaultAnswers;
    }

    public List<AutoReplyDiyAnswerItemVo> getDiyAnswerItemVos() {
        // When a Robust patch is active for this method, its result is returned and the code below
        // is skipped.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61932, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        // Stores a new empty list, so callers get an empty list instead of null and their
        // additions persist in this object.
        if (diyAnswerItemVos == null) {
            diyAnswerItemVos = new ArrayList<>();
        }
        return diyAnswerItemVos;
    }

    public String getSelectAnswer() {
        return selectAnswer;
    }

    public String getTips() {
        return tips;
    }

    public void setCustomAnswers(List<String> customAnswers) {
        this.customAnswers = customAnswers;
    }

    public void setDefaultAnswers(List<String> defaultAnswers) {
        this.defaultAnswers = defaultAnswers;
    }

    public void setDiyAnswerItemVos(List<AutoReplyDiyAnswerItemVo> list) {
        this.diyAnswerItemVos = list;
    }

    public void setSelectAnswer(String selectAnswer) {
        this.selectAnswer = selectAnswer;
    }
}
