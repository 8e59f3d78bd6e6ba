/*
 * Pairs a ResultQuestionInfo with the IQuestionLogic that handles it, for the answer result
 * dialog. The accessors are named getQuestionInfo and setQuestionInfo but read and write
 * resultQuestionInfo. None of them check for null.
 */
package com.ralsavex.module.live.model;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.interfaces.IQuestionLogic;

@Keep
public class QuestionResultDialogVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    private ResultQuestionInfo resultQuestionInfo;

    private IQuestionLogic questionLogic;

    public ResultQuestionInfo getQuestionInfo() {
        return resultQuestionInfo;
    }

    public IQuestionLogic getQuestionLogic() {
        return questionLogic;
    }

    public void setQuestionInfo(ResultQuestionInfo resultQuestionInfo) {
        this.resultQuestionInfo = resultQuestionInfo;
    }

    public void setQuestionLogic(IQuestionLogic questionLogic) {
        this.questionLogic = questionLogic;
    }
}
