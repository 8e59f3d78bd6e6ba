/*
 * Callbacks from a live room: entry result, video player states, and pushed members, questions,
 * question results, winners and closure.
 */
package com.ralsavex.module.live.interfaces;

import com.ralsavex.module.live.model.MemberInfo;
import com.ralsavex.module.live.model.QuestionInfo;
import com.ralsavex.module.live.model.ResultQuestionInfo;
import com.ralsavex.module.live.model.WinResultVo;

public interface ILiveRoomListener {

    /**
     * Reports the result of entering the room as an error code.
     */
    void onEnterRoomResult(int errCode);

    /**
     * 腾讯云SDK播放成功回调
     */
    void onPlayBegin();

    /**
     * 腾讯云SDK播放失败回调
     */
    void onPlayError();

    /**
     * 腾讯云SDK播放加载中回调
     */
    void onPlayLoading();

    void onRecvMembers(MemberInfo memberInfo);

    void onRecvQuestions(QuestionInfo questionInfo);

    void onRecvResultQuestions(ResultQuestionInfo resultQuestionInfo);

    void onRecvWinners(WinResultVo winResultVo);

    void onRoomClosed();
}
