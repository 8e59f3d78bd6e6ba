/*
 * Evaluation list item built on the goods base bean. It carries the evaluating and evaluated
 * users, labels, follow-up evaluations, images, the opposite party's evaluation and order data.
 * Most members are plain getters. getEvaluateLabelsStr joins label contents and caches the result
 * in evaluateLabelsStr. getEvaluateContent prefixes that text to the written content and falls
 * back to a string resource when both are empty.
 */
package com.dortefen.ralsavex.vo;

import android.text.TextUtils;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.ralsavex.base.bean.GoodsBaseVo;
import com.ralsavex.base.bean.UserBaseVo;

import java.util.List;

public class PersonalEvaluationListItemVo extends GoodsBaseVo {

	/**
	 * Both users start as fresh beans, so getFromUser and getToUser return non-null unless
	 * replaced elsewhere.
	 */
	private UserBaseVo fromUser = new UserBaseVo();

	private UserBaseVo toUser = new UserBaseVo();

	private String fromUserIdentity;

	private int evaluateState;

	private String relationship;

	private String stateStr;

	private List<EvaluateLabel> evaluateLabels;

	private List<PersonalEvaluateAdditionListItemVo> additionList;

	private List<String> evaluateImageUrlList;

	private String evaluateContent;

	private long evaluateTime;

	private long orderId;

	private long orderTime;

	private String oppositeEvaluateContent;

	private List<String> oppositeEvaluateImageUrlList;

	private List<EvaluateLabel> oppositeEvaluateLabels;

	private String evaluateLabelsStr;

	private long evaluateId;

	public List<PersonalEvaluateAdditionListItemVo> getAdditionList() {
		return additionList;
	}

	public String getEvaluateContent() {
		// Example: labels "Fast" and "Nice" with content "Good" give "Fast Nice Good". No labels
		// and empty content give R.string.ajl.
		String evaluateContentLabels = getEvaluateLabelsStr();
		if (evaluateContentLabels == null) {
			evaluateContentLabels = "";
		}
		if (!TextUtils.isEmpty(evaluateContent)) {
			evaluateContentLabels += evaluateContent;
		}
		if (TextUtils.isEmpty(evaluateContentLabels)) {
			return ResourceUtils.getString(R.string.ajl);
		}
		return evaluateContentLabels;
	}

	public long getEvaluateId() {
		return evaluateId;
	}

	public List<String> getEvaluateImageUrlList() {
		return evaluateImageUrlList;
	}

	public List<EvaluateLabel> getEvaluateLabels() {
		return evaluateLabels;
	}

	public String getEvaluateLabelsStr() {
		// A non-empty cached string is returned as is, so later changes to evaluateLabels are not
		// seen.
		if (!TextUtils.isEmpty(evaluateLabelsStr)) {
			return evaluateLabelsStr;
		}
		if (ListUtils2.isEmpty(evaluateLabels)) {
			// Returns null when ListUtils2 reports the list empty; getEvaluateContent turns that
			// null into an empty prefix.
			return null;
		}
		evaluateLabelsStr = "";
		for (EvaluateLabel evaluateLabel : evaluateLabels) {
			// Each content is followed by a space, so labels "A" and "B" yield "A B " with a
			// trailing space.
			evaluateLabelsStr += evaluateLabel.getContent() + " ";
		}
		return evaluateLabelsStr;
	}

	public int getEvaluateState() {
		return evaluateState;
	}

	public long getEvaluateTime() {
		return evaluateTime;
	}

	public UserBaseVo getFromUser() {
		return fromUser;
	}

	public String getFromUserIdentity() {
		return fromUserIdentity;
	}

	public String getOppositeEvaluateContent() {
		return oppositeEvaluateContent;
	}

	public List<String> getOppositeEvaluateImageUrlList() {
		return oppositeEvaluateImageUrlList;
	}

	public List<EvaluateLabel> getOppositeEvaluateLabels() {
		return oppositeEvaluateLabels;
	}

	public long getOrderId() {
		return orderId;
	}

	public long getOrderTime() {
		return orderTime;
	}

	public String getRelationship() {
		return relationship;
	}

	public String getStateStr() {
		return stateStr;
	}

	public UserBaseVo getToUser() {
		return toUser;
	}

}
