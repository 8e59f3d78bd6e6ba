/*
 * Carries the parameters of a comment-label lookup, plus the CommentLabelVo result slot filled in
 * later. The parameters are the target user id and two integer role flags. Both int flags stay 0
 * when their setters are never called, which is outside the codes noted beside them.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.order.CommentLabelVo;

public class GetCommentLabelEvent extends BaseEvent {
	private String toUid;
	private int propertyAttribute;//1买家，2卖家
	private int identityAttribute;//1本人去评价别人，2别人去评价我

	private CommentLabelVo vo;

	public void setToUid(String toUid) {
		this.toUid = toUid;
	}

	public String getToUid() {
		return toUid;
	}

	public void setPropertyAttribute(int propertyAttribute) {
		this.propertyAttribute = propertyAttribute;
	}

	public int getPropertyAttribute() {
		return propertyAttribute;
	}

	public void setIdentityAttribute(int identityAttribute) {
		this.identityAttribute = identityAttribute;
	}

	public int getIdentityAttribute() {
		return identityAttribute;
	}

	public CommentLabelVo getVo() {
		return vo;
	}

	public void setVo(CommentLabelVo vo) {
		this.vo = vo;
	}
}
