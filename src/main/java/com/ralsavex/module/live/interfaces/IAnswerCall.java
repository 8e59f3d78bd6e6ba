/*
 * Callback that receives the outcome of one submitted answer.
 */
package com.ralsavex.module.live.interfaces;

public interface IAnswerCall {
    void call(IQuestionLogic.AnswerResultType resultType);
}
