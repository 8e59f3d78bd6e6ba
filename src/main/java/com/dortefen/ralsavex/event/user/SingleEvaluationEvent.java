package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.event.query.QueryPagedEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.SingleEvaluationVo;

/**
 * The result is one SingleEvaluationVo. Content and reply are plain strings, null until set.
 */
public class SingleEvaluationEvent  extends QueryPagedEvent<SingleEvaluationVo> {

	private String content;
	private String reply;

	public SingleEvaluationEvent() {
		// references the hackdex Hack class
		Class<Hack> hackClass = Hack.class;
	}

	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Stores the evaluation as the event's result (read back with getResult); null on failure.
	 */
	public void setEvaluation(SingleEvaluationVo evaluation) {
		setResult(evaluation);
	}

	public String getReply() {
		return reply;
	}
	public void setReply(String reply) {
		this.reply = reply;
	}
}
