/*
 * Holds a question as shown after it has been answered: id, text, result options, room, timestamp
 * and the question's index. getRightAnswerId scans the options for the one marked correct and
 * returns its id. That id can then be compared with the optionId of the chosen AnswerInfo.
 */
package com.ralsavex.module.live.model;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

/**
 * Description: 答案的展现
 */
@Keep
public class ResultQuestionInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 问题id
     */
    private String questionId;
    /**
     * 问题
     */
    private String question;
    /**
     * 选项
     */
    private List<ResultAnswerInfo> options;
    /**
     * 房间信息
     */
    private RoomInfo roomInfo;

    private long ts;

    /**
     * 问题的索引
     */
    private int questionIndex;


    public List<ResultAnswerInfo> getOptions() {
        return options;
    }

    public String getQuesiton() {
        return question;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getQuestionIndex() {
        return questionIndex;
    }

    public String getRightAnswerId() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60887, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // A null options list gives "", the same result as a list with no correct entry, so ""
        // alone does not tell the two cases apart.
        if (options == null) {
            return "";
        }
        // The first entry with isCorrect == 1 wins, and null entries are skipped. For example,
        // options flagged 0, 1, 1 return the second option's id. That id is returned as stored, so
        // it is null if the entry had no optionId.
        for (ResultAnswerInfo resultAnswerInfo : options) {
            if (resultAnswerInfo != null && resultAnswerInfo.correct()) {
                return resultAnswerInfo.getOptionId();
            }
        }
        return "";
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public long getTs() {
        return ts;
    }

    public void setOptions(List<ResultAnswerInfo> options) {
        this.options = options;
    }

    public void setQuesiton(String question) {
        this.question = question;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionIndex(int questionIndex) {
        this.questionIndex = questionIndex;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }


}
