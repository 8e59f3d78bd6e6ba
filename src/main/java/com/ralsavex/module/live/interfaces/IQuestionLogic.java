/*
 * Contract for answering live quiz questions. An implementation holds a request token, the room,
 * the current question and the player's own answers. It submits answers and reports each outcome
 * through IAnswerCall, and when a question result arrives it classifies the player's standing as
 * an AnswerAliveType. destroy releases whatever the implementation holds.
 */
package com.ralsavex.module.live.interfaces;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.live.model.AnswerInfo;
import com.ralsavex.module.live.model.QuestionInfo;
import com.ralsavex.module.live.model.ResultQuestionInfo;
import com.ralsavex.module.live.model.RoomInfo;

public interface IQuestionLogic {

    /**
     * The player's standing after a question result, as returned by checkQuestionAnswer.
     */
    enum AnswerAliveType {
        ALIVE,
        ALIVE_USE_CARD,
        FAIL,
        OUT;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    /**
     * The outcome of a single submission, passed to IAnswerCall.
     */
    enum AnswerResultType {
        OK,
        OUT,
        FAIL;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    void setReqToken(String reqToken);

    String getToken();

    /**
     * 保存当前最新的问题
     */
    void saveCurrentQuestion(QuestionInfo info);

    /**
     * 提交答案
     */
    void answer(QuestionInfo currentQuestion, AnswerInfo info, IAnswerCall iAnswerCall);

    /**
     * 是否能提交答案
     */
    boolean canAnswer();

    void onGetQuestionResult(ResultQuestionInfo questionInfo);

    /**
     * 回答情况
     */
    AnswerAliveType checkQuestionAnswer(ResultQuestionInfo questionInfo);

    void setRoomInfo(RoomInfo roomInfo);

    /**
     * Looks up the answer recorded for the given question id.
     */
    AnswerInfo myAnswer(String questionId);

    void destroy();
}
