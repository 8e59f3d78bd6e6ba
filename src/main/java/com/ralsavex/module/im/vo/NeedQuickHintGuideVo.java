/*
 * Holds a quick-hint guide answer with four fields and getters only. Nothing shown assigns the
 * fields, so each getter returns null until outside code fills them.
 */
package com.ralsavex.module.im.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

@Keep
public class NeedQuickHintGuideVo {

	public static ChangeQuickRedirect changeQuickRedirect;
	private String needGuide;
	private List<String> answers;
	private String selectAnswerReply;
	private List<String> answerReplys;

	public List<String> getAnswerReplys() {
		return this.answerReplys;
	}

	public List<String> getAnswers() {
		return this.answers;
	}

	public String getNeedGuide() {
		return this.needGuide;
	}

	public String getSelectAnswerReply() {
		return this.selectAnswerReply;
	}
}
