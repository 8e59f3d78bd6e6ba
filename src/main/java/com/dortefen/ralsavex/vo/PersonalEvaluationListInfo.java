/*
 * Holds one trade evaluation and its reply, and derives display text and image URLs from the raw
 * fields. getEvaluateLabelsStr joins labelNameList into one string and caches it in
 * evaluateLabelsStr; getContent puts that string in front of the comment text and falls back to a
 * string resource when both are empty. getEvaluateImageUrlList rebuilds its list from picUrl on
 * every call. The rest are plain accessors; evaluateLabels and userLabels are stored lists that
 * none of the derived methods read.
 */
package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;

import java.util.List;

public class PersonalEvaluationListInfo {

	/**
	 * Numeric id kept apart from the string eveluationId; each has its own accessors and neither
	 * is derived from the other.
	 */
	long evaluationId;
	private String eveluationId;
	long uid;
	long fromId;
	long toUid;
	long time; // 评价创建时间
	long finishTime;
	long orderId;
	long infoId;
	int satisfactState; // 满意状态
	private int isEachOther;
	String picUrl; // 评价的图片

	String infoUrl;
	String infoTitle;

	String content;// 评价内容
	String idnetifier;

	/**
	 * Source for getEvaluateLabelsStr; replyLabelNameList is not used there.
	 */
	String[] labelNameList;
	String fromUserUrl;
	String fromUserName;
	String relationship;// 买家和卖家的关系
	String replyPics; // 回复评价的图片
	String replyContent; // 回复评论的内容
	String replyUserName; // 回复评论的人的姓名
	String[] replyLabelNameList;
	private String stateStr;

	private List<LabInfo> userLabels;
	private List<String> evaluateImageUrlList;
	private List<EvaluateLabel> evaluateLabels;
	/**
	 * Cache filled by getEvaluateLabelsStr; with no setter, once non-empty it is kept even if
	 * setLabelNameList later changes the names.
	 */
	private String evaluateLabelsStr;

	/**
	 * Example: labels {"good"} and content "nice" give "good  nice", since each label already ends
	 * with two spaces. With no labels the content alone is returned; with neither,
	 * AppUtils.getString supplies R.string.user_trade_eveluateion_content_none.
	 */
	public String getContent() {
		String labelStr = getEvaluateLabelsStr();
		if (StringUtils.isNullOrEmpty(labelStr)) {
			labelStr = "";
		}

		if (!StringUtils.isNullOrEmpty(content)) {
			labelStr += content;
		}

		if (StringUtils.isNullOrEmpty(labelStr)) {
			labelStr = AppUtils
					.getString(R.string.user_trade_eveluateion_content_none);
		}
		return labelStr;
	}

	/**
	 * Recomputed on each call from picUrl at Config.LIST_INFO_IMAGE_WH, so a list given to
	 * setEvaluateImageUrlList is replaced on the next call; a null or empty picUrl yields null.
	 */
	public List<String> getEvaluateImageUrlList() {
		if (StringUtils.isNullOrEmpty(picUrl)) {
			evaluateImageUrlList = null;
		} else {
			evaluateImageUrlList = ImageUtils
					.batchConvertImageUrlSpecifiedSize(picUrl,
							Config.LIST_INFO_IMAGE_WH);
		}
		return evaluateImageUrlList;
	}

	public List<EvaluateLabel> getEvaluateLabels() {
		return evaluateLabels;
	}

	/**
	 * Appends each name followed by two spaces, e.g. {"good","fast"} gives "good  fast  ", and
	 * returns null when ListUtils.isArrayEmpty reports no names. The text is rebuilt only while
	 * the cached field is null or empty.
	 */
	public String getEvaluateLabelsStr() {
		if (StringUtils.isNullOrEmpty(evaluateLabelsStr)) {
			if (ListUtils.isArrayEmpty(getLabelNameList())) {
				return null;
			}
			// Reset before appending, because += on a null field would start the text with "null".
			evaluateLabelsStr = "";
			for (int i = 0; i < labelNameList.length; ++i) {
				evaluateLabelsStr += labelNameList[i] + "  ";
			}
		}
		return evaluateLabelsStr;
	}

	public long getEvaluationId() {
		return evaluationId;
	}

	public String getEveluationId() {
		return eveluationId;
	}

	public long getFinishTime() {
		return finishTime;
	}

	public long getFromId() {
		return fromId;
	}

	public String getFromUserName() {
		return fromUserName;
	}

	public String getFromUserUrl() {
		return fromUserUrl;
	}

	public String getIdnetifier() {
		return idnetifier;
	}

	public long getInfoId() {
		return infoId;
	}

	public String getInfoTitle() {
		return infoTitle;
	}

	public String getInfoUrl() {
		return infoUrl;
	}

	public int getIsEachOther() {
		return isEachOther;
	}

	public String[] getLabelNameList() {
		return labelNameList;
	}

	public long getOrderId() {
		return orderId;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getRelationship() {
		return relationship;
	}

	public String getReplyContent() {
		return replyContent;
	}

	public String[] getReplyLabelNameList() {
		return replyLabelNameList;
	}

	public String getReplyPics() {
		return replyPics;
	}

	public String getReplyUserName() {
		return replyUserName;
	}

	public int getSatisfactState() {
		return satisfactState;
	}

	public String getStateStr() {
		return stateStr;
	}

	public long getTime() {
		return time;
	}

	public long getToUid() {
		return toUid;
	}

	public long getUid() {
		return uid;
	}

	public List<LabInfo> getUserLabels() {
		return userLabels;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setEvaluateImageUrlList(List<String> evaluateImageUrlList) {
		this.evaluateImageUrlList = evaluateImageUrlList;
	}

	public void setEvaluateLabels(List<EvaluateLabel> evaLabels) {
		this.evaluateLabels = evaLabels;
	}

	public void setEvaluationId(long evaluationId) {
		this.evaluationId = evaluationId;
	}

	public void setEveluationId(String eveluationId) {
		this.eveluationId = eveluationId;
	}

	public void setFinishTime(long finishTime) {
		this.finishTime = finishTime;
	}

	public void setFromId(long fromId) {
		this.fromId = fromId;
	}

	public void setFromUserName(String fromUserName) {
		this.fromUserName = fromUserName;
	}

	public void setFromUserUrl(String fromUserUrl) {
		this.fromUserUrl = fromUserUrl;
	}

	public void setIdnetifier(String idnetifier) {
		this.idnetifier = idnetifier;
	}

	public void setInfoId(long infoId) {
		this.infoId = infoId;
	}

	public void setInfoTitle(String infoTitle) {
		this.infoTitle = infoTitle;
	}

	public void setInfoUrl(String infoUrl) {
		this.infoUrl = infoUrl;
	}

	public void setIsEachOther(int isEachOther) {
		this.isEachOther = isEachOther;
	}

	public void setLabelNameList(String[] labelNameList) {
		this.labelNameList = labelNameList;
	}

	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public void setRelationship(String relationship) {
		this.relationship = relationship;
	}

	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}

	public void setReplyLabelNameList(String[] replyLabelNameList) {
		this.replyLabelNameList = replyLabelNameList;
	}

	public void setReplyPics(String replyPics) {
		this.replyPics = replyPics;
	}

	public void setReplyUserName(String replyUserName) {
		this.replyUserName = replyUserName;
	}

	public void setSatisfactState(int satisfactState) {
		this.satisfactState = satisfactState;
	}

	public void setStateStr(String stateStr) {
		this.stateStr = stateStr;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setToUid(long toUid) {
		this.toUid = toUid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public void setUserLabels(List<LabInfo> userLabels) {
		this.userLabels = userLabels;
	}
}
