/*
 * Pairs a QuestionInfo with the IQuestionLogic that handles it, so one object can be handed to the
 * question dialog. Both are set through setters and stay null until set; nothing here checks them
 * or links them to each other.
 */
package com.ralsavex.module.live.model;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.interfaces.IQuestionLogic;

/**
 * Description: 答题dialog的model
 */
@Keep
public class QuestionDialogInfo {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 答题内容
     */
    private QuestionInfo questionInfo;
    /**
     * 答题逻辑
     */
    private IQuestionLogic questionLogic;

    public QuestionInfo getQuestionInfo() {
        return questionInfo;
    }

    public IQuestionLogic getQuestionLogic() {
        return questionLogic;
    }

    public void setQuestionInfo(QuestionInfo questionInfo) {
        this.questionInfo = questionInfo;
    }

    public void setQuestionLogic(IQuestionLogic questionLogic) {
        this.questionLogic = questionLogic;
    }
}
