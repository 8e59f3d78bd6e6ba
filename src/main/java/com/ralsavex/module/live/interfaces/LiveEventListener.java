/*
 * Receives live quiz room events. Members, questions, answer results and winners each arrive as
 * their own model object. Round start and end, countdown seconds, answer timeout and reset are
 * plain signals with no payload.
 */
package com.ralsavex.module.live.interfaces;

import com.ralsavex.module.live.model.MemberInfo;
import com.ralsavex.module.live.model.QuestionInfo;
import com.ralsavex.module.live.model.ResultQuestionInfo;
import com.ralsavex.module.live.model.WinResultVo;

public interface LiveEventListener {
    public void onMemberEvent(MemberInfo info);
    public void onQuestionEvent(QuestionInfo info);
    public void onResultEvent(ResultQuestionInfo info);
    public void onWinEvent(WinResultVo vo);
    public void onCountdown(int t);
    public void onRoundStart();
    public void onRoundEnd();

    /**
     * Lifecycle signals with no payload. The answer window ran out, or the listener should return
     * to its starting state.
     */
    public void onAnswerTimeout();
    public void onReset();
}
