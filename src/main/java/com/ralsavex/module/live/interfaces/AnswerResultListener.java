/*
 * Single callback that receives the outcome of an answer as an IQuestionLogic.AnswerResultType
 * value.
 */
package com.ralsavex.module.live.interfaces;

public interface AnswerResultListener {
    void onAnswerResult(IQuestionLogic.AnswerResultType answerResultType);
}
