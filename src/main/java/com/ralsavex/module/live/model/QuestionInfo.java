/*
 * Holds one quiz question: its text, id, timestamp, countdown, answer options and room. equals and
 * hashCode depend only on questionId, so two instances with the same id count as the same question
 * in sets and maps, even if their text or options differ.
 */
package com.ralsavex.module.live.model;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

@Keep
public class QuestionInfo {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 问题
     */
    private String question;

    private long ts;

    /**
     * 问题id
     */
    private String questionId;
    /**
     * 回答问题的时间
     */
    private Integer countDownTime;

    private List<AnswerInfo> options;

    private RoomInfo roomInfo;


    /**
     * Returns a boxed Integer that is null if never set; unboxing that null to an int throws
     * NullPointerException.
     */
    public Integer getCountDownTime() {
        return countDownTime;
    }

    public List<AnswerInfo> getOptions() {
        return options;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionId() {
        return questionId;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public long getTs() {
        return ts;
    }

    public void setCountDownTime(Integer countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setOptions(List<AnswerInfo> options) {
        this.options = options;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    @Override
    public boolean equals(Object obj) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 60885, new Class[]{Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // With a null questionId this returns false for every argument, including the same
        // instance. Otherwise the other object must be a QuestionInfo with an equal id.
        if ((obj instanceof QuestionInfo) && questionId != null && questionId.equals(((QuestionInfo) obj).questionId)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60886, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // Every instance with a null id hashes to -1. Equal instances share a non-null id, so they
        // always get the same hash.
        if (questionId == null) {
            return -1;
        }
        return questionId.hashCode();
    }
}
